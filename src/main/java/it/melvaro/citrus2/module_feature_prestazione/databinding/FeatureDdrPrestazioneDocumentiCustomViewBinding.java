/*
 * Holds typed references to the views of the documents custom view: a ConstraintLayout root with a
 * card, a title, a list, an add icon and a remove icon. Either inflate overload inflates the
 * layout and passes it to bind, or callers call bind on a view already inflated from this layout.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * it cannot find, so every public field is non-null once an instance exists.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneDocumentiCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogRemove;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView documentiCard;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private FeatureDdrPrestazioneDocumentiCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogRemove, @NonNull ImageView addButton,
      @NonNull MaterialTextView titleView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView documentiCard) {
    this.rootView = rootView;
    this.dialogRemove = dialogRemove;
    this.addButton = addButton;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.documentiCard = documentiCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDdrPrestazioneDocumentiCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureDdrPrestazioneDocumentiCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent and
    // leaves attaching to the addView below; when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_documenti_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureDdrPrestazioneDocumentiCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if the remove
    // icon is found but prestazioneDocumentiAggiungi is not, the exception names that ID and the
    // other three lookups never run.
    missingId: {
      id = R.id.prestazioneDialogRemove;
      ImageView dialogRemove = rootView.findViewById(id);
      if (dialogRemove == null) {
        break missingId;
      }

      id = R.id.prestazioneDocumentiAggiungi;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.prestazioneDocumentiTitolo;
      MaterialTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.prestazioneRecyclerViewDocumenti;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.profiloRecapitiContainer;
      MaterialCardView documentiCard = rootView.findViewById(id);
      if (documentiCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FeatureDdrPrestazioneDocumentiCustomViewBinding((ConstraintLayout) rootView,
          dialogRemove, addButton, titleView, recyclerView, documentiCard);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
