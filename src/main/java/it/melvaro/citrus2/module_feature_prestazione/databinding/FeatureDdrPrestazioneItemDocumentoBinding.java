/*
 * Gives typed access to a document item row: a ConstraintLayout root holding an inner container,
 * an image and a remove icon. Both inflate overloads inflate the layout without letting the
 * inflater attach it, then call bind. bind finds the three children by ID in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned instance never has a
 * null field.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneItemDocumentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  private FeatureDdrPrestazioneItemDocumentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDdrPrestazioneItemDocumentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemDocumentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens in the next
    // step, and then parent must not be null.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_item_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemDocumentoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the missing view's ID:
    // with documentoImage absent, documentoRemove is never searched and the message names
    // documentoImage.
    missingId: {
      id = R.id.documentoContainer;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.documentoImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.documentoRemove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // rootView is cast as well, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FeatureDdrPrestazioneItemDocumentoBinding((ConstraintLayout) rootView, container,
          image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
