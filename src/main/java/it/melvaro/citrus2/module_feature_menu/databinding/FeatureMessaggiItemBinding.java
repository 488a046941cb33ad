/*
 * Gives typed access to the views of one message row. Both inflate methods build the row detached
 * and hand its root to bind, adding it to the parent afterwards only when asked. bind looks up
 * seven required children by id in a fixed order and stops at the first one missing, throwing with
 * that id's resource name. The constructor is private, so instances come only from these
 * factories.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_menu.R;

public final class FeatureMessaggiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messaggioBeneficiario;

  @NonNull
  public final MaterialTextView messaggioDataInvio;

  @NonNull
  public final MaterialButton messaggioLeggi;

  @NonNull
  public final MaterialTextView messaggioOggetto;

  @NonNull
  public final MaterialTextView messaggioPratica;

  @NonNull
  public final MaterialTextView messaggioTesto;

  @NonNull
  public final ConstraintLayout messaggioTopContainer;

  private FeatureMessaggiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messaggioBeneficiario, @NonNull MaterialTextView messaggioDataInvio,
      @NonNull MaterialButton messaggioLeggi, @NonNull MaterialTextView messaggioOggetto,
      @NonNull MaterialTextView messaggioPratica, @NonNull MaterialTextView messaggioTesto,
      @NonNull ConstraintLayout messaggioTopContainer) {
    this.rootView = rootView;
    this.messaggioBeneficiario = messaggioBeneficiario;
    this.messaggioDataInvio = messaggioDataInvio;
    this.messaggioLeggi = messaggioLeggi;
    this.messaggioOggetto = messaggioOggetto;
    this.messaggioPratica = messaggioPratica;
    this.messaggioTesto = messaggioTesto;
    this.messaggioTopContainer = messaggioTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMessaggiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root layout attributes are not turned into layout params, and
    // the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMessaggiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the row itself rather than the parent, which
    // bind needs. When attachToParent is true but parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.feature_messaggi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMessaggiItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break out of missingId the
    // exception names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.messaggioBeneficiario;
      MaterialTextView messaggioBeneficiario = rootView.findViewById(id);
      if (messaggioBeneficiario == null) {
        break missingId;
      }

      id = R.id.messaggioDataInvio;
      MaterialTextView messaggioDataInvio = rootView.findViewById(id);
      if (messaggioDataInvio == null) {
        break missingId;
      }

      id = R.id.messaggioLeggi;
      MaterialButton messaggioLeggi = rootView.findViewById(id);
      if (messaggioLeggi == null) {
        break missingId;
      }

      id = R.id.messaggioOggetto;
      MaterialTextView messaggioOggetto = rootView.findViewById(id);
      if (messaggioOggetto == null) {
        break missingId;
      }

      id = R.id.messaggioPratica;
      MaterialTextView messaggioPratica = rootView.findViewById(id);
      if (messaggioPratica == null) {
        break missingId;
      }

      id = R.id.messaggioTesto;
      MaterialTextView messaggioTesto = rootView.findViewById(id);
      if (messaggioTesto == null) {
        break missingId;
      }

      id = R.id.messaggioTopContainer;
      ConstraintLayout messaggioTopContainer = rootView.findViewById(id);
      if (messaggioTopContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FeatureMessaggiItemBinding((ConstraintLayout) rootView, messaggioBeneficiario,
          messaggioDataInvio, messaggioLeggi, messaggioOggetto, messaggioPratica, messaggioTesto,
          messaggioTopContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
