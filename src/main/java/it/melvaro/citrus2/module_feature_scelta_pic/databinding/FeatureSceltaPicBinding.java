/*
 * Declares the typed binding for the feature_scelta_pic layout: public references to its progress
 * bar and recycler view, a bindable viewmodel slot, and static factories. The inflate variants
 * build the view tree through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. Concrete instances are FeatureSceltaPicBindingImpl, which the module's
 * DataBinderMapperImpl creates for this layout after checking the root tag. Subclasses supply
 * setViewmodel.
 */
package it.melvaro.citrus2.module_feature_scelta_pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC.SceltaPicViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_scelta_pic.R;

public abstract class FeatureSceltaPicBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setViewmodel, which subclasses implement.
   */
  @Bindable
  protected SceltaPicViewModel mViewmodel;

  protected FeatureSceltaPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable SceltaPicViewModel viewmodel);

  @NonNull
  public static FeatureSceltaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With attachToRoot false, root
    // only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSceltaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSceltaPicBinding>inflateInternal(inflater, R.layout.feature_scelta_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSceltaPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSceltaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<FeatureSceltaPicBinding>inflateInternal(inflater, R.layout.feature_scelta_pic, null, false, component);
  }

  public static FeatureSceltaPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSceltaPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FeatureSceltaPicBindingImpl for this layout id. A
    // view whose tag is not this layout's tag makes the mapper throw IllegalArgumentException.
    return (FeatureSceltaPicBinding)bind(component, view, R.layout.feature_scelta_pic);
  }
}
