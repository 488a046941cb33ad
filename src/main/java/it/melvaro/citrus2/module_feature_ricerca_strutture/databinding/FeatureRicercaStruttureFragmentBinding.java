/*
 * Gives typed access to the views of layout R.layout.feature_ricerca_strutture_fragment and to the
 * RicercaStruttureViewModel those views are bound to. Callers get an instance through the static
 * inflate or bind methods. Each passes the layout id to ViewDataBinding and casts the result. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which take an explicit component. The view references are final and fixed in
 * the constructor. The view model is the only mutable state, and it changes only through the
 * abstract setViewModel that a subclass implements.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture.RicercaStruttureViewModel;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

/**
 * Abstract, so this type fixes only the field set and the factory methods, and the work of pushing
 * model values into views lives in the subclass. Code that holds this type reaches each view by
 * field instead of by a lookup at runtime.
 */
public abstract class FeatureRicercaStruttureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteProvincia;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteIndirizzo;

  @NonNull
  public final MaterialButton filter0;

  @NonNull
  public final MaterialButton filter1;

  @NonNull
  public final MaterialButton filter2;

  @NonNull
  public final MaterialButton filter3;

  @NonNull
  public final MaterialButton filter4;

  @NonNull
  public final MaterialButton filter5;

  @NonNull
  public final MaterialButton filter6;

  @NonNull
  public final MaterialButton filter7;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout editTextCognomeNome;

  @NonNull
  public final TextInputLayout editTextComune;

  @NonNull
  public final TextInputEditText formTextView;

  @NonNull
  public final TextInputLayout formTextViewStruttura;

  @NonNull
  public final TextInputLayout editTextProvincia;

  @NonNull
  public final TextInputLayout editTextSpecializzazione;

  @NonNull
  public final TextInputLayout editTextStruttura;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView notaSOS;

  @NonNull
  public final ConstraintLayout opzioniContainer;

  @NonNull
  public final MaterialButton opzioniMedici;

  @NonNull
  public final MaterialButton opzioniStrutture;

  @NonNull
  public final MaterialButtonToggleGroup opzioniToggleGroup;

  @NonNull
  public final ConstraintLayout picLoading;

  @NonNull
  public final ProgressBar picLoadingProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scegliTipologiStruttura2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView servizioRecyclerView;

  @NonNull
  public final ConstraintLayout tipologiaContainer;

  @NonNull
  public final ConstraintLayout tipologiaStrutturaLayout;

  @NonNull
  public final TextView titleTipologiaStruttura;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonPosition;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonRange;

  /**
   * The only bindable state, protected so the subclass can read it when it refreshes views. It may
   * be null, and the subclass then falls back to default values for every view.
   */
  @Bindable
  protected RicercaStruttureViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and must match the number of observed slots
   * the subclass uses (7 in the subclass shown). The parameters are positional and many share a
   * type, such as the ten MaterialButton ones. Swapping two arguments of the same type still
   * compiles but stores the wrong view in a field.
   */
  protected FeatureRicercaStruttureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView autoCompleteProvincia,
      AppCompatAutoCompleteTextView autoCompleteIndirizzo, MaterialButton filter0,
      MaterialButton filter1, MaterialButton filter2, MaterialButton filter3,
      MaterialButton filter4, MaterialButton filter5, MaterialButton filter6,
      MaterialButton filter7, ConstraintLayout container,
      TextInputLayout editTextCognomeNome, TextInputLayout editTextComune, TextInputEditText formTextView,
      TextInputLayout formTextViewStruttura, TextInputLayout editTextProvincia,
      TextInputLayout editTextSpecializzazione, TextInputLayout editTextStruttura,
      ConstraintLayout formContainer, ConstraintLayout locationContainer,
      ConstraintLayout rootLayout, MaterialTextView notaSOS, ConstraintLayout opzioniContainer,
      MaterialButton opzioniMedici, MaterialButton opzioniStrutture,
      MaterialButtonToggleGroup opzioniToggleGroup, ConstraintLayout picLoading,
      ProgressBar picLoadingProgressBar, ProgressBar progressBar,
      TextView scegliTipologiStruttura2, ScrollView scrollView, RecyclerView servizioRecyclerView,
      ConstraintLayout tipologiaContainer, ConstraintLayout tipologiaStrutturaLayout,
      TextView titleTipologiaStruttura, MaterialButtonToggleGroup toggleButtonPosition,
      MaterialButtonToggleGroup toggleButtonRange) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; no view is inspected or modified here, so field order does not matter,
    // only argument order.
    this.autoCompleteProvincia = autoCompleteProvincia;
    this.autoCompleteIndirizzo = autoCompleteIndirizzo;
    this.filter0 = filter0;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.filter6 = filter6;
    this.filter7 = filter7;
    this.container = container;
    this.editTextCognomeNome = editTextCognomeNome;
    this.editTextComune = editTextComune;
    this.formTextView = formTextView;
    this.formTextViewStruttura = formTextViewStruttura;
    this.editTextProvincia = editTextProvincia;
    this.editTextSpecializzazione = editTextSpecializzazione;
    this.editTextStruttura = editTextStruttura;
    this.formContainer = formContainer;
    this.locationContainer = locationContainer;
    this.rootLayout = rootLayout;
    this.notaSOS = notaSOS;
    this.opzioniContainer = opzioniContainer;
    this.opzioniMedici = opzioniMedici;
    this.opzioniStrutture = opzioniStrutture;
    this.opzioniToggleGroup = opzioniToggleGroup;
    this.picLoading = picLoading;
    this.picLoadingProgressBar = picLoadingProgressBar;
    this.progressBar = progressBar;
    this.scegliTipologiStruttura2 = scegliTipologiStruttura2;
    this.scrollView = scrollView;
    this.servizioRecyclerView = servizioRecyclerView;
    this.tipologiaContainer = tipologiaContainer;
    this.tipologiaStrutturaLayout = tipologiaStrutturaLayout;
    this.titleTipologiaStruttura = titleTipologiaStruttura;
    this.toggleButtonPosition = toggleButtonPosition;
    this.toggleButtonRange = toggleButtonRange;
  }

  /**
   * The implementation must do more than store the value: it also has to schedule a rebind so that
   * the views show the new model.
   */
  public abstract void setViewModel(@Nullable RicercaStruttureViewModel viewModel);

  @NonNull
  public static FeatureRicercaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and forwards to the four-argument overload, so both
    // paths inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRicercaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root (attached only when attachToRoot is
    // true) and returns the binding, with its type parameter pinned to this class.
    return ViewDataBinding.<FeatureRicercaStruttureFragmentBinding>inflateInternal(inflater, R.layout.feature_ricerca_strutture_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureRicercaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view starts detached; the forwarded call uses null for
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRicercaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path but with no parent, so the layout parameters of the root
    // view are not resolved against any container.
    return ViewDataBinding.<FeatureRicercaStruttureFragmentBinding>inflateInternal(inflater, R.layout.feature_ricerca_strutture_fragment, null, false, component);
  }

  public static FeatureRicercaStruttureFragmentBinding bind(@NonNull View view) {
    // For a view that already exists; the default component is used, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureRicercaStruttureFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind works on a view tree already inflated from
    // feature_ricerca_strutture_fragment. The cast holds only when the binding returned for that
    // view and layout id is of this type.
    return (FeatureRicercaStruttureFragmentBinding)ViewDataBinding.bind(component, view, R.layout.feature_ricerca_strutture_fragment);
  }
}
