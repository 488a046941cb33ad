/*
 * Implements the concrete binding for the feature_ddr_elenco layout. At construction it maps the
 * inflated tree into an eight-slot array and hands those views to the base class: slot 0 is the
 * root, and slots 1 to 7 are the views listed in sViewsWithIds. It observes no fields. dirtyFlags
 * therefore only records whether a pass is pending: invalidateAll raises it, and executeBindings
 * clears it without updating any view.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeatureDdrElencoBindingImpl extends FeatureDdrElencoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor; for example, ddrElencoAggiungi goes to slot 6, which becomes
     * aggiungiButton.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ddrElencoNavigation, 1);
        sViewsWithIds.put(R.id.ddrElencoNavUpButton, 2);
        sViewsWithIds.put(R.id.ddrElencoNavTitolo, 3);
        sViewsWithIds.put(R.id.ddrElencoNavProsegui, 4);
        sViewsWithIds.put(R.id.ddrElencoRecyclerView, 5);
        sViewsWithIds.put(R.id.ddrElencoAggiungi, 6);
        sViewsWithIds.put(R.id.ddrElencoNota, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The starting value of -1 is never read, because the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long dirtyFlags = -1L;

    public FeatureDdrElencoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: the root in slot 0 plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeatureDdrElencoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the mapping is done. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrElencoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrElencoViewModel ViewModel) {
        // Only stores the reference. executeBindings updates no view from the view model, so no
        // dirty bit is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks zero local fields, so no change can ever ask for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until invalidateAll is
            // called again.
            this.dirtyFlags = 0;
        }
    }
}
