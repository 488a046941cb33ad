/*
 * Binds the camera_preview_overlay layout, whose views are added directly into a caller-supplied
 * parent instead of being returned as a detached tree. inflate therefore demands a parent,
 * inflates into it and binds against that parent, so getRoot returns the parent container. bind
 * resolves five children in order, a prompt chip, a GraphicOverlay, an extended search button, a
 * progress bar and a static overlay FrameLayout. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay;
import it.melvaro.citrus2.module_feature_camera.R;

import java.util.Objects;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  /**
   * Stored uncast as a plain View: after inflate it is the caller's parent, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip bottomPromptChip;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ExtendedFloatingActionButton productSearchButton;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  private CameraPreviewOverlayBinding(@NonNull View rootView, @NonNull Chip bottomPromptChip,
      @NonNull GraphicOverlay graphicOverlay,
      @NonNull ExtendedFloatingActionButton productSearchButton,
      @NonNull ProgressBar searchProgressBar, @NonNull FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.graphicOverlay = graphicOverlay;
    this.productSearchButton = productSearchButton;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because this layout offers no detached inflate: the views must go into parent,
    // and bind then searches parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches to parent whenever parent is non-null, so
    // the new views are already parent's children when bind runs.
    inflater.inflate(R.layout.camera_preview_overlay, parent);
    // bind receives parent, not the value inflate returned, and findViewById searches parent's
    // whole subtree for each id.
    return bind(parent);
  }

  @NonNull
  public static CameraPreviewOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are missing only the first of them,
    // starting with bottom_prompt_chip, is reported.
    missingId: {
      id = R.id.bottom_prompt_chip;
      Chip bottomPromptChip = rootView.findViewById(id);
      if (bottomPromptChip == null) {
        break missingId;
      }

      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.product_search_button;
      ExtendedFloatingActionButton productSearchButton = rootView.findViewById(id);
      if (productSearchButton == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = rootView.findViewById(id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = rootView.findViewById(id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this binding accepts a root of any View type.
      return new CameraPreviewOverlayBinding(rootView, bottomPromptChip, graphicOverlay,
          productSearchButton, searchProgressBar, staticOverlayContainer);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
