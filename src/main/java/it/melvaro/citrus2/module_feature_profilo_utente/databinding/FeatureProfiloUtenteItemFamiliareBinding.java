/*
 * Wraps an inflated family-member row layout, exposing its root ConstraintLayout and two text
 * views as public fields. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view to bind. Both inflate paths inflate the layout detached, add
 * the root to the parent only when asked, and then go through bind. bind resolves the children by
 * id and throws if any is absent, so every constructed instance holds non-null views.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public final class FeatureProfiloUtenteItemFamiliareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView grado;

  @NonNull
  public final MaterialTextView nome;

  private FeatureProfiloUtenteItemFamiliareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView grado, @NonNull MaterialTextView nome) {
    this.rootView = rootView;
    this.grado = grado;
    this.nome = nome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfiloUtenteItemFamiliareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfiloUtenteItemFamiliareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind receives
    // the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.feature_profilo_utente_item_familiare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfiloUtenteItemFamiliareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.profiloFamiliareGrado;
      MaterialTextView grado = rootView.findViewById(id);
      if (grado == null) {
        break missingId;
      }

      id = R.id.profiloFamiliareNome;
      MaterialTextView nome = rootView.findViewById(id);
      if (nome == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FeatureProfiloUtenteItemFamiliareBinding((ConstraintLayout) rootView, grado, nome);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
