/*
 * Wraps one document-type item: a ConstraintLayout root holding an add card, a notice text, an
 * inner container, a description text and a nested RecyclerView. inflate always calls
 * LayoutInflater with attachToRoot false and then bind. bind resolves the five children by ID in a
 * fixed order and throws a NullPointerException naming the first ID it fails to find, so a
 * returned binding never has a null field. The nested RecyclerView is only exposed here; giving it
 * an adapter or layout manager is up to the caller.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneItemTipoDocumentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addCard;

  @NonNull
  public final MaterialTextView notice;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, which keeps the public fields non-null.
   */
  private FeatureDdrPrestazioneItemTipoDocumentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addCard, @NonNull MaterialTextView notice,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView description,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.notice = notice;
    this.container = container;
    this.description = description;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDdrPrestazioneItemTipoDocumentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemTipoDocumentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; if attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_item_tipo_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDdrPrestazioneItemTipoDocumentoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view: if
    // tipoDocumentoAggiungi and tipoDocumentoAvviso are found but tipoDocumentoContainer is not,
    // the exception names tipoDocumentoContainer and the description and recycler view are never
    // searched.
    missingId: {
      id = R.id.tipoDocumentoAggiungi;
      MaterialCardView addCard = rootView.findViewById(id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.tipoDocumentoAvviso;
      MaterialTextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tipoDocumentoContainer;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tipoDocumentoDescrizione;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tipoDocumentoRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeatureDdrPrestazioneItemTipoDocumentoBinding((ConstraintLayout) rootView, addCard,
          notice, container, description, recyclerView);
    }
    // The numeric ID is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
