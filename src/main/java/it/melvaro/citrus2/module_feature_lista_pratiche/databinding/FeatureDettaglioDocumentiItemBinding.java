/*
 * Holds direct references to the four child views of the feature_dettaglio_documenti_item layout,
 * which are two text views, an image view and a material card view under a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks each child up
 * by id and builds the holder, or throws a NullPointerException naming the first id it could not
 * find. Callers then read the public fields instead of calling findViewById again.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureDettaglioDocumentiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTextView;

  @NonNull
  public final ImageView documentoPraticaImageView;

  @NonNull
  public final MaterialCardView layoutCardView;

  @NonNull
  public final TextView nomeFileTextView;

  private FeatureDettaglioDocumentiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataTextView, @NonNull ImageView documentoPraticaImageView,
      @NonNull MaterialCardView layoutCardView, @NonNull TextView nomeFileTextView) {
    this.rootView = rootView;
    this.dataTextView = dataTextView;
    this.documentoPraticaImageView = documentoPraticaImageView;
    this.layoutCardView = layoutCardView;
    this.nomeFileTextView = nomeFileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDettaglioDocumentiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDettaglioDocumentiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent's layout params still apply but the root is
    // not added yet. Adding happens just below, only when asked. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_dettaglio_documenti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDettaglioDocumentiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dataTextView;
      TextView dataTextView = rootView.findViewById(id);
      if (dataTextView == null) {
        break missingId;
      }

      id = R.id.documentoPraticaImageView;
      ImageView documentoPraticaImageView = rootView.findViewById(id);
      if (documentoPraticaImageView == null) {
        break missingId;
      }

      id = R.id.layoutCardView;
      MaterialCardView layoutCardView = rootView.findViewById(id);
      if (layoutCardView == null) {
        break missingId;
      }

      id = R.id.nomeFileTextView;
      TextView nomeFileTextView = rootView.findViewById(id);
      if (nomeFileTextView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new FeatureDettaglioDocumentiItemBinding((ConstraintLayout) rootView, dataTextView,
          documentoPraticaImageView, layoutCardView, nomeFileTextView);
    }
    // id still holds the last id tried, which is that of the missing view. For example, the
    // message carries the full resource name of nomeFileTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
