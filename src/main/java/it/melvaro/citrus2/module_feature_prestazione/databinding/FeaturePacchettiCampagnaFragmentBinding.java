/*
 * Declares the abstract data binding for the feature_pacchetti_campagna_fragment layout. It holds
 * five public view references, fixed at construction, and a bindable view model slot. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, so the data binding runtime picks the concrete subclass rather than this code
 * constructing it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PacchettiCampagnaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Subclasses supply every view through the constructor. The fields are final, so one binding
 * instance never switches to a different view tree.
 */
public abstract class FeaturePacchettiCampagnaFragmentBinding extends ViewDataBinding {
  public final MaterialCardView container;

  public final MaterialTextView label;

  public final MaterialTextView note;

  public final RecyclerView recyclerView;

  public final CustomProgressBar progressBar;

  @Bindable
  protected PacchettiCampagnaViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. It is passed
   * unchanged to ViewDataBinding.
   */
  protected FeaturePacchettiCampagnaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, MaterialTextView label,
      MaterialTextView note, RecyclerView recyclerView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.note = note;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(PacchettiCampagnaViewModel viewModel);

  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whichever binding class the runtime maps to
    // it, cast to this type.
    return ViewDataBinding.<FeaturePacchettiCampagnaFragmentBinding>inflateInternal(inflater, R.layout.feature_pacchetti_campagna_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing and the caller must add
    // it.
    return ViewDataBinding.<FeaturePacchettiCampagnaFragmentBinding>inflateInternal(inflater, R.layout.feature_pacchetti_campagna_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, so the view must come
    // from this layout.
    return (FeaturePacchettiCampagnaFragmentBinding)bind(component, view, R.layout.feature_pacchetti_campagna_fragment);
  }

  @NonNull
  public static FeaturePacchettiCampagnaFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
