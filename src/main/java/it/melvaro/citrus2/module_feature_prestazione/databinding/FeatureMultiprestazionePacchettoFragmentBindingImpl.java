/*
 * Concrete binding for a layout in which no view carries a binding expression. The ten views are
 * found by id through sViewsWithIds, and the constructor hands them to the superclass.
 * executeBindings only resets the dirty flags. setViewModel stores the reference without marking
 * anything dirty, and onFieldChange never requests a rebind because no LiveData slot is
 * registered.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeatureMultiprestazionePacchettoFragmentBindingImpl extends FeatureMultiprestazionePacchettoFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 10 of an 11-entry bindings array; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.multiprestazioneCampagneLabel, 2);
        sViewsWithIds.put(R.id.multiprestazioneCampagneObbligatorieContainer, 3);
        sViewsWithIds.put(R.id.multiprestazioneCampagneObbligatorieLabel, 4);
        sViewsWithIds.put(R.id.multiprestazioneCampagneObbligatorieRecyclerView, 5);
        sViewsWithIds.put(R.id.multiprestazioneCampagneOpzionaliContainer, 6);
        sViewsWithIds.put(R.id.multiprestazioneCampagneOpzionaliLabel, 7);
        sViewsWithIds.put(R.id.multiprestazioneCampagneOpzionaliRecyclerView, 8);
        sViewsWithIds.put(R.id.multiprestazioneCampagneLabelFooter, 9);
        sViewsWithIds.put(R.id.multiprestazioneButton, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeatureMultiprestazionePacchettoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeatureMultiprestazionePacchettoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local field slots, since no observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit used. It keeps hasPendingBindings true until the next executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the same variable id as setViewModel's property; any other id yields false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.MultiPrestazionePacchettoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so a new view model by itself causes no
     * executeBindings pass.
     */
    @Override
    public void setViewModel(it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.MultiPrestazionePacchettoViewModel Variable) {
        this.mViewModel = Variable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass, and it is what ends the pending state
     * for this layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
