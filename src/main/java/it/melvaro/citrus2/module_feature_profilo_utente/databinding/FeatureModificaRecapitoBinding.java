/*
 * Declares the data-binding contract for the feature_modifica_recapito layout. It exposes the
 * layout's id-bearing views as public final fields and holds the ModificaRecapitoViewModel
 * variable that the concrete subclass binds to the screen. All the static inflate and bind
 * factories funnel into ViewDataBinding.inflateInternal or the base bind, using the default
 * component when the caller gives none. The data-binding runtime then picks the concrete instance
 * from the layout id. Callers inflate or bind first, then call setViewModel so the text fields
 * start showing the view model's values.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureModificaRecapitoBinding extends ViewDataBinding {
  public final View divider10View;

  public final TextInputLayout modificaRecapitoCapLayout;

  public final TextInputLayout modificaRecapitoComuneLayout;

  public final TextInputLayout modificaRecapitoIndirizzoLayout;

  public final TextInputLayout modificaRecapitoProvinciaLayout;

  public final MaterialButton modificaRecapitoSalvaButton;

  public final MaterialTextView modificaRecapitoTitoloText;

  public final CustomProgressBar progressBar;

  public final MaterialCardView recapitoModificaContainer;

  public final ConstraintLayout relativeLayout2;

  /**
   * Read by the subclass when it evaluates bindings and by its inverse listeners at each text
   * change; the subclass's setViewModel assigns it and schedules a rebind, so writing the field
   * directly would leave the views stale.
   */
  @Bindable
  protected ModificaRecapitoViewModel mViewModel;

  protected FeatureModificaRecapitoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider10View, TextInputLayout modificaRecapitoCapLayout,
      TextInputLayout modificaRecapitoComuneLayout,
      TextInputLayout modificaRecapitoIndirizzoLayout,
      TextInputLayout modificaRecapitoProvinciaLayout, MaterialButton modificaRecapitoSalvaButton,
      MaterialTextView modificaRecapitoTitoloText, CustomProgressBar progressBar,
      MaterialCardView recapitoModificaContainer, ConstraintLayout relativeLayout2) {
    // _localFieldCount tells the base class how many observable slots the subclass may register,
    // and the subclass passes 4, one per LiveData field; the view arguments arrive already cast
    // from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider10View = divider10View;
    this.modificaRecapitoCapLayout = modificaRecapitoCapLayout;
    this.modificaRecapitoComuneLayout = modificaRecapitoComuneLayout;
    this.modificaRecapitoIndirizzoLayout = modificaRecapitoIndirizzoLayout;
    this.modificaRecapitoProvinciaLayout = modificaRecapitoProvinciaLayout;
    this.modificaRecapitoSalvaButton = modificaRecapitoSalvaButton;
    this.modificaRecapitoTitoloText = modificaRecapitoTitoloText;
    this.progressBar = progressBar;
    this.recapitoModificaContainer = recapitoModificaContainer;
    this.relativeLayout2 = relativeLayout2;
  }

  /**
   * The implementation sets the view-model dirty bit and requests a rebind; null is accepted, and
   * the next pass then writes null text into the four edit fields.
   */
  public abstract void setViewModel(@Nullable ModificaRecapitoViewModel viewModel);

  @NonNull
  public static FeatureModificaRecapitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever was last set globally
    // and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaRecapitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: when true the inflated tree is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<FeatureModificaRecapitoBinding>inflateInternal(inflater, R.layout.feature_modifica_recapito, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureModificaRecapitoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaRecapitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FeatureModificaRecapitoBinding>inflateInternal(inflater, R.layout.feature_modifica_recapito, null, false, component);
  }

  public static FeatureModificaRecapitoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaRecapitoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view's binding tag against this layout id to choose the concrete
    // class, so the view must have been inflated from this layout.
    return (FeatureModificaRecapitoBinding)bind(component, view, R.layout.feature_modifica_recapito);
  }
}
