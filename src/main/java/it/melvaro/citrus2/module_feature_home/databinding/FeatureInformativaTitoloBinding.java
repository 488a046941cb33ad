/*
 * Wraps a ConstraintLayout-rooted layout holding an image and two text views, exposed as image,
 * sottotitolo and titolo. inflate builds the tree and passes it to bind. bind resolves each child
 * by id and either returns the filled binding or throws, naming the missing view.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_home.R;

public final class FeatureInformativaTitoloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sottotitolo;

  @NonNull
  public final TextView titolo;

  private FeatureInformativaTitoloBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView sottotitolo, @NonNull TextView titolo) {
    this.rootView = rootView;
    this.image = image;
    this.sottotitolo = sottotitolo;
    this.titolo = titolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureInformativaTitoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureInformativaTitoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. The parent, if given, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.feature_informativa_titolo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureInformativaTitoloBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups are checked in the order image, sottotitolo, titolo. id keeps the last id tried,
      // so if only titolo is missing the message names informativa_item_titolo.
      id = R.id.informativa_item_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.informativa_item_sottotitolo;
      TextView sottotitolo = rootView.findViewById(id);
      if (sottotitolo == null) {
        break missingId;
      }

      id = R.id.informativa_item_titolo;
      TextView titolo = rootView.findViewById(id);
      if (titolo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, since the root is stored
      // with that type.
      return new FeatureInformativaTitoloBinding((ConstraintLayout) rootView, image, sottotitolo,
          titolo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
