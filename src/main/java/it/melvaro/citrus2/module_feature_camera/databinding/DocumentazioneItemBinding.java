/*
 * Wraps the documentazione_item layout, a ConstraintLayout root with a container, an image view
 * and a remove icon. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id in the order container, image, remove. It throws a NullPointerException naming
 * the first one it cannot find, so a returned binding always has all four views.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_camera.R;

public final class DocumentazioneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout documentoContainer;

  @NonNull
  public final ImageView documentoImage;

  @NonNull
  public final ImageView documentoRemove;

  private DocumentazioneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentoContainer, @NonNull ImageView documentoImage,
      @NonNull ImageView documentoRemove) {
    this.rootView = rootView;
    this.documentoContainer = documentoContainer;
    this.documentoImage = documentoImage;
    this.documentoRemove = documentoRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentazioneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentazioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the bound root is always the layout's top view;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.documentazione_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentazioneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is found by its own id rather than taken from the root; View.findViewById
      // also matches the view it is called on, so this may be the root itself or a nested
      // ConstraintLayout.
      id = R.id.documentoContainer;
      ConstraintLayout documentoContainer = rootView.findViewById(id);
      if (documentoContainer == null) {
        break missingId;
      }

      // Each lookup first stores its id so the error path below can report which view was absent.
      id = R.id.documentoImage;
      ImageView documentoImage = rootView.findViewById(id);
      if (documentoImage == null) {
        break missingId;
      }

      id = R.id.documentoRemove;
      ImageView documentoRemove = rootView.findViewById(id);
      if (documentoRemove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even when
      // all three children were found.
      return new DocumentazioneItemBinding((ConstraintLayout) rootView, documentoContainer,
          documentoImage, documentoRemove);
    }
    // Reached only through a break from the block above, with id naming the missing child; e.g. a
    // layout lacking documentoRemove reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
