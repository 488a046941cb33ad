/*
 * Declares the typed data-binding surface for the anagrafica edit layout: final fields for ten
 * views, a bindable ModificaAnagraficaViewModel, and static factories that inflate that layout or
 * attach to one already inflated. A concrete subclass passes in the views and implements
 * setViewModel. The factories mirror those of the confirmation binding and differ only in layout
 * id and return type.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureModificaAnagraficaBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View rootDivider;

  public final MaterialCardView contentCard;

  public final MaterialButton saveButton;

  public final TextInputLayout inputLayout;

  /**
   * Which view ends up in each label field is decided only by the order of the subclass's
   * constructor arguments.
   */
  public final MaterialTextView labelView1;

  public final MaterialTextView labelView2;

  public final MaterialTextView labelView3;

  public final MaterialTextView labelView4;

  public final MaterialTextView labelView5;

  public final CustomProgressBar progressBar;

  @Bindable
  protected ModificaAnagraficaViewModel mViewModel;

  /**
   * Views are passed by position, so swapping two arguments of the same type, such as two label
   * views, still compiles but wires the wrong views.
   */
  protected FeatureModificaAnagraficaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootDivider, MaterialCardView contentCard,
      MaterialButton saveButton, TextInputLayout inputLayout, MaterialTextView labelView1,
      MaterialTextView labelView2, MaterialTextView labelView3, MaterialTextView labelView4,
      MaterialTextView labelView5, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootDivider = rootDivider;
    this.contentCard = contentCard;
    this.saveButton = saveButton;
    this.inputLayout = inputLayout;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
    this.labelView5 = labelView5;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(ModificaAnagraficaViewModel viewModel);


  public static FeatureModificaAnagraficaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the tree is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaAnagraficaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal returns the binding built for feature_modifica_anagrafica, so the cast
    // holds.
    return (FeatureModificaAnagraficaBinding)ViewDataBinding.<FeatureModificaAnagraficaBinding>inflateInternal(inflater, R.layout.feature_modifica_anagrafica, root, attachToRoot, bindingComponent);
  }

  public static FeatureModificaAnagraficaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaAnagraficaBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Without a parent the view is attached nowhere and gets no layout params from a container.
    return (FeatureModificaAnagraficaBinding)ViewDataBinding.<FeatureModificaAnagraficaBinding>inflateInternal(inflater, R.layout.feature_modifica_anagrafica, null, false, bindingComponent);
  }

  public static FeatureModificaAnagraficaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureModificaAnagraficaBinding bind(View view,
      Object bindingComponent) {
    // Binds a view already inflated; the layout id tells the lookup which binding type to create.
    return (FeatureModificaAnagraficaBinding)bind(bindingComponent, view, R.layout.feature_modifica_anagrafica);
  }
}
