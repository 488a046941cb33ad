/*
 * Binds the feature_prestazione_item layout: two text views for a description and a label, plus
 * two images for a photo and a tick, under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind checks the four ids in a fixed order and either returns a binding
 * holding all of them or throws an exception naming the first id that is absent.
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

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeaturePrestazioneItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a ConstraintLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView prestazioneDescrizione;

  @NonNull
  public final MaterialTextView prestazioneEtichetta;

  @NonNull
  public final ImageView prestazioneFoto;

  @NonNull
  public final ImageView prestazioneTick;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FeaturePrestazioneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView prestazioneDescrizione,
      @NonNull MaterialTextView prestazioneEtichetta, @NonNull ImageView prestazioneFoto,
      @NonNull ImageView prestazioneTick) {
    this.rootView = rootView;
    this.prestazioneDescrizione = prestazioneDescrizione;
    this.prestazioneEtichetta = prestazioneEtichetta;
    this.prestazioneFoto = prestazioneFoto;
    this.prestazioneTick = prestazioneTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FeaturePrestazioneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. attachToRoot is always false, so the inflater
    // returns the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.feature_prestazione_item, parent, false);
    // Adds the view manually when requested. A null parent combined with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioneItemBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it identifies the lookup that failed.
    int id;
    // Any null lookup jumps past the return to the exception below. Lookups run in the order
    // description, label, photo, tick.
    missingId: {
      id = R.id.prestazioneDescrizione;
      MaterialTextView prestazioneDescrizione = rootView.findViewById(id);
      if (prestazioneDescrizione == null) {
        break missingId;
      }

      id = R.id.prestazioneEtichetta;
      MaterialTextView prestazioneEtichetta = rootView.findViewById(id);
      if (prestazioneEtichetta == null) {
        break missingId;
      }

      id = R.id.prestazioneFoto;
      ImageView prestazioneFoto = rootView.findViewById(id);
      if (prestazioneFoto == null) {
        break missingId;
      }

      // If both images are absent, the earlier check on prestazioneFoto breaks first, so the
      // message names the photo, not the tick.
      id = R.id.prestazioneTick;
      ImageView prestazioneTick = rootView.findViewById(id);
      if (prestazioneTick == null) {
        break missingId;
      }

      return new FeaturePrestazioneItemBinding((ConstraintLayout) rootView, prestazioneDescrizione,
          prestazioneEtichetta, prestazioneFoto, prestazioneTick);
    }
    // Reports the resource name instead of the raw integer, for example a name ending in
    // id/prestazioneDescrizione when the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
