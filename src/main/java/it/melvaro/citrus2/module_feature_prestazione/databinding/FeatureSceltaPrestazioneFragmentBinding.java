/*
 * Exposes typed references to the views of the feature_scelta_prestazione_fragment layout and a
 * slot for a SceltaPrestazioneViewModel, on top of ViewDataBinding. The static factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass then
 * supplies the six views to the protected constructor. In the Impl in this package, setViewModel
 * also schedules a rebind that updates the visibility of primaryTextView and secondaryTextView.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeatureSceltaPrestazioneFragmentBinding extends ViewDataBinding {
  /**
   * Its visibility follows the view model's shouldShowBackButton in the Impl's executeBindings.
   */
  @NonNull
  public final MaterialTextView primaryTextView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialTextView labelView;

  /**
   * Its visibility follows shouldShowNextButton in the Impl's executeBindings.
   */
  @NonNull
  public final MaterialTextView secondaryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Read by executeBindings; when null, both bound text views are hidden.
   */
  @Bindable
  protected SceltaPrestazioneViewModel mViewModel;

  /**
   * Each view is stored without checks, so arguments must arrive in this parameter order.
   */
  protected FeatureSceltaPrestazioneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView primaryTextView, MaterialCardView containerCard,
      MaterialTextView labelView, MaterialTextView secondaryTextView, RecyclerView recyclerView,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.containerCard = containerCard;
    this.labelView = labelView;
    this.secondaryTextView = secondaryTextView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * In the Impl, this sets a dirty bit, notifies observers of the viewModel property and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SceltaPrestazioneViewModel viewModel);

  /**
   * Uses the default binding component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static FeatureSceltaPrestazioneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated overloads reach with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FeatureSceltaPrestazioneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSceltaPrestazioneFragmentBinding>inflateInternal(inflater, R.layout.feature_scelta_prestazione_fragment, root, attachToRoot, component);
  }

  /**
   * Returns a detached hierarchy that the caller must attach.
   */
  @NonNull
  public static FeatureSceltaPrestazioneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSceltaPrestazioneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureSceltaPrestazioneFragmentBinding>inflateInternal(inflater, R.layout.feature_scelta_prestazione_fragment, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from feature_scelta_prestazione_fragment.
   */
  @NonNull
  @Deprecated
  public static FeatureSceltaPrestazioneFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeatureSceltaPrestazioneFragmentBinding)bind(component, view, R.layout.feature_scelta_prestazione_fragment);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  @NonNull
  public static FeatureSceltaPrestazioneFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
