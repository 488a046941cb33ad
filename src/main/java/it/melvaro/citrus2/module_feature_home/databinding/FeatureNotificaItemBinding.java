/*
 * Wraps a notification item layout: a ConstraintLayout root with a card, four text views and two
 * images. inflate creates the view tree, optionally adds it to a parent, then calls bind. bind
 * resolves all seven children by id and builds the binding only if every one is found; the first
 * missing one aborts with an exception naming it.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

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

import it.melvaro.citrus2.module_feature_home.R;

public final class FeatureNotificaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView corpo;

  @NonNull
  public final MaterialTextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView info;

  /**
   * Looked up under the id notificaStato, so the field name and the id differ.
   */
  @NonNull
  public final ImageView statoIcon;

  @NonNull
  public final MaterialTextView titolo;

  private FeatureNotificaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull MaterialTextView corpo,
      @NonNull MaterialTextView data, @NonNull ImageView image, @NonNull MaterialTextView info,
      @NonNull ImageView statoIcon, @NonNull MaterialTextView titolo) {
    this.rootView = rootView;
    this.card = card;
    this.corpo = corpo;
    this.data = data;
    this.image = image;
    this.info = info;
    this.statoIcon = statoIcon;
    this.titolo = titolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureNotificaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureNotificaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, not the parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.feature_notifica_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureNotificaItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order from card to titolo, and each step overwrites id so the failure
      // path knows which lookup failed. For example, if corpo is found but data is missing, id is
      // notificaData when the block is left.
      id = R.id.notificaCard;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.notificaCorpo;
      MaterialTextView corpo = rootView.findViewById(id);
      if (corpo == null) {
        break missingId;
      }

      id = R.id.notificaData;
      MaterialTextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.notificaImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notificaInfo;
      MaterialTextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.notificaStato;
      ImageView statoIcon = rootView.findViewById(id);
      if (statoIcon == null) {
        break missingId;
      }

      id = R.id.notificaTitolo;
      MaterialTextView titolo = rootView.findViewById(id);
      if (titolo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new FeatureNotificaItemBinding((ConstraintLayout) rootView, card, corpo, data, image,
          info, statoIcon, titolo);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
