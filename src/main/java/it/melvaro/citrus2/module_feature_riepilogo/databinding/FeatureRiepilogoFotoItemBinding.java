/*
 * Wraps the photo list item layout, which holds an image and a name label under a ConstraintLayout
 * root. inflate(...) inflates R.layout.feature_riepilogo_foto_item and hands the root to
 * bind(...), which looks up both child views by id and fails fast with the resource name of the
 * first one missing.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * Holds direct references so callers skip repeated findViewById calls for the two item views.
 */
public final class FeatureRiepilogoFotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFoto;

  @NonNull
  public final MaterialTextView itemNome;

  private FeatureRiepilogoFotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFoto, @NonNull MaterialTextView itemNome) {
    this.rootView = rootView;
    this.itemFoto = itemFoto;
    this.itemNome = itemNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRiepilogoFotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRiepilogoFotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root still gets the parent's layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.feature_riepilogo_foto_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRiepilogoFotoItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of the block and skips the return; the root must also be a
    // ConstraintLayout or the cast below fails.
    missingId: {
      id = R.id.itemFoto;
      ImageView itemFoto = rootView.findViewById(id);
      if (itemFoto == null) {
        break missingId;
      }

      id = R.id.itemNome;
      MaterialTextView itemNome = rootView.findViewById(id);
      if (itemNome == null) {
        break missingId;
      }

      return new FeatureRiepilogoFotoItemBinding((ConstraintLayout) rootView, itemFoto, itemNome);
    }
    // For example, a missing itemNome view gives a message ending with the full resource name of
    // R.id.itemNome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
