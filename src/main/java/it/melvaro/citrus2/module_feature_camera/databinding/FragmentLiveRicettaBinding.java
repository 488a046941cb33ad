/*
 * Gives typed access to fragment_live_ricetta: a CameraSourcePreview, nested bindings for the
 * included camera overlay and top action bar, and a bindable RicettaScannerViewModel2. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The nested bindings give
 * callers direct access to included views, for example topActionBar.flashButton.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2;
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.CameraSourcePreview;
import it.melvaro.citrus2.module_feature_camera.R;

public abstract class FragmentLiveRicettaBinding extends ViewDataBinding {
  @NonNull
  public final CameraSourcePreview cameraPreview;

  /**
   * FragmentLiveRicettaBindingImpl builds this from the included view's root and passes null when
   * that view is not found.
   */
  @NonNull
  public final CameraPreviewOverlayBinding cameraPreviewOverlay;

  @NonNull
  public final TopActionBarInLiveCameraBinding topActionBar;

  /**
   * Set by setViewModel; no view in this layout reads it during binding.
   */
  @Bindable
  protected RicettaScannerViewModel2 mViewModel;

  protected FragmentLiveRicettaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraSourcePreview cameraPreview, CameraPreviewOverlayBinding cameraPreviewOverlay,
      TopActionBarInLiveCameraBinding topActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.cameraPreviewOverlay = cameraPreviewOverlay;
    this.topActionBar = topActionBar;
  }

  /**
   * FragmentLiveRicettaBindingImpl only stores the model and requests no rebind.
   */
  public abstract void setViewModel(@Nullable RicettaScannerViewModel2 viewModel);

  @NonNull
  public static FragmentLiveRicettaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRicettaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_ricetta; root must be non-null when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveRicettaBinding>inflateInternal(inflater, R.layout.fragment_live_ricetta, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRicettaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRicettaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentLiveRicettaBinding>inflateInternal(inflater, R.layout.fragment_live_ricetta, null, false, component);
  }

  public static FragmentLiveRicettaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRicettaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_live_ricetta.
    return (FragmentLiveRicettaBinding)bind(component, view, R.layout.fragment_live_ricetta);
  }
}
