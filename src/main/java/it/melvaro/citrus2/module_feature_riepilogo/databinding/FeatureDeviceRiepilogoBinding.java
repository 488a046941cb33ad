/*
 * Declares the bound-view contract for the feature_device_riepilogo layout: thirteen child views
 * exposed as final fields and a bindable RiepilogoDeviceViewModel reference whose setter is left
 * to subclasses. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. They use DataBindingUtil's default component unless a deprecated
 * overload receives one. FeatureDeviceRiepilogoBindingImpl extends this class, fills these fields
 * from its bindings array and keeps the texts in step with the view model.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_riepilogo.R;

public abstract class FeatureDeviceRiepilogoBinding extends ViewDataBinding {
  /**
   * Binding of the included privacy layout; FeatureDeviceRiepilogoBindingImpl passes null here
   * when slot 5 of its bindings array holds no view.
   */
  @NonNull
  public final LayoutPrivacyBinding layoutPrivacy;

  /**
   * Editable field that FeatureDeviceRiepilogoBindingImpl two-way binds to the view model's nota
   * LiveData.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final MaterialCardView beneficiarioCard;

  @NonNull
  public final View beneficiarioSeparator;

  @NonNull
  public final MaterialTextView beneficiarioTitle;

  @NonNull
  public final MaterialButton inviaButton;

  @NonNull
  public final MaterialCardView noteCard;

  @NonNull
  public final View noteSeparator;

  @NonNull
  public final MaterialTextView noteTitle;

  /**
   * Found under R.id.riepilogoPrestazione in the Impl's id table. The text showing the prestazione
   * name is a different view, private to the Impl.
   */
  @NonNull
  public final MaterialCardView prestazioneCard;

  @NonNull
  public final View prestazioneSeparator;

  @NonNull
  public final MaterialTextView prestazioneTitle;

  /**
   * Read by the Impl's executeBindings and inverse listeners; a null model is allowed and leaves
   * the bound texts set to null.
   */
  @Bindable
  protected RiepilogoDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 3,
   * one per LiveData it observes.
   */
  protected FeatureDeviceRiepilogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPrivacyBinding layoutPrivacy, TextInputEditText inputField,
      CustomProgressBar progressBar, MaterialCardView beneficiarioCard,
      View beneficiarioSeparator, MaterialTextView beneficiarioTitle, MaterialButton inviaButton,
      MaterialCardView noteCard, View noteSeparator, MaterialTextView noteTitle,
      MaterialCardView prestazioneCard, View prestazioneSeparator,
      MaterialTextView prestazioneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrivacy = layoutPrivacy;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.beneficiarioCard = beneficiarioCard;
    this.beneficiarioSeparator = beneficiarioSeparator;
    this.beneficiarioTitle = beneficiarioTitle;
    this.inviaButton = inviaButton;
    this.noteCard = noteCard;
    this.noteSeparator = noteSeparator;
    this.noteTitle = noteTitle;
    this.prestazioneCard = prestazioneCard;
    this.prestazioneSeparator = prestazioneSeparator;
    this.prestazioneTitle = prestazioneTitle;
  }

  /**
   * Subclasses store the model and schedule a rebind here; views change only when the bindings
   * next execute.
   */
  public abstract void setViewModel(@Nullable RiepilogoDeviceViewModel viewModel);

  @NonNull
  public static FeatureDeviceRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; root and attachToRoot act as they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDeviceRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to the library unchanged; the result is typed by the
    // explicit type argument.
    return ViewDataBinding.<FeatureDeviceRiepilogoBinding>inflateInternal(inflater, R.layout.feature_device_riepilogo, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDeviceRiepilogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null root, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDeviceRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureDeviceRiepilogoBinding>inflateInternal(inflater, R.layout.feature_device_riepilogo, null, false, component);
  }

  public static FeatureDeviceRiepilogoBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view should come from
    // feature_device_riepilogo, whose id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDeviceRiepilogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, hence the cast to this type.
    return (FeatureDeviceRiepilogoBinding)bind(component, view, R.layout.feature_device_riepilogo);
  }
}
