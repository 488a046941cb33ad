/*
 * Declares the data-binding type for feature_ottimizza_step2. It exposes a MaterialButton
 * confermaButton, a MaterialTextView header and an ImageView, plus a bindable
 * OttimizzaStep2ViewModel slot. The static inflate and bind helpers route through ViewDataBinding
 * and DataBindingUtil. Those create the concrete class for this layout id and return it typed as
 * this class, which leaves setViewModel to the subclass.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep2ViewModel;
import it.melvaro.citrus2.module_feature_camera.R;

public abstract class FeatureOttimizzaStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confermaButton;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected OttimizzaStep2ViewModel mViewModel;

  /**
   * Stores the three views handed in by the concrete subclass; the superclass keeps the root and
   * the tracked field count.
   */
  protected FeatureOttimizzaStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confermaButton, MaterialTextView header,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confermaButton = confermaButton;
    this.header = header;
    this.imageView = imageView;
  }

  /**
   * The concrete subclass decides whether assigning the model updates any view.
   */
  public abstract void setViewModel(@Nullable OttimizzaStep2ViewModel viewModel);

  @NonNull
  public static FeatureOttimizzaStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the application registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its registered binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FeatureOttimizzaStep2Binding>inflateInternal(inflater, R.layout.feature_ottimizza_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureOttimizzaStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<FeatureOttimizzaStep2Binding>inflateInternal(inflater, R.layout.feature_ottimizza_step2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeatureOttimizzaStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the library returns for a view inflated from
    // this layout.
    return (FeatureOttimizzaStep2Binding)bind(component, view, R.layout.feature_ottimizza_step2);
  }

  @NonNull
  public static FeatureOttimizzaStep2Binding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
