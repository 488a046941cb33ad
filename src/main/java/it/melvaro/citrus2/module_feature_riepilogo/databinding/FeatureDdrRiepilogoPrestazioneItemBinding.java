/*
 * Wraps one inflated feature_ddr_riepilogo_prestazione_item layout and exposes its root and
 * fifteen child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind finds every child by resource id in a fixed order and builds
 * the instance only if all are present; otherwise it throws and names the first missing id. The
 * fields never change after construction, and instances share no state.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_riepilogo.R;

public final class FeatureDdrRiepilogoPrestazioneItemBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.riepilogoDiagnosi; field names do not repeat the ids, so check bind for the
   * mapping before renaming a view in the layout.
   */
  @NonNull
  public final MaterialTextView diagnosiText;

  @NonNull
  public final ConstraintLayout diagnosiContainer;

  @NonNull
  public final MaterialTextView diagnosiTitle;

  @NonNull
  public final MaterialTextView fatturaText;

  @NonNull
  public final MaterialCardView fatturazioneCard;

  @NonNull
  public final View fatturazioneSeparator;

  @NonNull
  public final MaterialTextView fatturazioneTitle;

  @NonNull
  public final MaterialTextView importoText;

  /**
   * Found under R.id.riepilogoNAllegati.
   */
  @NonNull
  public final MaterialTextView allegatiText;

  @NonNull
  public final MaterialTextView pivaCfText;

  @NonNull
  public final MaterialTextView prestazioneText;

  /**
   * Found under R.id.riepilogoPrestazioneContainer, while prestazioneText comes from
   * R.id.riepilogoPrestazione.
   */
  @NonNull
  public final MaterialCardView prestazioneCard;

  @NonNull
  public final View prestazioneSeparator;

  @NonNull
  public final MaterialTextView prestazioneTitle;

  @NonNull
  public final MaterialTextView strutturaText;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private FeatureDdrRiepilogoPrestazioneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView diagnosiText, @NonNull ConstraintLayout diagnosiContainer,
      @NonNull MaterialTextView diagnosiTitle, @NonNull MaterialTextView fatturaText,
      @NonNull MaterialCardView fatturazioneCard, @NonNull View fatturazioneSeparator,
      @NonNull MaterialTextView fatturazioneTitle, @NonNull MaterialTextView importoText,
      @NonNull MaterialTextView allegatiText, @NonNull MaterialTextView pivaCfText,
      @NonNull MaterialTextView prestazioneText, @NonNull MaterialCardView prestazioneCard,
      @NonNull View prestazioneSeparator, @NonNull MaterialTextView prestazioneTitle,
      @NonNull MaterialTextView strutturaText) {
    this.rootView = rootView;
    this.diagnosiText = diagnosiText;
    this.diagnosiContainer = diagnosiContainer;
    this.diagnosiTitle = diagnosiTitle;
    this.fatturaText = fatturaText;
    this.fatturazioneCard = fatturazioneCard;
    this.fatturazioneSeparator = fatturazioneSeparator;
    this.fatturazioneTitle = fatturazioneTitle;
    this.importoText = importoText;
    this.allegatiText = allegatiText;
    this.pivaCfText = pivaCfText;
    this.prestazioneText = prestazioneText;
    this.prestazioneCard = prestazioneCard;
    this.prestazioneSeparator = prestazioneSeparator;
    this.prestazioneTitle = prestazioneTitle;
    this.strutturaText = strutturaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view stored at construction; this is what a caller adds to a parent or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static FeatureDdrRiepilogoPrestazioneItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() somewhere
    // itself; with a null parent the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDdrRiepilogoPrestazioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it only uses parent to resolve layout params. Attaching
    // is done just below by calling parent.addView directly, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ddr_riepilogo_prestazione_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FeatureDdrRiepilogoPrestazioneItemBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id keeps its resource id for the error message.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id at the
    // first missing view. When several views are missing, the order of the lookups therefore
    // decides which id is reported.
    missingId: {
      id = R.id.riepilogoDiagnosi;
      MaterialTextView diagnosiText = rootView.findViewById(id);
      if (diagnosiText == null) {
        break missingId;
      }

      id = R.id.riepilogoDiagnosiContainer;
      ConstraintLayout diagnosiContainer = rootView.findViewById(id);
      if (diagnosiContainer == null) {
        break missingId;
      }

      id = R.id.riepilogoDiagnosiTitolo;
      MaterialTextView diagnosiTitle = rootView.findViewById(id);
      if (diagnosiTitle == null) {
        break missingId;
      }

      id = R.id.riepilogoFattura;
      MaterialTextView fatturaText = rootView.findViewById(id);
      if (fatturaText == null) {
        break missingId;
      }

      id = R.id.riepilogoFatturazioneContainer;
      MaterialCardView fatturazioneCard = rootView.findViewById(id);
      if (fatturazioneCard == null) {
        break missingId;
      }

      id = R.id.riepilogoFatturazioneSeparatore;
      View fatturazioneSeparator = rootView.findViewById(id);
      if (fatturazioneSeparator == null) {
        break missingId;
      }

      id = R.id.riepilogoFatturazioneTitolo;
      MaterialTextView fatturazioneTitle = rootView.findViewById(id);
      if (fatturazioneTitle == null) {
        break missingId;
      }

      id = R.id.riepilogoImporto;
      MaterialTextView importoText = rootView.findViewById(id);
      if (importoText == null) {
        break missingId;
      }

      id = R.id.riepilogoNAllegati;
      MaterialTextView allegatiText = rootView.findViewById(id);
      if (allegatiText == null) {
        break missingId;
      }

      id = R.id.riepilogoPivaCf;
      MaterialTextView pivaCfText = rootView.findViewById(id);
      if (pivaCfText == null) {
        break missingId;
      }

      id = R.id.riepilogoPrestazione;
      MaterialTextView prestazioneText = rootView.findViewById(id);
      if (prestazioneText == null) {
        break missingId;
      }

      id = R.id.riepilogoPrestazioneContainer;
      MaterialCardView prestazioneCard = rootView.findViewById(id);
      if (prestazioneCard == null) {
        break missingId;
      }

      id = R.id.riepilogoPrestazioneSeparatore;
      View prestazioneSeparator = rootView.findViewById(id);
      if (prestazioneSeparator == null) {
        break missingId;
      }

      id = R.id.riepilogoPrestazioneTitolo;
      MaterialTextView prestazioneTitle = rootView.findViewById(id);
      if (prestazioneTitle == null) {
        break missingId;
      }

      id = R.id.riepilogoStruttura;
      MaterialTextView strutturaText = rootView.findViewById(id);
      if (strutturaText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FeatureDdrRiepilogoPrestazioneItemBinding((ConstraintLayout) rootView,
          diagnosiText, diagnosiContainer, diagnosiTitle, fatturaText, fatturazioneCard,
          fatturazioneSeparator, fatturazioneTitle, importoText, allegatiText, pivaCfText,
          prestazioneText, prestazioneCard, prestazioneSeparator, prestazioneTitle, strutturaText);
    }
    // Example: if riepilogoFattura is missing, the break at the fourth lookup leaves id =
    // R.id.riepilogoFattura, and getResourceName turns it into its full
    // package:id/riepilogoFattura name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
