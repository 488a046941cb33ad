/*
 * Wraps the feature_ricerca_strutture_fragment_riepilogo layout in a typed holder with one final
 * field per required child view. The inflate overloads build the view tree and hand it to bind,
 * which finds each child by resource ID below the given root and calls the private constructor
 * only when every child is present. A missing child ends the process with a NullPointerException
 * naming that ID, so a holder never exists with a null field.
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

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public final class FeatureRicercaStruttureFragmentRiepilogoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, also returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button10;

  @NonNull
  public final MaterialButton button11;

  @NonNull
  public final MaterialButton button12;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  /**
   * A nested ConstraintLayout located by its own ID, unlike rootView, which is the view passed to
   * bind itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView datiStruttura;

  @NonNull
  public final TextView inset1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; the arguments follow the same order as the fields.
   */
  private FeatureRicercaStruttureFragmentRiepilogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton button10,
      @NonNull MaterialButton button11, @NonNull MaterialButton button12,
      @NonNull MaterialButton button6, @NonNull MaterialButton button7,
      @NonNull MaterialButton button8, @NonNull MaterialButton button9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView datiStruttura,
      @NonNull TextView inset1, @NonNull TextView textView, @NonNull TextView textView13,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.button = button;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.constraintLayout2 = constraintLayout2;
    this.datiStruttura = datiStruttura;
    this.inset1 = inset1;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object that was passed to bind, never a looked-up child.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent layout to build
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static FeatureRicercaStruttureFragmentRiepilogoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToParent false, so the parent only
   * supplies LayoutParams; attaching is done afterwards by addView when asked. With attachToParent
   * true and a null parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FeatureRicercaStruttureFragmentRiepilogoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ricerca_strutture_fragment_riepilogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order: the eight buttons, then constraintLayout2, then the six text
   * views. When two views are missing, only the earlier one in this order is reported, for example
   * button10 before textView5.
   */
  @NonNull
  public static FeatureRicercaStruttureFragmentRiepilogoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button10;
      MaterialButton button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      MaterialButton button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      MaterialButton button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button6;
      MaterialButton button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      MaterialButton button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      MaterialButton button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      MaterialButton button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.datiStruttura;
      TextView datiStruttura = rootView.findViewById(id);
      if (datiStruttura == null) {
        break missingId;
      }

      id = R.id.inset1;
      TextView inset1 = rootView.findViewById(id);
      if (inset1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new FeatureRicercaStruttureFragmentRiepilogoBinding((ConstraintLayout) rootView, button,
          button10, button11, button12, button6, button7, button8, button9, constraintLayout2,
          datiStruttura, inset1, textView, textView13, textView2, textView5);
    }
    // id still holds the last value assigned before the break. getResourceName gives the full name
    // in package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/button10".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
