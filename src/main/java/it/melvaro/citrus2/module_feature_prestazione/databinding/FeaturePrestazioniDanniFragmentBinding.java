/*
 * Exposes typed references to the views of the feature_prestazioni_danni_fragment layout, plus a
 * slot for a PrestazioniDanniViewModel, on top of the androidx ViewDataBinding base class. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. A subclass then passes the matching view instances to the protected
 * constructor. The public view fields are final and set once there, so callers read them directly
 * after inflation, and the view model reaches mViewModel only through setViewModel.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.PrestazioniDanniViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeaturePrestazioniDanniFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView aggiuntiContainer;

  @NonNull
  public final MaterialTextView aggiuntiEmptyView;

  @NonNull
  public final RecyclerView aggiuntiRecyclerView;

  @NonNull
  public final MaterialTextView aggiuntiTitleView;

  @NonNull
  public final Button invioButton;

  @NonNull
  public final MaterialTextView prestazioniLabel;

  @NonNull
  public final MaterialCardView prestazioniContainer;

  @NonNull
  public final RecyclerView prestazioniRecyclerView;

  @NonNull
  public final TextInputLayout ricercaLayout;

  @NonNull
  public final TextInputEditText ricercaTextInput;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Holds the last value given to setViewModel; whether setting it also marks the binding dirty or
   * schedules a rebind is decided by the subclass.
   */
  @Bindable
  protected PrestazioniDanniViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields it tracks.
   * Each view argument is stored as given in its final field without any check, so the subclass
   * must pass them in this exact order.
   */
  protected FeaturePrestazioniDanniFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView aggiuntiContainer, MaterialTextView aggiuntiEmptyView,
      RecyclerView aggiuntiRecyclerView, MaterialTextView aggiuntiTitleView, Button invioButton,
      MaterialTextView prestazioniLabel, MaterialCardView prestazioniContainer,
      RecyclerView prestazioniRecyclerView, TextInputLayout ricercaLayout,
      TextInputEditText ricercaTextInput, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiuntiContainer = aggiuntiContainer;
    this.aggiuntiEmptyView = aggiuntiEmptyView;
    this.aggiuntiRecyclerView = aggiuntiRecyclerView;
    this.aggiuntiTitleView = aggiuntiTitleView;
    this.invioButton = invioButton;
    this.prestazioniLabel = prestazioniLabel;
    this.prestazioniContainer = prestazioniContainer;
    this.prestazioniRecyclerView = prestazioniRecyclerView;
    this.ricercaLayout = ricercaLayout;
    this.ricercaTextInput = ricercaTextInput;
    this.progressBar = progressBar;
  }

  /**
   * The Impl in this package stores the value and nothing more.
   */
  public abstract void setViewModel(@Nullable PrestazioniDanniViewModel viewModel);

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the inflated hierarchy is added to it.
   */
  @NonNull
  public static FeaturePrestazioniDanniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component; the non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioniDanniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioniDanniFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazioni_danni_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FeaturePrestazioniDanniFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which is why the result is
   * never attached.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioniDanniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePrestazioniDanniFragmentBinding>inflateInternal(inflater, R.layout.feature_prestazioni_danni_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast holds only when that view was inflated from
   * feature_prestazioni_danni_fragment.
   */
  @NonNull
  @Deprecated
  public static FeaturePrestazioniDanniFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeaturePrestazioniDanniFragmentBinding)bind(component, view, R.layout.feature_prestazioni_danni_fragment);
  }

  /**
   * Preferred way to wrap an existing view of this layout, using the default component.
   */
  @NonNull
  public static FeaturePrestazioniDanniFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
