/*
 * Concrete binding created for the privacy screen. The constructor maps the layout's views into an
 * array once, takes the two buttons from slots 1 and 2 and the root from slot 0, and then
 * schedules a first pass. Requests to rebind set dirty bits, and executeBindings only clears them,
 * writing to no view. Locking on this guards mDirtyFlags between the callers that set it and the
 * rebind that clears it.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_menu.R;

/**
 * Binding of the privacy screen; no expression reads the model.
 */
public class FeaturePrivacyFragmentBindingImpl extends FeaturePrivacyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id its slot in the bindings array. mapBindings is asked for
        // 3 slots: one for the root plus these two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informativaPrivacyButton, 1);
        sViewsWithIds.put(R.id.notificheButton, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x2
     * until the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FeaturePrivacyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturePrivacyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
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
        // Any other variable id makes this return false, telling the caller that this binding has
        // no such variable.
        if (7798784 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.privacy.PrivacyViewModel ViewModel) {
        // This only stores the model. No dirty bit is set and no rebind is requested, matching an
        // executeBindings that reads nothing.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable is registered and
        // this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
