/*
 * Finds the four child views of the feature_dichiarazioni_lingua_item layout, a label, a flag
 * image, a container card and a tick image, and keeps them with the ConstraintLayout root in final
 * fields. inflate inflates detached, optionally adds the root to the parent, then passes the root
 * to bind. bind looks the views up in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first missing id. There is no view model or observable state.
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

public final class FeatureDichiarazioniLinguaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView languageText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final MaterialCardView languageContainer;

  @NonNull
  public final ImageView tickImage;

  private FeatureDichiarazioniLinguaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView languageText, @NonNull ImageView flagImage,
      @NonNull MaterialCardView languageContainer, @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.languageText = languageText;
    this.flagImage = flagImage;
    this.languageContainer = languageContainer;
    this.tickImage = tickImage;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument; this is the view a list or
   * container should hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDichiarazioniLinguaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDichiarazioniLinguaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the item root, not the parent;
    // attaching, if asked, happens just below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.feature_dichiarazioni_lingua_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDichiarazioniLinguaItemBinding bind(@NonNull View rootView) {
    // id is updated before each findViewById, so after a break it names the view that was missing.
    // Example: if dichiarazioneLinguaBandiera is absent, the block exits after the label lookup
    // and the container and tick lookups are skipped.
    int id;
    missingId: {
      id = R.id.dichiarazioneLingua;
      MaterialTextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.dichiarazioneLinguaBandiera;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.dichiarazioneLinguaContainer;
      MaterialCardView languageContainer = rootView.findViewById(id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.dichiarazioneLinguaTick;
      ImageView tickImage = rootView.findViewById(id);
      if (tickImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the item root to be a
      // ConstraintLayout.
      return new FeatureDichiarazioniLinguaItemBinding((ConstraintLayout) rootView, languageText,
          flagImage, languageContainer, tickImage);
    }
    // getResourceName converts the failing id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
