/*
 * Binds the feature_prestazione_lenti_item layout: a card container, description and label text
 * views, and a tick image under a ConstraintLayout root. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the four views in order and stops at the first one
 * missing, throwing NullPointerException with that id's resource name. Otherwise it builds an
 * immutable holder through the private constructor.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeaturePrestazioneLentiItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView prestazioneLentiContainer;

  @NonNull
  public final MaterialTextView prestazioneLentiDescrizione;

  @NonNull
  public final MaterialTextView prestazioneLentiEtichetta;

  @NonNull
  public final ImageView prestazioneLentiTick;

  /**
   * Private: every instance comes from bind, which has already proven all four views exist.
   */
  private FeaturePrestazioneLentiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView prestazioneLentiContainer,
      @NonNull MaterialTextView prestazioneLentiDescrizione,
      @NonNull MaterialTextView prestazioneLentiEtichetta, @NonNull ImageView prestazioneLentiTick) {
    this.rootView = rootView;
    this.prestazioneLentiContainer = prestazioneLentiContainer;
    this.prestazioneLentiDescrizione = prestazioneLentiDescrizione;
    this.prestazioneLentiEtichetta = prestazioneLentiEtichetta;
    this.prestazioneLentiTick = prestazioneLentiTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached item, with no parent and therefore no container layout parameters.
   */
  @NonNull
  public static FeaturePrestazioneLentiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioneLentiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout parameters. attachToRoot stays false, so the inflater
    // returns the item root rather than parent.
    View root = inflater.inflate(R.layout.feature_prestazione_lenti_item, parent, false);
    // Attaches the view manually. When attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioneLentiItemBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after any break, it still holds the id that failed.
    int id;
    // Lookups run in the order container, description, label, tick. The first null breaks out to
    // the exception, and later views are not searched.
    missingId: {
      id = R.id.prestazioneLentiContainer;
      MaterialCardView prestazioneLentiContainer = rootView.findViewById(id);
      if (prestazioneLentiContainer == null) {
        break missingId;
      }

      id = R.id.prestazioneLentiDescrizione;
      MaterialTextView prestazioneLentiDescrizione = rootView.findViewById(id);
      if (prestazioneLentiDescrizione == null) {
        break missingId;
      }

      // If both text views are absent, the description check breaks first, so the message names
      // prestazioneLentiDescrizione.
      id = R.id.prestazioneLentiEtichetta;
      MaterialTextView prestazioneLentiEtichetta = rootView.findViewById(id);
      if (prestazioneLentiEtichetta == null) {
        break missingId;
      }

      id = R.id.prestazioneLentiTick;
      ImageView prestazioneLentiTick = rootView.findViewById(id);
      if (prestazioneLentiTick == null) {
        break missingId;
      }

      return new FeaturePrestazioneLentiItemBinding((ConstraintLayout) rootView,
          prestazioneLentiContainer, prestazioneLentiDescrizione, prestazioneLentiEtichetta,
          prestazioneLentiTick);
    }
    // Converts the id to its resource name for the message. For example, a missing tick gives a
    // name ending in id/prestazioneLentiTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
