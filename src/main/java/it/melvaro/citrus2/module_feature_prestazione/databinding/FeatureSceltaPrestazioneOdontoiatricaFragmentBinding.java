/*
 * Binding for the feature_scelta_prestazione_odontoiatrica_fragment layout: it exposes the
 * layout's six views with ids as final fields and holds the view model that drives them. A caller
 * gets an instance from one of the static inflate or bind methods, then hands it a view model
 * through setViewModel, which a subclass implements. The inflate overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil's default component; the four
 * inflate overloads all reach inflateInternal with this layout's resource id.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica.SceltaPrestazioneOdontoiatricaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeatureSceltaPrestazioneOdontoiatricaFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so callers can
     * hold references to these views for the binding's lifetime.
     */
    @NonNull
    public final MaterialTextView notaEmissionBase;
    @NonNull
    public final MaterialCardView prestazioneContainer;
    @NonNull
    public final MaterialTextView prestazioneLabel;
    @NonNull
    public final MaterialTextView prestazioneWarning;
    @NonNull
    public final RecyclerView prestazioneRecyclerView;
    @NonNull
    public final CustomProgressBar progressBar;
    /**
     * Current view model. It is read during each binding pass, and the subclass writes it in
     * setViewModel before scheduling a rebind.
     */
    @Bindable
    protected SceltaPrestazioneOdontoiatricaViewModel mViewModel;

    /**
     * The view arguments arrive in a fixed order from the subclass. The card view passed as
     * prestazioneButton is stored in prestazioneContainer.
     */
    protected FeatureSceltaPrestazioneOdontoiatricaFragmentBinding(Object _bindingComponent, View _root,
                                                                   int _localFieldCount, MaterialTextView notaEmissionBase,
                                                                   MaterialCardView prestazioneButton, MaterialTextView prestazioneLabel,
                                                                   MaterialTextView prestazioneWarning,
                                                                   RecyclerView prestazioneRecyclerView,
                                                                   CustomProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notaEmissionBase = notaEmissionBase;
        this.prestazioneContainer = prestazioneButton;
        this.prestazioneLabel = prestazioneLabel;
        this.prestazioneWarning = prestazioneWarning;
        this.prestazioneRecyclerView = prestazioneRecyclerView;
        this.progressBar = progressBar;
    }

    /**
     * Implementations must accept null. The layout's expressions then fall back to their default
     * values.
     */
    public abstract void setViewModel(@Nullable SceltaPrestazioneOdontoiatricaViewModel viewModel);

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource id and builds the binding for the
        // resulting view. When attachToRoot is false, root supplies layout parameters only.
        return ViewDataBinding.<FeatureSceltaPrestazioneOdontoiatricaFragmentBinding>inflateInternal(
                inflater,
                R.layout.feature_scelta_prestazione_odontoiatrica_fragment, root,
                attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is not attached and its layout parameters come from
     * the layout alone.
     */
    @NonNull
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeatureSceltaPrestazioneOdontoiatricaFragmentBinding>inflateInternal(
                inflater,
                R.layout.feature_scelta_prestazione_odontoiatrica_fragment, null, false,
                component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureSceltaPrestazioneOdontoiatricaFragmentBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id and view. The cast narrows
        // the result to this type.
        return (FeatureSceltaPrestazioneOdontoiatricaFragmentBinding) ViewDataBinding.<FeatureSceltaPrestazioneOdontoiatricaFragmentBinding>bind(
                component, view,
                R.layout.feature_scelta_prestazione_odontoiatrica_fragment);
    }
}
