/*
 * Declares the data-binding contract for a layout with an accept button, an expandable list and a
 * privacy button, plus a bindable InformativaViewModel slot. Every static inflate and bind
 * overload ends in the ViewDataBinding library helpers, keyed by this layout's resource, which
 * create the concrete subclass. Overloads without a component argument pass DataBindingUtil's
 * default component. setViewModel is left to that subclass.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.melvaro.citrus2.feature.home.presentation.informativa.InformativaViewModel;
import it.melvaro.citrus2.module_feature_home.R;

public abstract class FeatureInformativaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button accettoButton;

  @NonNull
  public final ExpandableListView informativaLista;

  @NonNull
  public final MaterialButton informativaPrivacy;

  /**
   * Filled by the concrete subclass's setViewModel.
   */
  @Bindable
  protected InformativaViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FeatureInformativaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accettoButton, ExpandableListView informativaLista,
      MaterialButton informativaPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accettoButton = accettoButton;
    this.informativaLista = informativaLista;
    this.informativaPrivacy = informativaPrivacy;
  }

  public abstract void setViewModel(@Nullable InformativaViewModel viewModel);

  @NonNull
  public static FeatureInformativaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureInformativaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root when attachToRoot is true is left to the library, not done with addView as
    // in this package's ViewBinding classes.
    return ViewDataBinding.<FeatureInformativaFragmentBinding>inflateInternal(inflater, R.layout.feature_informativa_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureInformativaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureInformativaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout parameters from the layout are not applied
    // until it is added somewhere.
    return ViewDataBinding.<FeatureInformativaFragmentBinding>inflateInternal(inflater, R.layout.feature_informativa_fragment, null, false, component);
  }

  public static FeatureInformativaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureInformativaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library finds or creates for view under this layout; the cast
    // assumes view was inflated from that layout.
    return (FeatureInformativaFragmentBinding)bind(component, view, R.layout.feature_informativa_fragment);
  }
}
