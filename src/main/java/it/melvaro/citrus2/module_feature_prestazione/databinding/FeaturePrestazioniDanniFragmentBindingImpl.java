/*
 * Concrete binding for feature_prestazioni_danni_fragment. mapBindings walks the inflated tree
 * once and puts each view listed in sViewsWithIds into its slot of an array; the private
 * constructor casts those slots into the inherited public fields. executeBindings writes nothing
 * to any view and only clears the dirty flags, and setViewModel only stores the reference. The
 * dirty-flag word is read and written under the instance lock, so invalidateAll,
 * hasPendingBindings and executeBindings see a consistent value across threads.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrestazioniDanniFragmentBindingImpl extends FeaturePrestazioniDanniFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // view, so numbering starts at 1, and the eleven ids here plus the root explain the count
        // of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.prestazioniDanniLabel, 2);
        sViewsWithIds.put(R.id.prestazioniDanniRicerca, 3);
        sViewsWithIds.put(R.id.prestazioniDanniRicercaTesto, 4);
        sViewsWithIds.put(R.id.prestazioniDanniPrestazioniContainer, 5);
        sViewsWithIds.put(R.id.prestazioniDanniPrestazioniRecyclerView, 6);
        sViewsWithIds.put(R.id.prestazioniDanniAggiuntiContainer, 7);
        sViewsWithIds.put(R.id.prestazioniDanniAggiuntiTitolo, 8);
        sViewsWithIds.put(R.id.prestazioniDanniAggiuntiRecyclerView, 9);
        sViewsWithIds.put(R.id.prestazioniDanniAggiuntiEmptyView, 10);
        sViewsWithIds.put(R.id.prestazioniDanniInvio, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point for an inflated view of this layout; mapBindings fills slots 0 to 11
     * before the private constructor runs.
     */
    public FeaturePrestazioniDanniFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the parent constructor's parameter order. For
     * example, slot 7, prestazioniDanniAggiuntiContainer, becomes aggiuntiContainer, and slot 1
     * becomes progressBar.
     */
    private FeaturePrestazioniDanniFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on the root, so the binding can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which replaces the all-ones starting value;
                // any non-zero value counts as pending.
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
     * Returns true only for the viewModel variable id. A value of the wrong type for that id
     * throws ClassCastException, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.PrestazioniDanniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.PrestazioniDanniViewModel ViewModel) {
        // No dirty bit, property notification or rebind request follows the store.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
