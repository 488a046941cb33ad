/*
 * Data binding for the beneficiary PIC page: the public constructor finds the views listed in
 * sViewsWithIds under the root, hands them to the superclass fields, tags the root and marks the
 * binding dirty. A binding pass only clears the dirty flags, and setViewModel only stores the
 * reference. hasPendingBindings is true from construction until the first executeBindings, then
 * false until invalidateAll runs again.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_beneficiario.R;

/**
 * Maps the page's views once. The binding pass reads nothing from the view model, so every change
 * to the views is made outside this class.
 */
public class FeaturePicBeneficiarioBindingImpl extends FeaturePicBeneficiarioBinding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the highest slot
        // 9 plus one gives the 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor, for example
        // picBeneficiarioContainer in slot 5 is the MaterialCardView passed first.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.picBeneficiarioPagina, 2);
        sViewsWithIds.put(R.id.picBeneficiarioLabel, 3);
        sViewsWithIds.put(R.id.picBeneficiarioNota, 4);
        sViewsWithIds.put(R.id.picBeneficiarioContainer, 5);
        sViewsWithIds.put(R.id.picBeneficiarioRecyclerView, 6);
        sViewsWithIds.put(R.id.picBeneficiarioEmptyView, 7);
        sViewsWithIds.put(R.id.picBeneficiarioEmptyTitolo, 8);
        sViewsWithIds.put(R.id.picBeneficiarioEmptyCorpo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the array once here, and the private constructor only casts its slots.
     */
    public FeaturePicBeneficiarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id to the table above means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A cast throws ClassCastException if a view in the layout no longer has the class its slot
     * expects.
     */
    private FeaturePicBeneficiarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass parameter order. Zero local fields, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        // Slot 0 holds the root itself, kept only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, which read and clear this field.
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it. The constructor reaches this, so a rebind is requested from the start.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the writers' lock, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8192000 is accepted. Any other id returns false and changes nothing, and a
     * value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8192000 == variableId) {
            // The cast runs before setViewModel, so a wrong type throws without storing anything.
            setViewModel((it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because no rebind is requested, a view model set later changes no view until invalidateAll
     * runs.
     */
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel ViewModel) {
        // Stores the reference without touching the dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    /**
     * Returning false tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll, so a rebind request made during the pass is either
        // cleared here or sets the flag again afterwards.
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
