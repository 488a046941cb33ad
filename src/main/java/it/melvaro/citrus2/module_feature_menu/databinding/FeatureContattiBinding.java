/*
 * Keeps typed references to the views of the feature_contatti layout, plus a slot for a
 * ContattiViewModel, on top of the androidx ViewDataBinding base class. Every static inflate and
 * bind factory here ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.feature_contatti. The binding object that comes back is therefore the concrete subclass
 * that data binding pairs with that layout. That subclass passes each view it finds into the
 * protected constructor, which stores it in a public final field. Callers then read those fields
 * directly and supply the view model through setViewModel.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.menu.presentation.contatti.ContattiViewModel;
import it.melvaro.citrus2.module_feature_menu.R;

/**
 * The class is abstract, so it cannot be built directly; instances only come from the static
 * factories below, which hand back the subclass tied to R.layout.feature_contatti.
 */
public abstract class FeatureContattiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialTextView titleView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialTextView titleView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View divider3;

  @NonNull
  public final MaterialTextView titleView3;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MaterialTextView titleView4;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final MaterialTextView titleView5;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView24;

  @Bindable
  protected ContattiViewModel mViewModel;

  /**
   * The subclass passes views strictly by position, and many neighbouring parameters share a type.
   * Example: textView1, textView2 and textView3 are all TextView, so swapping two of them would
   * still compile but would bind the wrong view to each field. Keep this order in step with the
   * caller.
   */
  protected FeatureContattiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView1, ImageView imageView1, TextView textView1, MaterialCardView cardView2,
      TextView textView2, ConstraintLayout layout1, View divider1, MaterialTextView titleView1,
      TextView textView3, ConstraintLayout layout2, ImageView imageView2, TextView textView4,
      TextView textView5, MaterialCardView cardView3, ImageView imageView3, View divider2,
      MaterialTextView titleView2, TextView textView6, ConstraintLayout layout3, TextView textView7,
      ConstraintLayout layout4, ImageView imageView4, TextView textView8, MaterialCardView cardView4,
      ImageView imageView5, TextView textView9, ProgressBar progressBar, MaterialCardView cardView5,
      TextView textView10, ConstraintLayout layout5, TextView textView11, TextView textView12,
      TextView textView13, ImageView imageView6, TextView textView14, View divider3,
      MaterialTextView titleView3, MaterialCardView cardView6, TextView textView15,
      ConstraintLayout layout6, ImageView imageView7, TextView textView16, View divider4,
      TextView textView17, ConstraintLayout layout7, ImageView imageView8, TextView textView18,
      MaterialTextView titleView4, MaterialCardView cardView7, TextView textView19,
      ConstraintLayout layout8, ImageView imageView9, TextView textView20, View divider5,
      TextView textView21, ConstraintLayout layout9, ImageView imageView10, TextView textView22,
      MaterialTextView titleView5, TextView textView23, ConstraintLayout layout10,
      ImageView imageView11, TextView textView24) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields. It uses that count to size its table of field listeners before any field is
    // assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.cardView2 = cardView2;
    this.textView2 = textView2;
    this.layout1 = layout1;
    this.divider1 = divider1;
    this.titleView1 = titleView1;
    this.textView3 = textView3;
    this.layout2 = layout2;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.cardView3 = cardView3;
    this.imageView3 = imageView3;
    this.divider2 = divider2;
    this.titleView2 = titleView2;
    this.textView6 = textView6;
    this.layout3 = layout3;
    this.textView7 = textView7;
    this.layout4 = layout4;
    this.imageView4 = imageView4;
    this.textView8 = textView8;
    this.cardView4 = cardView4;
    this.imageView5 = imageView5;
    this.textView9 = textView9;
    this.progressBar = progressBar;
    this.cardView5 = cardView5;
    this.textView10 = textView10;
    this.layout5 = layout5;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.imageView6 = imageView6;
    this.textView14 = textView14;
    this.divider3 = divider3;
    this.titleView3 = titleView3;
    this.cardView6 = cardView6;
    this.textView15 = textView15;
    this.layout6 = layout6;
    this.imageView7 = imageView7;
    this.textView16 = textView16;
    this.divider4 = divider4;
    this.textView17 = textView17;
    this.layout7 = layout7;
    this.imageView8 = imageView8;
    this.textView18 = textView18;
    this.titleView4 = titleView4;
    this.cardView7 = cardView7;
    this.textView19 = textView19;
    this.layout8 = layout8;
    this.imageView9 = imageView9;
    this.textView20 = textView20;
    this.divider5 = divider5;
    this.textView21 = textView21;
    this.layout9 = layout9;
    this.imageView10 = imageView10;
    this.textView22 = textView22;
    this.titleView5 = titleView5;
    this.textView23 = textView23;
    this.layout10 = layout10;
    this.imageView11 = imageView11;
    this.textView24 = textView24;
  }

  /**
   * The view model may be null, for example to detach the screen from it; what a set value
   * triggers is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ContattiViewModel viewModel);

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), which is null unless a default component was
   * set, and forwards to the four-argument overload.
   */
  @NonNull
  public static FeatureContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.feature_contatti, attaches it to root only when attachToRoot
   * is true, and returns the binding for the inflated layout's own root. It never returns the
   * parent. The deprecation concerns passing a component explicitly.
   */
  @NonNull
  @Deprecated
  public static FeatureContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureContattiBinding>inflateInternal(inflater, R.layout.feature_contatti, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated layout is never attached and its root layout parameters cannot be
   * resolved against a container.
   */
  @NonNull
  public static FeatureContattiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the result is a detached view tree owned
   * by the returned binding.
   */
  @NonNull
  @Deprecated
  public static FeatureContattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureContattiBinding>inflateInternal(inflater, R.layout.feature_contatti, null, false, component);
  }

  /**
   * The base bind returns a plain ViewDataBinding for the layout id, and the cast narrows it to
   * this type. The view should be the root of an already inflated feature_contatti layout.
   */
  @NonNull
  @Deprecated
  public static FeatureContattiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeatureContattiBinding)bind(component, view, R.layout.feature_contatti);
  }

  /**
   * Uses the default component, so this is the usual path for wrapping a view that was inflated
   * elsewhere.
   */
  @NonNull
  public static FeatureContattiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
