/*
 * Holds the views of the feature_ddr_elenco_item_prestazione row layout and contains no
 * data-binding logic. inflate always inflates without attaching, adds the root to parent itself
 * when asked, and then passes the root to bind. bind looks up six required child views in a fixed
 * order. It returns a holder only when all six are present; otherwise it throws
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrElencoItemPrestazioneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the row's root view in a
   * single way.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout descrizioneLayout;

  public final MaterialTextView diagnosiText;

  public final MaterialTextView importoText;

  public final ImageView modificaImage;

  public final MaterialTextView prestazioneText;

  private FeatureDdrElencoItemPrestazioneBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout, ConstraintLayout descrizioneLayout,
      MaterialTextView diagnosiText, MaterialTextView importoText,
      ImageView modificaImage, MaterialTextView prestazioneText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.descrizioneLayout = descrizioneLayout;
    this.diagnosiText = diagnosiText;
    this.importoText = importoText;
    this.modificaImage = modificaImage;
    this.prestazioneText = prestazioneText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeatureDdrElencoItemPrestazioneBinding inflate(LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  public static FeatureDdrElencoItemPrestazioneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind expects. When attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.feature_ddr_elenco_item_prestazione, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeatureDdrElencoItemPrestazioneBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below; only the return
    // at the end leaves normally. For example, if prestazioneImporto is absent, the first three
    // lookups succeed, id holds prestazioneImporto at the break, and the message names that view.
    missingId: {
      id = R.id.prestazioneContainer;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.prestazioneDescrizione;
      ConstraintLayout descrizioneLayout = rootView.findViewById(id);
      if (descrizioneLayout == null) {
        break missingId;
      }

      id = R.id.prestazioneDiagnosi;
      MaterialTextView diagnosiText = rootView.findViewById(id);
      if (diagnosiText == null) {
        break missingId;
      }

      id = R.id.prestazioneImporto;
      MaterialTextView importoText = rootView.findViewById(id);
      if (importoText == null) {
        break missingId;
      }

      id = R.id.prestazioneModifica;
      ImageView modificaImage = rootView.findViewById(id);
      if (modificaImage == null) {
        break missingId;
      }

      id = R.id.prestazionePrestazione;
      MaterialTextView prestazioneText = rootView.findViewById(id);
      if (prestazioneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FeatureDdrElencoItemPrestazioneBinding((ConstraintLayout) rootView,
          containerLayout, descrizioneLayout, diagnosiText, importoText, modificaImage,
          prestazioneText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
