/*
 * Keeps two buttons of the settings layout in step with an ImpostazioniViewModel. Setting the view
 * model or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, asks the view model whether phone and password may be changed, and
 * shows or hides the two buttons. The other views are looked up once and handed to the parent
 * class. Every read and write of mDirtyFlags happens under the object's lock.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureImpostazioniFragmentBindingImpl extends FeatureImpostazioniFragmentBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 9 of the bindings array; slots 0 to 2 hold the views whose
     * tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.confermaPraticaText, 4);
        sViewsWithIds.put(R.id.confermaPraticaButton, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.confermaPraticaNota, 7);
        sViewsWithIds.put(R.id.divider3, 8);
        sViewsWithIds.put(R.id.divider4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeatureImpostazioniFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 10-slot array, using the slot numbers
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeatureImpostazioniFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The tags used to find bound views are cleared once the array is built.
        this.firstButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings sets the visibility of
        // both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a view-model change; both fall
                // inside the 0x3 mask, so either one refreshes both buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id the binding accepts; any other id leaves state untouched
        // and returns false. A value of another type throws ClassCastException at the cast.
        if (7798784 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.impostazioni.ImpostazioniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.impostazioni.ImpostazioniViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask, so the next pass re-reads both flags from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change that lands after this
            // point sets bits afresh and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCanChangePasswordViewVISIBLEViewModelCanChangePasswordViewGONE = 0;
        boolean viewModelCanChangePhone = false;
        boolean viewModelCanChangePassword = false;
        int viewModelCanChangePhoneViewVISIBLEViewModelCanChangePhoneViewGONE = 0;
        it.melvaro.citrus2.feature.menu.presentation.impostazioni.ImpostazioniViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // canChangePhone and canChangePassword are plain calls, not observed, so they are
                // re-read only on setViewModel or invalidateAll. A null view model leaves both
                // false, and both buttons end up GONE.
                if (viewModel != null) {
                    // read viewModel.canChangePhone()
                    viewModelCanChangePhone = viewModel.canChangePhone();
                    // read viewModel.canChangePassword()
                    viewModelCanChangePassword = viewModel.canChangePassword();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCanChangePhone) {
                        // This bit and the three below only record, in the local copy, which
                        // branch was taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCanChangePassword) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.canChangePhone() ? View.VISIBLE : View.GONE
                viewModelCanChangePhoneViewVISIBLEViewModelCanChangePhoneViewGONE = ((viewModelCanChangePhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.canChangePassword() ? View.VISIBLE : View.GONE
                viewModelCanChangePasswordViewVISIBLEViewModelCanChangePasswordViewGONE = ((viewModelCanChangePassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: canChangePhone true and canChangePassword false leave firstButton VISIBLE
            // and secondButton GONE.
            this.firstButton.setVisibility(viewModelCanChangePhoneViewVISIBLEViewModelCanChangePhoneViewGONE);
            this.secondButton.setVisibility(viewModelCanChangePasswordViewVISIBLEViewModelCanChangePasswordViewGONE);
        }
    }
}
