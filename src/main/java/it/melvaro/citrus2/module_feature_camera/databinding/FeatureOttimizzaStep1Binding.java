/*
 * Declares the data-binding type for feature_ottimizza_step1. It exposes public fields for a
 * CropImageView from the edmodo cropper library, a MaterialTextView header, a MaterialButton
 * proseguiButton and an ImageButton rotateButton, plus a bindable OttimizzaStep1ViewModel slot.
 * Static inflate and bind calls go through ViewDataBinding and DataBindingUtil. Those create the
 * concrete class registered for this layout and return it as this abstract type, which leaves
 * setViewModel to the subclass.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.theartofdev.edmodo.cropper.CropImageView;

import it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep1ViewModel;
import it.melvaro.citrus2.module_feature_camera.R;

public abstract class FeatureOttimizzaStep1Binding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialButton proseguiButton;

  @NonNull
  public final ImageButton rotateButton;

  @Bindable
  protected OttimizzaStep1ViewModel mViewModel;

  /**
   * Only stores the already resolved views; the superclass keeps the component, root and
   * observable-field count.
   */
  protected FeatureOttimizzaStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CropImageView cropImageView, MaterialTextView header,
      MaterialButton proseguiButton, ImageButton rotateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.header = header;
    this.proseguiButton = proseguiButton;
    this.rotateButton = rotateButton;
  }

  /**
   * Implemented by the concrete binding, which chooses whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OttimizzaStep1ViewModel viewModel);

  @NonNull
  public static FeatureOttimizzaStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless the application registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and builds the binding matching this layout id,
    // honouring root and attachToRoot as LayoutInflater would.
    return ViewDataBinding.<FeatureOttimizzaStep1Binding>inflateInternal(inflater, R.layout.feature_ottimizza_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureOttimizzaStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the tree is inflated detached and never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with a null root and attachToRoot false; marked deprecated like the other
    // overloads that take an explicit component.
    return ViewDataBinding.<FeatureOttimizzaStep1Binding>inflateInternal(inflater, R.layout.feature_ottimizza_step1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type for a view already inflated from
    // this layout.
    return (FeatureOttimizzaStep1Binding)bind(component, view, R.layout.feature_ottimizza_step1);
  }

  @NonNull
  public static FeatureOttimizzaStep1Binding bind(@NonNull View view) {
    // The usual entry point for binding an existing view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
