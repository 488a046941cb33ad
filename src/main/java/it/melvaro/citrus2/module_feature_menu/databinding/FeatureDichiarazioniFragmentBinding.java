/*
 * Holds typed references to the views of the feature_dichiarazioni_fragment layout: two selector
 * cards, each with a RecyclerView, a download button, a yes layout, a no text and a progress bar.
 * It also has a slot for a DichiarazioniViewModel. The static factories all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.feature_dichiarazioni_fragment. They return FeatureDichiarazioniFragmentBindingImpl,
 * which maps each id to an index and passes the views into the protected constructor. Callers read
 * the final fields and set the view model through setViewModel.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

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

import it.melvaro.citrus2.feature.menu.presentation.dichiarazioni.DichiarazioniViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

/**
 * Abstract, so instances come only from the factories. The concrete subclass supplies setViewModel
 * and the rebinding logic.
 */
public abstract class FeatureDichiarazioniFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always refers to the view
   * found when the layout was mapped.
   */
  @NonNull
  public final TextView annoText;

  @NonNull
  public final MaterialCardView annoContainer;

  @NonNull
  public final RecyclerView annoRecyclerView;

  @NonNull
  public final View annoSeparator;

  @NonNull
  public final MaterialButton docDownloadButton;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final MaterialCardView languageContainer;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final View languageSeparator;

  @NonNull
  public final MaterialTextView noText;

  @NonNull
  public final ConstraintLayout yesLayout;

  /**
   * Typed as the project's CustomProgressBar, not the platform ProgressBar, so the subclass casts
   * its mapped view to that class.
   */
  @NonNull
  public final CustomProgressBar progressBar;

  @Bindable
  protected DichiarazioniViewModel mViewModel;

  /**
   * The subclass passes views by position. Example: bindings[4] arrives as annoText and
   * bindings[3] as annoContainer. Reordering parameters of the same type, such as the two
   * RecyclerView arguments, would compile but swap the fields.
   */
  protected FeatureDichiarazioniFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView annoText, MaterialCardView annoContainer,
      RecyclerView annoRecyclerView, View annoSeparator, MaterialButton docDownloadButton,
      TextView languageText, MaterialCardView languageContainer, RecyclerView languageRecyclerView,
      View languageSeparator, MaterialTextView noText, ConstraintLayout yesLayout,
      CustomProgressBar progressBar) {
    // Local field count tells the base class how many observable fields to watch. The subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.annoText = annoText;
    this.annoContainer = annoContainer;
    this.annoRecyclerView = annoRecyclerView;
    this.annoSeparator = annoSeparator;
    this.docDownloadButton = docDownloadButton;
    this.languageText = languageText;
    this.languageContainer = languageContainer;
    this.languageRecyclerView = languageRecyclerView;
    this.languageSeparator = languageSeparator;
    this.noText = noText;
    this.yesLayout = yesLayout;
    this.progressBar = progressBar;
  }

  /**
   * Accepts null. In the shown subclass, this only stores the reference and does not request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DichiarazioniViewModel viewModel);

  @NonNull
  public static FeatureDichiarazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDichiarazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout's root even when it is attached to root, so callers use
    // getRoot() rather than root.
    return ViewDataBinding.<FeatureDichiarazioniFragmentBinding>inflateInternal(inflater, R.layout.feature_dichiarazioni_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDichiarazioniFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureDichiarazioniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is not attached anywhere.
    return ViewDataBinding.<FeatureDichiarazioniFragmentBinding>inflateInternal(inflater, R.layout.feature_dichiarazioni_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeatureDichiarazioniFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding for the given layout id; the cast narrows it. The view
    // must be the root of this layout.
    return (FeatureDichiarazioniFragmentBinding)bind(component, view, R.layout.feature_dichiarazioni_fragment);
  }

  @NonNull
  public static FeatureDichiarazioniFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
