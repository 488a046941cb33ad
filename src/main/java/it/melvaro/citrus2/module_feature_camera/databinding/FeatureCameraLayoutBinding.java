/*
 * Declares the data-binding type for feature_camera_layout. It exposes public fields for a
 * ConstraintLayout, a PreviewView, an ImageView, a MaterialButton shutter and two Buttons,
 * riprovaButton and usaFotoButton, plus a bindable CameraViewModel slot. The static inflate and
 * bind methods delegate to ViewDataBinding and DataBindingUtil. Those look up the concrete class
 * registered for the layout id and return it cast to this abstract type, which leaves
 * setCameraViewModel to that subclass.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.melvaro.citrus2.feature.camera.presentation.camera.CameraViewModel;
import it.melvaro.citrus2.module_feature_camera.R;

public abstract class FeatureCameraLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button riprovaButton;

  @NonNull
  public final MaterialButton shutterButton;

  @NonNull
  public final Button usaFotoButton;

  @Bindable
  protected CameraViewModel mCameraViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments arrive
   * already resolved from the layout and are only stored here.
   */
  protected FeatureCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView previewImageView, PreviewView previewView,
      Button riprovaButton, MaterialButton shutterButton, Button usaFotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewImageView = previewImageView;
    this.previewView = previewView;
    this.riprovaButton = riprovaButton;
    this.shutterButton = shutterButton;
    this.usaFotoButton = usaFotoButton;
  }

  /**
   * Each concrete binding supplies this setter, which decides whether assigning the model
   * schedules any view update.
   */
  public abstract void setCameraViewModel(@Nullable CameraViewModel cameraViewModel);

  @NonNull
  public static FeatureCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and builds the binding class matching this layout id;
    // the explicit type argument makes the result this abstract type.
    return ViewDataBinding.<FeatureCameraLayoutBinding>inflateInternal(inflater, R.layout.feature_camera_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached form, equivalent to passing a null root and attachToRoot false with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureCameraLayoutBinding>inflateInternal(inflater, R.layout.feature_camera_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeatureCameraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result; component is handed on as the
    // DataBindingComponent for this binding.
    return (FeatureCameraLayoutBinding)bind(component, view, R.layout.feature_camera_layout);
  }

  @NonNull
  public static FeatureCameraLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
