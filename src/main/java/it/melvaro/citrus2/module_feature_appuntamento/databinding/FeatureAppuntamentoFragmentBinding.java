/*
 * Declares the typed binding for the appointment fragment layout: one final public field per view
 * with an id, plus the bindable view model that the concrete subclass reads on each binding pass.
 * Instances come either from the static inflate methods, which pass
 * R.layout.feature_appuntamento_fragment to ViewDataBinding.inflateInternal, or from bind, which
 * wraps an already inflated view. In this module the concrete binding is
 * FeatureAppuntamentoFragmentBindingImpl, which DataBinderMapperImpl creates once the root tag
 * matches; that class fills these fields and implements setViewmodel.
 */
package it.melvaro.citrus2.module_feature_appuntamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoViewModel;
import it.melvaro.citrus2.module_feature_appuntamento.R;

public abstract class FeatureAppuntamentoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appuntamentoAvviso;

  @NonNull
  public final TextView appuntamentoAvvisoPP;

  @NonNull
  public final Button appuntamentoConferma;

  @NonNull
  public final ConstraintLayout appuntamentoDataContainer;

  @NonNull
  public final TextView appuntamentoDataFine;

  @NonNull
  public final View appuntamentoDataFineSeparatore;

  @NonNull
  public final TextView appuntamentoDataFineText;

  @NonNull
  public final TextView appuntamentoDataInizio;

  @NonNull
  public final View appuntamentoDataInizioSeparatore;

  @NonNull
  public final TextView appuntamentoDataInizioText;

  @NonNull
  public final TextView appuntamentoDataText;

  @NonNull
  public final TextView appuntamentoDataTitolo;

  @NonNull
  public final TextView appuntamentoDomanda;

  @NonNull
  public final ConstraintLayout appuntamentoDomandaContainer;

  @NonNull
  public final Button appuntamentoNo;

  @NonNull
  public final ConstraintLayout appuntamentoNoContainer;

  @NonNull
  public final MaterialCardView appuntamentoNoIntervalloContainer;

  @NonNull
  public final TextView appuntamentoNoOraText;

  @NonNull
  public final TextView appuntamentoOrario;

  @NonNull
  public final TextView appuntamentoPreavviso;

  @NonNull
  public final Button appuntamentoSi;

  @NonNull
  public final ConstraintLayout appuntamentoSiContainer;

  @NonNull
  public final View appuntamentoSiDataTitoloSeparatore;

  @NonNull
  public final TextView appuntamentoSiOraText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * Read by FeatureAppuntamentoFragmentBindingImpl on every binding pass. It may be null, and then
   * the date and time texts are cleared and the three notice views become GONE.
   */
  @Bindable
  protected AppuntamentoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass
   * passes 4, one per LiveData it watches. Each view argument is stored as given, so callers must
   * pass views in exactly this parameter order.
   */
  protected FeatureAppuntamentoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appuntamentoAvviso, TextView appuntamentoAvvisoPP,
      Button appuntamentoConferma, ConstraintLayout appuntamentoDataContainer,
      TextView appuntamentoDataFine, View appuntamentoDataFineSeparatore,
      TextView appuntamentoDataFineText, TextView appuntamentoDataInizio,
      View appuntamentoDataInizioSeparatore, TextView appuntamentoDataInizioText,
      TextView appuntamentoDataText, TextView appuntamentoDataTitolo,
      TextView appuntamentoDomanda, ConstraintLayout appuntamentoDomandaContainer,
      Button appuntamentoNo, ConstraintLayout appuntamentoNoContainer,
      MaterialCardView appuntamentoNoIntervalloContainer, TextView appuntamentoNoOraText,
      TextView appuntamentoOrario, TextView appuntamentoPreavviso, Button appuntamentoSi,
      ConstraintLayout appuntamentoSiContainer, View appuntamentoSiDataTitoloSeparatore,
      TextView appuntamentoSiOraText, View divider, MaterialCardView materialCardView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appuntamentoAvviso = appuntamentoAvviso;
    this.appuntamentoAvvisoPP = appuntamentoAvvisoPP;
    this.appuntamentoConferma = appuntamentoConferma;
    this.appuntamentoDataContainer = appuntamentoDataContainer;
    this.appuntamentoDataFine = appuntamentoDataFine;
    this.appuntamentoDataFineSeparatore = appuntamentoDataFineSeparatore;
    this.appuntamentoDataFineText = appuntamentoDataFineText;
    this.appuntamentoDataInizio = appuntamentoDataInizio;
    this.appuntamentoDataInizioSeparatore = appuntamentoDataInizioSeparatore;
    this.appuntamentoDataInizioText = appuntamentoDataInizioText;
    this.appuntamentoDataText = appuntamentoDataText;
    this.appuntamentoDataTitolo = appuntamentoDataTitolo;
    this.appuntamentoDomanda = appuntamentoDomanda;
    this.appuntamentoDomandaContainer = appuntamentoDomandaContainer;
    this.appuntamentoNo = appuntamentoNo;
    this.appuntamentoNoContainer = appuntamentoNoContainer;
    this.appuntamentoNoIntervalloContainer = appuntamentoNoIntervalloContainer;
    this.appuntamentoNoOraText = appuntamentoNoOraText;
    this.appuntamentoOrario = appuntamentoOrario;
    this.appuntamentoPreavviso = appuntamentoPreavviso;
    this.appuntamentoSi = appuntamentoSi;
    this.appuntamentoSiContainer = appuntamentoSiContainer;
    this.appuntamentoSiDataTitoloSeparatore = appuntamentoSiDataTitoloSeparatore;
    this.appuntamentoSiOraText = appuntamentoSiOraText;
    this.divider = divider;
    this.materialCardView2 = materialCardView2;
  }

  /**
   * FeatureAppuntamentoFragmentBindingImpl stores the value, sets its view model dirty bit and
   * schedules a rebind, so the views are refreshed by that scheduled pass rather than inside this
   * call.
   */
  public abstract void setViewmodel(@Nullable AppuntamentoViewModel viewmodel);

  @NonNull
  public static FeatureAppuntamentoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAppuntamentoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked type argument relies on DataBinderMapperImpl building
    // FeatureAppuntamentoFragmentBindingImpl for this layout id.
    return ViewDataBinding.<FeatureAppuntamentoFragmentBinding>inflateInternal(inflater, R.layout.feature_appuntamento_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureAppuntamentoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAppuntamentoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureAppuntamentoFragmentBinding>inflateInternal(inflater, R.layout.feature_appuntamento_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. A view with no tag fails with "view must have
   * a tag", and a view with any tag other than "layout/feature_appuntamento_fragment_0" fails with
   * IllegalArgumentException.
   */
  public static FeatureAppuntamentoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAppuntamentoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the only object the mapper builds for this layout id is
    // FeatureAppuntamentoFragmentBindingImpl.
    return (FeatureAppuntamentoFragmentBinding)bind(component, view, R.layout.feature_appuntamento_fragment);
  }
}
