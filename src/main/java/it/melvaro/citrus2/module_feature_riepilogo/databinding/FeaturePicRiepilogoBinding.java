/*
 * Declares the view references of the feature_pic_riepilogo layout as final fields, plus a
 * bindable RiepilogoPICViewModel that subclasses set through setViewModel. The constructor only
 * stores what it is given and passes the binding component, root and local field count to
 * ViewDataBinding. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the feature_pic_riepilogo layout id. They fall back to
 * DataBindingUtil's default component unless a deprecated overload receives one.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.RiepilogoPICViewModel;
import it.melvaro.citrus2.module_feature_riepilogo.R;

public abstract class FeaturePicRiepilogoBinding extends ViewDataBinding {
  /**
   * Many fields follow numbered patterns (dividerOne to dividerFourteen, detailText to
   * detailTextThirteen, layoutOne to layoutSix), and the names alone do not tell which layout id
   * feeds each, so check the mapping before moving or renaming views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayout listContainerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final LinearLayout listContainerTwo;

  /**
   * One of three RecyclerViews held here, with listRecyclerOne and listRecyclerTwo; nothing in
   * this class sets up their contents.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView detailTextTwo;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final MaterialTextView detailTextThree;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final MaterialTextView detailTextFour;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final MaterialTextView detailTextFive;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final MaterialTextView detailTextSix;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final RecyclerView listRecyclerOne;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final View dividerTen;

  @NonNull
  public final MaterialTextView detailTextSeven;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final View dividerEleven;

  @NonNull
  public final MaterialTextView detailTextEight;

  @NonNull
  public final View dividerTwelve;

  @NonNull
  public final MaterialTextView detailTextNine;

  @NonNull
  public final RecyclerView listRecyclerTwo;

  @NonNull
  public final View dividerThirteen;

  @NonNull
  public final MaterialTextView detailTextTen;

  /**
   * Binding object of the included privacy layout, whose views are reached through its own fields
   * instead of as a plain View.
   */
  @NonNull
  public final LayoutPrivacyBinding layoutPrivacy;

  @NonNull
  public final MaterialTextView detailTextEleven;

  @NonNull
  public final MaterialTextView detailTextTwelve;

  @NonNull
  public final View dividerFourteen;

  @NonNull
  public final MaterialTextView detailTextThirteen;

  /**
   * A plain ProgressBar, whereas the device summary binding holds a CustomProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected RiepilogoPICViewModel mViewModel;

  /**
   * Argument order must match the assignments exactly. Many neighbouring parameters share a type
   * (View, MaterialTextView, ConstraintLayout), so a swapped pair still compiles but stores the
   * wrong view.
   */
  protected FeaturePicRiepilogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView titleText,
      MaterialButton confirmButton, View dividerOne, MaterialTextView subtitleText,
      LinearLayout listContainerOne, View dividerTwo, MaterialTextView labelOne,
      LinearLayout listContainerTwo, RecyclerView itemsRecycler, View dividerThree,
      MaterialTextView summaryText, CheckBox selectCheckBox, MaterialButton cancelButton,
      View dividerFour, MaterialTextView captionText, MaterialButton saveButton,
      View dividerFive, MaterialTextView detailText, MaterialTextView detailTextTwo,
      View dividerSix, MaterialTextView detailTextThree, ConstraintLayout layoutOne,
      View dividerSeven, MaterialTextView detailTextFour, ConstraintLayout layoutTwo,
      MaterialTextView detailTextFive, ConstraintLayout layoutThree, View dividerEight,
      MaterialTextView detailTextSix, ConstraintLayout layoutFour, RecyclerView listRecyclerOne,
      View dividerNine, ConstraintLayout layoutFive, View dividerTen,
      MaterialTextView detailTextSeven, ConstraintLayout layoutSix, View dividerEleven,
      MaterialTextView detailTextEight, View dividerTwelve, MaterialTextView detailTextNine,
      RecyclerView listRecyclerTwo, View dividerThirteen, MaterialTextView detailTextTen,
      LayoutPrivacyBinding layoutPrivacy, MaterialTextView detailTextEleven,
      MaterialTextView detailTextTwelve, View dividerFourteen,
      MaterialTextView detailTextThirteen, ProgressBar progressBar, ConstraintLayout mainLayout,
      ScrollView scrollContainer, ImageView imageView) {
    // The superclass receives the binding component, the root and the number of observed fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.dividerOne = dividerOne;
    this.subtitleText = subtitleText;
    this.listContainerOne = listContainerOne;
    this.dividerTwo = dividerTwo;
    this.labelOne = labelOne;
    this.listContainerTwo = listContainerTwo;
    this.itemsRecycler = itemsRecycler;
    this.dividerThree = dividerThree;
    this.summaryText = summaryText;
    this.selectCheckBox = selectCheckBox;
    this.cancelButton = cancelButton;
    this.dividerFour = dividerFour;
    this.captionText = captionText;
    this.saveButton = saveButton;
    this.dividerFive = dividerFive;
    this.detailText = detailText;
    this.detailTextTwo = detailTextTwo;
    this.dividerSix = dividerSix;
    this.detailTextThree = detailTextThree;
    this.layoutOne = layoutOne;
    this.dividerSeven = dividerSeven;
    this.detailTextFour = detailTextFour;
    this.layoutTwo = layoutTwo;
    this.detailTextFive = detailTextFive;
    this.layoutThree = layoutThree;
    this.dividerEight = dividerEight;
    this.detailTextSix = detailTextSix;
    this.layoutFour = layoutFour;
    this.listRecyclerOne = listRecyclerOne;
    this.dividerNine = dividerNine;
    this.layoutFive = layoutFive;
    this.dividerTen = dividerTen;
    this.detailTextSeven = detailTextSeven;
    this.layoutSix = layoutSix;
    this.dividerEleven = dividerEleven;
    this.detailTextEight = detailTextEight;
    this.dividerTwelve = dividerTwelve;
    this.detailTextNine = detailTextNine;
    this.listRecyclerTwo = listRecyclerTwo;
    this.dividerThirteen = dividerThirteen;
    this.detailTextTen = detailTextTen;
    this.layoutPrivacy = layoutPrivacy;
    this.detailTextEleven = detailTextEleven;
    this.detailTextTwelve = detailTextTwelve;
    this.dividerFourteen = dividerFourteen;
    this.detailTextThirteen = detailTextThirteen;
    this.progressBar = progressBar;
    this.mainLayout = mainLayout;
    this.scrollContainer = scrollContainer;
    this.imageView = imageView;
  }

  /**
   * Abstract: storing the model and scheduling the rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable RiepilogoPICViewModel viewModel);

  @NonNull
  public static FeaturePicRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePicRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to the library unchanged; the explicit type argument
    // types the result.
    return ViewDataBinding.<FeaturePicRiepilogoBinding>inflateInternal(inflater, R.layout.feature_pic_riepilogo, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePicRiepilogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null root and attachToRoot false, so the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturePicRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FeaturePicRiepilogoBinding>inflateInternal(inflater, R.layout.feature_pic_riepilogo, null, false, component);
  }

  public static FeaturePicRiepilogoBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one; the view should come from
    // feature_pic_riepilogo, whose id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturePicRiepilogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, hence the cast to this type.
    return (FeaturePicRiepilogoBinding)bind(component, view, R.layout.feature_pic_riepilogo);
  }
}
