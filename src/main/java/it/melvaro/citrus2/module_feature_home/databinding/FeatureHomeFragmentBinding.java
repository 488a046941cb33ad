/*
 * Declares typed references to 35 views of the feature_home_fragment data-binding layout, one
 * bindable HomeViewModel variable, and the static factories that create or attach the binding. It
 * is abstract: FeatureHomeFragmentBindingImpl supplies the view references from its mapped array,
 * implements setHomeViewModel, and turns the model's login flags into visibilities of
 * avvisoNotificheCard, bodyCard and dismissButton. Each non-deprecated factory takes
 * DataBindingUtil's default component and delegates to a deprecated overload that accepts one
 * explicitly. Those overloads pass the layout id to ViewDataBinding to build the concrete
 * instance.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel;

public abstract class FeatureHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton avvisoNotificheButton;

  @NonNull
  public final ConstraintLayout avvisoNotificheContainer;

  @NonNull
  public final MaterialTextView avvisoNotificheCorpo1;

  @NonNull
  public final MaterialTextView avvisoNotificheCorpo2;

  @NonNull
  public final MaterialTextView avvisoNotificheFooter;

  @NonNull
  public final TextView avvisoNotificheHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Shown while auto login is off and INVISIBLE while it is on; the subclass sets this in
   * executeBindings.
   */
  @NonNull
  public final MaterialCardView avvisoNotificheCard;

  @NonNull
  public final ImageView contattiImageView;

  @NonNull
  public final TextView contattiTitle;

  @NonNull
  public final MaterialCardView ebbyButton;

  @NonNull
  public final ImageView ebbyButtonImage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View homeCenter;

  @NonNull
  public final ImageView homeLogo;

  /**
   * Filled from the le_mie_pratiche_button id; several fields here, such as ricercaButton and
   * contattiTitle, have names that differ from their ids.
   */
  @NonNull
  public final MaterialCardView lePraticheButton;

  @NonNull
  public final MaterialCardView lockButton;

  @NonNull
  public final MaterialCardView notificheCard;

  @NonNull
  public final ConstraintLayout notificheContainer;

  @NonNull
  public final ImageView notificheIcon;

  @NonNull
  public final ImageView praticheImageView;

  @NonNull
  public final MaterialCardView prenotazioniButton;

  @NonNull
  public final ImageView prenotazioniImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ricercaImageView;

  @NonNull
  public final MaterialCardView ricercaButton;

  /**
   * Its visibility is the reverse of avvisoNotificheCard's: visible only while auto login is on.
   */
  @NonNull
  public final MaterialCardView bodyCard;

  @NonNull
  public final ImageView rimborsiImageView;

  /**
   * Visible only while the model reports that login is required, otherwise INVISIBLE.
   */
  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialCardView welfareCard;

  @NonNull
  public final ConstraintLayout welfareContainer;

  @NonNull
  public final ImageView welfareIcon;

  /**
   * The last value given to setHomeViewModel, read by the subclass on each binding pass. Null is
   * allowed, and then both booleans it would supply count as false.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Arguments arrive in this fixed order from the subclass, which casts each one from a slot of
   * the mapped array; reordering these parameters means reordering those casts too.
   * _localFieldCount is the number of observables the binding watches, which is 0 for this layout.
   */
  protected FeatureHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton avvisoNotificheButton, ConstraintLayout avvisoNotificheContainer,
      MaterialTextView avvisoNotificheCorpo1, MaterialTextView avvisoNotificheCorpo2,
      MaterialTextView avvisoNotificheFooter, TextView avvisoNotificheHeader,
      ConstraintLayout constraintLayout, MaterialCardView avvisoNotificheCard,
      ImageView contattiImageView, TextView contattiTitle, MaterialCardView ebbyButton,
      ImageView ebbyButtonImage, View homeCenter, ImageView homeLogo,
      MaterialCardView lePraticheButton, MaterialCardView lockButton,
      MaterialCardView notificheCard, ConstraintLayout notificheContainer,
      ImageView notificheIcon, ImageView praticheImageView, MaterialCardView prenotazioniButton,
      ImageView prenotazioniImageView, ProgressBar progressBar, ImageView ricercaImageView,
      MaterialCardView ricercaButton, MaterialCardView bodyCard, ImageView rimborsiImageView,
      MaterialButton dismissButton, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, MaterialCardView welfareCard, ConstraintLayout welfareContainer,
      ImageView welfareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avvisoNotificheButton = avvisoNotificheButton;
    this.avvisoNotificheContainer = avvisoNotificheContainer;
    this.avvisoNotificheCorpo1 = avvisoNotificheCorpo1;
    this.avvisoNotificheCorpo2 = avvisoNotificheCorpo2;
    this.avvisoNotificheFooter = avvisoNotificheFooter;
    this.avvisoNotificheHeader = avvisoNotificheHeader;
    this.constraintLayout = constraintLayout;
    this.avvisoNotificheCard = avvisoNotificheCard;
    this.contattiImageView = contattiImageView;
    this.contattiTitle = contattiTitle;
    this.ebbyButton = ebbyButton;
    this.ebbyButtonImage = ebbyButtonImage;
    this.homeCenter = homeCenter;
    this.homeLogo = homeLogo;
    this.lePraticheButton = lePraticheButton;
    this.lockButton = lockButton;
    this.notificheCard = notificheCard;
    this.notificheContainer = notificheContainer;
    this.notificheIcon = notificheIcon;
    this.praticheImageView = praticheImageView;
    this.prenotazioniButton = prenotazioniButton;
    this.prenotazioniImageView = prenotazioniImageView;
    this.progressBar = progressBar;
    this.ricercaImageView = ricercaImageView;
    this.ricercaButton = ricercaButton;
    this.bodyCard = bodyCard;
    this.rimborsiImageView = rimborsiImageView;
    this.dismissButton = dismissButton;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.welfareCard = welfareCard;
    this.welfareContainer = welfareContainer;
    this.welfareIcon = welfareIcon;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind, so
   * views update on the next pass rather than at once.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @NonNull
  public static FeatureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feature_home_fragment through the data binding runtime; attachToRoot is passed to
    // the inflater unchanged, and the returned binding belongs to the new layout root.
    return ViewDataBinding.<FeatureHomeFragmentBinding>inflateInternal(inflater, it.melvaro.citrus2.module_feature_home.R.layout.feature_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the root's layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<FeatureHomeFragmentBinding>inflateInternal(inflater, it.melvaro.citrus2.module_feature_home.R.layout.feature_home_fragment, null, false, component);
  }

  public static FeatureHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from feature_home_fragment, passing the layout id so the
    // runtime chooses this layout's binding class.
    return (FeatureHomeFragmentBinding)bind(component, view, it.melvaro.citrus2.module_feature_home.R.layout.feature_home_fragment);
  }
}
