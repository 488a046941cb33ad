/*
 * Holds typed references to the ten named views of the feature_ddr_beneficiario layout and a
 * bindable DdrBeneficiarioViewModel slot, and offers static entry points that create or recover
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * resource, and each bind overload ends in ViewDataBinding.bind with the same resource. Callers
 * that give no component get DataBindingUtil's default one. The class is abstract: a subclass
 * finds the views and hands them to the protected constructor, which sets every field exactly
 * once.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.DdrBeneficiarioViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_beneficiario.R;

public abstract class FeatureDdrBeneficiarioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView beneficiarioAvviso1;

  @NonNull
  public final MaterialTextView beneficiarioAvviso2;

  @NonNull
  public final MaterialCardView beneficiarioContainer;

  @NonNull
  public final MaterialTextView beneficiarioEmptyCorpo;

  @NonNull
  public final MaterialTextView beneficiarioEmptyTitolo;

  @NonNull
  public final ConstraintLayout beneficiarioEmptyView;

  @NonNull
  public final ConstraintLayout beneficiarioPagina;

  @NonNull
  public final RecyclerView beneficiarioRecyclerView;

  @NonNull
  public final TextView beneficiarioTitle;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Set only through setViewModel and null until then. Nothing in this base class reads it.
   */
  @Bindable
  protected DdrBeneficiarioViewModel mViewModel;

  /**
   * The view arguments arrive in this declared order, which differs from the subclass's slot
   * order. A caller must match them by position, because several arguments share the
   * MaterialTextView or ConstraintLayout type and a swap would still compile.
   */
  protected FeatureDdrBeneficiarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView beneficiarioAvviso1, MaterialTextView beneficiarioAvviso2,
      MaterialCardView beneficiarioContainer, MaterialTextView beneficiarioEmptyCorpo,
      MaterialTextView beneficiarioEmptyTitolo, ConstraintLayout beneficiarioEmptyView,
      ConstraintLayout beneficiarioPagina, RecyclerView beneficiarioRecyclerView,
      TextView beneficiarioTitle, CustomProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiarioAvviso1 = beneficiarioAvviso1;
    this.beneficiarioAvviso2 = beneficiarioAvviso2;
    this.beneficiarioContainer = beneficiarioContainer;
    this.beneficiarioEmptyCorpo = beneficiarioEmptyCorpo;
    this.beneficiarioEmptyTitolo = beneficiarioEmptyTitolo;
    this.beneficiarioEmptyView = beneficiarioEmptyView;
    this.beneficiarioPagina = beneficiarioPagina;
    this.beneficiarioRecyclerView = beneficiarioRecyclerView;
    this.beneficiarioTitle = beneficiarioTitle;
    this.progressBar = progressBar;
  }

  /**
   * The concrete binding implements this, and its setVariable forwards the matching variable id
   * here.
   */
  public abstract void setViewModel(@Nullable DdrBeneficiarioViewModel viewModel);

  @NonNull
  public static FeatureDdrBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null when the application never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDdrBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the new tree. When attachToRoot is true, the tree is
    // also added to root.
    return ViewDataBinding.<FeatureDdrBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_ddr_beneficiario, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDdrBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDdrBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the layout's top-level parameters are not resolved
    // against any container. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FeatureDdrBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_ddr_beneficiario, null, false, component);
  }

  public static FeatureDdrBeneficiarioBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated feature_ddr_beneficiario tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrBeneficiarioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing a binding for this layout resource. A view from
    // another layout does not yield this type.
    return (FeatureDdrBeneficiarioBinding)bind(component, view, R.layout.feature_ddr_beneficiario);
  }
}
