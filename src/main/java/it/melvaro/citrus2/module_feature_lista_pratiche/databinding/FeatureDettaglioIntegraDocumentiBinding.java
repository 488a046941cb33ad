/*
 * Declares the data-binding holder for the feature_dettaglio_integra_documenti layout, with
 * fourteen public view references and one bindable IntegraDocumentiViewModel slot. The static
 * inflate and bind methods delegate to ViewDataBinding, which builds the holder for this layout id
 * and passes the resolved views to the constructor. The subclass
 * FeatureDettaglioIntegraDocumentiBindingImpl supplies setViewModel and the logic that fills the
 * views from the model. Callers obtain a binding here and then call setViewModel so that pending
 * bindings have a model to read.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public abstract class FeatureDettaglioIntegraDocumentiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton caricaButton;

  @NonNull
  public final ConstraintLayout descrizioneContainer;

  @NonNull
  public final ConstraintLayout documentiContainer;

  @NonNull
  public final MaterialCardView documentiLayout;

  @NonNull
  public final TextInputEditText descrizioneEditText;

  @NonNull
  public final MaterialTextView fragmentTitle;

  @NonNull
  public final Button integraDocumentiButton;

  @NonNull
  public final RecyclerView integraDocumentiRecyclerView;

  @NonNull
  public final ConstraintLayout integraNavigationBar;

  @NonNull
  public final MaterialButton navUpButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout descrizioneLayout;

  @NonNull
  public final TextView documentiLabel;

  @NonNull
  public final TextView descrizioneLabel;

  /**
   * The view model the subclass reads when it rebinds. It is the only bindable variable declared
   * here and stays null until setViewModel is called.
   */
  @Bindable
  protected IntegraDocumentiViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already resolved and are only stored.
   */
  protected FeatureDettaglioIntegraDocumentiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton caricaButton, ConstraintLayout descrizioneContainer,
      ConstraintLayout documentiContainer, MaterialCardView documentiLayout,
      TextInputEditText descrizioneEditText, MaterialTextView fragmentTitle,
      Button integraDocumentiButton, RecyclerView integraDocumentiRecyclerView,
      ConstraintLayout integraNavigationBar, MaterialButton navUpButton, ProgressBar progressBar,
      TextInputLayout descrizioneLayout, TextView documentiLabel, TextView descrizioneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caricaButton = caricaButton;
    this.descrizioneContainer = descrizioneContainer;
    this.documentiContainer = documentiContainer;
    this.documentiLayout = documentiLayout;
    this.descrizioneEditText = descrizioneEditText;
    this.fragmentTitle = fragmentTitle;
    this.integraDocumentiButton = integraDocumentiButton;
    this.integraDocumentiRecyclerView = integraDocumentiRecyclerView;
    this.integraNavigationBar = integraNavigationBar;
    this.navUpButton = navUpButton;
    this.progressBar = progressBar;
    this.descrizioneLayout = descrizioneLayout;
    this.documentiLabel = documentiLabel;
    this.descrizioneLabel = descrizioneLabel;
  }

  /**
   * The subclass stores the model, marks it changed and schedules a rebind. Null is accepted, and
   * the next rebind then sets the description text to null.
   */
  public abstract void setViewModel(@Nullable IntegraDocumentiViewModel viewModel);

  @NonNull
  public static FeatureDettaglioIntegraDocumentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so binding adapters come from it rather than
    // from a per-call component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureDettaglioIntegraDocumentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feature_dettaglio_integra_documenti and wraps the result
    // in the binding class registered for that layout.
    return ViewDataBinding.<FeatureDettaglioIntegraDocumentiBinding>inflateInternal(inflater, R.layout.feature_dettaglio_integra_documenti, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDettaglioIntegraDocumentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureDettaglioIntegraDocumentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<FeatureDettaglioIntegraDocumentiBinding>inflateInternal(inflater, R.layout.feature_dettaglio_integra_documenti, null, false, component);
  }

  public static FeatureDettaglioIntegraDocumentiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDettaglioIntegraDocumentiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view tree came from this layout.
    return (FeatureDettaglioIntegraDocumentiBinding)bind(component, view, R.layout.feature_dettaglio_integra_documenti);
  }
}
