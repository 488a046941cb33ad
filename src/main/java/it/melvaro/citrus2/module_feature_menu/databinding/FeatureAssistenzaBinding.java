/*
 * Gives typed access to the views of the feature_assistenza layout, a WebView and a
 * CustomProgressBar, and holds the AssistenzaViewModel variable for that layout. Callers either
 * inflate the layout through one of the inflate overloads or attach to an already inflated
 * hierarchy through bind. Each entry point ends in the androidx data binding library, which
 * creates the concrete subclass registered for the layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it
 * explicitly.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.menu.presentation.assistenza.AssistenzaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureAssistenzaBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected AssistenzaViewModel mViewModel;

  /**
   * The subclass locates the views before calling this, so the final fields are assigned once and
   * never change afterwards.
   */
  protected FeatureAssistenzaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable AssistenzaViewModel viewModel);

  @NonNull
  public static FeatureAssistenzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAssistenzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureAssistenzaBinding>inflateInternal(inflater, R.layout.feature_assistenza, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureAssistenzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAssistenzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FeatureAssistenzaBinding>inflateInternal(inflater, R.layout.feature_assistenza, null, false, component);
  }

  public static FeatureAssistenzaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAssistenzaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or builds the binding for this layout id; the cast holds because that
    // binding is a subclass of this type.
    return (FeatureAssistenzaBinding)bind(component, view, R.layout.feature_assistenza);
  }
}
