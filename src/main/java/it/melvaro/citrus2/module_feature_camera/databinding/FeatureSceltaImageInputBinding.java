/*
 * Gives typed access to the views of the feature_scelta_image_input layout and holds a bindable
 * SceltaImageInputViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * hand the layout id to ViewDataBinding, which returns the ready binding. After inflating, callers
 * pass a model to setViewModel; FeatureSceltaImageInputBindingImpl implements it and uses the
 * model to show or hide three of these views.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_camera.R;

public abstract class FeatureSceltaImageInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton OCRbutton;

  @NonNull
  public final TextView OCRbuttonNote;

  @NonNull
  public final MaterialCardView documentazioneAggiungi;

  @NonNull
  public final MaterialCardView documentazioneContainer;

  @NonNull
  public final MaterialTextView documentazioneSottotitolo;

  @NonNull
  public final RecyclerView documentazioneRecyclerView;

  @NonNull
  public final TextView documentazioneSottotitoloBlock;

  @NonNull
  public final MaterialButton inserisciButton;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final MaterialButton proseguiButton;

  @NonNull
  public final TextView sceltaButtonAvviso;

  @NonNull
  public final ConstraintLayout sceltaButtonContainer;

  @NonNull
  public final TextView sceltaButtonFooter;

  /**
   * Holds the model last passed to setViewModel. It is null until then, and executeBindings in the
   * subclass reads it on each binding pass.
   */
  @Bindable
  protected SceltaImageInputViewModel mViewModel;

  /**
   * Receives views that are already resolved, in the order the subclass pulls them from its
   * bindings array. The observed-field count is passed to ViewDataBinding unchanged.
   */
  protected FeatureSceltaImageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton OCRbutton, TextView OCRbuttonNote, MaterialCardView documentazioneAggiungi,
      MaterialCardView documentazioneContainer, MaterialTextView documentazioneSottotitolo,
      RecyclerView documentazioneRecyclerView, TextView documentazioneSottotitoloBlock,
      MaterialButton inserisciButton, CustomProgressBar progressBar, MaterialButton proseguiButton,
      TextView sceltaButtonAvviso, ConstraintLayout sceltaButtonContainer,
      TextView sceltaButtonFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OCRbutton = OCRbutton;
    this.OCRbuttonNote = OCRbuttonNote;
    this.documentazioneAggiungi = documentazioneAggiungi;
    this.documentazioneContainer = documentazioneContainer;
    this.documentazioneSottotitolo = documentazioneSottotitolo;
    this.documentazioneRecyclerView = documentazioneRecyclerView;
    this.documentazioneSottotitoloBlock = documentazioneSottotitoloBlock;
    this.inserisciButton = inserisciButton;
    this.progressBar = progressBar;
    this.proseguiButton = proseguiButton;
    this.sceltaButtonAvviso = sceltaButtonAvviso;
    this.sceltaButtonContainer = sceltaButtonContainer;
    this.sceltaButtonFooter = sceltaButtonFooter;
  }

  /**
   * FeatureSceltaImageInputBindingImpl implements this. It stores the model, marks it dirty and
   * requests a rebind, so visibilities follow the new model.
   */
  public abstract void setViewModel(@Nullable SceltaImageInputViewModel viewModel);

  @NonNull
  public static FeatureSceltaImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, so this is the one to call
    // instead of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSceltaImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the layout root is added to root, which
    // must then be non-null. With false, root only supplies layout params.
    return ViewDataBinding.<FeatureSceltaImageInputBinding>inflateInternal(inflater, R.layout.feature_scelta_image_input, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSceltaImageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSceltaImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<FeatureSceltaImageInputBinding>inflateInternal(inflater, R.layout.feature_scelta_image_input, null, false, component);
  }

  public static FeatureSceltaImageInputBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as one a fragment created, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSceltaImageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of feature_scelta_image_input.
    return (FeatureSceltaImageInputBinding)bind(component, view, R.layout.feature_scelta_image_input);
  }
}
