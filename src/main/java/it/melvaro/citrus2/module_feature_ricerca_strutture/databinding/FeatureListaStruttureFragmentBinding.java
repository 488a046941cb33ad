/*
 * Exposes the views of feature_lista_strutture_fragment as public final fields: navigation bar
 * parts, an empty-state text, a RecyclerView, a switch and a progress bar. Its inflate and bind
 * factories all resolve to that one layout resource. The concrete subclass picked by the data
 * binding library fills the fields and applies a ListaStruttureViewModel through setViewModel.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureViewModel;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public abstract class FeatureListaStruttureFragmentBinding extends ViewDataBinding {

  /**
   * The navigation views come from ids prefixed listaStrutture, so their field names differ from
   * their ids; navInfoImage, for example, is the view with id listaStruttureNavInfo.
   */
  public final ImageView navInfoImage;
  public final MaterialTextView navTitle;
  public final MaterialButton navUpButton;
  public final ConstraintLayout navigation;
  public final MaterialTextView emptyStateText;
  public final RecyclerView recyclerView;
  public final SwitchMaterial switchMaterial;

  /**
   * No binding expression in the subclass writes to progressBar; it is only exposed as a field.
   */
  public final ProgressBar progressBar;
  /**
   * Written by the subclass in setViewModel and read when the visibilities are rebound.
   */
  @Bindable
  protected ListaStruttureViewModel viewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no LiveData.
   */
  protected FeatureListaStruttureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navInfoImage, MaterialTextView navTitle,
      MaterialButton navUpButton, ConstraintLayout navigation, MaterialTextView emptyStateText,
      RecyclerView recyclerView, SwitchMaterial switchMaterial, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navInfoImage = navInfoImage;
    this.navTitle = navTitle;
    this.navUpButton = navUpButton;
    this.navigation = navigation;
    this.emptyStateText = emptyStateText;
    this.recyclerView = recyclerView;
    this.switchMaterial = switchMaterial;
    this.progressBar = progressBar;
  }

  /**
   * A null model is accepted, and both bound views are then hidden on the next rebind.
   */
  public abstract void setViewModel(@Nullable ListaStruttureViewModel viewModel);

  @NonNull
  public static FeatureListaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureListaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, both with the same
    // layout resource.
    return ViewDataBinding.<FeatureListaStruttureFragmentBinding>inflateInternal(inflater,
        R.layout.feature_lista_strutture_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureListaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureListaStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureListaStruttureFragmentBinding>inflateInternal(inflater,
        R.layout.feature_lista_strutture_fragment, null, false, component);
  }

  public static FeatureListaStruttureFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result of ViewDataBinding.bind is cast to
    // this type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureListaStruttureFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeatureListaStruttureFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.feature_lista_strutture_fragment);
  }
}
