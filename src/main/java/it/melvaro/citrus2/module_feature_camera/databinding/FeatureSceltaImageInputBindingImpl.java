/*
 * Links the feature_scelta_image_input views to a SceltaImageInputViewModel by switching three
 * views between VISIBLE and GONE. The constructor resolves the views into a 14-slot array, passes
 * them to the parent and calls invalidateAll. Changes are tracked in mDirtyFlags: setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it reads the model and
 * applies the three visibilities.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_camera.R;

public class FeatureSceltaImageInputBindingImpl extends FeatureSceltaImageInputBinding {

    /**
     * No included layouts need nested bindings, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 (the root, OCRbutton,
     * inserisciButton and documentazioneSottotitolo) are left out because those views are found by
     * their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.documentazioneSottotitolo, 5);
        sViewsWithIds.put(R.id.sceltaButtonContainer, 6);
        sViewsWithIds.put(R.id.documentazioneContainer, 7);
        sViewsWithIds.put(R.id.documentazioneRecyclerView, 8);
        sViewsWithIds.put(R.id.documentazioneAggiungi, 9);
        sViewsWithIds.put(R.id.OCRbuttonNote, 10);
        sViewsWithIds.put(R.id.proseguiButton, 11);
        sViewsWithIds.put(R.id.sceltaButtonFooter, 12);
        sViewsWithIds.put(R.id.sceltaButtonAvviso, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending from the outset; invalidateAll then
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeatureSceltaImageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the highest mapped index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeatureSceltaImageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold lookup markers.
        this.OCRbutton.setTag(null);
        this.documentazioneSottotitolo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inserisciButton.setTag(null);
        // Stores this binding on the root view, so the binding can be fetched again from that
        // view.
        setRootTag(root);
        // Forces a first pass. With no model set, every flag stays false, so OCRbutton,
        // documentazioneSottotitolo and inserisciButton start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read-modify-written both by setters and by executeBindings, so every
        // access goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type for this id fails at the cast with ClassCastException.
        if (8126464 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputViewModel ViewModel) {
        // Null is allowed. executeBindings then leaves all three flags false and hides the three
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so observers of that property are told about
        // the change.
        notifyPropertyChanged(8126464);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing inside the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLaboratoryEnabledVisibility = 0;
        int viewModelIsOCREnabledVisibility = 0;
        int viewModelIsInserisciEnabledVisibility = 0;
        it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputViewModel viewModel = mViewModel;
        boolean viewModelIsOCREnabled = false;
        boolean viewModelIsLaboratoryEnabled = false;
        boolean viewModelIsInserisciEnabled = false;

        // 0x3 matches either a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // Example: if isNotLaboratory() is true and isSkippable() is false, OCRbutton
                    // and documentazioneSottotitolo become VISIBLE and inserisciButton becomes
                    // GONE.
                    viewModelIsOCREnabled = viewModel.isNotLaboratory();
                    viewModelIsLaboratoryEnabled = viewModel.isNotLaboratory();
                    viewModelIsInserisciEnabled = viewModel.isSkippable();
                }
            // Bits 0x4 to 0x80 record which branch each flag took. They go only into the local
            // copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsOCREnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLaboratoryEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsInserisciEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // each flag shows its view when true, hides it otherwise
                viewModelIsOCREnabledVisibility = ((viewModelIsOCREnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsLaboratoryEnabledVisibility = ((viewModelIsLaboratoryEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsInserisciEnabledVisibility = ((viewModelIsInserisciEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // OCRbutton takes the laboratory visibility and documentazioneSottotitolo takes the
            // OCR visibility. Both come from isNotLaboratory(), so these two views always share
            // the same state.
            this.OCRbutton.setVisibility(viewModelIsLaboratoryEnabledVisibility);
            this.documentazioneSottotitolo.setVisibility(viewModelIsOCREnabledVisibility);
            this.inserisciButton.setVisibility(viewModelIsInserisciEnabledVisibility);
        }
    }
}
