/*
 * Declares the typed view fields and the view-model variable for the prescription-pathology
 * screen's data-binding layout, leaving the binding logic to a generated subclass. Callers get an
 * instance through the static inflate or bind methods. These delegate to the data-binding library
 * and use the default binding component unless one is passed. After creation, setViewModel
 * supplies the view model whose values the subclass pushes into the views and receives back from
 * them.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia.PrescrizionePatologiaViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Abstract because setViewModel and the rebinding logic live in the subclass that the library
 * creates for this layout.
 */
public abstract class FeaturePrescrizionePatologiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confermaButton;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextInputLayout patologiaInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView patologiaTextView;

  @NonNull
  public final TextInputLayout prestazioneInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView prestazioneTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Holds the view model last passed to setViewModel; it may be null, and the subclass then skips
   * every read from it.
   */
  @Bindable
  protected PrescrizionePatologiaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the subclass passes in the views already looked up, in the order they are stored below.
   */
  protected FeaturePrescrizionePatologiaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confermaButton, View divider5, View divider6,
      ConstraintLayout linearLayout, MaterialCardView materialCardView,
      MaterialCardView materialCardView2, TextInputLayout patologiaInputLayout,
      AppCompatAutoCompleteTextView patologiaTextView, TextInputLayout prestazioneInputLayout,
      AppCompatAutoCompleteTextView prestazioneTextView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confermaButton = confermaButton;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.linearLayout = linearLayout;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.patologiaInputLayout = patologiaInputLayout;
    this.patologiaTextView = patologiaTextView;
    this.prestazioneInputLayout = prestazioneInputLayout;
    this.prestazioneTextView = prestazioneTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PrescrizionePatologiaViewModel viewModel);

  @NonNull
  public static FeaturePrescrizionePatologiaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrescrizionePatologiaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FeaturePrescrizionePatologiaFragmentBinding>inflateInternal(inflater, R.layout.feature_prescrizione_patologia_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePrescrizionePatologiaFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePrescrizionePatologiaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeaturePrescrizionePatologiaFragmentBinding>inflateInternal(inflater, R.layout.feature_prescrizione_patologia_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FeaturePrescrizionePatologiaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePrescrizionePatologiaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through the library and casts it to this type.
    return (FeaturePrescrizionePatologiaFragmentBinding)bind(component, view, R.layout.feature_prescrizione_patologia_fragment);
  }
}
