/*
 * Wraps the privacy consent card layout: a title, a text body, a link button, a separator and a
 * radio group with three consent choices, all under a ConstraintLayout root. inflate(...) builds
 * the tree from R.layout.layout_privacy and passes the root to bind(...). bind(...) looks up the
 * nine child views in a fixed order and either returns a holder with all of them or throws naming
 * the first one it could not find.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * Only exposes views; reading the selected consent and wiring listeners is left to the caller
 * through these fields.
 */
public final class LayoutPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is set once in the constructor from a lookup that succeeded, so none of the nine
   * fields is null on a returned instance.
   */
  @NonNull
  public final RadioButton consensoButton;

  @NonNull
  public final MaterialCardView contenitore;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final RadioButton negoConsensoButton;

  @NonNull
  public final RadioButton prestoConsensoButton;

  /**
   * Holds the group containing the three consent radio buttons, so the caller can read or listen
   * to the current choice here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View separatore;

  @NonNull
  public final TextView testo;

  @NonNull
  public final MaterialTextView titolo;

  /**
   * Private so that the only way to obtain an instance is through bind(...), which has already
   * checked every view.
   */
  private LayoutPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton consensoButton, @NonNull MaterialCardView contenitore,
      @NonNull MaterialButton linkButton, @NonNull RadioButton negoConsensoButton,
      @NonNull RadioButton prestoConsensoButton, @NonNull RadioGroup radioGroup,
      @NonNull View separatore, @NonNull TextView testo, @NonNull MaterialTextView titolo) {
    this.rootView = rootView;
    this.consensoButton = consensoButton;
    this.contenitore = contenitore;
    this.linkButton = linkButton;
    this.negoConsensoButton = negoConsensoButton;
    this.prestoConsensoButton = prestoConsensoButton;
    this.radioGroup = radioGroup;
    this.separatore = separatore;
    this.testo = testo;
    this.titolo = titolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout parameters from the parent while leaving the attach
    // decision to the flag below.
    View root = inflater.inflate(R.layout.layout_privacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the throw it names the view that failed.
    int id;
    // Views are checked in the order listed; for example, with both the link button and the title
    // missing, the error reports privacyLinkButton because it is checked first.
    missingId: {
      id = R.id.privacyConsensoButton;
      RadioButton consensoButton = rootView.findViewById(id);
      if (consensoButton == null) {
        break missingId;
      }

      id = R.id.privacyContenitore;
      MaterialCardView contenitore = rootView.findViewById(id);
      if (contenitore == null) {
        break missingId;
      }

      id = R.id.privacyLinkButton;
      MaterialButton linkButton = rootView.findViewById(id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.privacyNegoConsensoButton;
      RadioButton negoConsensoButton = rootView.findViewById(id);
      if (negoConsensoButton == null) {
        break missingId;
      }

      id = R.id.privacyPrestoConsensoButton;
      RadioButton prestoConsensoButton = rootView.findViewById(id);
      if (prestoConsensoButton == null) {
        break missingId;
      }

      id = R.id.privacyRadioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.privacySeparatore;
      View separatore = rootView.findViewById(id);
      if (separatore == null) {
        break missingId;
      }

      id = R.id.privacyTesto;
      TextView testo = rootView.findViewById(id);
      if (testo == null) {
        break missingId;
      }

      id = R.id.privacyTitolo;
      MaterialTextView titolo = rootView.findViewById(id);
      if (titolo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view from a layout with a different
      // root type fails here even when every id is found.
      return new LayoutPrivacyBinding((ConstraintLayout) rootView, consensoButton, contenitore,
          linkButton, negoConsensoButton, prestoConsensoButton, radioGroup, separatore, testo,
          titolo);
    }
    // Reached only through a break, so the message always refers to a missing view and never to a
    // cast failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
