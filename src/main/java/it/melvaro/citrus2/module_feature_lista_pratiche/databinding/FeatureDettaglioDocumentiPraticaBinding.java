/*
 * Holds the RecyclerView and the CustomProgressBar of the feature_dettaglio_documenti_pratica
 * layout together with its ConstraintLayout root. inflate builds the view tree and passes the root
 * to bind. bind finds both children by id in that order and either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureDettaglioDocumentiPraticaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentiPraticaRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  private FeatureDettaglioDocumentiPraticaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentiPraticaRecyclerView,
      @NonNull CustomProgressBar progressBar) {
    this.rootView = rootView;
    this.documentiPraticaRecyclerView = documentiPraticaRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDettaglioDocumentiPraticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDettaglioDocumentiPraticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout use the parent's layout params without being
    // attached. addView below attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_dettaglio_documenti_pratica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDettaglioDocumentiPraticaBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.documentiPraticaRecyclerView;
      RecyclerView documentiPraticaRecyclerView = rootView.findViewById(id);
      if (documentiPraticaRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new FeatureDettaglioDocumentiPraticaBinding((ConstraintLayout) rootView,
          documentiPraticaRecyclerView, progressBar);
    }
    // The message carries the resource name of the id at the point of exit, for example
    // progressBar when the list was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
