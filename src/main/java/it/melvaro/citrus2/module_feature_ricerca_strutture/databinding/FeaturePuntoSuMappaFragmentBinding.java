/*
 * Holds typed references to the twelve views of the feature_punto_su_mappa_fragment layout and to
 * a PuntoSuMappaViewModel variable, and offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, both with this
 * layout resource. The data binding runtime therefore picks the concrete subclass and passes the
 * views it finds up through the protected constructor. The overloads that take no component fill
 * it in with DataBindingUtil.getDefaultComponent().
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa.PuntoSuMappaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

/**
 * The class is abstract so the runtime can supply the concrete binding. Callers reach the views
 * through the public final fields, which the constructor assigns once and which are marked
 * non-null.
 */
public abstract class FeaturePuntoSuMappaFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout RicercaPerIndirizzoContainer;

  @NonNull
  public final Button cercaStruttureButton;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final Button puntoSuMappaIndirizzoButton;

  @NonNull
  public final TextInputEditText puntoSuMappaIndirizzoInputField;

  @NonNull
  public final TextInputLayout puntoSuMappaIndirizzoInputLayout;

  @NonNull
  public final TextView puntoSuMappaIndirizzoLabel;

  @NonNull
  public final CardView puntoSuMappaRaggioCard;

  @NonNull
  public final TextView puntoSuMappaRaggioLabel;

  @NonNull
  public final Slider puntoSuMappaRaggioSlider;

  @NonNull
  public final TextView puntoSuMappaRaggioText;

  @NonNull
  public final Button puntoSuMappaRimuoviButton;

  @Bindable
  protected PuntoSuMappaViewModel mViewModel;

  /**
   * The runtime passes the views in the order of these parameters. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FeaturePuntoSuMappaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout RicercaPerIndirizzoContainer,
      Button cercaStruttureButton, CustomProgressBar progressBar, Button puntoSuMappaIndirizzoButton,
      TextInputEditText puntoSuMappaIndirizzoInputField,
      TextInputLayout puntoSuMappaIndirizzoInputLayout, TextView puntoSuMappaIndirizzoLabel,
      CardView puntoSuMappaRaggioCard, TextView puntoSuMappaRaggioLabel,
      Slider puntoSuMappaRaggioSlider, TextView puntoSuMappaRaggioText,
      Button puntoSuMappaRimuoviButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RicercaPerIndirizzoContainer = RicercaPerIndirizzoContainer;
    this.cercaStruttureButton = cercaStruttureButton;
    this.progressBar = progressBar;
    this.puntoSuMappaIndirizzoButton = puntoSuMappaIndirizzoButton;
    this.puntoSuMappaIndirizzoInputField = puntoSuMappaIndirizzoInputField;
    this.puntoSuMappaIndirizzoInputLayout = puntoSuMappaIndirizzoInputLayout;
    this.puntoSuMappaIndirizzoLabel = puntoSuMappaIndirizzoLabel;
    this.puntoSuMappaRaggioCard = puntoSuMappaRaggioCard;
    this.puntoSuMappaRaggioLabel = puntoSuMappaRaggioLabel;
    this.puntoSuMappaRaggioSlider = puntoSuMappaRaggioSlider;
    this.puntoSuMappaRaggioText = puntoSuMappaRaggioText;
    this.puntoSuMappaRimuoviButton = puntoSuMappaRimuoviButton;
  }

  /**
   * The concrete binding implements this. Null is accepted and simply replaces the stored view
   * model.
   */
  public abstract void setViewModel(@Nullable PuntoSuMappaViewModel viewModel);

  /**
   * Inflates a fresh copy of the layout. With attachToRoot true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FeaturePuntoSuMappaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but uses the given component for binding adapters. Null is allowed.
   */
  @NonNull
  @Deprecated
  public static FeaturePuntoSuMappaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturePuntoSuMappaFragmentBinding>inflateInternal(inflater, R.layout.feature_punto_su_mappa_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FeaturePuntoSuMappaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePuntoSuMappaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturePuntoSuMappaFragmentBinding>inflateInternal(inflater, R.layout.feature_punto_su_mappa_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below holds only when that
   * view was inflated from feature_punto_su_mappa_fragment.
   */
  public static FeaturePuntoSuMappaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePuntoSuMappaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturePuntoSuMappaFragmentBinding)bind(component, view, R.layout.feature_punto_su_mappa_fragment);
  }
}
