/*
 * Declares the typed views and static factories for the feature_ebby_fragment data-binding layout,
 * which has one bindable variable holding an EbbyViewModel. The class is abstract;
 * FeatureEbbyFragmentBindingImpl extends it, receives the views from mapBindings and implements
 * setEbbyViewModel. Each non-deprecated factory fetches DataBindingUtil's default component and
 * delegates to the deprecated overload that takes a component explicitly. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.home.presentation.ebby.EbbyViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;

public abstract class FeatureEbbyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton navUpButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected EbbyViewModel mEbbyViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0,
   * because this layout observes none.
   */
  protected FeatureEbbyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton navUpButton, MaterialTextView titleText, ConstraintLayout titleContainer,
      RelativeLayout rootLayout, CustomProgressBar progressBar, TextView textView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navUpButton = navUpButton;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.webView = webView;
  }

  public abstract void setEbbyViewModel(@Nullable EbbyViewModel ebbyViewModel);

  @NonNull
  public static FeatureEbbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureEbbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feature_ebby_fragment through the data binding runtime, which returns the binding
    // tied to the new root; attachToRoot is passed to the inflater unchanged.
    return ViewDataBinding.<FeatureEbbyFragmentBinding>inflateInternal(inflater, it.melvaro.citrus2.module_feature_home.R.layout.feature_ebby_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureEbbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureEbbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureEbbyFragmentBinding>inflateInternal(inflater, it.melvaro.citrus2.module_feature_home.R.layout.feature_ebby_fragment, null, false, component);
  }

  public static FeatureEbbyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureEbbyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated feature_ebby_fragment view through ViewDataBinding.bind, passing
    // the layout id so the runtime picks this layout's binding class, then narrows the result.
    return (FeatureEbbyFragmentBinding)bind(component, view, it.melvaro.citrus2.module_feature_home.R.layout.feature_ebby_fragment);
  }
}
