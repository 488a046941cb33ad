/*
 * Declares the binding for the feature_modifica_password_fragment layout: eleven final view fields
 * and a bindable view model, with setViewModel left to the subclass. The protected constructor
 * copies each view argument into its field. The static inflate and bind methods all delegate to
 * ViewDataBinding with this layout's id, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureModificaPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConferma;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordField;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final ConstraintLayout oldPasswordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayoutAlt;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CustomProgressBar progressBar;

  @Bindable
  protected ModificaPasswordViewModel viewModel;

  protected FeatureModificaPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConferma, TextInputLayout confirmPasswordLayout,
      TextInputEditText oldPasswordField, TextInputLayout newPasswordLayout,
      TextInputEditText newPasswordField, ConstraintLayout oldPasswordLayout,
      TextInputLayout confirmPasswordLayoutAlt, TextInputEditText confirmPasswordField,
      ConstraintLayout buttonContainer, WebView webView, CustomProgressBar progressBar) {
    // Fields are assigned in parameter order, so callers must pass views in exactly this order.
    // Parameters that share a type, such as the three TextInputLayout and three TextInputEditText
    // ones, would be swapped without any compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConferma = buttonConferma;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.oldPasswordField = oldPasswordField;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordField = newPasswordField;
    this.oldPasswordLayout = oldPasswordLayout;
    this.confirmPasswordLayoutAlt = confirmPasswordLayoutAlt;
    this.confirmPasswordField = confirmPasswordField;
    this.buttonContainer = buttonContainer;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ModificaPasswordViewModel viewModel);

  @NonNull
  public static FeatureModificaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<FeatureModificaPasswordFragmentBinding>inflateInternal(inflater, R.layout.feature_modifica_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureModificaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached.
    return ViewDataBinding.<FeatureModificaPasswordFragmentBinding>inflateInternal(inflater, R.layout.feature_modifica_password_fragment, null, false, component);
  }

  public static FeatureModificaPasswordFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class registered for this layout id and wraps the given view.
    return (FeatureModificaPasswordFragmentBinding)bind(component, view, R.layout.feature_modifica_password_fragment);
  }
}
