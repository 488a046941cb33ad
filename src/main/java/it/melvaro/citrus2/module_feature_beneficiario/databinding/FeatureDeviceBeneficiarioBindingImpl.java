/*
 * Converts an inflated feature_device_beneficiario tree into view references once, then keeps a
 * single dirty-flag word that says whether a rebind is pending. mapBindings fills a nine-slot
 * array from the id table. The private constructor casts the slots into the base-class fields and
 * calls invalidateAll, which schedules one executeBindings pass. That pass binds nothing and only
 * clears the word. A view model passed to setViewModel is kept but never observed.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_beneficiario.R;

public class FeatureDeviceBeneficiarioBindingImpl extends FeatureDeviceBeneficiarioBinding  {

    /**
     * No included layouts, so nothing extra is merged into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and is absent here. The eight ids in slots 1 to 8 plus the root make
        // the nine slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.deviceBeneficiarioPagina, 2);
        sViewsWithIds.put(R.id.deviceBeneficiarioLabel, 3);
        sViewsWithIds.put(R.id.deviceBeneficiarioContainer, 4);
        sViewsWithIds.put(R.id.deviceBeneficiarioRecyclerView, 5);
        sViewsWithIds.put(R.id.deviceBeneficiarioEmptyView, 6);
        sViewsWithIds.put(R.id.deviceBeneficiarioEmptyTitolo, 7);
        sViewsWithIds.put(R.id.deviceBeneficiarioEmptyCorpo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureDeviceBeneficiarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, deviceBeneficiarioLabel is recorded at slot 3, so the private constructor
        // reads bindings[3] as the fifth view argument, filling deviceBeneficiarioLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeatureDeviceBeneficiarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count agrees with onFieldChange never having a field to handle.
        // Arguments follow the base constructor's order, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's own tag, then tags the root with this binding so later lookups on the
        // same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and invalidateAll now replaces that
        // with its own nonzero value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags here happens while holding this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is handled. Others return false without side effects. A value of
        // the wrong class throws ClassCastException at the cast.
        if (8192000 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.DeviceBeneficiarioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.DeviceBeneficiarioViewModel ViewModel) {
        // Stores the reference only, without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only zeroes the word, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
