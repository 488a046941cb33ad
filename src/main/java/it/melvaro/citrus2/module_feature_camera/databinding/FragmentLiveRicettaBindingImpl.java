/*
 * Resolves the views of fragment_live_ricetta: the root CoordinatorLayout, the camera preview, and
 * two included layouts, each wrapped in its own binding class. It keeps a RicettaScannerViewModel2
 * reference but binds no expressions. setViewModel only stores the model and executeBindings only
 * clears the flags. As a result mDirtyFlags affects nothing beyond what hasPendingBindings
 * reports.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2;
import it.melvaro.citrus2.module_feature_camera.R;

public class FragmentLiveRicettaBindingImpl extends FragmentLiveRicettaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 receive the roots of the two included layouts. Slot 1, the camera preview,
        // is found by its binding tag.
        sViewsWithIds.put(R.id.camera_preview_overlay, 2);
        sViewsWithIds.put(R.id.top_action_bar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLiveRicettaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the preview and the two include roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRicettaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.CameraSourcePreview) bindings[1]
            , (bindings[2] != null) ? CameraPreviewOverlayBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? TopActionBarInLiveCameraBinding.bind((View) bindings[3]) : null
            );
        this.cameraPreview.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, which only resets the flags to 0.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same variable id as the image-input binding; any other id returns false.
        if (8126464 == variableId) {
            setViewModel((RicettaScannerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RicettaScannerViewModel2 ViewModel) {
        // No flag is set and no rebind is requested, so assigning a model never changes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After one pass, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
