/*
 * Concrete binding for feature_ottimizza_step2. The public constructor collects the views carrying
 * the ids in sViewsWithIds into a four-slot array and passes the button, header and image view to
 * the superclass. It then records itself on the root and marks the binding dirty. The view model
 * is stored when setVariable gets the matching id, but executeBindings only clears the dirty
 * flags, so nothing in the layout reacts to it.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_camera.R;

public class FeatureOttimizzaStep2BindingImpl extends FeatureOttimizzaStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so this is null.
        sIncludes = null;
        // Gives each view id its slot in the bindings array, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run header 1, image 2, confirm button 3, while the constructor passes the button
        // first, read from slot 3.
        sViewsWithIds.put(R.id.ottimizzaHeader, 1);
        sViewsWithIds.put(R.id.ottimizzaImageView, 2);
        sViewsWithIds.put(R.id.ottimizzaConferma, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureOttimizzaStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureOttimizzaStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange can always answer false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to root, and invalidateAll
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with a single bit; any non-zero value keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so the check sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // binding variable id of the view model
        if (8126464 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep2ViewModel ViewModel) {
        // A plain assignment: no flag is set and no rebind requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, as no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
