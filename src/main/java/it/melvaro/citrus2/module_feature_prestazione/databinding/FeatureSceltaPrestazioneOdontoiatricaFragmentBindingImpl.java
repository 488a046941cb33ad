/*
 * Concrete binding for the feature_scelta_prestazione_odontoiatrica_fragment layout: it locates
 * the layout's views, records in a bit mask which inputs changed, and on every binding pass shows
 * prestazioneWarning only when the view model reports close-on-back. Both setViewModel and
 * invalidateAll set bits and call requestRebind, which schedules executeBindings. executeBindings
 * snapshots the mask and clears it under the object's lock, then updates the warning's visibility
 * from that snapshot.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica.SceltaPrestazioneOdontoiatricaViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeatureSceltaPrestazioneOdontoiatricaFragmentBindingImpl extends
        FeatureSceltaPrestazioneOdontoiatricaFragmentBinding {
    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slot 0 (the root) and slot
     * 1 (prestazioneWarning) are absent here because those views are found through their binding
     * tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. The mask starts with
     * every bit set, and the constructor's invalidateAll then reduces it to 0x2. It is only read
     * or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.prestazioneLabel, 3);
        sViewsWithIds.put(R.id.prestazioneContainer, 4);
        sViewsWithIds.put(R.id.prestazioneRecyclerView, 5);
        sViewsWithIds.put(R.id.notaEmissionBase, 6);
    }

    public FeatureSceltaPrestazioneOdontoiatricaFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a seven-slot array, indices 0 to 6,
        // that the private constructor unpacks.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeatureSceltaPrestazioneOdontoiatricaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                                     View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, so slot 6 is notaEmissionBase
        // and slot 1 is prestazioneWarning; each cast must match the view type in that slot.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[6],
                (MaterialCardView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[1],
                (RecyclerView) bindings[5],
                (CustomProgressBar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root and the warning view were only used to find those views, so they
        // are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.prestazioneWarning.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the warning's visibility even
        // before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing it replaces any pending bits. That is enough,
            // because executeBindings tests 0x3 and so recomputes the visibility for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidation or from a new view model, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7667712 is the generated BR id of the "viewModel" variable
        if (7667712 == variableId) {
            setViewModel((SceltaPrestazioneOdontoiatricaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SceltaPrestazioneOdontoiatricaViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners of the viewModel id, then schedules a
        // rebind.
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change made during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceltaPrestazioneOdontoiatricaViewModel viewModel = mViewModel;
        int viewModelIsCloseOnBackViewVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsCloseOnBack = false;

        // Worked example: with a null view model, viewModelIsCloseOnBack stays false and the
        // warning becomes GONE; if isCloseOnBack() returns true, the warning becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.isCloseOnBack()
                viewModelIsCloseOnBack = viewModel.isCloseOnBack();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCloseOnBack) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.isCloseOnBack() ? View.VISIBLE : View.GONE
            viewModelIsCloseOnBackViewVisibleViewGONEViewVISIBLE = ((viewModelIsCloseOnBack) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is only touched when bit 0x1 or 0x2 was set, so passes with nothing
            // relevant dirty leave the visibility unchanged.
            this.prestazioneWarning.setVisibility(viewModelIsCloseOnBackViewVisibleViewGONEViewVISIBLE);
        }
    }
}
