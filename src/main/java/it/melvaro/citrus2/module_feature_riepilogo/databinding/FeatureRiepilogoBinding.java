/*
 * Declares the typed view holder for the summary screen layout, which exposes each view as a final
 * field and carries a bindable view-model slot. Callers obtain an instance through inflate(...),
 * which builds the view tree from R.layout.feature_riepilogo, or through bind(...), which wraps a
 * view already inflated from that layout. The concrete subclass supplies the views through the
 * protected constructor and implements setViewModel, which stores the model in mViewModel and
 * schedules a rebind. The no-component overloads pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take a component.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo.RiepilogoViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * Abstract so that construction and rebinding logic stay in the implementing subclass, while
 * callers depend only on these fields and the factory methods.
 */
public abstract class FeatureRiepilogoBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read at bind time; a null model leaves every
     * bound text null and the notice container visible.
     */
    @Bindable
    protected RiepilogoViewModel mViewModel;
    public final CustomProgressBar progressBar;
    /**
     * Several field names differ from the constructor parameter that fills them, for example
     * avvisoContainer is fed by riepilogoStrutturaDatiAccesso and avvisoText by
     * riepilogoStrutturaTelefono, so trace a view by parameter position, not by name.
     */
    public final TextView avvisoFooter;
    public final TextView avvisoHeader;
    public final ConstraintLayout buttonContainer;
    public final ConstraintLayout riepilogoContainer;
    public final Button fine;
    public final MaterialCardView mappa;
    public final ImageView mappaImg;
    public final FragmentContainerView piccolaMappa;
    public final MaterialCardView portami;
    public final ImageView portamiImg;
    public final TextView prestazione;
    public final TextView text;
    public final MaterialCardView street;
    public final ImageView streetImg;
    public final TextView struttura;
    public final ConstraintLayout strutturaArea;
    public final MaterialCardView strutturaContainer;
    public final ConstraintLayout avvisoContainer;
    public final View strutturaSeparatore;
    public final TextView avvisoText;
    public final TextView strutturaTitolo;
    public final View strutturaTitoloSeparatore;
    public final ImageView strutturaInfoImage;

    /**
     * The subclass passes views strictly by position after a cast from its bindings array, so
     * reordering or inserting a parameter here shifts every later view into the wrong field or
     * fails with a ClassCastException.
     */
    protected FeatureRiepilogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomProgressBar progressBar, TextView riepilogoAvvisoFooter,
            TextView riepilogoAvvisoHeader, ConstraintLayout riepilogoButtonContainer,
            ConstraintLayout riepilogoContainer, Button riepilogoFine,
            MaterialCardView riepilogoMappa, ImageView riepilogoMappaImg,
            FragmentContainerView riepilogoPiccolaMappa, MaterialCardView riepilogoPortami,
            ImageView riepilogoPortamiImg, TextView riepilogoPrestazione,
            TextView riepilogoPrestazioneId, MaterialCardView riepilogoStreet,
            ImageView riepilogoStreetImg, TextView riepilogoStruttura,
            ConstraintLayout riepilogoStrutturaArea, MaterialCardView riepilogoStrutturaContainer,
            ConstraintLayout riepilogoStrutturaDatiAccesso, View riepilogoStrutturaSeparatore,
            TextView riepilogoStrutturaTelefono, TextView riepilogoStrutturaTitolo,
            View riepilogoStrutturaTitoloSeparatore, ImageView strutturaInfoImage) {
        // _localFieldCount is the number of observable slots the base class tracks for this
        // binding; the subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.avvisoFooter = riepilogoAvvisoFooter;
        this.avvisoHeader = riepilogoAvvisoHeader;
        this.buttonContainer = riepilogoButtonContainer;
        this.riepilogoContainer = riepilogoContainer;
        this.fine = riepilogoFine;
        this.mappa = riepilogoMappa;
        this.mappaImg = riepilogoMappaImg;
        this.piccolaMappa = riepilogoPiccolaMappa;
        this.portami = riepilogoPortami;
        this.portamiImg = riepilogoPortamiImg;
        this.prestazione = riepilogoPrestazione;
        this.text = riepilogoPrestazioneId;
        this.street = riepilogoStreet;
        this.streetImg = riepilogoStreetImg;
        this.struttura = riepilogoStruttura;
        this.strutturaArea = riepilogoStrutturaArea;
        this.strutturaContainer = riepilogoStrutturaContainer;
        this.avvisoContainer = riepilogoStrutturaDatiAccesso;
        this.strutturaSeparatore = riepilogoStrutturaSeparatore;
        this.avvisoText = riepilogoStrutturaTelefono;
        this.strutturaTitolo = riepilogoStrutturaTitolo;
        this.strutturaTitoloSeparatore = riepilogoStrutturaTitoloSeparatore;
        this.strutturaInfoImage = strutturaInfoImage;
    }

    /**
     * Inflates with the default binding component; root supplies layout parameters, and the new
     * tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FeatureRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation always targets R.layout.feature_riepilogo; the component argument is handed
     * through to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static FeatureRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FeatureRiepilogoBinding>inflateInternal(inflater, R.layout.feature_riepilogo, root, attachToRoot, component);
    }

    /**
     * Convenience form with no parent, so the tree is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static FeatureRiepilogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatureRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the returned root is detached and the caller must add it to
        // a hierarchy itself.
        return ViewDataBinding.<FeatureRiepilogoBinding>inflateInternal(inflater, R.layout.feature_riepilogo, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one; the view must have been
     * inflated from R.layout.feature_riepilogo.
     */
    public static FeatureRiepilogoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureRiepilogoBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the base class can resolve the binding for that layout before
        // the result is cast to this type.
        return (FeatureRiepilogoBinding)bind(component, view, R.layout.feature_riepilogo);
    }

    /**
     * Implementations must store the model and request a rebind so the bound texts and visibility
     * refresh.
     */
    public abstract void setViewModel(@Nullable RiepilogoViewModel viewModel);
}
