/*
 * Concrete binding for feature_prestazioni_pacchetto_fragment. mapBindings collects the root and
 * the five views listed in sViewsWithIds into a six-slot array. The private constructor casts
 * those slots into the inherited fields, then tags the root and schedules a first pass. That pass,
 * executeBindings, only clears the dirty flags, which are guarded by the instance lock.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrestazioniPacchettoFragmentBindingImpl extends FeaturePrestazioniPacchettoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 5, which matches the count of 6
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.prestazioneCampagneLabel, 2);
        sViewsWithIds.put(R.id.prestazioneCampagneContainer, 3);
        sViewsWithIds.put(R.id.prestazioneCampagneRecyclerView, 4);
        sViewsWithIds.put(R.id.prestazioneCampagneNota, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point; mapBindings fills the slot array before delegating to the private
     * constructor.
     */
    public FeaturePrestazioniPacchettoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the super arguments follows the parent constructor, not the slot numbers. For
     * example, slot 3, prestazioneCampagneContainer, becomes containerCard, and slot 5,
     * prestazioneCampagneNota, becomes notaView.
     */
    private FeaturePrestazioniPacchettoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        // The root ConstraintLayout's tag is cleared and then replaced through setRootTag with
        // this binding, so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2; any non-zero value makes
                // hasPendingBindings true.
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
     * Returns true only for the viewModel variable id. A value of another type for that id throws
     * ClassCastException, and other ids return false and have no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoViewModel ViewModel) {
        // Only stores the reference; nothing is marked dirty or rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
