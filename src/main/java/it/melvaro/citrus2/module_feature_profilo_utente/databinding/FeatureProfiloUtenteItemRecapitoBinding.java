/*
 * Binds an address or contact row: three MaterialTextView fields, a plain TextView for the type
 * and an ImageView used for the edit action, all under a ConstraintLayout root. Both inflate
 * overloads inflate the layout without attaching, add the root to the parent only when
 * attachToParent is true, and finish in bind. bind is also the entry point for an already inflated
 * view; it resolves each child by id and either returns a fully populated binding or throws.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public final class FeatureProfiloUtenteItemRecapitoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView comune;

  @NonNull
  public final MaterialTextView indirizzo;

  /**
   * An ImageView rather than a text view, so callers set its click listener or image instead of
   * text.
   */
  @NonNull
  public final ImageView modifica;

  @NonNull
  public final MaterialTextView provincia;

  /**
   * Typed as a plain TextView, so only TextView members are available on it, unlike the other text
   * fields.
   */
  @NonNull
  public final TextView tipo;

  private FeatureProfiloUtenteItemRecapitoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView comune, @NonNull MaterialTextView indirizzo,
      @NonNull ImageView modifica, @NonNull MaterialTextView provincia, @NonNull TextView tipo) {
    this.rootView = rootView;
    this.comune = comune;
    this.indirizzo = indirizzo;
    this.modifica = modifica;
    this.provincia = provincia;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfiloUtenteItemRecapitoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfiloUtenteItemRecapitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root view, which bind then casts.
    View root = inflater.inflate(R.layout.feature_profilo_utente_item_recapito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfiloUtenteItemRecapitoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recapitoComune;
      MaterialTextView comune = rootView.findViewById(id);
      if (comune == null) {
        break missingId;
      }

      id = R.id.recapitoIndirizzo;
      MaterialTextView indirizzo = rootView.findViewById(id);
      if (indirizzo == null) {
        break missingId;
      }

      id = R.id.recapitoModifica;
      // findViewById is generic, so the declared type drives an implicit cast; if this id belongs
      // to a view of another type, a ClassCastException is thrown instead of taking the null
      // branch.
      ImageView modifica = rootView.findViewById(id);
      if (modifica == null) {
        break missingId;
      }

      id = R.id.recapitoProvincia;
      MaterialTextView provincia = rootView.findViewById(id);
      if (provincia == null) {
        break missingId;
      }

      id = R.id.recapitoTipo;
      // A MaterialTextView would also satisfy this TextView lookup, since it extends TextView.
      TextView tipo = rootView.findViewById(id);
      if (tipo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FeatureProfiloUtenteItemRecapitoBinding((ConstraintLayout) rootView, comune,
          indirizzo, modifica, provincia, tipo);
    }
    // Only reachable by a break, with id holding the failed lookup, which getResourceName converts
    // to a name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
