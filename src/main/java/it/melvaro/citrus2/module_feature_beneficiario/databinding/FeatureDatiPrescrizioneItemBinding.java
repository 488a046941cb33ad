/*
 * Plain view binding for the feature_dati_prescrizione_item layout, whose root is a single
 * TextView. inflate builds the view and can attach it to a parent, bind wraps that root, and
 * getRoot hands it back.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_beneficiario.R;

/** @noinspection ALL */
public final class FeatureDatiPrescrizioneItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureDatiPrescrizioneItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDatiPrescrizioneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDatiPrescrizioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the root gets the parent's layout params
    // while inflate still returns the item itself rather than parent.
    View root = inflater.inflate(R.layout.feature_dati_prescrizione_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDatiPrescrizioneItemBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new FeatureDatiPrescrizioneItemBinding((TextView) rootView);
  }
}
