/*
 * Holds typed references to the root and four required child views of
 * feature_prestazioni_pacchetto_item, using plain view binding with no variables or dirty
 * tracking. Both inflate overloads inflate without attaching and end in bind. bind looks up each
 * child by id and throws as soon as one is missing, so a returned instance always has every field
 * set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeaturePrestazioniPacchettoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialTextView descriptionView;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final ImageView tickView;

  private FeaturePrestazioniPacchettoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerCard, @NonNull MaterialTextView descriptionView,
      @NonNull MaterialTextView labelView, @NonNull ImageView tickView) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
    this.tickView = tickView;
  }

  /**
   * Returns the same root the instance was built from; the bind method guarantees it is a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static FeaturePrestazioniPacchettoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioniPacchettoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params, and
    // then adds the view itself when asked. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_prestazioni_pacchetto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioniPacchettoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labelled block
    // leaves id naming the first missing view. For example, if prestazioneCampagneEtichetta is
    // absent, the first two lookups succeed and the exception names that id.
    missingId: {
      id = R.id.prestazioneCampagneContainer;
      MaterialCardView containerCard = rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.prestazioneCampagneDescrizione;
      MaterialTextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.prestazioneCampagneEtichetta;
      MaterialTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.prestazioneCampagneTick;
      ImageView tickView = rootView.findViewById(id);
      if (tickView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FeaturePrestazioniPacchettoItemBinding((ConstraintLayout) rootView, containerCard,
          descriptionView, labelView, tickView);
    }
    // Reached only through break missingId; the id is resolved to its resource name to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
