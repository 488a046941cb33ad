/*
 * Declares the typed handle for the feature_ddr_riepilogo layout: one final field per view the
 * layout names, a nested binding for the included privacy layout, and one bindable
 * DdrRiepilogoViewModel. Callers get an instance from an inflate method, which builds a new view
 * tree from R.layout.feature_ddr_riepilogo, or from bind, which wraps a tree that already exists.
 * Each overload without a component argument delegates with DataBindingUtil.getDefaultComponent().
 * The constructor fills the fields once, and pushing model values into the views is left to the
 * subclass through setViewModel.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel;
import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * Abstract with a protected constructor, so callers never build it directly: the ViewDataBinding
 * factory calls below return the concrete subclass that fills these fields.
 */
public abstract class FeatureDdrRiepilogoBinding extends ViewDataBinding {
  @NonNull
  public final TabItem altroTab;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText customIbanEditText;

  @NonNull
  public final MaterialTextView customIbanLabel;

  @NonNull
  public final TextInputLayout customIbanInputLayout;

  @NonNull
  public final TextInputEditText customIntestatarioEditText;

  @NonNull
  public final TextInputLayout customIntestatarioInputLayout;

  @NonNull
  public final MaterialCardView dati1;

  @NonNull
  public final MaterialTextView dati;

  @NonNull
  public final MaterialTextView dati2;

  @NonNull
  public final View divider;

  /**
   * Holds a binding for an included layout rather than a View, so that layout's own views are
   * reached through the fields of layoutPrivacy.
   */
  @NonNull
  public final LayoutPrivacyBinding layoutPrivacy;

  @NonNull
  public final TabItem predefinitoTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout riepilogoAvviso;

  @NonNull
  public final ImageView riepilogoAvvisoImg;

  @NonNull
  public final MaterialCardView riepilogoBeneficiario;

  @NonNull
  public final ConstraintLayout riepilogoDDRContenitore;

  @NonNull
  public final MaterialTextView riepilogoDDRNavTitolo;

  @NonNull
  public final MaterialButton riepilogoDDRNavUpButton;

  @NonNull
  public final ConstraintLayout riepilogoDDRNavigation;

  @NonNull
  public final ScrollView riepilogoDDRScroll;

  @NonNull
  public final ImageView riepilogoEtichettaIban;

  @NonNull
  public final ConstraintLayout riepilogoIban;

  @NonNull
  public final View riepilogoIbanSeparatore;

  @NonNull
  public final TabLayout riepilogoIbanTabLayout;

  @NonNull
  public final MaterialTextView riepilogoIbanTitolo;

  @NonNull
  public final MaterialButton riepilogoInvia;

  @NonNull
  public final RecyclerView riepilogoRecyclerView;

  /**
   * Null until a model is set, since the constructor never assigns it; in the subclass shown, only
   * setViewModel writes it.
   */
  @Bindable
  protected DdrRiepilogoViewModel mViewModel;

  /**
   * Arguments are matched by position, and their order differs from the field order above (dati1
   * and checkBox come last), so a subclass must pass each view in exactly this sequence.
   * _localFieldCount sizes the table of observed sources; the subclass passes 6 for its slots 0 to
   * 5.
   */
  protected FeatureDdrRiepilogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem altroTab, TextInputEditText customIbanEditText,
      MaterialTextView customIbanLabel, TextInputLayout customIbanInputLayout,
      TextInputEditText customIntestatarioEditText, TextInputLayout customIntestatarioInputLayout,
      MaterialTextView dati, MaterialTextView dati2, View divider,
      LayoutPrivacyBinding layoutPrivacy, TabItem predefinitoTab, ProgressBar progressBar,
      RelativeLayout riepilogoAvviso, ImageView riepilogoAvvisoImg,
      MaterialCardView riepilogoBeneficiario, ConstraintLayout riepilogoDDRContenitore,
      MaterialTextView riepilogoDDRNavTitolo, MaterialButton riepilogoDDRNavUpButton,
      ConstraintLayout riepilogoDDRNavigation, ScrollView riepilogoDDRScroll,
      ImageView riepilogoEtichettaIban, ConstraintLayout riepilogoIban, View riepilogoIbanSeparatore,
      TabLayout riepilogoIbanTabLayout, MaterialTextView riepilogoIbanTitolo,
      MaterialButton riepilogoInvia, RecyclerView riepilogoRecyclerView,
      MaterialCardView dati1, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altroTab = altroTab;
    this.customIbanEditText = customIbanEditText;
    this.customIbanLabel = customIbanLabel;
    this.customIbanInputLayout = customIbanInputLayout;
    this.customIntestatarioEditText = customIntestatarioEditText;
    this.customIntestatarioInputLayout = customIntestatarioInputLayout;
    this.dati = dati;
    this.dati2 = dati2;
    this.divider = divider;
    this.layoutPrivacy = layoutPrivacy;
    this.predefinitoTab = predefinitoTab;
    this.progressBar = progressBar;
    this.riepilogoAvviso = riepilogoAvviso;
    this.riepilogoAvvisoImg = riepilogoAvvisoImg;
    this.riepilogoBeneficiario = riepilogoBeneficiario;
    this.riepilogoDDRContenitore = riepilogoDDRContenitore;
    this.riepilogoDDRNavTitolo = riepilogoDDRNavTitolo;
    this.riepilogoDDRNavUpButton = riepilogoDDRNavUpButton;
    this.riepilogoDDRNavigation = riepilogoDDRNavigation;
    this.riepilogoDDRScroll = riepilogoDDRScroll;
    this.riepilogoEtichettaIban = riepilogoEtichettaIban;
    this.riepilogoIban = riepilogoIban;
    this.riepilogoIbanSeparatore = riepilogoIbanSeparatore;
    this.riepilogoIbanTabLayout = riepilogoIbanTabLayout;
    this.riepilogoIbanTitolo = riepilogoIbanTitolo;
    this.riepilogoInvia = riepilogoInvia;
    this.riepilogoRecyclerView = riepilogoRecyclerView;
    this.dati1 = dati1;
    this.checkBox = checkBox;
  }

  /**
   * Accepts null; the subclass then reads no model values, so texts are cleared, mboundView6 and
   * dati1 are hidden and checkBox is unchecked on the next pass.
   */
  public abstract void setViewModel(@Nullable DdrRiepilogoViewModel viewModel);

  /**
   * With attachToRoot true the new tree is added to root; with a non-null root and false it only
   * takes root's layout parameters and stays detached.
   */
  @NonNull
  public static FeatureDdrRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal, together with this layout's resource
   * id.
   */
  @Deprecated
  @NonNull
  public static FeatureDdrRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureDdrRiepilogoBinding>inflateInternal(inflater, R.layout.feature_ddr_riepilogo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the layout parameters on the
   * layout's root element are not resolved against any parent until the caller adds the tree
   * somewhere.
   */
  @NonNull
  public static FeatureDdrRiepilogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureDdrRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureDdrRiepilogoBinding>inflateInternal(inflater, R.layout.feature_ddr_riepilogo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from feature_ddr_riepilogo instead of creating one; the
   * view given should be that layout's root.
   */
  public static FeatureDdrRiepilogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrRiepilogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on the layout id passed
    // alongside naming this layout.
    return (FeatureDdrRiepilogoBinding)bind(component, view, R.layout.feature_ddr_riepilogo);
  }
}
