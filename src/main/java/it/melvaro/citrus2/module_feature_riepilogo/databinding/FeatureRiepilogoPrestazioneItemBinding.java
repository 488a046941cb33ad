/*
 * Wraps the service list item layout, which holds a title and a description text under a
 * ConstraintLayout root. inflate(...) inflates R.layout.feature_riepilogo_prestazione_item and
 * passes the root to bind(...), which resolves both texts by id and throws with the resource name
 * of the first one missing.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * The public fields take camelCase names although the layout ids use underscores
 * (item_descrizione, item_titolo).
 */
public final class FeatureRiepilogoPrestazioneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescrizione;

  @NonNull
  public final TextView itemTitolo;

  private FeatureRiepilogoPrestazioneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescrizione, @NonNull TextView itemTitolo) {
    this.rootView = rootView;
    this.itemDescrizione = itemDescrizione;
    this.itemTitolo = itemTitolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRiepilogoPrestazioneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRiepilogoPrestazioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view receives the parent's layout parameters but is only added
    // to the parent by the explicit addView below.
    View root = inflater.inflate(R.layout.feature_riepilogo_prestazione_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRiepilogoPrestazioneItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked so the error can report exactly which one was absent.
    int id;
    // The description is checked before the title, so if both are missing the exception names
    // item_descrizione.
    missingId: {
      id = R.id.item_descrizione;
      TextView itemDescrizione = rootView.findViewById(id);
      if (itemDescrizione == null) {
        break missingId;
      }

      id = R.id.item_titolo;
      TextView itemTitolo = rootView.findViewById(id);
      if (itemTitolo == null) {
        break missingId;
      }

      return new FeatureRiepilogoPrestazioneItemBinding((ConstraintLayout) rootView, itemDescrizione,
          itemTitolo);
    }
    // getResourceName returns the full package:type/entry name, which is clearer in a crash log
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
