/*
 * Holds typed references to the views of the feature_impostazioni_fragment layout, three buttons,
 * two texts and four separators, plus a slot for an ImpostazioniViewModel. All static factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.feature_impostazioni_fragment. The concrete subclass that comes back passes each found
 * view into the protected constructor. Callers read the final fields and provide the view model
 * through setViewModel.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.melvaro.citrus2.feature.menu.presentation.impostazioni.ImpostazioniViewModel;
import it.melvaro.citrus2.module_feature_menu.R;

/**
 * Abstract, so only the factories can produce instances, and the subclass supplies setViewModel.
 */
public abstract class FeatureImpostazioniFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps referring to the view
   * found when the layout was mapped.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @Bindable
  protected ImpostazioniViewModel mViewModel;

  /**
   * Arguments are positional, and several share a type: four View separators and three
   * MaterialButton arguments. Swapping two of the same type would compile but attach each field to
   * the wrong view.
   */
  protected FeatureImpostazioniFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, TextView firstText, TextView secondText,
      View firstSeparator, View secondSeparator, View thirdSeparator, View fourthSeparator,
      MaterialButton firstButton, MaterialButton secondButton) {
    // The local field count sizes the base class's table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    this.thirdSeparator = thirdSeparator;
    this.fourthSeparator = fourthSeparator;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Null is accepted; what setting a value triggers depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ImpostazioniViewModel viewModel);

  @NonNull
  public static FeatureImpostazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureImpostazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true, and returns the binding of the inflated
    // layout's root either way.
    return ViewDataBinding.<FeatureImpostazioniFragmentBinding>inflateInternal(inflater, R.layout.feature_impostazioni_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureImpostazioniFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureImpostazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view tree detached.
    return ViewDataBinding.<FeatureImpostazioniFragmentBinding>inflateInternal(inflater, R.layout.feature_impostazioni_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeatureImpostazioniFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result. The view must be the root of this layout.
    return (FeatureImpostazioniFragmentBinding)bind(component, view, R.layout.feature_impostazioni_fragment);
  }

  @NonNull
  public static FeatureImpostazioniFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
