/*
 * Declares the view references and the bindable view model for the
 * feature_multiprestazione_pacchetto_fragment layout, plus static factories that inflate or bind
 * that layout through ViewDataBinding. The inflate and bind forms without a component argument
 * take DataBindingUtil.getDefaultComponent and delegate to the deprecated forms, which do the
 * work. A concrete subclass supplies setViewModel and whatever binding logic the layout needs.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.MultiPrestazionePacchettoViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public abstract class FeatureMultiprestazionePacchettoFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton multiprestazioneButton;

    public final com.google.android.material.textview.MaterialTextView campagneLabel;

    public final com.google.android.material.textview.MaterialTextView campagneLabelFooter;

    public final androidx.constraintlayout.widget.ConstraintLayout obbligatorieContainer;

    public final com.google.android.material.textview.MaterialTextView obbligatorieLabel;

    public final androidx.recyclerview.widget.RecyclerView obbligatorieRecyclerView;

    public final androidx.constraintlayout.widget.ConstraintLayout opzionaliContainer;

    public final com.google.android.material.textview.MaterialTextView opzionaliLabel;

    public final androidx.recyclerview.widget.RecyclerView opzionaliRecyclerView;

    public final CustomProgressBar progressBar;

    @Bindable
    protected MultiPrestazionePacchettoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
     * exactly as passed, in the order the subclass casts them from its bindings array.
     */
    protected FeatureMultiprestazionePacchettoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton multiprestazioneButton,
            com.google.android.material.textview.MaterialTextView campagneLabel,
            com.google.android.material.textview.MaterialTextView campagneLabelFooter,
            androidx.constraintlayout.widget.ConstraintLayout obbligatorieContainer,
            com.google.android.material.textview.MaterialTextView obbligatorieLabel,
            androidx.recyclerview.widget.RecyclerView obbligatorieRecyclerView,
            androidx.constraintlayout.widget.ConstraintLayout opzionaliContainer,
            com.google.android.material.textview.MaterialTextView opzionaliLabel,
            androidx.recyclerview.widget.RecyclerView opzionaliRecyclerView, CustomProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiprestazioneButton = multiprestazioneButton;
        this.campagneLabel = campagneLabel;
        this.campagneLabelFooter = campagneLabelFooter;
        this.obbligatorieContainer = obbligatorieContainer;
        this.obbligatorieLabel = obbligatorieLabel;
        this.obbligatorieRecyclerView = obbligatorieRecyclerView;
        this.opzionaliContainer = opzionaliContainer;
        this.opzionaliLabel = opzionaliLabel;
        this.opzionaliRecyclerView = opzionaliRecyclerView;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by the subclass, which decides whether setting the view model marks anything
     * dirty.
     */
    public abstract void setViewModel(MultiPrestazionePacchettoViewModel viewModel);

    /**
     * With attachToRoot true the inflated layout is added to root; the component comes from
     * DataBindingUtil's default.
     */
    public static FeatureMultiprestazionePacchettoFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureMultiprestazionePacchettoFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout resource and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FeatureMultiprestazionePacchettoFragmentBinding>inflateInternal(inflater,
                R.layout.feature_multiprestazione_pacchetto_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached and gets no layout params from a
     * parent.
     */
    public static FeatureMultiprestazionePacchettoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureMultiprestazionePacchettoFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FeatureMultiprestazionePacchettoFragmentBinding>inflateInternal(inflater,
                R.layout.feature_multiprestazione_pacchetto_fragment, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from this layout, using the default
     * component. The layout id tells the base class which binding to create.
     */
    public static FeatureMultiprestazionePacchettoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureMultiprestazionePacchettoFragmentBinding bind(View view, Object component) {
        return (FeatureMultiprestazionePacchettoFragmentBinding) bind(component, view, R.layout.feature_multiprestazione_pacchetto_fragment);
    }
}
