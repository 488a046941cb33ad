/*
 * Concrete binding for feature_camera_layout. Its public constructor maps every id-bearing view
 * into an array indexed by sViewsWithIds, hands the typed views to the superclass and marks the
 * binding dirty. Dirty-flag handling and setVariable follow the ViewDataBinding contract, but
 * executeBindings only clears the flags. Storing a CameraViewModel therefore updates no view and
 * registers no observer.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_camera.R;

public class FeatureCameraLayoutBindingImpl extends FeatureCameraLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry here and holds
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // fotoTakenContainer takes slot 1, which the constructor passes as rootLayout, so
        // rootLayout is this container and not the top view held in slot 0.
        sViewsWithIds.put(R.id.fotoTakenContainer, 1);
        sViewsWithIds.put(R.id.previewImageView, 2);
        sViewsWithIds.put(R.id.riprovaButton, 3);
        sViewsWithIds.put(R.id.usaFotoButton, 4);
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(R.id.shutterButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureCameraLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureCameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched, which matches onFieldChange always
        // returning false; slots 2 to 6 feed the remaining views in constructor order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on root, after which
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with one bit instead of OR-ing; any non-zero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized like every write, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and drops to false for any id other than the one below, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // binding variable id of the view model
        if (8126464 == variableId) {
            setCameraViewModel((it.melvaro.citrus2.feature.camera.presentation.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraViewModel(@Nullable it.melvaro.citrus2.feature.camera.presentation.camera.CameraViewModel CameraViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCameraViewModel = CameraViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
