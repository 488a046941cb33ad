/*
 * Binds the service-cluster screen's view model to the visibility of two texts: primaryText
 * follows isBackEnabled and secondaryText follows shouldShowToolbar. The model is read only after
 * setViewModel (bit 0x1) or a full invalidation (bit 0x2). No observable fields are registered, so
 * later changes inside the model do not reach the views until one of those calls happens.
 * executeBindings snapshots and clears the flags under the binding's lock before reading the
 * model.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.PrestazioneClusterViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrestazioneClusterFragmentBindingImpl extends FeaturePrestazioneClusterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to bindings slots 3 to 5; slot 0 is the root, and slots 1 and 2 are the
        // two texts, found through the binding tags the layout gives bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.prestazioneClusterContainer, 4);
        sViewsWithIds.put(R.id.prestazioneClusterRecyclerView, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public FeaturePrestazioneClusterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound texts and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeaturePrestazioneClusterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle; card comes from
        // slot 4, the prestazioneClusterContainer id.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets both visibilities.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7667712 is the only variable id accepted here; any other id changes nothing and returns
        // false.
        if (7667712 == variableId) {
            setViewModel((PrestazioneClusterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrestazioneClusterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough for the next pass to re-read both flags from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is no field change to act on and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy shadows the field, so this. is needed to read and clear the stored
            // flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSecondaryTextVisible = false;
        int viewModelSecondaryTextExtVisibilityInt = 0;
        boolean viewModelPrimaryTextVisible = false;
        int viewModelPrimaryTextExtVisibilityInt = 0;
        PrestazioneClusterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both flags stay false, so both texts become GONE.
            if (viewModel != null) {
                viewModelSecondaryTextVisible = viewModel.shouldShowToolbar();
                viewModelPrimaryTextVisible = viewModel.isBackEnabled();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelSecondaryTextVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelPrimaryTextVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // GONE rather than INVISIBLE, so a hidden text also gives up its layout space; for
            // example, shouldShowToolbar false with isBackEnabled true shows only primaryText.
            viewModelSecondaryTextExtVisibilityInt = ((viewModelSecondaryTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelPrimaryTextExtVisibilityInt = ((viewModelPrimaryTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both texts are set on every pass that reads the model, even when only one flag changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryText.setVisibility(viewModelPrimaryTextExtVisibilityInt);
            this.secondaryText.setVisibility(viewModelSecondaryTextExtVisibilityInt);
        }
    }
}
