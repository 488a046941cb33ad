/*
 * Holds typed references to the views of the feature_dettaglio_pratiche layout, together with a
 * bindable DettaglioPraticheViewModel. It is an abstract ViewDataBinding, and a concrete subclass
 * supplies setViewModel. Instances come only from the static factories. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that already holds that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on, either to its component-taking counterpart or straight
 * to ViewDataBinding.bind. After creating an instance, the caller supplies the view model through
 * setViewModel.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public abstract class FeatureDettaglioPraticheBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor, and the field order mirrors the
   * constructor's parameter order. From layout2 through layout10, each ConstraintLayout is
   * followed by one MaterialButton and one MaterialTextView. After that the grouping becomes
   * irregular, so check the layout before assuming a pattern.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialTextView text7;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialTextView text8;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialTextView text9;

  /**
   * Unlike the earlier groups, this group lists its text view before its button (text10, button10,
   * text11), and the constructor takes them in that same order.
   */
  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final MaterialTextView text10;

  @NonNull
  public final MaterialButton button10;

  @NonNull
  public final MaterialTextView text11;

  @NonNull
  public final ConstraintLayout layout12;

  @NonNull
  public final MaterialButton button11;

  @NonNull
  public final MaterialTextView text12;

  @NonNull
  public final MaterialTextView text13;

  @NonNull
  public final ConstraintLayout layout13;

  @NonNull
  public final ConstraintLayout layout14;

  @NonNull
  public final MaterialTextView text14;

  @NonNull
  public final ConstraintLayout layout15;

  @NonNull
  public final MaterialTextView text15;

  @NonNull
  public final MaterialTextView text16;

  @NonNull
  public final ConstraintLayout layout16;

  @NonNull
  public final MaterialTextView text17;

  @NonNull
  public final MaterialTextView text18;

  @NonNull
  public final ConstraintLayout layout17;

  @NonNull
  public final MaterialTextView text19;

  @NonNull
  public final MaterialTextView text20;

  @NonNull
  public final ConstraintLayout layout18;

  @NonNull
  public final MaterialTextView text21;

  @NonNull
  public final MaterialTextView text22;

  @NonNull
  public final ConstraintLayout layout19;

  @NonNull
  public final MaterialTextView text23;

  @NonNull
  public final MaterialTextView text24;

  @NonNull
  public final MaterialTextView text25;

  @NonNull
  public final ConstraintLayout layout20;

  @NonNull
  public final MaterialTextView text26;

  @NonNull
  public final ConstraintLayout layout21;

  @NonNull
  public final MaterialTextView text27;

  @NonNull
  public final MaterialTextView text28;

  @NonNull
  public final ConstraintLayout layout22;

  @NonNull
  public final MaterialTextView text29;

  @NonNull
  public final MaterialTextView text30;

  @NonNull
  public final ConstraintLayout layout23;

  @NonNull
  public final MaterialTextView text31;

  @NonNull
  public final MaterialTextView text32;

  @NonNull
  public final ConstraintLayout layout24;

  @NonNull
  public final MaterialTextView text33;

  @NonNull
  public final MaterialTextView text34;

  @NonNull
  public final ConstraintLayout layout25;

  @NonNull
  public final MaterialTextView text35;

  @NonNull
  public final MaterialTextView text36;

  @NonNull
  public final ConstraintLayout layout26;

  @NonNull
  public final MaterialTextView text37;

  @NonNull
  public final MaterialTextView text38;

  @NonNull
  public final ConstraintLayout layout27;

  @NonNull
  public final MaterialTextView text39;

  @NonNull
  public final MaterialTextView text40;

  @NonNull
  public final ConstraintLayout layout28;

  @NonNull
  public final MaterialTextView text41;

  @NonNull
  public final MaterialTextView text42;

  @NonNull
  public final ConstraintLayout layout29;

  @NonNull
  public final MaterialTextView text43;

  @NonNull
  public final ConstraintLayout layout30;

  /**
   * This is the only plain ImageView in the layout, so callers set its image through ImageView
   * methods.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MaterialTextView text44;

  @NonNull
  public final MaterialTextView text45;

  @NonNull
  public final MaterialTextView text46;

  @NonNull
  public final ConstraintLayout layout31;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialTextView text47;

  @NonNull
  public final MaterialTextView text48;

  /**
   * Declared only as View, so any subclass-specific method needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialTextView text49;

  /**
   * This is the only RecyclerView in this binding. Nothing here sets its adapter or layout
   * manager, so the owner of the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final View view2;

  /**
   * This is the project's own CustomProgressBar, not a platform ProgressBar, so its API is the one
   * defined in the base library.
   */
  @NonNull
  public final CustomProgressBar progressBar1;

  @Bindable
  protected DettaglioPraticheViewModel mViewModel;

  /**
   * Takes every view already located by the caller and stores each one in the field of the same
   * name. The parameters are positional, so swapping two arguments of the same type (two
   * MaterialTextView, for example) still compiles but points each field at the other view.
   */
  protected FeatureDettaglioPraticheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout1, ConstraintLayout layout2, MaterialButton button1,
      MaterialTextView text1, ConstraintLayout layout3, MaterialButton button2,
      MaterialTextView text2, ConstraintLayout layout4, MaterialButton button3,
      MaterialTextView text3, ConstraintLayout layout5, MaterialButton button4,
      MaterialTextView text4, ConstraintLayout layout6, MaterialButton button5,
      MaterialTextView text5, ConstraintLayout layout7, MaterialButton button6,
      MaterialTextView text6, ConstraintLayout layout8, MaterialButton button7,
      MaterialTextView text7, ConstraintLayout layout9, MaterialButton button8,
      MaterialTextView text8, ConstraintLayout layout10, MaterialButton button9,
      MaterialTextView text9, ConstraintLayout layout11, MaterialTextView text10,
      MaterialButton button10, MaterialTextView text11, ConstraintLayout layout12,
      MaterialButton button11, MaterialTextView text12, MaterialTextView text13,
      ConstraintLayout layout13, ConstraintLayout layout14, MaterialTextView text14,
      ConstraintLayout layout15, MaterialTextView text15, MaterialTextView text16,
      ConstraintLayout layout16, MaterialTextView text17, MaterialTextView text18,
      ConstraintLayout layout17, MaterialTextView text19, MaterialTextView text20,
      ConstraintLayout layout18, MaterialTextView text21, MaterialTextView text22,
      ConstraintLayout layout19, MaterialTextView text23, MaterialTextView text24,
      MaterialTextView text25, ConstraintLayout layout20, MaterialTextView text26,
      ConstraintLayout layout21, MaterialTextView text27, MaterialTextView text28,
      ConstraintLayout layout22, MaterialTextView text29, MaterialTextView text30,
      ConstraintLayout layout23, MaterialTextView text31, MaterialTextView text32,
      ConstraintLayout layout24, MaterialTextView text33, MaterialTextView text34,
      ConstraintLayout layout25, MaterialTextView text35, MaterialTextView text36,
      ConstraintLayout layout26, MaterialTextView text37, MaterialTextView text38,
      ConstraintLayout layout27, MaterialTextView text39, MaterialTextView text40,
      ConstraintLayout layout28, MaterialTextView text41, MaterialTextView text42,
      ConstraintLayout layout29, MaterialTextView text43, ConstraintLayout layout30,
      ImageView imageView1, MaterialTextView text44, MaterialTextView text45,
      MaterialTextView text46, ConstraintLayout layout31, MaterialCardView card1,
      MaterialTextView text47, MaterialTextView text48, View view1, MaterialCardView card2,
      MaterialTextView text49, RecyclerView recyclerView1, View view2,
      CustomProgressBar progressBar1) {
    // Must come first, as Java requires. ViewDataBinding uses _localFieldCount to size its slots
    // for observing local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.button1 = button1;
    this.text1 = text1;
    this.layout3 = layout3;
    this.button2 = button2;
    this.text2 = text2;
    this.layout4 = layout4;
    this.button3 = button3;
    this.text3 = text3;
    this.layout5 = layout5;
    this.button4 = button4;
    this.text4 = text4;
    this.layout6 = layout6;
    this.button5 = button5;
    this.text5 = text5;
    this.layout7 = layout7;
    this.button6 = button6;
    this.text6 = text6;
    this.layout8 = layout8;
    this.button7 = button7;
    this.text7 = text7;
    this.layout9 = layout9;
    this.button8 = button8;
    this.text8 = text8;
    this.layout10 = layout10;
    this.button9 = button9;
    this.text9 = text9;
    this.layout11 = layout11;
    this.text10 = text10;
    this.button10 = button10;
    this.text11 = text11;
    this.layout12 = layout12;
    this.button11 = button11;
    this.text12 = text12;
    this.text13 = text13;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.text14 = text14;
    this.layout15 = layout15;
    this.text15 = text15;
    this.text16 = text16;
    this.layout16 = layout16;
    this.text17 = text17;
    this.text18 = text18;
    this.layout17 = layout17;
    this.text19 = text19;
    this.text20 = text20;
    this.layout18 = layout18;
    this.text21 = text21;
    this.text22 = text22;
    this.layout19 = layout19;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.layout20 = layout20;
    this.text26 = text26;
    this.layout21 = layout21;
    this.text27 = text27;
    this.text28 = text28;
    this.layout22 = layout22;
    this.text29 = text29;
    this.text30 = text30;
    this.layout23 = layout23;
    this.text31 = text31;
    this.text32 = text32;
    this.layout24 = layout24;
    this.text33 = text33;
    this.text34 = text34;
    this.layout25 = layout25;
    this.text35 = text35;
    this.text36 = text36;
    this.layout26 = layout26;
    this.text37 = text37;
    this.text38 = text38;
    this.layout27 = layout27;
    this.text39 = text39;
    this.text40 = text40;
    this.layout28 = layout28;
    this.text41 = text41;
    this.text42 = text42;
    this.layout29 = layout29;
    this.text43 = text43;
    this.layout30 = layout30;
    this.imageView1 = imageView1;
    this.text44 = text44;
    this.text45 = text45;
    this.text46 = text46;
    this.layout31 = layout31;
    this.card1 = card1;
    this.text47 = text47;
    this.text48 = text48;
    this.view1 = view1;
    this.card2 = card2;
    this.text49 = text49;
    this.recyclerView1 = recyclerView1;
    this.view2 = view2;
    this.progressBar1 = progressBar1;
  }

  /**
   * Accepts null, as the annotation states. How the value is stored and when bindings are
   * refreshed is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable DettaglioPraticheViewModel viewModel);

  @NonNull
  public static FeatureDettaglioPraticheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureDettaglioPraticheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id feature_dettaglio_pratiche to inflateInternal, which inflates that
    // layout and returns the binding for its root, typed here through the explicit type argument.
    return ViewDataBinding.<FeatureDettaglioPraticheBinding>inflateInternal(inflater, R.layout.feature_dettaglio_pratiche, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureDettaglioPraticheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureDettaglioPraticheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false. The returned root is therefore detached
    // and carries no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<FeatureDettaglioPraticheBinding>inflateInternal(inflater, R.layout.feature_dettaglio_pratiche, null, false, component);
  }

  /**
   * For a view tree that already contains this layout, for example one inflated elsewhere. The
   * default component is used.
   */
  public static FeatureDettaglioPraticheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDettaglioPraticheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view through ViewDataBinding.bind with this layout id and casts
    // the result. The cast holds only if that view was inflated from feature_dettaglio_pratiche.
    return (FeatureDettaglioPraticheBinding)bind(component, view, R.layout.feature_dettaglio_pratiche);
  }
}
