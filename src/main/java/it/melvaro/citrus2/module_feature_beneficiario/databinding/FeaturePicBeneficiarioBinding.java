/*
 * Holds typed references to nine views of the feature_pic_beneficiario layout and a bindable
 * PicBeneficiarioViewModel slot, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and both bind overloads end in
 * ViewDataBinding.bind with it. Missing components default to DataBindingUtil's default one. The
 * class is abstract, so a subclass must find the views and pass them to the protected constructor,
 * which assigns each field once.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_beneficiario.R;

public abstract class FeaturePicBeneficiarioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final MaterialTextView emptyBody;

  @NonNull
  public final ConstraintLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Null until setViewModel is called. This class never reads it.
   */
  @Bindable
  protected PicBeneficiarioViewModel mViewModel;

  /**
   * The parameters take title before subtitle, although the fields declare subtitle first. Both
   * are MaterialTextView, so passing them in field order would compile but swap the two views.
   */
  protected FeaturePicBeneficiarioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, MaterialTextView title,
      MaterialTextView subtitle, ConstraintLayout emptyView, MaterialTextView emptyTitle,
      MaterialTextView emptyBody, ConstraintLayout page, RecyclerView recyclerView,
      CustomProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.emptyView = emptyView;
    this.emptyTitle = emptyTitle;
    this.emptyBody = emptyBody;
    this.page = page;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * The concrete binding supplies this. For a data-bound layout it is the usual target when the
   * view model variable is set.
   */
  public abstract void setViewModel(@Nullable PicBeneficiarioViewModel viewModel);

  @NonNull
  public static FeaturePicBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePicBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters for the new tree. With attachToRoot true, the tree is
    // also added to root.
    return ViewDataBinding.<FeaturePicBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_pic_beneficiario, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePicBeneficiarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePicBeneficiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FeaturePicBeneficiarioBinding>inflateInternal(inflater, R.layout.feature_pic_beneficiario, null, false, component);
  }

  public static FeaturePicBeneficiarioBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated feature_pic_beneficiario tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePicBeneficiarioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout resource to a subclass of this type.
    return (FeaturePicBeneficiarioBinding)bind(component, view, R.layout.feature_pic_beneficiario);
  }
}
