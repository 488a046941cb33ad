/*
 * Wraps the feature_ricerca_strutture_dialog layout. bind looks up seven required child views by
 * id under the ConstraintLayout root and, if all of them are present, stores them in an object
 * whose fields are final. The inflate overloads inflate without attaching, add the root to parent
 * when asked, and then call bind, so every creation path runs the same lookups and the same
 * failure handling.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public final class FeatureRicercaStruttureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText indirizzoInput;

  @NonNull
  public final TextInputEditText nomeInput;

  @NonNull
  public final TextInputLayout nomeLayout;

  @NonNull
  public final TextView titleText;

  private FeatureRicercaStruttureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton submitButton,
      @NonNull TextInputLayout commentLayout, @NonNull TextInputEditText indirizzoInput,
      @NonNull TextInputEditText nomeInput, @NonNull TextInputLayout nomeLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.commentLayout = commentLayout;
    this.indirizzoInput = indirizzoInput;
    this.nomeInput = nomeInput;
    this.nomeLayout = nomeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRicercaStruttureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRicercaStruttureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ricerca_strutture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRicercaStruttureDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // The lookups run in order, and the first null breaks out of the labelled block, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The field names differ from the layout ids: commentLayout comes from edt_comment,
      // nomeLayout from textInputLayout2, titleText from textView, and the two buttons from
      // buttonCancel and buttonSubmit.
      id = R.id.edt_comment;
      TextInputLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.indirizzoInput;
      TextInputEditText indirizzoInput = rootView.findViewById(id);
      if (indirizzoInput == null) {
        break missingId;
      }

      id = R.id.nomeInput;
      TextInputEditText nomeInput = rootView.findViewById(id);
      if (nomeInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout nomeLayout = rootView.findViewById(id);
      if (nomeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FeatureRicercaStruttureDialogBinding((ConstraintLayout) rootView, cancelButton,
          submitButton, commentLayout, indirizzoInput, nomeInput, nomeLayout, titleText);
    }
    // Turns the failing id into its full resource name, so a missing buttonSubmit produces a
    // message ending in id/buttonSubmit, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
