/*
 * Declares the base holder for the feature_ddr_prestazione layout, which is bound to a
 * DdrPrestazioneViewModel. It exposes two cards as final fields, each with its label and
 * separator: one holds the diagnosis and service text inputs, and the other the documents list. It
 * also exposes the action button, the autocomplete field and a progress bar. A subclass supplies
 * the views and implements setViewModel. Instances come from the inflate overloads or from bind on
 * an inflated view; the overloads without a component forward DataBindingUtil's default component.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeatureDdrPrestazioneBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AutoCompleteTextView autoCompleteView;

  public final MaterialCardView documentiContainer;

  public final TextView documentiLabel;

  public final RecyclerView documentiRecyclerView;

  public final View documentiSeparator;

  public final TextInputLayout diagnosiLayout;

  public final ProgressBar progressBar;

  public final TextInputLayout prestazioneLayout;

  public final TextView prestazioneLabel;

  public final View prestazioneSeparator;

  public final MaterialCardView prestazioneContainer;

  @Bindable
  protected DdrPrestazioneViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass each view
   * in this parameter order, because the fields are assigned by position; swapping two views of
   * the same type, such as the two MaterialCardView or two TextInputLayout arguments, would still
   * compile.
   */
  protected FeatureDdrPrestazioneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView documentiContainer, TextView documentiLabel,
      RecyclerView documentiRecyclerView, View documentiSeparator,
      MaterialCardView prestazioneContainer, TextInputLayout diagnosiLayout,
      TextView prestazioneLabel, TextInputLayout prestazioneLayout, MaterialButton actionButton,
      View prestazioneSeparator, AutoCompleteTextView autoCompleteView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentiContainer = documentiContainer;
    this.documentiLabel = documentiLabel;
    this.documentiRecyclerView = documentiRecyclerView;
    this.documentiSeparator = documentiSeparator;
    this.prestazioneContainer = prestazioneContainer;
    this.diagnosiLayout = diagnosiLayout;
    this.prestazioneLabel = prestazioneLabel;
    this.prestazioneLayout = prestazioneLayout;
    this.actionButton = actionButton;
    this.prestazioneSeparator = prestazioneSeparator;
    this.autoCompleteView = autoCompleteView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model and schedule a pass that reads its values into the views.
   */
  public abstract void setViewModel(DdrPrestazioneViewModel viewModel);

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null.
   */
  public static FeatureDdrPrestazioneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrPrestazioneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and view mapping happen inside ViewDataBinding, keyed on feature_ddr_prestazione.
    return ViewDataBinding.<FeatureDdrPrestazioneBinding>inflateInternal(inflater, R.layout.feature_ddr_prestazione, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy itself.
   */
  public static FeatureDdrPrestazioneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrPrestazioneBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FeatureDdrPrestazioneBinding>inflateInternal(inflater, R.layout.feature_ddr_prestazione, null, false, component);
  }

  /**
   * The view must be the root of an inflated feature_ddr_prestazione layout, because the lookup is
   * keyed on that layout id.
   */
  public static FeatureDdrPrestazioneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrPrestazioneBinding bind(View view, Object component) {
    return (FeatureDdrPrestazioneBinding)bind(component, view, R.layout.feature_ddr_prestazione);
  }
}
