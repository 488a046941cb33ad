/*
 * Holds typed references to the nine views of the feature_consenso_privacy_fragment layout and a
 * ConsensoPrivacyViewModel slot. inflate creates the layout and bind wraps a root that already
 * exists. Each goes through the data binding library and uses the default component unless one is
 * passed. FeatureConsensoPrivacyFragmentBindingImpl passes the views to the protected constructor
 * and implements setViewModel, so every field is set exactly once.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.login.presentation.consensoPrivacy.ConsensoPrivacyViewModel;
import it.melvaro.citrus2.module_feature_login.R;

public abstract class FeatureConsensoPrivacyFragmentBinding extends ViewDataBinding {

  /**
   * The subclass fills corpoLayout from the view with id privacy_corpo and titleSectionLayout from
   * privacy_titolo_sezione; both are ConstraintLayout sections.
   */
  @NonNull public final ConstraintLayout corpoLayout;

  @NonNull public final TextView linkText;

  @NonNull public final SwitchMaterial privacySwitch;

  @NonNull public final MaterialTextView testoText;

  @NonNull public final MaterialCardView testoSectionCard;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final ConstraintLayout titleSectionLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final MaterialButton saveButton;

  @Bindable protected ConsensoPrivacyViewModel mViewModel;

  /**
   * The parameter order fixes which view goes into which field. The subclass passes each argument
   * cast from a fixed bindings slot, so reordering these parameters without changing that call
   * would put views in the wrong fields or fail the casts.
   */
  protected FeatureConsensoPrivacyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout corpoLayout, TextView linkText,
      SwitchMaterial privacySwitch, MaterialTextView testoText, MaterialCardView testoSectionCard,
      MaterialTextView titleText, ConstraintLayout titleSectionLayout, ProgressBar progressBar,
      MaterialButton saveButton) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // FeatureConsensoPrivacyFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.corpoLayout = corpoLayout;
    this.linkText = linkText;
    this.privacySwitch = privacySwitch;
    this.testoText = testoText;
    this.testoSectionCard = testoSectionCard;
    this.titleText = titleText;
    this.titleSectionLayout = titleSectionLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ConsensoPrivacyViewModel viewModel);

  @NonNull
  public static FeatureConsensoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureConsensoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<FeatureConsensoPrivacyFragmentBinding>inflateInternal(inflater, R.layout.feature_consenso_privacy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureConsensoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureConsensoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no container
    // layout parameters and must be added to a hierarchy by the caller.
    return ViewDataBinding.<FeatureConsensoPrivacyFragmentBinding>inflateInternal(inflater, R.layout.feature_consenso_privacy_fragment, null, false, component);
  }

  public static FeatureConsensoPrivacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureConsensoPrivacyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of feature_consenso_privacy_fragment; the binding the library returns
    // for it is cast to this type.
    return (FeatureConsensoPrivacyFragmentBinding)bind(component, view, R.layout.feature_consenso_privacy_fragment);
  }
}
