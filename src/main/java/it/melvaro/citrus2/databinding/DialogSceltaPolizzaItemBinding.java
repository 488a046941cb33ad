/*
 * Inflates the dialog_scelta_polizza_item layout, or wraps one already inflated, and exposes its
 * views as typed fields. bind looks up four children by id in a fixed order and throws on the
 * first one absent. rootContainer is the root itself, not a lookup, so it needs no check.
 */
package it.melvaro.citrus2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.R;

public final class DialogSceltaPolizzaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogClaim;

  @NonNull
  public final MaterialTextView dialogClaimNome;

  @NonNull
  public final MaterialCardView dialogClaimUso;

  /**
   * Same object as rootView; it cannot be null because it is the root passed to bind, not a found
   * child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialTextView dialogIstituzioni;

  private DialogSceltaPolizzaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogClaim, @NonNull MaterialTextView dialogClaimNome,
      @NonNull MaterialCardView dialogClaimUso, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialTextView dialogIstituzioni) {
    this.rootView = rootView;
    this.dialogClaim = dialogClaim;
    this.dialogClaimNome = dialogClaimNome;
    this.dialogClaimUso = dialogClaimUso;
    this.rootContainer = rootContainer;
    this.dialogIstituzioni = dialogIstituzioni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceltaPolizzaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceltaPolizzaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params for that parent; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_scelta_polizza_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceltaPolizzaItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that view; for example,
    // if dialogClaimUso is missing the message ends in id/dialogClaimUso, even if
    // dialogIstituzioni is missing too.
    missingId: {
      id = R.id.dialogClaim;
      ConstraintLayout dialogClaim = rootView.findViewById(id);
      if (dialogClaim == null) {
        break missingId;
      }

      id = R.id.dialogClaimNome;
      MaterialTextView dialogClaimNome = rootView.findViewById(id);
      if (dialogClaimNome == null) {
        break missingId;
      }

      id = R.id.dialogClaimUso;
      MaterialCardView dialogClaimUso = rootView.findViewById(id);
      if (dialogClaimUso == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here; this step does not
      // touch id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.dialogIstituzioni;
      MaterialTextView dialogIstituzioni = rootView.findViewById(id);
      if (dialogIstituzioni == null) {
        break missingId;
      }

      return new DialogSceltaPolizzaItemBinding((ConstraintLayout) rootView, dialogClaim,
          dialogClaimNome, dialogClaimUso, rootContainer, dialogIstituzioni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
