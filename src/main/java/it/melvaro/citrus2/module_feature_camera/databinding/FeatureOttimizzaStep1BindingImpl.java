/*
 * Concrete binding for feature_ottimizza_step1. The public constructor fills a five-slot array
 * from the views carrying the ids in sViewsWithIds and passes header, rotate button, crop view and
 * continue button up to the superclass. It then tags the root and marks the binding dirty.
 * setVariable recognises one variable id and stores the model, but executeBindings only clears the
 * dirty flags, so no view is ever written from the model.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_camera.R;

public class FeatureOttimizzaStep1BindingImpl extends FeatureOttimizzaStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so null goes to mapBindings.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run header 1, rotate 2, crop view 3, continue button 4, and the constructor reads
        // them back in that numbering, not in the field order.
        sViewsWithIds.put(R.id.ottimizzaHeader, 1);
        sViewsWithIds.put(R.id.ottimizzaRotate, 2);
        sViewsWithIds.put(R.id.ottimizzaCropImageView, 3);
        sViewsWithIds.put(R.id.ottimizzaProsegui, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureOttimizzaStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeatureOttimizzaStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed; note the crop view comes from slot 3 although
        // it is the first view argument.
        super(bindingComponent, root, 0
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root before the first
        // rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is written over the old flags rather than combined with them; any
                // non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the view model id; any other id returns false so the caller knows
        // this layout lacks that variable.
        boolean variableSet = true;
        // binding variable id of the view model
        if (8126464 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep1ViewModel ViewModel) {
        // Only keeps the reference: no dirty bit and no rebind, so views do not change when the
        // model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
