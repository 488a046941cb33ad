/*
 * Declares the base holder for the feature_ddr_elenco layout. It exposes the navigation bar, its
 * up button, title and continue texts, the note text, the add button and the list as final fields,
 * and keeps a DdrElencoViewModel slot that a subclass fills in through setViewModel. Callers get
 * an instance in one of two ways: the inflate overloads build the layout, and bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component on to the variants that take one.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrElencoViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeatureDdrElencoBinding extends ViewDataBinding {
  public final MaterialButton aggiungiButton;

  public final MaterialTextView navProseguiText;

  public final MaterialTextView navTitoloText;

  public final MaterialButton navUpButton;

  public final ConstraintLayout navigationLayout;

  public final MaterialTextView notaText;

  public final RecyclerView recyclerView;

  @Bindable
  protected DdrElencoViewModel mViewModel;

  /**
   * Only stores the views that the subclass has already looked up. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FeatureDdrElencoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton aggiungiButton, MaterialTextView navProseguiText,
      MaterialTextView navTitoloText, MaterialButton navUpButton,
      ConstraintLayout navigationLayout, MaterialTextView notaText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiungiButton = aggiungiButton;
    this.navProseguiText = navProseguiText;
    this.navTitoloText = navTitoloText;
    this.navUpButton = navUpButton;
    this.navigationLayout = navigationLayout;
    this.notaText = notaText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(DdrElencoViewModel viewModel);

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null. When it is false, root only supplies layout parameters.
   */
  public static FeatureDdrElencoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrElencoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FeatureDdrElencoBinding>inflateInternal(inflater, R.layout.feature_ddr_elenco, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  public static FeatureDdrElencoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrElencoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FeatureDdrElencoBinding>inflateInternal(inflater, R.layout.feature_ddr_elenco, null, false, component);
  }

  /**
   * The view must be the root of an inflated feature_ddr_elenco layout, because the lookup is
   * keyed on that layout id.
   */
  public static FeatureDdrElencoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureDdrElencoBinding bind(View view, Object component) {
    return (FeatureDdrElencoBinding)bind(component, view, R.layout.feature_ddr_elenco);
  }
}
