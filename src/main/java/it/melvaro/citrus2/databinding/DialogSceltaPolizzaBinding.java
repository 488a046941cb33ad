/*
 * Binds the dialog_scelta_polizza layout to typed fields for its list and its title. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind looks up both children by id and throws on the first one missing.
 */
package it.melvaro.citrus2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.R;

public final class DialogSceltaPolizzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final MaterialTextView dialogTitle;

  private DialogSceltaPolizzaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogRecyclerView, @NonNull MaterialTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceltaPolizzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceltaPolizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_scelta_polizza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceltaPolizzaBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // dialogRecyclerView is checked before dialogTitle, so when both are absent the message names
    // dialogRecyclerView.
    missingId: {
      id = R.id.dialogRecyclerView;
      RecyclerView dialogRecyclerView = rootView.findViewById(id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new DialogSceltaPolizzaBinding((ConstraintLayout) rootView, dialogRecyclerView,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
