/*
 * Concrete binding for feature_dichiarazioni_fragment. A static table maps twelve view ids to
 * slots 1 to 12, with slot 0 for the root. The public constructor has mapBindings fill a
 * 13-element array from that table. The private constructor casts each slot to its field type,
 * clears the root tag and registers the binding on the root. A dirty-flag long, guarded by
 * synchronized(this), records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No view properties are written, and no observable fields are tracked.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureDichiarazioniFragmentBindingImpl extends FeatureDichiarazioniFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index per id decides the array slot used in the constructor. Example: R.id.progressBar
        // maps to 1, so bindings[1] becomes the CustomProgressBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.dichiarazioniSI, 2);
        sViewsWithIds.put(R.id.dichiarazioniAnnoContainer, 3);
        sViewsWithIds.put(R.id.dichiarazioniAnno, 4);
        sViewsWithIds.put(R.id.dichiarazioniAnnoSeparatore, 5);
        sViewsWithIds.put(R.id.dichiarazioniAnnoRecyclerView, 6);
        sViewsWithIds.put(R.id.dichiarazioniLinguaContainer, 7);
        sViewsWithIds.put(R.id.dichiarazioniLingua, 8);
        sViewsWithIds.put(R.id.dichiarazioniLinguaSeparatore, 9);
        sViewsWithIds.put(R.id.dichiarazioniLinguaRecyclerView, 10);
        sViewsWithIds.put(R.id.dichiarazioniDocScarica, 11);
        sViewsWithIds.put(R.id.dichiarazioniNO, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureDichiarazioniFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root ConstraintLayout plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeatureDichiarazioniFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields. The casts follow the
        // parent constructor's parameter order, not the slot order, so bindings[4] goes first as
        // annoText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer holds the layout marker that mapBindings
        // used.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell that the variable was not
        // handled here.
        boolean variableSet = true;
        // binding variable id of the view model
        if (7798784 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.dichiarazioni.DichiarazioniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.dichiarazioni.DichiarazioniViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and requestRebind is not called, so a new
        // value alone schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending flags. No view property is written, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
