/*
 * Concrete binding for the notifications layout. The constructor maps the layout's views into a
 * four-slot array, passes three of them to the parent class, tags the root with this binding and
 * calls invalidateAll. Pending work is tracked in one dirty-flag word: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The view model
 * is only stored, never read here.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_home.R;

public class FeatureNotificheFragmentBindingImpl extends FeatureNotificheFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. listaNotificheNo goes to slot 3, which the
        // constructor passes as emptyNotificheText, and listaNotificheRecyclerView goes to slot 2
        // as notificheList.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.listaNotificheRecyclerView, 2);
        sViewsWithIds.put(R.id.listaNotificheNo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureNotificheFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureNotificheFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and stores nothing.
        if (7995392 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.home.presentation.notifiche.NotificheViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.home.presentation.notifiche.NotificheViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so this call does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
