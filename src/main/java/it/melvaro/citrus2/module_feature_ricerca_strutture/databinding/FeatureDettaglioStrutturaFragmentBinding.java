/*
 * Exposes the views of the detail layout feature_dettaglio_struttura_fragment as public fields and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * same layout resource. The data binding library then returns the concrete subclass, which fills
 * the fields. Callers hand a DettaglioStrutturaViewModel to setViewModel, and the subclass copies
 * its texts into the bound views.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura.DettaglioStrutturaViewModel;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public abstract class FeatureDettaglioStrutturaFragmentBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned only in the constructor, so they always point at the
   * views of the layout this binding was created for.
   */
  public final ConstraintLayout contattiContainer;
  public final ImageView dettaglioMail;
  public final ImageView dettaglioMappa;
  public final ImageView dettaglioPortami;
  public final ImageView dettaglioStreet;
  public final ConstraintLayout mailContainer;
  public final ConstraintLayout mappaContainer;
  public final ConstraintLayout portamiContainer;
  public final ConstraintLayout streetContainer;
  public final MaterialCardView strutturaContainer;
  public final MaterialTextView primaryText;
  public final ConstraintLayout strutturaInfoContainer;
  public final ImageView strutturaInfoImage;
  public final MaterialTextView secondaryText;

  @Bindable
  protected DettaglioStrutturaViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * ViewDataBinding with the root view before any field is set.
   */
  protected FeatureDettaglioStrutturaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contattiContainer, ImageView dettaglioMail,
      ImageView dettaglioMappa, ImageView dettaglioPortami, ImageView dettaglioStreet,
      ConstraintLayout mailContainer, ConstraintLayout mappaContainer,
      ConstraintLayout portamiContainer, ConstraintLayout streetContainer,
      MaterialCardView strutturaContainer, MaterialTextView primaryText,
      ConstraintLayout strutturaInfoContainer, ImageView strutturaInfoImage,
      MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contattiContainer = contattiContainer;
    this.dettaglioMail = dettaglioMail;
    this.dettaglioMappa = dettaglioMappa;
    this.dettaglioPortami = dettaglioPortami;
    this.dettaglioStreet = dettaglioStreet;
    this.mailContainer = mailContainer;
    this.mappaContainer = mappaContainer;
    this.portamiContainer = portamiContainer;
    this.streetContainer = streetContainer;
    this.strutturaContainer = strutturaContainer;
    this.primaryText = primaryText;
    this.strutturaInfoContainer = strutturaInfoContainer;
    this.strutturaInfoImage = strutturaInfoImage;
    this.secondaryText = secondaryText;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; a null model is
   * accepted and leads to null texts being bound.
   */
  public abstract void setViewModel(@Nullable DettaglioStrutturaViewModel viewModel);

  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FeatureDettaglioStrutturaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument variant below, and both pass the
   * fixed layout resource to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FeatureDettaglioStrutturaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureDettaglioStrutturaFragmentBinding>inflateInternal(inflater, R.layout.feature_dettaglio_struttura_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FeatureDettaglioStrutturaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDettaglioStrutturaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureDettaglioStrutturaFragmentBinding>inflateInternal(inflater, R.layout.feature_dettaglio_struttura_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the result of ViewDataBinding.bind is
   * cast to this type.
   */
  public static FeatureDettaglioStrutturaFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDettaglioStrutturaFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeatureDettaglioStrutturaFragmentBinding)ViewDataBinding.bind(component, view, R.layout.feature_dettaglio_struttura_fragment);
  }
}
