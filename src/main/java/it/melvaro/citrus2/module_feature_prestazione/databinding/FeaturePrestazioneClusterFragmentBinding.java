/*
 * Declares the typed view fields and the view-model variable for the service-cluster screen's
 * data-binding layout, leaving the binding logic to a generated subclass. The static inflate and
 * bind methods delegate to the data-binding library and use the default binding component unless
 * one is given. setViewModel then supplies the model whose state sets the visibility of the two
 * texts.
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

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.PrestazioneClusterViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeaturePrestazioneClusterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final RecyclerView prestazioneClusterRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Last model passed to setViewModel; it may be null.
   */
  @Bindable
  protected PrestazioneClusterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the subclass
   * passes in the views in the order they are stored below.
   */
  protected FeaturePrestazioneClusterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, MaterialTextView primaryText,
      MaterialTextView secondaryText, RecyclerView prestazioneClusterRecyclerView,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.prestazioneClusterRecyclerView = prestazioneClusterRecyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PrestazioneClusterViewModel viewModel);

  @NonNull
  public static FeaturePrestazioneClusterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrestazioneClusterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library, attaching to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FeaturePrestazioneClusterFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_cluster_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePrestazioneClusterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrestazioneClusterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioneClusterFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazione_cluster_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no inflation happens here.
   */
  public static FeaturePrestazioneClusterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePrestazioneClusterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through the library and casts it to this type.
    return (FeaturePrestazioneClusterFragmentBinding)bind(component, view, R.layout.feature_prestazione_cluster_fragment);
  }
}
