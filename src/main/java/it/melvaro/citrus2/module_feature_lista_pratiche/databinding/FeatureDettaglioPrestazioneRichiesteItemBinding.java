/*
 * Gives typed access to the views of the feature_dettaglio_prestazione_richieste_item layout using
 * plain view binding. bind looks up each required child by id under the given root and builds an
 * instance from them. The inflate overloads inflate the layout and hand the result to bind.
 * Seventeen child views are fetched, and the root itself must be a ConstraintLayout. A missing
 * child aborts binding with a NullPointerException naming the first absent id, so the layout and
 * this lookup list must stay in step.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureDettaglioPrestazioneRichiesteItemBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ddrContainer;

  /**
   * The liquidato, motivo, pagamento and richiesto fields each form a group of three: a container,
   * a value text and a label. Their ids follow dettaglio_prestazioni_ddr_<name>, with _contenitore
   * for the container and _label for the label.
   */
  @NonNull
  public final MaterialTextView ddrCampoText;

  @NonNull
  public final MaterialTextView ddrLiquidatoText;

  @NonNull
  public final ConstraintLayout ddrLiquidatoContainer;

  @NonNull
  public final MaterialTextView ddrLiquidatoLabel;

  @NonNull
  public final MaterialTextView ddrMotivoText;

  @NonNull
  public final ConstraintLayout ddrMotivoContainer;

  @NonNull
  public final MaterialTextView ddrMotivoLabel;

  @NonNull
  public final MaterialTextView ddrPagamentoText;

  @NonNull
  public final ConstraintLayout ddrPagamentoContainer;

  @NonNull
  public final MaterialTextView ddrPagamentoLabel;

  @NonNull
  public final MaterialTextView ddrRichiestoText;

  @NonNull
  public final ConstraintLayout ddrRichiestoContainer;

  @NonNull
  public final MaterialTextView ddrRichiestoLabel;

  /**
   * The pic fields are a separate container and its one text view, looked up under ids
   * dettaglio_prestazioni_pic and dettaglio_prestazioni_pic_campo.
   */
  @NonNull
  public final ConstraintLayout picContainer;

  @NonNull
  public final MaterialTextView picCampoText;

  @NonNull
  public final ConstraintLayout separatorLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked to be non-null.
   */
  private FeatureDettaglioPrestazioneRichiesteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ddrContainer, @NonNull MaterialTextView ddrCampoText,
      @NonNull MaterialTextView ddrLiquidatoText,
      @NonNull ConstraintLayout ddrLiquidatoContainer,
      @NonNull MaterialTextView ddrLiquidatoLabel, @NonNull MaterialTextView ddrMotivoText,
      @NonNull ConstraintLayout ddrMotivoContainer, @NonNull MaterialTextView ddrMotivoLabel,
      @NonNull MaterialTextView ddrPagamentoText,
      @NonNull ConstraintLayout ddrPagamentoContainer,
      @NonNull MaterialTextView ddrPagamentoLabel, @NonNull MaterialTextView ddrRichiestoText,
      @NonNull ConstraintLayout ddrRichiestoContainer,
      @NonNull MaterialTextView ddrRichiestoLabel, @NonNull ConstraintLayout picContainer,
      @NonNull MaterialTextView picCampoText, @NonNull ConstraintLayout separatorLayout) {
    this.rootView = rootView;
    this.ddrContainer = ddrContainer;
    this.ddrCampoText = ddrCampoText;
    this.ddrLiquidatoText = ddrLiquidatoText;
    this.ddrLiquidatoContainer = ddrLiquidatoContainer;
    this.ddrLiquidatoLabel = ddrLiquidatoLabel;
    this.ddrMotivoText = ddrMotivoText;
    this.ddrMotivoContainer = ddrMotivoContainer;
    this.ddrMotivoLabel = ddrMotivoLabel;
    this.ddrPagamentoText = ddrPagamentoText;
    this.ddrPagamentoContainer = ddrPagamentoContainer;
    this.ddrPagamentoLabel = ddrPagamentoLabel;
    this.ddrRichiestoText = ddrRichiestoText;
    this.ddrRichiestoContainer = ddrRichiestoContainer;
    this.ddrRichiestoLabel = ddrRichiestoLabel;
    this.picContainer = picContainer;
    this.picCampoText = picCampoText;
    this.separatorLayout = separatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FeatureDettaglioPrestazioneRichiesteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDettaglioPrestazioneRichiesteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and then adds the view itself. With a
    // non-null parent, the root still receives that parent's layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.feature_dettaglio_prestazione_richieste_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. The lookups search only the inflated tree, so the
    // result is the same either way.
    return bind(root);
  }

  @NonNull
  public static FeatureDettaglioPrestazioneRichiesteItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below instead of returning.
    // Binding therefore stops at the first missing id in this order, and later ids are never
    // checked.
    missingId: {
      id = R.id.dettaglio_prestazioni_ddr;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // appears twice in the item, the first match found is the one that gets bound.
      ConstraintLayout ddrContainer = rootView.findViewById(id);
      if (ddrContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_campo;
      MaterialTextView ddrCampoText = rootView.findViewById(id);
      if (ddrCampoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_liquidato;
      MaterialTextView ddrLiquidatoText = rootView.findViewById(id);
      if (ddrLiquidatoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_liquidato_contenitore;
      ConstraintLayout ddrLiquidatoContainer = rootView.findViewById(id);
      if (ddrLiquidatoContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_liquidato_label;
      MaterialTextView ddrLiquidatoLabel = rootView.findViewById(id);
      if (ddrLiquidatoLabel == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_motivo;
      MaterialTextView ddrMotivoText = rootView.findViewById(id);
      if (ddrMotivoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_motivo_contenitore;
      ConstraintLayout ddrMotivoContainer = rootView.findViewById(id);
      if (ddrMotivoContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_motivo_label;
      MaterialTextView ddrMotivoLabel = rootView.findViewById(id);
      if (ddrMotivoLabel == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_pagamento;
      MaterialTextView ddrPagamentoText = rootView.findViewById(id);
      if (ddrPagamentoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_pagamento_contenitore;
      ConstraintLayout ddrPagamentoContainer = rootView.findViewById(id);
      if (ddrPagamentoContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_pagamento_label;
      MaterialTextView ddrPagamentoLabel = rootView.findViewById(id);
      if (ddrPagamentoLabel == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_richiesto;
      MaterialTextView ddrRichiestoText = rootView.findViewById(id);
      if (ddrRichiestoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_richiesto_contenitore;
      ConstraintLayout ddrRichiestoContainer = rootView.findViewById(id);
      if (ddrRichiestoContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_ddr_richiesto_label;
      MaterialTextView ddrRichiestoLabel = rootView.findViewById(id);
      if (ddrRichiestoLabel == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_pic;
      ConstraintLayout picContainer = rootView.findViewById(id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_pic_campo;
      MaterialTextView picCampoText = rootView.findViewById(id);
      if (picCampoText == null) {
        break missingId;
      }

      id = R.id.dettaglio_prestazioni_separatore;
      ConstraintLayout separatorLayout = rootView.findViewById(id);
      if (separatorLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even when every child was found.
      return new FeatureDettaglioPrestazioneRichiesteItemBinding((ConstraintLayout) rootView,
          ddrContainer, ddrCampoText, ddrLiquidatoText, ddrLiquidatoContainer, ddrLiquidatoLabel,
          ddrMotivoText, ddrMotivoContainer, ddrMotivoLabel, ddrPagamentoText, ddrPagamentoContainer,
          ddrPagamentoLabel, ddrRichiestoText, ddrRichiestoContainer, ddrRichiestoLabel,
          picContainer, picCampoText, separatorLayout);
    }
    // Example: if dettaglio_prestazioni_ddr_motivo is absent, id still holds that value.
    // getResourceName returns it in the form package:id/dettaglio_prestazioni_ddr_motivo, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
