/*
 * Binds the feature_prestazioni_danni_cluster_item layout: a LinearLayout container and a label
 * text view under a ConstraintLayout root. inflate creates the views and passes them to bind. bind
 * either wraps the two views in a new immutable holder or throws NullPointerException naming the
 * first id it could not find.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeaturePrestazioniDanniClusterItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout prestazioniDanniClusterContainer;

  @NonNull
  public final MaterialTextView prestazioniDanniClusterEtichetta;

  /**
   * Private: instances come only from bind, once both views have been found.
   */
  private FeaturePrestazioniDanniClusterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout prestazioniDanniClusterContainer,
      @NonNull MaterialTextView prestazioniDanniClusterEtichetta) {
    this.rootView = rootView;
    this.prestazioniDanniClusterContainer = prestazioniDanniClusterContainer;
    this.prestazioniDanniClusterEtichetta = prestazioniDanniClusterEtichetta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static FeaturePrestazioniDanniClusterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioniDanniClusterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot stays false so that the inflater
    // returns the item root.
    View root = inflater.inflate(R.layout.feature_prestazioni_danni_cluster_item, parent, false);
    // Attaches the view explicitly. With a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioniDanniClusterItemBinding bind(@NonNull View rootView) {
    // Declared ahead of the block so that, after a break, it still holds the id that was not
    // found.
    int id;
    // The container is checked before the label. If both are absent, the message names
    // prestazioniDanniClusterContainer.
    missingId: {
      id = R.id.prestazioniDanniClusterContainer;
      LinearLayout prestazioniDanniClusterContainer = rootView.findViewById(id);
      if (prestazioniDanniClusterContainer == null) {
        break missingId;
      }

      id = R.id.prestazioniDanniClusterEtichetta;
      MaterialTextView prestazioniDanniClusterEtichetta = rootView.findViewById(id);
      if (prestazioniDanniClusterEtichetta == null) {
        break missingId;
      }

      return new FeaturePrestazioniDanniClusterItemBinding((ConstraintLayout) rootView,
          prestazioniDanniClusterContainer, prestazioniDanniClusterEtichetta);
    }
    // getResourceName turns the integer id into its resource name for the exception message, for
    // example a name ending in id/prestazioniDanniClusterEtichetta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
