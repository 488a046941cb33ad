/*
 * Gives typed access to the feature_assistenzasos layout's WebView and CustomProgressBar and holds
 * its AssistenzaSOSViewModel variable. An instance comes either from the inflate overloads, which
 * inflate R.layout.feature_assistenzasos, or from bind on a view that is already inflated. Both
 * paths go through the androidx data binding library, which creates the concrete subclass tied to
 * that layout id. The overloads without a component delegate to the deprecated ones, using
 * DataBindingUtil.getDefaultComponent().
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

import it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS.AssistenzaSOSViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureAssistenzasosBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected AssistenzaSOSViewModel mViewModel;

  /**
   * Receives views the subclass has already found, so the public fields are fixed for the life of
   * the binding.
   */
  protected FeatureAssistenzasosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable AssistenzaSOSViewModel viewModel);

  @NonNull
  public static FeatureAssistenzasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAssistenzasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureAssistenzasosBinding>inflateInternal(inflater, R.layout.feature_assistenzasos, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureAssistenzasosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAssistenzasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<FeatureAssistenzasosBinding>inflateInternal(inflater, R.layout.feature_assistenzasos, null, false, component);
  }

  public static FeatureAssistenzasosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAssistenzasosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for feature_assistenzasos.
    return (FeatureAssistenzasosBinding)bind(component, view, R.layout.feature_assistenzasos);
  }
}
