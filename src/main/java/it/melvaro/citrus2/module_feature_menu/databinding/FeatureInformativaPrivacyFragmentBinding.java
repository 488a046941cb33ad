/*
 * Wraps the inflated feature_informativa_privacy_fragment layout in a plain view binding that
 * holds only its ConstraintLayout root; inflate creates the view and bind wraps it.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_menu.R;

/**
 * A view binding class for the layout feature_informativa_privacy_fragment.
 */
public final class FeatureInformativaPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FeatureInformativaPrivacyFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureInformativaPrivacyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static FeatureInformativaPrivacyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself, so the returned root
    // is the inflated view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_informativa_privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureInformativaPrivacyFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root isn't a ConstraintLayout.
    return new FeatureInformativaPrivacyFragmentBinding((ConstraintLayout) rootView);
  }
}
