/*
 * Concrete binding for the device fragment layout. Its constructor maps the inflated hierarchy
 * into an array, casts the entries into the parent's view fields and tags the root view. A long
 * dirty-flag word, guarded by synchronized(this), tracks pending work. invalidateAll sets it to
 * 0x2 and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * resets it to 0 without writing to any view.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrestazioneDeviceFragmentBindingImpl extends FeaturePrestazioneDeviceFragmentBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root ConstraintLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the indices the private constructor reads: progressBar is 1, the
        // container is 2 and the recycler view is 3. Changing one side without the other puts a
        // view under the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.prestazioneDeviceContainer, 2);
        sViewsWithIds.put(R.id.prestazioneDeviceRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Passes 4 as the array size: the root plus the three id-mapped views. This number must grow
     * whenever an entry is added to sViewsWithIds.
     */
    public FeaturePrestazioneDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so this binding tracks no observable objects.
     */
    private FeaturePrestazioneDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears any tag on the root ConstraintLayout. setRootTag then stores this binding on the
        // root view, so the library can return the existing binding for that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of adding a bit. Field initializers run before this
                // constructor body, and the constructor calls this method, so the all-ones
                // starting value is always replaced by 0x2 during construction.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings. There
            // are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the view-model id, after casting the value and passing it to
     * setViewModel. Any other id changes nothing and returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.PrestazioneDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; the dirty flags stay as they are and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.PrestazioneDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Reports no change for every field, because no observables are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views. It only clears the flags under the lock, so hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
