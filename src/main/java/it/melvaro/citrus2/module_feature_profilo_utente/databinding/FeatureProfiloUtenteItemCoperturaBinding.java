/*
 * Inflates the feature_profilo_utente_item_copertura layout and looks up its button, card and name
 * text view by id, exposing them as final fields. inflate always inflates without attaching and
 * then adds the view to the parent only if asked. bind throws a NullPointerException naming the
 * first view it cannot find.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public final class FeatureProfiloUtenteItemCoperturaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton coperturaButton;

  @NonNull
  public final MaterialCardView coperturaContainer;

  @NonNull
  public final MaterialTextView coperturaNome;

  private FeatureProfiloUtenteItemCoperturaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton coperturaButton, @NonNull MaterialCardView coperturaContainer,
      @NonNull MaterialTextView coperturaNome) {
    this.rootView = rootView;
    this.coperturaButton = coperturaButton;
    this.coperturaContainer = coperturaContainer;
    this.coperturaNome = coperturaNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfiloUtenteItemCoperturaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfiloUtenteItemCoperturaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still uses the parent to build the root's
    // layout params; attaching is done below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.feature_profilo_utente_item_copertura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfiloUtenteItemCoperturaBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.coperturaButton;
      MaterialButton coperturaButton = rootView.findViewById(id);
      if (coperturaButton == null) {
        break missingId;
      }

      id = R.id.coperturaContainer;
      MaterialCardView coperturaContainer = rootView.findViewById(id);
      if (coperturaContainer == null) {
        break missingId;
      }

      id = R.id.coperturaNome;
      MaterialTextView coperturaNome = rootView.findViewById(id);
      if (coperturaNome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FeatureProfiloUtenteItemCoperturaBinding((ConstraintLayout) rootView,
          coperturaButton, coperturaContainer, coperturaNome);
    }
    // getResourceName turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
