/*
 * Looks up the three child views of the feature_dichiarazioni_anno_item layout by id and keeps
 * them, with the ConstraintLayout root, in final fields for a caller to fill in, such as a list
 * row. inflate always inflates without attaching and then hands the new root to bind. bind either
 * builds the holder or throws, naming the first id it could not find. No observable state or view
 * model is involved.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_menu.R;

public final class FeatureDichiarazioniAnnoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView annoText;

  @NonNull
  public final MaterialCardView annoContainer;

  @NonNull
  public final ImageView annoTick;

  private FeatureDichiarazioniAnnoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView annoText, @NonNull MaterialCardView annoContainer,
      @NonNull ImageView annoTick) {
    this.rootView = rootView;
    this.annoText = annoText;
    this.annoContainer = annoContainer;
    this.annoTick = annoTick;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, so it is the view to add
   * to a container or hand back to a list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDichiarazioniAnnoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is detached, and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDichiarazioniAnnoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent, and
    // bind would then search the parent and cast it to ConstraintLayout. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_dichiarazioni_anno_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDichiarazioniAnnoItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if dichiarazioneAnnoContainer is absent, the block exits there, dichiarazioneAnnoTick is
    // never searched, and the message names the container.
    int id;
    missingId: {
      id = R.id.dichiarazioneAnno;
      MaterialTextView annoText = rootView.findViewById(id);
      if (annoText == null) {
        break missingId;
      }

      id = R.id.dichiarazioneAnnoContainer;
      MaterialCardView annoContainer = rootView.findViewById(id);
      if (annoContainer == null) {
        break missingId;
      }

      id = R.id.dichiarazioneAnnoTick;
      ImageView annoTick = rootView.findViewById(id);
      if (annoTick == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the row's root is a
      // ConstraintLayout.
      return new FeatureDichiarazioniAnnoItemBinding((ConstraintLayout) rootView, annoText,
          annoContainer, annoTick);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
