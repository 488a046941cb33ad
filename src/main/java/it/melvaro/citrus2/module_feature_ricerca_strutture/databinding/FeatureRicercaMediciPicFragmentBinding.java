/*
 * Declares typed handles to the seven views of feature_ricerca_medici_pic_fragment and to a
 * RicercaMediciPicViewModel variable, along with the static entry points that inflate that layout
 * or bind an existing view to it. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads use
 * ViewDataBinding.bind. The runtime therefore creates the concrete subclass and hands the located
 * views up through the protected constructor.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

/**
 * The class is abstract so the runtime supplies the implementation, which wires the view model's
 * LiveData to nomeInput, specializzazioneInput and clearButton.
 */
public abstract class FeatureRicercaMediciPicFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout nomeLayout;

  @NonNull
  public final TextInputEditText nomeInput;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final TextInputLayout specializzazioneLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView specializzazioneInput;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Holds the view model given to setViewModel and stays null until one is set. The implementation
   * reads it on every binding pass and on every edit.
   */
  @Bindable
  protected RicercaMediciPicViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive in parameter order and
   * each is stored once.
   */
  protected FeatureRicercaMediciPicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextInputLayout nomeLayout,
      TextInputEditText nomeInput, MaterialButton clearButton,
      TextInputLayout specializzazioneLayout, AppCompatAutoCompleteTextView specializzazioneInput,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.nomeLayout = nomeLayout;
    this.nomeInput = nomeInput;
    this.clearButton = clearButton;
    this.specializzazioneLayout = specializzazioneLayout;
    this.specializzazioneInput = specializzazioneInput;
    this.progressBar = progressBar;
  }

  /**
   * Setting the view model is what triggers a rebind in the implementation. Null is accepted, and
   * the next pass then shows empty inputs.
   */
  public abstract void setViewModel(@Nullable RicercaMediciPicViewModel viewModel);

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FeatureRicercaMediciPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRicercaMediciPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Null component is allowed and means no custom binding adapters.
    return ViewDataBinding.<FeatureRicercaMediciPicFragmentBinding>inflateInternal(inflater, R.layout.feature_ricerca_medici_pic_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static FeatureRicercaMediciPicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRicercaMediciPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureRicercaMediciPicFragmentBinding>inflateInternal(inflater, R.layout.feature_ricerca_medici_pic_fragment, null, false, component);
  }

  /**
   * The view must come from feature_ricerca_medici_pic_fragment for the cast below to hold.
   */
  public static FeatureRicercaMediciPicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureRicercaMediciPicFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeatureRicercaMediciPicFragmentBinding)bind(component, view, R.layout.feature_ricerca_medici_pic_fragment);
  }
}
