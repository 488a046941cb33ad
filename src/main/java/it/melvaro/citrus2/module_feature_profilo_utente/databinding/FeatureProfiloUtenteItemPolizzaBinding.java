/*
 * Holds the views of a policy item row: three text values, each paired with the LinearLayout that
 * contains it, under a ConstraintLayout root. Views come from either the two inflate overloads or
 * bind on an existing view. Every inflate path inflates detached, optionally attaches the root to
 * the parent, then delegates to bind. bind looks the six children up by id in a fixed order, so a
 * binding object only exists when all of them were found.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public final class FeatureProfiloUtenteItemPolizzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView numero;

  /**
   * The containers are exposed separately from the text views they hold, so callers can act on the
   * whole row block rather than only the text.
   */
  @NonNull
  public final LinearLayout numeroContainer;

  @NonNull
  public final MaterialTextView opzione;

  @NonNull
  public final LinearLayout opzioneContainer;

  @NonNull
  public final MaterialTextView validita;

  @NonNull
  public final LinearLayout validitaContainer;

  private FeatureProfiloUtenteItemPolizzaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView numero, @NonNull LinearLayout numeroContainer,
      @NonNull MaterialTextView opzione, @NonNull LinearLayout opzioneContainer,
      @NonNull MaterialTextView validita, @NonNull LinearLayout validitaContainer) {
    this.rootView = rootView;
    this.numero = numero;
    this.numeroContainer = numeroContainer;
    this.opzione = opzione;
    this.opzioneContainer = opzioneContainer;
    this.validita = validita;
    this.validitaContainer = validitaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfiloUtenteItemPolizzaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the returned root must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfiloUtenteItemPolizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching, when
    // requested, happens as a separate addView below.
    View root = inflater.inflate(R.layout.feature_profilo_utente_item_polizza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfiloUtenteItemPolizzaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.profiloPolizzaNum;
      // findViewById searches the root and all its descendants, so text views nested inside the
      // containers are reachable directly from the root.
      MaterialTextView numero = rootView.findViewById(id);
      if (numero == null) {
        break missingId;
      }

      // Lookups run in the order number, number container, option, option container, validity,
      // validity container; if several ids are missing, only the first in this order appears in
      // the exception.
      id = R.id.profiloPolizzaNumContainer;
      LinearLayout numeroContainer = rootView.findViewById(id);
      if (numeroContainer == null) {
        break missingId;
      }

      id = R.id.profiloPolizzaOpzione;
      MaterialTextView opzione = rootView.findViewById(id);
      if (opzione == null) {
        break missingId;
      }

      id = R.id.profiloPolizzaOpzioneContainer;
      LinearLayout opzioneContainer = rootView.findViewById(id);
      if (opzioneContainer == null) {
        break missingId;
      }

      id = R.id.profiloPolizzaValidita;
      MaterialTextView validita = rootView.findViewById(id);
      if (validita == null) {
        break missingId;
      }

      id = R.id.profiloPolizzaValiditaContainer;
      LinearLayout validitaContainer = rootView.findViewById(id);
      if (validitaContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new FeatureProfiloUtenteItemPolizzaBinding((ConstraintLayout) rootView, numero,
          numeroContainer, opzione, opzioneContainer, validita, validitaContainer);
    }
    // id was last set to the lookup that returned null before the break, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
