/*
 * Plain view binding for the feature_multiprestazione_pacchetto_item layout. inflate creates the
 * view, and bind looks up its four child views by id, throwing when any of them is absent. The
 * result keeps the root and the children as final fields, so callers reach the views without
 * further lookups.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureMultiprestazionePacchettoItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView containerCard;

  public final MaterialTextView descriptionText;

  public final MaterialTextView labelText;

  public final ImageView tickIcon;

  private FeatureMultiprestazionePacchettoItemBinding(ConstraintLayout rootView,
      MaterialCardView containerCard, MaterialTextView descriptionText,
      MaterialTextView labelText, ImageView tickIcon) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.tickIcon = tickIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeatureMultiprestazionePacchettoItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeatureMultiprestazionePacchettoItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view itself. With a null parent and attachToParent true, the call fails at addView.
    View root = inflater.inflate(R.layout.feature_multiprestazione_pacchetto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeatureMultiprestazionePacchettoItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break on a missing view leaves id naming that view for the
    // error message.
    missingId: {
      id = R.id.prestazionePacchettoContainer;
      MaterialCardView containerCard = (MaterialCardView) rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.prestazionePacchettoDescrizione;
      MaterialTextView descriptionText = (MaterialTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.prestazionePacchettoEtichetta;
      MaterialTextView labelText = (MaterialTextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.prestazionePacchettoTick;
      ImageView tickIcon = (ImageView) rootView.findViewById(id);
      if (tickIcon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeatureMultiprestazionePacchettoItemBinding((ConstraintLayout) rootView,
          containerCard, descriptionText, labelText, tickIcon);
    }
    // Turns the numeric id into its resource name, so the NullPointerException names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
