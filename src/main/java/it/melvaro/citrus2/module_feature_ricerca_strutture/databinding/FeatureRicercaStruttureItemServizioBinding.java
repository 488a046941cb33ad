/*
 * Wraps the feature_ricerca_strutture_item_servizio layout in a holder with a container, a
 * description text view and an image view. bind treats the root itself as the container and looks
 * up only the two other children by ID. If either is missing, it throws NullPointerException with
 * the resource name of the first one not found.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public final class FeatureRicercaStruttureItemServizioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field has no separate
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tipologiaStrutturaDescrizione;

  @NonNull
  public final ImageView tipologiaStrutturaImage;

  private FeatureRicercaStruttureItemServizioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tipologiaStrutturaDescrizione,
      @NonNull ImageView tipologiaStrutturaImage) {
    this.rootView = rootView;
    this.container = container;
    this.tipologiaStrutturaDescrizione = tipologiaStrutturaDescrizione;
    this.tipologiaStrutturaImage = tipologiaStrutturaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRicercaStruttureItemServizioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for LayoutParams, then adds the root with addView when
   * attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static FeatureRicercaStruttureItemServizioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ricerca_strutture_item_servizio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRicercaStruttureItemServizioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      // The root is cast rather than searched for. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, before any child check, and that failure never reaches the
      // missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tipologiaStrutturaDescrizione;
      TextView tipologiaStrutturaDescrizione = rootView.findViewById(id);
      if (tipologiaStrutturaDescrizione == null) {
        break missingId;
      }

      id = R.id.tipologiaStrutturaImage;
      ImageView tipologiaStrutturaImage = rootView.findViewById(id);
      if (tipologiaStrutturaImage == null) {
        break missingId;
      }

      return new FeatureRicercaStruttureItemServizioBinding((ConstraintLayout) rootView, container,
          tipologiaStrutturaDescrizione, tipologiaStrutturaImage);
    }
    // Only the two looked-up children can lead here, so the name is either the description ID or
    // the image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
