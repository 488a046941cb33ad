/*
 * Declares the data-binding contract for the notifications layout: an empty-state text, a
 * RecyclerView list and a progress bar, plus a bindable NotificheViewModel slot. Every inflate and
 * bind overload ends in the ViewDataBinding library helpers, keyed by this layout's resource,
 * which create the concrete subclass. Overloads without a component pass DataBindingUtil's default
 * component. setViewModel is implemented by that subclass.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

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

import it.melvaro.citrus2.feature.home.presentation.notifiche.NotificheViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_home.R;

public abstract class FeatureNotificheFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyNotificheText;

  @NonNull
  public final RecyclerView notificheList;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Holds the model passed to setViewModel in the concrete subclass.
   */
  @Bindable
  protected NotificheViewModel mViewModel;

  /**
   * The views arrive already resolved. _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected FeatureNotificheFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView emptyNotificheText, RecyclerView notificheList,
      CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotificheText = emptyNotificheText;
    this.notificheList = notificheList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable NotificheViewModel viewModel);

  @NonNull
  public static FeatureNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library handles attaching to root when attachToRoot is true.
    return ViewDataBinding.<FeatureNotificheFragmentBinding>inflateInternal(inflater, R.layout.feature_notifiche_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout are not applied
    // until it is added to a parent.
    return ViewDataBinding.<FeatureNotificheFragmentBinding>inflateInternal(inflater, R.layout.feature_notifiche_fragment, null, false, component);
  }

  public static FeatureNotificheFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureNotificheFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout; the library returns the existing or a new
    // binding for it.
    return (FeatureNotificheFragmentBinding)bind(component, view, R.layout.feature_notifiche_fragment);
  }
}
