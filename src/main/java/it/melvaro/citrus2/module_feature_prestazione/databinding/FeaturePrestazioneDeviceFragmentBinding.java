/*
 * Abstract data-binding class for the feature_prestazione_device_fragment layout. It exposes the
 * card container, the recycler view and the progress bar as final fields, and holds a bindable
 * PrestazioneDeviceViewModel reference. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.PrestazioneDeviceViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeaturePrestazioneDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView prestazioneDeviceContainer;

  @NonNull
  public final RecyclerView prestazioneDeviceRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PrestazioneDeviceViewModel mViewModel;

  /**
   * Receives the views the subclass has already located. It passes the component, the root and the
   * count of observable local fields up to ViewDataBinding before storing the views.
   */
  protected FeaturePrestazioneDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView prestazioneDeviceContainer,
      RecyclerView prestazioneDeviceRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prestazioneDeviceContainer = prestazioneDeviceContainer;
    this.prestazioneDeviceRecyclerView = prestazioneDeviceRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PrestazioneDeviceViewModel viewModel);

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FeaturePrestazioneDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same as the three-argument form, but with an explicit component. inflateInternal
   * inflates R.layout.feature_prestazione_device_fragment and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioneDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioneDeviceFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_device_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FeaturePrestazioneDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrestazioneDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioneDeviceFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_device_fragment, null, false, component);
  }

  /**
   * Looks up the binding for an already inflated view under this layout id through
   * ViewDataBinding.bind, then casts it to this type.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioneDeviceFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeaturePrestazioneDeviceFragmentBinding)bind(component, view, R.layout.feature_prestazione_device_fragment);
  }

  /**
   * Binds an existing view using the default component.
   */
  @NonNull
  public static FeaturePrestazioneDeviceFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
