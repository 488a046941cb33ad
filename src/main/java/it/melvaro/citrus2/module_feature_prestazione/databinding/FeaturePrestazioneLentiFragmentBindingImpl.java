/*
 * Concrete binding for the lenti fragment layout. The constructor maps the inflated tree into a
 * five-slot array, casts each slot into the parent's view fields, tags the root and requests a
 * first rebind. The dirty flags are read and written only under synchronized(this). invalidateAll
 * sets them to 0x2, hasPendingBindings tests them against zero, and executeBindings zeroes them
 * without touching any view. setVariable recognizes one id and forwards it to setViewModel.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrestazioneLentiFragmentBindingImpl extends FeaturePrestazioneLentiFragmentBinding  {

    /**
     * Left null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the array slot for each view id. Slot 0 is the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices must agree with the private constructor: progressBar 1, container 2,
        // recycler view 3, note 4. A mismatch either stores a view under the wrong field or fails
        // with ClassCastException.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.prestazioneLentiContainer, 2);
        sViewsWithIds.put(R.id.prestazioneLentiRecyclerView, 3);
        sViewsWithIds.put(R.id.prestazioneLentiNota, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 5 counts the root plus the four id-mapped views, and must match the highest
     * index in sViewsWithIds plus one.
     */
    public FeaturePrestazioneLentiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so no observable objects are tracked. The note at
     * bindings[4] is passed before the recycler view at bindings[3] to follow the parent's
     * parameter order.
     */
    private FeaturePrestazioneLentiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // library can find it again from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with pending bindings, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not a bitwise OR. The all-ones starting value is replaced here
                // during construction, because field initializers run before the constructor body
                // calls this method.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending. There are no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.PrestazioneLentiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.PrestazioneLentiViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
