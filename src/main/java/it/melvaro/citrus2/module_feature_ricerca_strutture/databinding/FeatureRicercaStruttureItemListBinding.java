/*
 * Wraps the feature_ricerca_strutture_item_list layout, whose root is a CardView, in a holder
 * exposing two images, a LinearLayout and three text views. inflate builds the tree and passes it
 * to bind, which looks each child up by ID and constructs the holder only after all six are found.
 * Otherwise bind throws NullPointerException naming the first missing ID. The class keeps no state
 * beyond these final references.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public final class FeatureRicercaStruttureItemListBinding implements ViewBinding {
  /**
   * Card at the top of the layout. bind casts the passed view to CardView, so any other root type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView elementoAvviso;

  @NonNull
  public final LinearLayout elementoContainer;

  @NonNull
  public final TextView elementoInfo;

  @NonNull
  public final TextView elementoNome;

  @NonNull
  public final TextView elementoSpecializzazione;

  @NonNull
  public final ImageView elementoTipo;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private FeatureRicercaStruttureItemListBinding(@NonNull CardView rootView,
      @NonNull ImageView elementoAvviso, @NonNull LinearLayout elementoContainer,
      @NonNull TextView elementoInfo, @NonNull TextView elementoNome,
      @NonNull TextView elementoSpecializzazione, @NonNull ImageView elementoTipo) {
    this.rootView = rootView;
    this.elementoAvviso = elementoAvviso;
    this.elementoContainer = elementoContainer;
    this.elementoInfo = elementoInfo;
    this.elementoNome = elementoNome;
    this.elementoSpecializzazione = elementoSpecializzazione;
    this.elementoTipo = elementoTipo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRicercaStruttureItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes LayoutParams during inflation, because the inflater is
   * told not to attach; attachment follows separately. A null parent with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static FeatureRicercaStruttureItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ricerca_strutture_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from elementoAvviso to elementoTipo, and the first failure alone
   * decides the reported ID.
   */
  @NonNull
  public static FeatureRicercaStruttureItemListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.elementoAvviso;
      ImageView elementoAvviso = rootView.findViewById(id);
      if (elementoAvviso == null) {
        break missingId;
      }

      id = R.id.elementoContainer;
      LinearLayout elementoContainer = rootView.findViewById(id);
      if (elementoContainer == null) {
        break missingId;
      }

      id = R.id.elementoInfo;
      TextView elementoInfo = rootView.findViewById(id);
      if (elementoInfo == null) {
        break missingId;
      }

      id = R.id.elementoNome;
      TextView elementoNome = rootView.findViewById(id);
      if (elementoNome == null) {
        break missingId;
      }

      id = R.id.elementoSpecializzazione;
      TextView elementoSpecializzazione = rootView.findViewById(id);
      if (elementoSpecializzazione == null) {
        break missingId;
      }

      id = R.id.elementoTipo;
      ImageView elementoTipo = rootView.findViewById(id);
      if (elementoTipo == null) {
        break missingId;
      }

      return new FeatureRicercaStruttureItemListBinding((CardView) rootView, elementoAvviso,
          elementoContainer, elementoInfo, elementoNome, elementoSpecializzazione, elementoTipo);
    }
    // id holds the ID of the view that failed; it is resolved here to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
