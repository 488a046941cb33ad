/*
 * Gives typed access to the views of the feature_auto_login_fragment layout and holds a
 * LoginViewModel for it. Callers get an instance from inflate, which inflates the layout, or from
 * bind, which wraps a root that is already inflated. Both go through the data binding library and
 * use the default component unless one is passed. The concrete subclass hands the five views to
 * the constructor and implements setViewModel, and because the fields are final they are set once
 * and never reassigned.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel;
import it.melvaro.citrus2.module_feature_login.R;

public abstract class FeatureAutoLoginFragmentBinding extends ViewDataBinding {

  @NonNull public final TextView accessoTextView;

  @NonNull public final ImageView logoImageView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Button sbloccaButton;

  @NonNull public final TextView secondaryText;

  @Bindable protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FeatureAutoLoginFragmentBindingImpl passes 0. Each view argument must already be the matching
   * view from the inflated layout, because the final fields cannot be set later.
   */
  protected FeatureAutoLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoTextView, ImageView logoImageView, ProgressBar progressBar, Button sbloccaButton,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoTextView = accessoTextView;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.sbloccaButton = sbloccaButton;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static FeatureAutoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and leaves the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAutoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FeatureAutoLoginFragmentBinding>inflateInternal(inflater, R.layout.feature_auto_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureAutoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAutoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters and the caller must add it to a hierarchy.
    return ViewDataBinding.<FeatureAutoLoginFragmentBinding>inflateInternal(inflater, R.layout.feature_auto_login_fragment, null, false, component);
  }

  public static FeatureAutoLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAutoLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of feature_auto_login_fragment; the binding the library returns for
    // that layout is cast to this type.
    return (FeatureAutoLoginFragmentBinding)bind(component, view, R.layout.feature_auto_login_fragment);
  }
}
