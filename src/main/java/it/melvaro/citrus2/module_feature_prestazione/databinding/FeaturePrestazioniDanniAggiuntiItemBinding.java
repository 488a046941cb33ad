/*
 * Binds the feature_prestazioni_danni_aggiunti_item layout: a LinearLayout container plus a label
 * and a sub-label text view, under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which checks the three ids in order. bind returns a binding holding all three
 * views, or throws NullPointerException naming the first id not found.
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

public final class FeaturePrestazioniDanniAggiuntiItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout prestazioniDanniAggiuntiContainer;

  @NonNull
  public final MaterialTextView prestazioniDanniAggiuntiEtichetta;

  @NonNull
  public final MaterialTextView prestazioniDanniAggiuntiSottoEtichetta;

  /**
   * Only bind calls this constructor, after confirming that each view is non-null.
   */
  private FeaturePrestazioniDanniAggiuntiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout prestazioniDanniAggiuntiContainer,
      @NonNull MaterialTextView prestazioniDanniAggiuntiEtichetta,
      @NonNull MaterialTextView prestazioniDanniAggiuntiSottoEtichetta) {
    this.rootView = rootView;
    this.prestazioniDanniAggiuntiContainer = prestazioniDanniAggiuntiContainer;
    this.prestazioniDanniAggiuntiEtichetta = prestazioniDanniAggiuntiEtichetta;
    this.prestazioniDanniAggiuntiSottoEtichetta = prestazioniDanniAggiuntiSottoEtichetta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no container layout parameters.
   */
  @NonNull
  public static FeaturePrestazioniDanniAggiuntiItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioniDanniAggiuntiItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToRoot false, the inflater returns
    // the item root itself, not parent.
    View root = inflater.inflate(R.layout.feature_prestazioni_danni_aggiunti_item, parent, false);
    // Adds the view to parent by hand. A null parent together with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioniDanniAggiuntiItemBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block, so after a break it still names the failed lookup.
    int id;
    // Every null result breaks out to the exception below. The return is reached only when all
    // three views are found.
    missingId: {
      id = R.id.prestazioniDanniAggiuntiContainer;
      LinearLayout prestazioniDanniAggiuntiContainer = rootView.findViewById(id);
      if (prestazioniDanniAggiuntiContainer == null) {
        break missingId;
      }

      // If the label and the sub-label are both absent, this check fails first, so the message
      // names prestazioniDanniAggiuntiEtichetta.
      id = R.id.prestazioniDanniAggiuntiEtichetta;
      MaterialTextView prestazioniDanniAggiuntiEtichetta = rootView.findViewById(id);
      if (prestazioniDanniAggiuntiEtichetta == null) {
        break missingId;
      }

      id = R.id.prestazioniDanniAggiuntiSottoEtichetta;
      MaterialTextView prestazioniDanniAggiuntiSottoEtichetta = rootView.findViewById(id);
      if (prestazioniDanniAggiuntiSottoEtichetta == null) {
        break missingId;
      }

      return new FeaturePrestazioniDanniAggiuntiItemBinding((ConstraintLayout) rootView,
          prestazioniDanniAggiuntiContainer, prestazioniDanniAggiuntiEtichetta,
          prestazioniDanniAggiuntiSottoEtichetta);
    }
    // Converts the integer id to its resource name for the message, for example a name ending in
    // id/prestazioniDanniAggiuntiSottoEtichetta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
