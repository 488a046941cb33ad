/*
 * Holds the four child views of the feature_dettaglio_integra_documenti_item layout under a
 * ConstraintLayout root: a button container, a preview card with its image, and a remove button.
 * inflate inflates the layout and passes the root to bind. bind looks the children up by id in
 * order and returns the holder, or throws a NullPointerException naming the first id it could not
 * find.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureDettaglioIntegraDocumentiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final Button removeButton;

  private FeatureDettaglioIntegraDocumentiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull CardView previewCard,
      @NonNull ImageView previewImageView, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.previewCard = previewCard;
    this.previewImageView = previewImageView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDettaglioIntegraDocumentiItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDettaglioIntegraDocumentiItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attachment happens below
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_dettaglio_integra_documenti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDettaglioIntegraDocumentiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.previewCard;
      CardView previewCard = rootView.findViewById(id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FeatureDettaglioIntegraDocumentiItemBinding((ConstraintLayout) rootView,
          buttonContainer, previewCard, previewImageView, removeButton);
    }
    // id is the one that failed; for example, the message names removeButton's resource name when
    // the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
