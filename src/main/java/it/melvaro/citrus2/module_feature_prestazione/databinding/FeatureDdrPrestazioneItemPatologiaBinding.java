/*
 * Binds a layout whose root is itself a single MaterialTextView, so bind needs no child lookup: it
 * casts the root and stores it twice, as the root and as text.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneItemPatologiaBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView text;

  private FeatureDdrPrestazioneItemPatologiaBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDdrPrestazioneItemPatologiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemPatologiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params; when attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_item_patologia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemPatologiaBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the parameter name as the message, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; text and the view returned by
    // getRoot are the same object.
    MaterialTextView text = (MaterialTextView) rootView;

    return new FeatureDdrPrestazioneItemPatologiaBinding((MaterialTextView) rootView, text);
  }
}
