/*
 * Declares the data-binding contract for the feature_modifica_recapito_domicilio layout. It
 * exposes nine views as public final fields and holds a ModificaRecapitoDomicilioViewModel
 * variable for a subclass to bind. All the inflate and bind factories resolve the layout id and
 * hand off to the data-binding runtime, using the default component when none is given. Callers
 * obtain the binding through these factories and then call setViewModel before the bound values
 * appear.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio.ModificaRecapitoDomicilioViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureModificaRecapitoDomicilioBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final TextInputLayout addressLayout;

  public final TextInputLayout cityLayout;

  public final MaterialCardView containerCard;

  public final TextInputLayout postalCodeLayout;

  public final MaterialTextView subtitleText;

  public final TextInputLayout provinceLayout;

  public final MaterialButton saveButton;

  public final CustomProgressBar progressBar;

  @Bindable
  protected ModificaRecapitoDomicilioViewModel mViewModel;

  protected FeatureModificaRecapitoDomicilioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, TextInputLayout addressLayout,
      TextInputLayout cityLayout, MaterialCardView containerCard,
      TextInputLayout postalCodeLayout, MaterialTextView subtitleText,
      TextInputLayout provinceLayout, MaterialButton saveButton, CustomProgressBar progressBar) {
    // The subclass decides _localFieldCount and the order of the view arguments, which must match
    // the field order here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.containerCard = containerCard;
    this.postalCodeLayout = postalCodeLayout;
    this.subtitleText = subtitleText;
    this.provinceLayout = provinceLayout;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
  }

  /**
   * The subclass implements this; null is accepted.
   */
  public abstract void setViewModel(@Nullable ModificaRecapitoDomicilioViewModel viewModel);

  @NonNull
  public static FeatureModificaRecapitoDomicilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaRecapitoDomicilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FeatureModificaRecapitoDomicilioBinding>inflateInternal(inflater, R.layout.feature_modifica_recapito_domicilio, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureModificaRecapitoDomicilioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureModificaRecapitoDomicilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FeatureModificaRecapitoDomicilioBinding>inflateInternal(inflater, R.layout.feature_modifica_recapito_domicilio, null, false, component);
  }

  public static FeatureModificaRecapitoDomicilioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaRecapitoDomicilioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime matches the view's binding tag against this layout id to pick the concrete
    // class, so the view must come from this layout.
    return (FeatureModificaRecapitoDomicilioBinding)bind(component, view, R.layout.feature_modifica_recapito_domicilio);
  }
}
