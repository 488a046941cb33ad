/*
 * Holds typed references to the eight named views of the feature_device_beneficiario layout and a
 * bindable DeviceBeneficiarioViewModel slot, plus static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads reach
 * ViewDataBinding.bind with it. Callers that give no component get DataBindingUtil's default one.
 * Because the class is abstract, a subclass resolves the views and passes them to the protected
 * constructor, and each field is assigned once.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.DeviceBeneficiarioViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_beneficiario.R;

public abstract class FeatureDeviceBeneficiarioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView deviceBeneficiarioContainer;

  @NonNull
  public final MaterialTextView deviceBeneficiarioEmptyCorpo;

  @NonNull
  public final MaterialTextView deviceBeneficiarioEmptyTitolo;

  @NonNull
  public final ConstraintLayout deviceBeneficiarioEmptyView;

  @NonNull
  public final MaterialTextView deviceBeneficiarioLabel;

  @NonNull
  public final ConstraintLayout deviceBeneficiarioPagina;

  @NonNull
  public final RecyclerView deviceBeneficiarioRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Assigned only by setViewModel and null before that. No code in this class reads it.
   */
  @Bindable
  protected DeviceBeneficiarioViewModel mViewModel;

  /**
   * Views are taken positionally in this order. Four arguments are MaterialTextView and two are
   * ConstraintLayout, so a swapped argument would compile but bind the wrong view to a field.
   */
  protected FeatureDeviceBeneficiarioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView deviceBeneficiarioContainer,
      MaterialTextView deviceBeneficiarioEmptyCorpo,
      MaterialTextView deviceBeneficiarioEmptyTitolo, ConstraintLayout deviceBeneficiarioEmptyView,
      MaterialTextView deviceBeneficiarioLabel, ConstraintLayout deviceBeneficiarioPagina,
      RecyclerView deviceBeneficiarioRecyclerView, CustomProgressBar progressBar) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBeneficiarioContainer = deviceBeneficiarioContainer;
    this.deviceBeneficiarioEmptyCorpo = deviceBeneficiarioEmptyCorpo;
    this.deviceBeneficiarioEmptyTitolo = deviceBeneficiarioEmptyTitolo;
    this.deviceBeneficiarioEmptyView = deviceBeneficiarioEmptyView;
    this.deviceBeneficiarioLabel = deviceBeneficiarioLabel;
    this.deviceBeneficiarioPagina = deviceBeneficiarioPagina;
    this.deviceBeneficiarioRecyclerView = deviceBeneficiarioRecyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the concrete binding and reached from its setVariable when the variable id
   * matches.
   */
  public abstract void setViewModel(@Nullable DeviceBeneficiarioViewModel viewModel);

  @NonNull
  public static FeatureDeviceBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDeviceBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters for the new tree. With attachToRoot true, the tree is
    // also added to root.
    return ViewDataBinding.<FeatureDeviceBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_device_beneficiario, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDeviceBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDeviceBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's top-level parameters stay unresolved. The caller must place
    // getRoot() in a container.
    return ViewDataBinding.<FeatureDeviceBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_device_beneficiario, null, false, component);
  }

  public static FeatureDeviceBeneficiarioBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated feature_device_beneficiario tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDeviceBeneficiarioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library resolved this layout resource to this binding type.
    return (FeatureDeviceBeneficiarioBinding)bind(component, view, R.layout.feature_device_beneficiario);
  }
}
