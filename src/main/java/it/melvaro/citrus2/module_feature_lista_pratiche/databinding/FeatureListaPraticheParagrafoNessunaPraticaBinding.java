/*
 * Inflates or wraps the layout shown when no items are listed and exposes its single TextView;
 * bind looks that view up and throws a NullPointerException naming its id when it is absent.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public final class FeatureListaPraticheParagrafoNessunaPraticaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view the binding resolves; it is non-null once bind returns.
   */
  @NonNull
  public final TextView textView;

  private FeatureListaPraticheParagrafoNessunaPraticaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureListaPraticheParagrafoNessunaPraticaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListaPraticheParagrafoNessunaPraticaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; attaching is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_lista_pratiche_paragrafo_nessuna_pratica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListaPraticheParagrafoNessunaPraticaBinding bind(@NonNull View rootView) {
    // The id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-ConstraintLayout root with the
      // text view present throws ClassCastException here.
      return new FeatureListaPraticheParagrafoNessunaPraticaBinding((ConstraintLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
