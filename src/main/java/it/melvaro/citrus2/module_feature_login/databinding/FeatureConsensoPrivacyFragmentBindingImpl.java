/*
 * Links the views of the consenso privacy layout to the binding fields and keeps the pass
 * machinery without binding any data. The constructor fills a ten-slot array from view ids, hands
 * slots 1 to 9 to the parent fields, clears the root's tag and marks the binding dirty.
 * executeBindings only clears the flags, setViewModel stores the model without a rebind, and
 * onFieldChange observes nothing.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.melvaro.citrus2.feature.login.presentation.consensoPrivacy.ConsensoPrivacyViewModel;
import it.melvaro.citrus2.module_feature_login.R;

public class FeatureConsensoPrivacyFragmentBindingImpl extends FeatureConsensoPrivacyFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from these ids. Slot 0, the root, is not listed and is found by
        // mapBindings through its tag. Ids and field names differ: privacy_link becomes linkText
        // and salvaButton becomes saveButton.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.privacy_titolo_sezione, 2);
        sViewsWithIds.put(R.id.privacy_titolo, 3);
        sViewsWithIds.put(R.id.privacy_corpo, 4);
        sViewsWithIds.put(R.id.privacy_testo_sezione, 5);
        sViewsWithIds.put(R.id.privacy_testo, 6);
        sViewsWithIds.put(R.id.privacy_switch, 7);
        sViewsWithIds.put(R.id.privacy_link, 8);
        sViewsWithIds.put(R.id.salvaButton, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureConsensoPrivacyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root slot plus the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeatureConsensoPrivacyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; 0x2 is the only bit ever set
                // here.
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
        if (7864320 == variableId) {
            setViewModel((ConsensoPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only id 7864320 is accepted. Another object type under that id fails the cast with
            // ClassCastException, and any other id returns false.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsensoPrivacyViewModel ViewModel) {
        // No dirty bit or rebind follows, so the views do not react to a new model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; executeBindings writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
