/*
 * Gives typed, final references to the twelve child views of the dialog_avviso layout and to its
 * ConstraintLayout root, as a plain view binding with no variables and no rebinding. Both inflate
 * overloads end in bind, which looks up each child by id a single time, so callers read the public
 * fields instead of searching the tree again. An instance can only come from these static methods,
 * and bind either returns one with every field filled or throws, so a returned binding holds no
 * null view.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_home.R;

public final class DialogAvvisoBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which the ViewBinding interface requires; it is
     * the same View that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton accediButton;
    public final MaterialTextView indietroText;
    public final MaterialTextView messageText;
    public final SwitchMaterial privacySwitch;
    public final ConstraintLayout privacyContainer;
    public final MaterialTextView privacyLinkText;
    public final MaterialTextView privacyTextView;
    public final SwitchMaterial terminiSwitch;
    public final ConstraintLayout terminiContainer;
    public final MaterialTextView terminiLinkText;
    public final MaterialTextView terminiTextView;
    public final MaterialTextView titleText;
    /**
     * Private so that bind, once every lookup has succeeded, is its only caller; it just stores
     * the arguments.
     */
    private DialogAvvisoBinding(ConstraintLayout rootView, MaterialButton accediButton, MaterialTextView indietroText, MaterialTextView messageText, SwitchMaterial privacySwitch, ConstraintLayout privacyContainer, MaterialTextView privacyLinkText, MaterialTextView privacyTextView, SwitchMaterial terminiSwitch, ConstraintLayout terminiContainer, MaterialTextView terminiLinkText, MaterialTextView terminiTextView, MaterialTextView titleText) {
    this.rootView = rootView;
    this.accediButton = accediButton;
    this.indietroText = indietroText;
    this.messageText = messageText;
    this.privacySwitch = privacySwitch;
    this.privacyContainer = privacyContainer;
    this.privacyLinkText = privacyLinkText;
    this.privacyTextView = privacyTextView;
    this.terminiSwitch = terminiSwitch;
    this.terminiContainer = terminiContainer;
    this.terminiLinkText = terminiLinkText;
    this.terminiTextView = terminiTextView;
    this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
    return rootView;
    }

    @NonNull
    public static DialogAvvisoBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the root of dialog_avviso are ignored and nothing is attached.
    return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAvvisoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; attaching, when asked for, is done by addView so bind still receives the root.
    View root = inflater.inflate(R.layout.dialog_avviso, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static DialogAvvisoBinding bind(View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each lookup either succeeds and moves on or breaks out of this block with id set to the view
    // that was not found; the success path returns from inside, so the code after the block runs
    // only on failure and reports only the first missing view.
    missingId: {
    id = R.id.dialogAccedi;
    MaterialButton accediButton = rootView.findViewById(id);
    if (accediButton == null) {
        break missingId;
    }

    id = R.id.dialogIndietro;
    MaterialTextView indietroText = rootView.findViewById(id);
    if (indietroText == null) {
        break missingId;
    }

    id = R.id.dialogMessage;
    MaterialTextView messageText = rootView.findViewById(id);
    if (messageText == null) {
        break missingId;
    }

    id = R.id.dialogSwitchPrivacy;
    SwitchMaterial privacySwitch = rootView.findViewById(id);
    if (privacySwitch == null) {
        break missingId;
    }

    id = R.id.dialogSwitchPrivacyContainer;
    ConstraintLayout privacyContainer = rootView.findViewById(id);
    if (privacyContainer == null) {
        break missingId;
    }

    id = R.id.dialogSwitchPrivacyLink;
    MaterialTextView privacyLinkText = rootView.findViewById(id);
    if (privacyLinkText == null) {
        break missingId;
    }

    id = R.id.dialogSwitchPrivacyTesto;
    MaterialTextView privacyTextView = rootView.findViewById(id);
    if (privacyTextView == null) {
        break missingId;
    }

    id = R.id.dialogSwitchTermini;
    SwitchMaterial terminiSwitch = rootView.findViewById(id);
    if (terminiSwitch == null) {
        break missingId;
    }

    id = R.id.dialogSwitchTerminiContainer;
    ConstraintLayout terminiContainer = rootView.findViewById(id);
    if (terminiContainer == null) {
        break missingId;
    }

    id = R.id.dialogSwitchTerminiLink;
    MaterialTextView terminiLinkText = rootView.findViewById(id);
    if (terminiLinkText == null) {
        break missingId;
    }

    id = R.id.dialogSwitchTerminiTesto;
    MaterialTextView terminiTextView = rootView.findViewById(id);
    if (terminiTextView == null) {
        break missingId;
    }

    id = R.id.dialogTitle;
    MaterialTextView titleText = rootView.findViewById(id);
    if (titleText == null) {
        break missingId;
    }

    // The root is cast to ConstraintLayout, so a layout whose root is another type fails here with
    // a ClassCastException.
    return new DialogAvvisoBinding((ConstraintLayout) rootView, accediButton, indietroText,
            messageText, privacySwitch, privacyContainer, privacyLinkText, privacyTextView,
            terminiSwitch, terminiContainer, terminiLinkText, terminiTextView, titleText);
    }
    // Turns the numeric id into its full resource name for the message: if dialogMessage is
    // absent, the first two lookups pass, id is left at R.id.dialogMessage, and the
    // NullPointerException names that entry. The local missingId does not clash with the label,
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
