/*
 * Declares the view fields and the static inflate and bind entry points for the layout
 * R.layout.feature_modifica_contatti. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. FeatureModificaContattiBindingImpl supplies setViewModel and resolves each view
 * for the constructor.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureModificaContattiBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView materialTextView;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cellulareLayout;
  @NonNull
  public final com.google.android.material.card.MaterialCardView contentCard;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;
  @NonNull
  public final com.google.android.material.button.MaterialButton salvaButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView salvaLabel;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout telefonoLayout;
  @NonNull
  public final it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar progressBar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Bindable
  protected ModificaContattiViewModel mViewModel;
  /**
   * Receives views that the subclass constructor has already resolved from the bindings array.
   * _localFieldCount tells the base class how many observed-field slots to keep.
   */
  protected FeatureModificaContattiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerView, com.google.android.material.textview.MaterialTextView materialTextView,
      com.google.android.material.textfield.TextInputLayout cellulareLayout,
      com.google.android.material.card.MaterialCardView contentCard,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.button.MaterialButton salvaButton,
      com.google.android.material.textview.MaterialTextView salvaLabel,
      com.google.android.material.textfield.TextInputLayout telefonoLayout,
      it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar progressBar,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.materialTextView = materialTextView;
    this.cellulareLayout = cellulareLayout;
    this.contentCard = contentCard;
    this.emailLayout = emailLayout;
    this.salvaButton = salvaButton;
    this.salvaLabel = salvaLabel;
    this.telefonoLayout = telefonoLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }
  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ModificaContattiViewModel viewModel);
  @NonNull
  public static FeatureModificaContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeatureModificaContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<FeatureModificaContattiBinding>inflateInternal(inflater, R.layout.feature_modifica_contatti, root, attachToRoot, component);
  }
  @NonNull
  public static FeatureModificaContattiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeatureModificaContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<FeatureModificaContattiBinding>inflateInternal(inflater, R.layout.feature_modifica_contatti, null, false, component);
  }
  public static FeatureModificaContattiBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureModificaContattiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from feature_modifica_contatti, the layout id passed here.
    return (FeatureModificaContattiBinding)bind(component, view, R.layout.feature_modifica_contatti);
  }
}
