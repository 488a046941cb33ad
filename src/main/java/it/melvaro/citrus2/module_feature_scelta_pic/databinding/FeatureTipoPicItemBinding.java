/*
 * Wraps the feature_tipo_pic_item layout in a view-binding object that holds direct references to
 * the root ConstraintLayout, two text views, the divider, the icon and the card. inflate creates
 * the view tree and hands it to bind. bind looks up each child by id, then either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package it.melvaro.citrus2.module_feature_scelta_pic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_scelta_pic.R;

public final class FeatureTipoPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every view lookup has returned non-null.
   */
  private FeatureTipoPicItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull View divider, @NonNull ImageView icon, @NonNull CardView itemCard,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.divider = divider;
    this.icon = icon;
    this.itemCard = itemCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTipoPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTipoPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root. When
    // attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.feature_tipo_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureTipoPicItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out while id still holds the failing id, and the
    // success path returns from inside the block. The code after the block therefore runs only
    // when a view is missing.
    missingId: {
      id = R.id.bodytextView;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCard = rootView.findViewById(id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeatureTipoPicItemBinding((ConstraintLayout) rootView, bodyText, divider, icon,
          itemCard, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing iconView
    // is reported by that full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
