/*
 * Exposes typed references to the views of the feature_prestazioni_pacchetto_fragment layout and a
 * slot for a PrestazioniPacchettoViewModel, on top of ViewDataBinding. The static inflate and bind
 * factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A subclass then supplies the five views to the protected constructor, which stores
 * them in final public fields for callers to read directly.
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

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeaturePrestazioniPacchettoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final MaterialTextView notaView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Written only through setViewModel; the subclass decides whether that also schedules a rebind.
   */
  @Bindable
  protected PrestazioniPacchettoViewModel mViewModel;

  /**
   * Views are stored as received, with no checks, so the subclass must pass them in this parameter
   * order.
   */
  protected FeaturePrestazioniPacchettoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView containerCard, MaterialTextView labelView,
      MaterialTextView notaView, RecyclerView recyclerView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard = containerCard;
    this.labelView = labelView;
    this.notaView = notaView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * The Impl in this package only stores the given reference.
   */
  public abstract void setViewModel(@Nullable PrestazioniPacchettoViewModel viewModel);

  /**
   * Uses the default binding component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static FeaturePrestazioniPacchettoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated overloads reach with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioniPacchettoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioniPacchettoFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazioni_pacchetto_fragment, root, attachToRoot, component);
  }

  /**
   * Returns a detached hierarchy: inflateInternal gets a null parent and attachToRoot false.
   */
  @NonNull
  public static FeaturePrestazioniPacchettoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrestazioniPacchettoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioniPacchettoFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazioni_pacchetto_fragment, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from feature_prestazioni_pacchetto_fragment.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioniPacchettoFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeaturePrestazioniPacchettoFragmentBinding)bind(component, view, R.layout.feature_prestazioni_pacchetto_fragment);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  @NonNull
  public static FeaturePrestazioniPacchettoFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
