/*
 * Declares the binding for the feature_modifica_cellulare_fragment layout: two final view fields
 * filled by the subclass constructor, and a bindable view model that the subclass sets through
 * setViewModel. Every static inflate and bind method ends in ViewDataBinding with this layout's
 * resource id, and the shorter forms supply DataBindingUtil's default component.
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

import it.melvaro.citrus2.feature.menu.presentation.modificaCellulare.ModificaCellulareViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureModificaCellulareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final CustomProgressBar progressBar;

  @Bindable
  protected ModificaCellulareViewModel viewModel;

  protected FeatureModificaCellulareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView, CustomProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ModificaCellulareViewModel viewModel);

  @NonNull
  public static FeatureModificaCellulareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaCellulareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to its id, cast to this
    // type.
    return ViewDataBinding.<FeatureModificaCellulareFragmentBinding>inflateInternal(inflater, R.layout.feature_modifica_cellulare_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureModificaCellulareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaCellulareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<FeatureModificaCellulareFragmentBinding>inflateInternal(inflater, R.layout.feature_modifica_cellulare_fragment, null, false, component);
  }

  public static FeatureModificaCellulareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaCellulareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this wraps a view that has already been inflated from this layout.
    return (FeatureModificaCellulareFragmentBinding)bind(component, view, R.layout.feature_modifica_cellulare_fragment);
  }
}
