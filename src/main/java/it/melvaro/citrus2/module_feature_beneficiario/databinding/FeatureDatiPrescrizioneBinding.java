/*
 * Declares the typed handle for the feature_dati_prescrizione layout. Public final fields hold the
 * views of the diagnosi, prescrizione, prestazione and seguito cards, plus the prosegui button and
 * the progress bar, and a bindable field holds the DatiPrescrizioneViewModel. The static inflate
 * methods build a new view tree together with its binding, and the bind methods wrap a view tree
 * that is already inflated. All of these go through ViewDataBinding, using DataBindingUtil's
 * default component unless the caller passes one. The concrete subclass fills the fields through
 * the protected constructor and implements setViewModel, which drives all later view updates.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel;
import it.melvaro.citrus2.module_feature_beneficiario.R;

/**
 * Abstract, so the view wiring and the view-model handling live in the subclass. Callers keep this
 * type and get instances only from the static factories, because the constructor is protected.
 */
public abstract class FeatureDatiPrescrizioneBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null. Each is assigned exactly once, in the constructor,
   * from the matching argument.
   */
  @NonNull
  public final MaterialCardView diagnosiContainer;

  @NonNull
  public final View diagnosiSeparator;

  @NonNull
  public final TextInputLayout diagnosiInputLayout;

  @NonNull
  public final TextView diagnosiTitle;

  /**
   * The subclass shows this subtitle when the view model's getMostraSubtitle is true and sets it
   * GONE otherwise.
   */
  @NonNull
  public final MaterialTextView prescrizioneSubtitle;

  /**
   * The subclass keeps this dropdown's text in two-way sync with the view model's
   * getNomeBeneficiario LiveData.
   */
  @NonNull
  public final AutoCompleteTextView prescrizioneDropdown;

  @NonNull
  public final TextInputLayout beneficiarioInputLayout;

  @NonNull
  public final MaterialCardView prescrizioneContainer;

  /**
   * The subclass keeps this field's text in two-way sync with the view model's
   * getNumeroPrescrizione LiveData.
   */
  @NonNull
  public final TextInputEditText prescrizioneEditText;

  @NonNull
  public final TextInputLayout dataInputLayout;

  @NonNull
  public final TextInputLayout medicoInputLayout;

  @NonNull
  public final TextInputLayout numeroInputLayout;

  @NonNull
  public final View prescrizioneSeparator;

  @NonNull
  public final TextView prescrizioneTitle;

  @NonNull
  public final MaterialCardView prestazioneContainer;

  @NonNull
  public final View prestazioneSeparator;

  @NonNull
  public final TextInputLayout prestazioneInputLayout;

  @NonNull
  public final TextView prestazioneTitle;

  @NonNull
  public final MaterialButton proseguiButton;

  /**
   * The subclass makes this card VISIBLE or GONE from the view model's getMostraSeguito.
   */
  @NonNull
  public final MaterialCardView seguitoContainer;

  @NonNull
  public final MaterialButton infortunioButton;

  @NonNull
  public final MaterialButton patologiaButton;

  @NonNull
  public final View seguitoSeparator;

  @NonNull
  public final TextView seguitoTitle;

  @NonNull
  public final MaterialButtonToggleGroup seguitoToggleGroup;

  @NonNull
  public final TextView prestazioneSeguitoErrorText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setViewModel is called. While it is null, a rebind gives the bound text fields null
   * text and hides the subtitle and the seguito card, and text the user types is not stored
   * anywhere.
   */
  @Bindable
  @Nullable
  protected DatiPrescrizioneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers LiveData in. The
   * view arguments come in the same order as the fields.
   */
  protected FeatureDatiPrescrizioneBinding(
      @NonNull Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull MaterialCardView diagnosiContainer,
      @NonNull View diagnosiSeparator,
      @NonNull TextInputLayout diagnosiInputLayout,
      @NonNull TextView diagnosiTitle,
      @NonNull MaterialTextView prescrizioneSubtitle,
      @NonNull AutoCompleteTextView prescrizioneDropdown,
      @NonNull TextInputLayout beneficiarioInputLayout,
      @NonNull MaterialCardView prescrizioneContainer,
      @NonNull TextInputEditText prescrizioneEditText,
      @NonNull TextInputLayout dataInputLayout,
      @NonNull TextInputLayout medicoInputLayout,
      @NonNull TextInputLayout numeroInputLayout,
      @NonNull View prescrizioneSeparator,
      @NonNull TextView prescrizioneTitle,
      @NonNull MaterialCardView prestazioneContainer,
      @NonNull View prestazioneSeparator,
      @NonNull TextInputLayout prestazioneInputLayout,
      @NonNull TextView prestazioneTitle,
      @NonNull MaterialButton proseguiButton,
      @NonNull MaterialCardView seguitoContainer,
      @NonNull MaterialButton infortunioButton,
      @NonNull MaterialButton patologiaButton,
      @NonNull View seguitoSeparator,
      @NonNull TextView seguitoTitle,
      @NonNull MaterialButtonToggleGroup seguitoToggleGroup,
      @NonNull TextView prestazioneSeguitoErrorText,
      @NonNull ProgressBar progressBar) {
    // The base class is set up first, with the root and the observer slots, and only then are the
    // fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosiContainer = diagnosiContainer;
    this.diagnosiSeparator = diagnosiSeparator;
    this.diagnosiInputLayout = diagnosiInputLayout;
    this.diagnosiTitle = diagnosiTitle;
    this.prescrizioneSubtitle = prescrizioneSubtitle;
    this.prescrizioneDropdown = prescrizioneDropdown;
    this.beneficiarioInputLayout = beneficiarioInputLayout;
    this.prescrizioneContainer = prescrizioneContainer;
    this.prescrizioneEditText = prescrizioneEditText;
    this.dataInputLayout = dataInputLayout;
    this.medicoInputLayout = medicoInputLayout;
    this.numeroInputLayout = numeroInputLayout;
    this.prescrizioneSeparator = prescrizioneSeparator;
    this.prescrizioneTitle = prescrizioneTitle;
    this.prestazioneContainer = prestazioneContainer;
    this.prestazioneSeparator = prestazioneSeparator;
    this.prestazioneInputLayout = prestazioneInputLayout;
    this.prestazioneTitle = prestazioneTitle;
    this.proseguiButton = proseguiButton;
    this.seguitoContainer = seguitoContainer;
    this.infortunioButton = infortunioButton;
    this.patologiaButton = patologiaButton;
    this.seguitoSeparator = seguitoSeparator;
    this.seguitoTitle = seguitoTitle;
    this.seguitoToggleGroup = seguitoToggleGroup;
    this.prestazioneSeguitoErrorText = prestazioneSeguitoErrorText;
    this.progressBar = progressBar;
  }

  /**
   * Stores the model and schedules a rebind in the subclass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable DatiPrescrizioneViewModel viewModel);

  @NonNull
  public static FeatureDatiPrescrizioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDatiPrescrizioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and builds the binding. The component is handed on to the subclass constructor.
    return ViewDataBinding.<FeatureDatiPrescrizioneBinding>inflateInternal(inflater, R.layout.feature_dati_prescrizione, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDatiPrescrizioneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDatiPrescrizioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no parent layout params and is not attached, so the caller
    // has to add it to a parent.
    return ViewDataBinding.<FeatureDatiPrescrizioneBinding>inflateInternal(inflater, R.layout.feature_dati_prescrizione, null, false, component);
  }

  public static FeatureDatiPrescrizioneBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDatiPrescrizioneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for an existing view of this layout. The cast assumes that view
    // came from feature_dati_prescrizione.
    return (FeatureDatiPrescrizioneBinding)bind(component, view, R.layout.feature_dati_prescrizione);
  }
}
