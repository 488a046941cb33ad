/*
 * Declares the typed data-binding surface for the confirmation layout: a final field for each view
 * it exposes, the bindable view model, and static factories that inflate that layout or attach to
 * one already inflated. A concrete subclass passes the views in from its slot table and implements
 * setViewModel, and callers get instances through inflate or bind. The three non-deprecated
 * factories all pass DataBindingUtil's default binding component to their deprecated counterparts.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica.ConfermaPraticaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureConfermaPraticaBinding extends ViewDataBinding {
  /**
   * Filled from the view with id confermaMAIL; the field name does not follow the id spelling, so
   * trace layout views by id.
   */
  public final ConstraintLayout confermaMailContainer;

  public final ImageView confermaMailTick;

  public final ConstraintLayout confermaSmsContainer;

  public final ImageView confermaSmsTick;

  public final MaterialButton confermaSalvaButton;

  public final ConstraintLayout confermaSalvaContainer;

  public final MaterialTextView confermaSalvaFooter;

  /**
   * Wraps the edit field below; the id confermaSalvaTesto belongs to this layout, not to the edit
   * text.
   */
  public final TextInputLayout confermaSalvaTextLayout;

  /**
   * The subclass writes the view model's selected value into this field as text.
   */
  public final TextInputEditText confermaSalvaTextEdit;

  public final ConstraintLayout confermaSceltaContainer;

  public final View confermaSceltaSeparator1;

  public final View confermaSceltaSeparator2;

  public final View confermaSceltaSeparator3;

  /**
   * Filled from the lowercase progressbar id, not from progressBar.
   */
  public final CustomProgressBar progressBar;

  /**
   * The subclass assigns it in setViewModel, where it also sets a dirty flag and notifies
   * listeners; assigning it directly would skip the rebind.
   */
  @Bindable
  protected ConfermaPraticaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and the confirmation
   * implementation passes 1 for its one LiveData. The fields are only assigned here, so the
   * arguments must already be the views resolved from the inflated layout.
   */
  protected FeatureConfermaPraticaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout confermaMailContainer, ImageView confermaMailTick,
      ConstraintLayout confermaSmsContainer, ImageView confermaSmsTick,
      MaterialButton confermaSalvaButton, ConstraintLayout confermaSalvaContainer,
      MaterialTextView confermaSalvaFooter, TextInputLayout confermaSalvaTextLayout,
      TextInputEditText confermaSalvaTextEdit, ConstraintLayout confermaSceltaContainer,
      View confermaSceltaSeparator1, View confermaSceltaSeparator2, View confermaSceltaSeparator3,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confermaMailContainer = confermaMailContainer;
    this.confermaMailTick = confermaMailTick;
    this.confermaSmsContainer = confermaSmsContainer;
    this.confermaSmsTick = confermaSmsTick;
    this.confermaSalvaButton = confermaSalvaButton;
    this.confermaSalvaContainer = confermaSalvaContainer;
    this.confermaSalvaFooter = confermaSalvaFooter;
    this.confermaSalvaTextLayout = confermaSalvaTextLayout;
    this.confermaSalvaTextEdit = confermaSalvaTextEdit;
    this.confermaSceltaContainer = confermaSceltaContainer;
    this.confermaSceltaSeparator1 = confermaSceltaSeparator1;
    this.confermaSceltaSeparator2 = confermaSceltaSeparator2;
    this.confermaSceltaSeparator3 = confermaSceltaSeparator3;
    this.progressBar = progressBar;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setViewModel(ConfermaPraticaViewModel viewModel);


  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static FeatureConfermaPraticaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureConfermaPraticaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal returns the binding built for this layout id, so the cast to this type
    // holds.
    return (FeatureConfermaPraticaBinding)ViewDataBinding.<FeatureConfermaPraticaBinding>inflateInternal(inflater, R.layout.feature_conferma_pratica, root, attachToRoot, bindingComponent);
  }

  public static FeatureConfermaPraticaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureConfermaPraticaBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the view is attached nowhere and gets no layout params from a
    // container.
    return (FeatureConfermaPraticaBinding)ViewDataBinding.<FeatureConfermaPraticaBinding>inflateInternal(inflater, R.layout.feature_conferma_pratica, null, false, bindingComponent);
  }

  public static FeatureConfermaPraticaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureConfermaPraticaBinding bind(View view,
      Object bindingComponent) {
    // Binds a view already inflated from the confirmation layout; the layout id tells the lookup
    // which binding type to create.
    return (FeatureConfermaPraticaBinding)bind(bindingComponent, view, R.layout.feature_conferma_pratica);
  }
}
