/*
 * Typed handle for the refund form layout, which uses data binding rather than plain view binding.
 * It exposes a button, a separator, six text input layouts, three edit texts, a card and a
 * progress bar, plus a @Bindable view model set through setViewModel. All static inflate and bind
 * methods delegate to ViewDataBinding with R.layout.feature_ddr_rimborso; the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Abstract because setViewModel has no body here; the data binding library returns a subclass that
 * implements it.
 */
public abstract class FeatureDdrRimborsoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected DdrRimborsoViewModel mViewModel;

  /**
   * The binding component, root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor; the view arguments are only stored.
   */
  protected FeatureDdrRimborsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, View separator, TextInputLayout firstLayout,
      TextInputEditText firstInput, MaterialCardView card, TextInputLayout secondLayout,
      TextInputEditText secondInput, TextInputLayout thirdLayout, TextInputLayout fourthLayout,
      TextInputEditText thirdInput, TextInputLayout fifthLayout, TextInputLayout sixthLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.separator = separator;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.card = card;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.thirdInput = thirdInput;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.progressBar = progressBar;
  }

  /**
   * The subclass implements this; the annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable DdrRimborsoViewModel viewModel);

  @NonNull
  public static FeatureDdrRimborsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the application-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDdrRimborsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the refund layout with the given root and attach flag and returns
    // the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<FeatureDdrRimborsoBinding>inflateInternal(inflater, R.layout.feature_ddr_rimborso, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDdrRimborsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDdrRimborsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and with no layout params from a
    // parent.
    return ViewDataBinding.<FeatureDdrRimborsoBinding>inflateInternal(inflater, R.layout.feature_ddr_rimborso, null, false, component);
  }

  /**
   * The view must be inflated from feature_ddr_rimborso; the default component is used.
   */
  public static FeatureDdrRimborsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrRimborsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view; the cast narrows
    // its general ViewDataBinding result to this type.
    return (FeatureDdrRimborsoBinding)bind(component, view, R.layout.feature_ddr_rimborso);
  }
}
