/*
 * Declares the abstract data binding for the feature_patologia_documenti_fragment layout. It holds
 * twelve public view references and a bindable PatologiaDocumentiViewModel slot. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the runtime chooses the concrete subclass. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * deprecated.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.PatologiaDocumentiViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Which layout view each field receives is fixed by the index order in the subclass constructor,
 * not by the field name. For example, pathologyLayout is given the view with id
 * patologiaDocumentiData.
 */
public abstract class FeaturePatologiaDocumentiFragmentBinding extends ViewDataBinding {
  public final TextView errorText;

  public final TextInputLayout pathologyLayout;

  public final TextInputEditText pathologyInput;

  public final TextView errorView;

  public final Button sendButton;

  public final TextInputLayout doctorLayout;

  public final MaterialTextView prescriptionLabel;

  public final TextInputLayout dateLayout;

  public final TextInputLayout prescriptionLayout;

  public final MaterialCardView prescriptionContainer;

  public final RecyclerView recyclerView;

  public final CustomProgressBar progressBar;

  /**
   * Set through setViewModel or setVariable. The subclass reads it both while rebinding and inside
   * its text listeners at each edit.
   */
  @Bindable
  protected PatologiaDocumentiViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve. The subclass passes
   * 5, one for each LiveData it watches.
   */
  protected FeaturePatologiaDocumentiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorText, TextInputLayout pathologyLayout,
      TextInputEditText pathologyInput, TextView errorView, Button sendButton,
      TextInputLayout doctorLayout, MaterialTextView prescriptionLabel, TextInputLayout dateLayout,
      TextInputLayout prescriptionLayout, MaterialCardView prescriptionContainer,
      RecyclerView recyclerView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.pathologyLayout = pathologyLayout;
    this.pathologyInput = pathologyInput;
    this.errorView = errorView;
    this.sendButton = sendButton;
    this.doctorLayout = doctorLayout;
    this.prescriptionLabel = prescriptionLabel;
    this.dateLayout = dateLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionContainer = prescriptionContainer;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the new values reach
   * the views on the next pass.
   */
  public abstract void setViewModel(PatologiaDocumentiViewModel viewModel);

  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding class it maps to it, cast to this
    // type.
    return ViewDataBinding.<FeaturePatologiaDocumentiFragmentBinding>inflateInternal(inflater, R.layout.feature_patologia_documenti_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FeaturePatologiaDocumentiFragmentBinding>inflateInternal(inflater, R.layout.feature_patologia_documenti_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from this layout for the cast to
    // hold.
    return (FeaturePatologiaDocumentiFragmentBinding)bind(component, view, R.layout.feature_patologia_documenti_fragment);
  }

  @NonNull
  public static FeaturePatologiaDocumentiFragmentBinding bind(@NonNull View view) {
    // Same as bindWithComponent with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
