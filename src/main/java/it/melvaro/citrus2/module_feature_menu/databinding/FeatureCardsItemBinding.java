/*
 * Looks up the five child views of the feature_cards_item layout, the beneficiary, code and expiry
 * texts, a MaterialCardView and an ImageView, and keeps them in final fields, with the root
 * ConstraintLayout available from getRoot. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, then passes it to bind. bind searches for each view in a
 * fixed order and builds the instance only when all five are found; otherwise it throws.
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

public final class FeatureCardsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView beneficiaryText;

  @NonNull
  public final MaterialTextView codeText;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView expiryText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FeatureCardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView beneficiaryText, @NonNull MaterialTextView codeText,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView image,
      @NonNull MaterialTextView expiryText) {
    this.rootView = rootView;
    this.beneficiaryText = beneficiaryText;
    this.codeText = codeText;
    this.cardContainer = cardContainer;
    this.image = image;
    this.expiryText = expiryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.feature_cards_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first
    // missing view for the message below, and later views are not searched.
    missingId: {
      id = R.id.cardsBeneficiario;
      MaterialTextView beneficiaryText = rootView.findViewById(id);
      if (beneficiaryText == null) {
        break missingId;
      }

      id = R.id.cardsCodice;
      MaterialTextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      MaterialCardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardsImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.cardsScadenza;
      MaterialTextView expiryText = rootView.findViewById(id);
      if (expiryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FeatureCardsItemBinding((ConstraintLayout) rootView, beneficiaryText, codeText,
          cardContainer, image, expiryText);
    }
    // Example: if cardsCodice is absent, id still holds R.id.cardsCodice, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
