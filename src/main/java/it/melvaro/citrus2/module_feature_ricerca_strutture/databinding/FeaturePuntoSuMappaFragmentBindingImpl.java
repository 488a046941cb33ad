/*
 * Builds the concrete binding for the point-on-map screen. At construction it walks the inflated
 * tree once and collects the root FrameLayout and the twelve views that have ids into a 13-slot
 * array. It then passes them to the abstract parent in the parent's parameter order. This layout
 * has no binding expressions, so the dirty-flag cycle only records that a pass is pending and
 * never writes to a view: invalidateAll marks the flags, requestRebind schedules a pass, and
 * executeBindings clears the flags.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeaturePuntoSuMappaFragmentBindingImpl extends FeaturePuntoSuMappaFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.cercaStruttureButton lands in bindings[11], which is passed as the second view
     * argument below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.RicercaPerIndirizzoContainer, 2);
        sViewsWithIds.put(R.id.puntoSuMappaIndirizzoLabel, 3);
        sViewsWithIds.put(R.id.puntoSuMappaIndirizzoButton, 4);
        sViewsWithIds.put(R.id.puntoSuMappaIndirizzoInputLayout, 5);
        sViewsWithIds.put(R.id.puntoSuMappaIndirizzoInputField, 6);
        sViewsWithIds.put(R.id.puntoSuMappaRaggioCard, 7);
        sViewsWithIds.put(R.id.puntoSuMappaRaggioSlider, 8);
        sViewsWithIds.put(R.id.puntoSuMappaRaggioLabel, 9);
        sViewsWithIds.put(R.id.puntoSuMappaRaggioText, 10);
        sViewsWithIds.put(R.id.cercaStruttureButton, 11);
        sViewsWithIds.put(R.id.puntoSuMappaRimuoviButton, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FeaturePuntoSuMappaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: the root at index 0 plus one slot per entry in
        // sViewsWithIds. sIncludes is null because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeaturePuntoSuMappaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts follow
        // the slot numbers, not the parameter order, so adding a view means updating both the map
        // and this call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so the runtime
        // can look it up later from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled. Any other id leaves the state unchanged and
        // returns false, so the caller knows it was not consumed.
        if (7536640 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa.PuntoSuMappaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa.PuntoSuMappaViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, and
        // executeBindings here reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
