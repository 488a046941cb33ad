/*
 * Concrete binding for feature_scelta_prestazione_fragment that drives the visibility of two text
 * views from the view model. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock and, if either
 * bit was set, shows or hides primaryTextView and secondaryTextView. The views come from a
 * seven-slot array filled by mapBindings; slots 1 and 2 are not in sViewsWithIds.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeatureSceltaPrestazioneFragmentBindingImpl extends FeatureSceltaPrestazioneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here, with slots 3 to 6. Slot 0 is the
        // root, and slots 1 and 2 are the two text views that mapBindings places by their binding
        // tags.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.prestazioneLabel, 4);
        sViewsWithIds.put(R.id.prestazioneContainer, 5);
        sViewsWithIds.put(R.id.prestazioneRecyclerView, 6);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeatureSceltaPrestazioneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound text views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureSceltaPrestazioneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become primaryTextView and secondaryTextView; the others follow
        // sViewsWithIds, for example slot 5, prestazioneContainer, becomes containerCard.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate the two bound text views, once
        // they have been mapped.
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so both visibilities are applied even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value, leaving only the 0x2 full-refresh
                // bit.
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
     * Returns true only for the viewModel variable id. A value of another type throws
     * ClassCastException, and other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings acts whenever bit 0x1 or
            // 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that the viewModel variable changed.
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShouldShowNextButton = false;
        int viewModelShouldShowBackButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowBackButtonViewGONEViewVISIBLE = 0;
        int viewModelShouldShowNextButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowNextButtonViewGONEViewVISIBLE = 0;
        it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel viewModel = mViewModel;
        boolean viewModelShouldShowBackButton = false;

        // The mask 0x3 covers both the view-model bit and the invalidateAll bit, so either one
        // makes this pass recompute both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both booleans stay false and both text views end up
                // GONE.
                if (viewModel != null) {
                    // read viewModel.shouldShowBackButton()
                    viewModelShouldShowBackButton = viewModel.shouldShowBackButton();
                    // read viewModel.shouldShowNextButton()
                    viewModelShouldShowNextButton = viewModel.shouldShowNextButton();
                }
            // Records in the local copy which branch was taken: 0x20 when back is shown, 0x10
            // otherwise; the same happens below with 0x8 and 0x4 for next.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShouldShowBackButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShouldShowNextButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.shouldShowBackButton() ? View.VISIBLE : View.GONE
            viewModelShouldShowBackButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowBackButtonViewGONEViewVISIBLE = ((viewModelShouldShowBackButton) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.shouldShowNextButton() ? View.VISIBLE : View.GONE
            viewModelShouldShowNextButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowNextButtonViewGONEViewVISIBLE = ((viewModelShouldShowNextButton) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // primaryTextView follows shouldShowBackButton and secondaryTextView follows
            // shouldShowNextButton; nothing is written when neither bit in 0x3 was set.
            this.primaryTextView.setVisibility(viewModelShouldShowBackButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowBackButtonViewGONEViewVISIBLE);
            this.secondaryTextView.setVisibility(viewModelShouldShowNextButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowNextButtonViewGONEViewVISIBLE);
        }
    }
}
