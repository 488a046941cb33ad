/*
 * Exposes the twenty views of the feature_login_fragment layout as final fields, plus a
 * LoginViewModel slot. inflate builds the layout and bind wraps a root that already exists, each
 * through the data binding library with the default component unless one is passed.
 * FeatureLoginFragmentBindingImpl fills the fields in its constructor and implements setViewModel.
 * It also drives the bound views: two-way text on userNameEdit and passwordEdit, the enabled state
 * of loginButton, and the visibility of headerLayout, loginFormLayout and loginSecondaryButton.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel;
import it.melvaro.citrus2.module_feature_login.R;

public abstract class FeatureLoginFragmentBinding extends ViewDataBinding {

  /**
   * The subclass's usernameListener writes edits here back to the model's username LiveData, and
   * each rebind writes that LiveData's value into this field.
   */
  @NonNull public final TextInputEditText userNameEdit;

  @NonNull public final TextInputLayout userNameLayout;

  /**
   * Kept two-way with the model's password LiveData through passwordListener and each rebind, in
   * the same way as userNameEdit.
   */
  @NonNull public final TextInputEditText passwordEdit;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final ImageView imageLoginView;

  @NonNull public final MaterialButton loginAnnullaButton;

  /**
   * Enabled state follows the model's getValid() value; the button stays disabled while that value
   * or the model is null.
   */
  @NonNull public final Button loginButton;

  @NonNull public final ConstraintLayout loginContainer;

  @NonNull public final MaterialButton loginDebugButton;

  /**
   * headerLayout and loginFormLayout get opposite visibilities from the model's
   * isWebviewEnabled(): true shows the header and hides the form, and false does the reverse.
   */
  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final ConstraintLayout loginPage;

  @NonNull public final ConstraintLayout loginFormLayout;

  @NonNull public final MaterialButton loginRedirectButton;

  @NonNull public final WebView loginWebView;

  @NonNull public final ConstraintLayout opzioniContainer;

  @NonNull public final MaterialButton privacyButton;

  @NonNull public final ProgressBar progressBar;

  /**
   * Visible only while the model's isEncryptionEnabled() returns true; otherwise it is GONE.
   */
  @NonNull public final MaterialButton loginSecondaryButton;

  @NonNull public final TextView recuperaTextView;

  @NonNull public final MaterialCheckBox rememberCheckBox;

  /**
   * The subclass reads this at bind time and again inside its text listeners each time the user
   * types. Replacing it through setViewModel therefore also redirects later edits.
   */
  @Bindable protected LoginViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one per observed LiveData. The view parameters
   * must arrive in exactly this order, because the subclass passes each one from a fixed bindings
   * slot.
   */
  protected FeatureLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText userNameEdit, TextInputLayout userNameLayout,
      TextInputEditText passwordEdit, TextInputLayout passwordLayout, ImageView imageLoginView,
      MaterialButton loginAnnullaButton, Button loginButton, ConstraintLayout loginContainer,
      MaterialButton loginDebugButton, ConstraintLayout headerLayout, ConstraintLayout loginPage,
      ConstraintLayout loginFormLayout, MaterialButton loginRedirectButton, WebView loginWebView,
      ConstraintLayout opzioniContainer, MaterialButton privacyButton, ProgressBar progressBar,
      MaterialButton loginSecondaryButton, TextView recuperaTextView,
      MaterialCheckBox rememberCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameEdit = userNameEdit;
    this.userNameLayout = userNameLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.imageLoginView = imageLoginView;
    this.loginAnnullaButton = loginAnnullaButton;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginDebugButton = loginDebugButton;
    this.headerLayout = headerLayout;
    this.loginPage = loginPage;
    this.loginFormLayout = loginFormLayout;
    this.loginRedirectButton = loginRedirectButton;
    this.loginWebView = loginWebView;
    this.opzioniContainer = opzioniContainer;
    this.privacyButton = privacyButton;
    this.progressBar = progressBar;
    this.loginSecondaryButton = loginSecondaryButton;
    this.recuperaTextView = recuperaTextView;
    this.rememberCheckBox = rememberCheckBox;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static FeatureLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FeatureLoginFragmentBinding>inflateInternal(inflater, R.layout.feature_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root carries no container layout parameters.
    return ViewDataBinding.<FeatureLoginFragmentBinding>inflateInternal(inflater, R.layout.feature_login_fragment, null, false, component);
  }

  public static FeatureLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of feature_login_fragment; the binding the library returns is cast to
    // this type.
    return (FeatureLoginFragmentBinding)bind(component, view, R.layout.feature_login_fragment);
  }
}
