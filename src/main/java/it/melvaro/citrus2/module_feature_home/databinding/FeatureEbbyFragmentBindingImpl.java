/*
 * Concrete binding for feature_ebby_fragment. mapBindings fills a seven-slot array, slot 0 being
 * the root and slots 1 to 6 the views listed in sViewsWithIds, and the constructor casts each slot
 * into its superclass field. Dirty state lives in mDirtyFlags under this object's monitor. No view
 * here takes a value from the view model, so executeBindings only clears the flags and
 * setEbbyViewModel only stores the reference.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_home.R;

public class FeatureEbbyFragmentBindingImpl extends FeatureEbbyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are the array slot each view lands in; the constructor
        // reads slot 2 as navUpButton, slot 3 as titleText, and so on.
        sViewsWithIds.put(R.id.ebby_titolo_container, 1);
        sViewsWithIds.put(R.id.ebby_navUpButton, 2);
        sViewsWithIds.put(R.id.ebby_titolo, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    public FeatureEbbyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureEbbyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[4]
            );
        // Slot 0 is the root, rootLayout; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the flags start at 0x2 and a first binding
        // pass is requested.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised; any other id returns false so the caller knows the
        // variable was not set.
        if (7995392 == variableId) {
            setEbbyViewModel((it.melvaro.citrus2.feature.home.presentation.ebby.EbbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEbbyViewModel(@Nullable it.melvaro.citrus2.feature.home.presentation.ebby.EbbyViewModel EbbyViewModel) {
        this.mEbbyViewModel = EbbyViewModel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
