/*
 * Gives typed access to the feature_cards_fragment layout's three views, an empty-list
 * MaterialTextView, a RecyclerView for the cards and a CustomProgressBar, and holds its
 * CardsViewModel variable. Callers inflate the layout with one of the inflate overloads or wrap an
 * existing view with bind. Each path reaches the androidx data binding library, which builds the
 * concrete subclass for R.layout.feature_cards_fragment. The overloads without an explicit
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.menu.presentation.cards.CardsViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureCardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyListView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Set only through the subclass's setViewModel; it remains null until then.
   */
  @Bindable
  protected CardsViewModel mViewModel;

  /**
   * The order of the view parameters must match the order the subclass passes them in. The
   * subclass passes the empty-list text first, then the list, then the progress bar.
   */
  protected FeatureCardsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView emptyListView, RecyclerView cardsRecyclerView,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable CardsViewModel viewModel);

  @NonNull
  public static FeatureCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureCardsFragmentBinding>inflateInternal(inflater, R.layout.feature_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attach is false, so no parent layout params are
    // applied.
    return ViewDataBinding.<FeatureCardsFragmentBinding>inflateInternal(inflater, R.layout.feature_cards_fragment, null, false, component);
  }

  public static FeatureCardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to this base type.
    return (FeatureCardsFragmentBinding)bind(component, view, R.layout.feature_cards_fragment);
  }
}
