/*
 * Exposes three views of feature_map_result_strutture_fragment as fields: a note text, a results
 * switch and a CustomProgressBar from the shared base library. Its inflate and bind factories all
 * use that one layout resource. The concrete subclass assigns the fields and applies a
 * MapResultStruttureViewModel through setViewModel.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public abstract class FeatureMapResultStruttureFragmentBinding extends ViewDataBinding {

  /**
   * notaSosText is the view with id mappaStruttureNotaSOS, so the field and id names differ.
   */
  public final MaterialTextView notaSosText;
  public final SwitchMaterial resultsSwitch;

  /**
   * Typed as CustomProgressBar, so the layout must declare that class for the cast in the subclass
   * to succeed.
   */
  public final CustomProgressBar progressBar;
  /**
   * Written by the subclass in setViewModel and read when the switch visibility is rebound.
   */
  @Bindable
  protected MapResultStruttureViewModel viewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no LiveData.
   */
  protected FeatureMapResultStruttureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView notaSosText, SwitchMaterial resultsSwitch,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notaSosText = notaSosText;
    this.resultsSwitch = resultsSwitch;
    this.progressBar = progressBar;
  }

  /**
   * A null model is accepted, and the subclass then hides resultsSwitch.
   */
  public abstract void setViewModel(@Nullable MapResultStruttureViewModel viewModel);

  @NonNull
  public static FeatureMapResultStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureMapResultStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureMapResultStruttureFragmentBinding>inflateInternal(inflater,
        R.layout.feature_map_result_strutture_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureMapResultStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureMapResultStruttureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureMapResultStruttureFragmentBinding>inflateInternal(inflater,
        R.layout.feature_map_result_strutture_fragment, null, false, component);
  }

  public static FeatureMapResultStruttureFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureMapResultStruttureFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeatureMapResultStruttureFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.feature_map_result_strutture_fragment);
  }
}
