/*
 * Declares the typed form of the privacy screen's data binding: the two buttons as fields and a
 * viewModel variable that the generated subclass fills in. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, which use the registered mapper to create the
 * concrete class for feature_privacy_fragment. The forms without a component argument pass
 * DataBindingUtil's default component. Callers receive the abstract type, so setViewModel is their
 * only way to hand it a model.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.menu.presentation.privacy.PrivacyViewModel;
import com.google.android.material.button.MaterialButton;

import it.melvaro.citrus2.module_feature_menu.R;

/**
 * Typed binding of feature_privacy_fragment: the privacy-notice and notification buttons.
 */
public abstract class FeaturePrivacyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton informativaPrivacyButton;

  @NonNull
  public final MaterialButton notificheButton;

  @Bindable
  protected PrivacyViewModel viewModel;

  protected FeaturePrivacyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton informativaPrivacyButton, MaterialButton notificheButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informativaPrivacyButton = informativaPrivacyButton;
    this.notificheButton = notificheButton;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @NonNull
  public static FeaturePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds it through the mapper, so this returns
    // whatever class the mapper builds for this layout id.
    return ViewDataBinding.<FeaturePrivacyFragmentBinding>inflateInternal(inflater, R.layout.feature_privacy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are set only when it is later added
    // to a container.
    return ViewDataBinding.<FeaturePrivacyFragmentBinding>inflateInternal(inflater, R.layout.feature_privacy_fragment, null, false, component);
  }

  public static FeaturePrivacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePrivacyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a feature_privacy_fragment layout. The mapper for that layout
    // id decides which class is built, and this cast types the result.
    return (FeaturePrivacyFragmentBinding)bind(component, view, R.layout.feature_privacy_fragment);
  }
}
