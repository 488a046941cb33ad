/*
 * Abstract data-binding class for the feature_prestazione_lenti_fragment layout. It exposes a card
 * container, a note text view, a recycler view and a CustomProgressBar as final fields, alongside
 * a bindable PrestazioneLentiViewModel. Each static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads accept an explicit component. The result is always cast to this type.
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

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.PrestazioneLentiViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeaturePrestazioneLentiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView prestazioneLentiContainer;

  @NonNull
  public final MaterialTextView prestazioneLentiNota;

  @NonNull
  public final RecyclerView prestazioneLentiRecyclerView;

  /**
   * Typed as CustomProgressBar, so the view with this id in the layout must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Stays null until setViewModel in the subclass assigns it.
   */
  @Bindable
  protected PrestazioneLentiViewModel mViewModel;

  /**
   * Stores the four views the subclass pulled from the mapped hierarchy, after passing the
   * component, root and observable local-field count to ViewDataBinding.
   */
  protected FeaturePrestazioneLentiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView prestazioneLentiContainer,
      MaterialTextView prestazioneLentiNota, RecyclerView prestazioneLentiRecyclerView,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prestazioneLentiContainer = prestazioneLentiContainer;
    this.prestazioneLentiNota = prestazioneLentiNota;
    this.prestazioneLentiRecyclerView = prestazioneLentiRecyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the subclass, which also receives the value through setVariable.
   */
  public abstract void setViewModel(@Nullable PrestazioneLentiViewModel viewModel);

  /**
   * Inflates with the default component. If attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FeaturePrestazioneLentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.feature_prestazione_lenti_fragment with the given component
   * and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioneLentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioneLentiFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_lenti_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FeaturePrestazioneLentiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioneLentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioneLentiFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_lenti_fragment, null, false, component);
  }

  /**
   * Asks ViewDataBinding.bind for the binding of an existing view under this layout id and casts
   * it to this type.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioneLentiFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeaturePrestazioneLentiFragmentBinding)bind(component, view, R.layout.feature_prestazione_lenti_fragment);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static FeaturePrestazioneLentiFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
