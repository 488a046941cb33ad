/*
 * Wraps a layout whose root is a single TextView, used as one row of an autocomplete list, and it
 * looks up no child views. inflate never lets the inflater attach the view; it adds the view to
 * parent itself when asked and then wraps it through bind.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public final class FeatureRicercaStruttureAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureRicercaStruttureAutocompleteItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRicercaStruttureAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRicercaStruttureAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated TextView itself rather than the parent, while parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.feature_ricerca_strutture_autocomplete_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRicercaStruttureAutocompleteItemBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, so a null from a Java caller fails here with a clear
    // message. A root that is not a TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureRicercaStruttureAutocompleteItemBinding((TextView) rootView);
  }
}
