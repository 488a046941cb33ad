/*
 * Keeps the codiceFiscaleEditText text and the view model's fiscalCode LiveData in step in both
 * directions. Views are found once in the constructor. After that, a bit mask in mDirtyFlags
 * records what has changed: a new fiscalCode value (0x1), a new view model (0x2) or a full
 * invalidation (0x4). executeBindings consumes the mask on the next rebind: it re-reads
 * viewModel.getFiscalCode(), moves the LiveData registration to it and pushes the value into the
 * edit text. Meanwhile codiceFiscaleListener writes user edits back into the same LiveData. Every
 * read or reset of the mask happens under synchronized(this).
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import it.melvaro.citrus2.feature.login.presentation.recuperaPassword.RecuperaPasswordViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_login.R;

public class FeatureLoginRecuperaPasswordFragmentBindingImpl extends FeatureLoginRecuperaPasswordFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root. Slot 1, the
     * edit text, is not listed here; it is found through its binding tag, which the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recupera_password_header, 3);
        sViewsWithIds.put(R.id.navUpButton, 4);
        sViewsWithIds.put(R.id.header_titolo, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.recupera_password_page, 7);
        sViewsWithIds.put(R.id.headerText, 8);
        sViewsWithIds.put(R.id.bodyText, 9);
        sViewsWithIds.put(R.id.textInputLayoutCodiceFiscale, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.confermalButtonToggleGroup, 12);
        sViewsWithIds.put(R.id.smsButton, 13);
        sViewsWithIds.put(R.id.mailButton, 14);
        sViewsWithIds.put(R.id.proseguiButton, 15);
        sViewsWithIds.put(R.id.annullaButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureLoginRecuperaPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 holds the root and slots 1 to 16 hold the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FeatureLoginRecuperaPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to track one observable field. That field is the fiscalCode
        // LiveData, registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (TextView) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            ,(TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (CustomProgressBar) bindings[2]
            , (Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (TextView) bindings[11]
        );
        // The binding tags were only needed to locate these views, so they are reset to null once
        // the views are held in fields.
        this.codiceFiscaleEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the one-time text-watcher
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The mask 0x7 also contains bit 0x4, so this single bit
                // makes executeBindings redo both the text update and the watcher setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7864320 is the id of the viewModel variable
        if (7864320 == variableId) {
            setViewModel((RecuperaPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecuperaPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model swap. The next rebind must fetch getFiscalCode() from the
            // new instance and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, separately from
        // scheduling the rebind below.
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through and
                // returns false.
                return onChangeViewModelFiscalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiscalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFiscalCode, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 asks the next rebind to re-read the LiveData value. Returning true
                    // reports that this change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. Changes flagged while
            // this method runs then set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFiscalCode = null;
        java.lang.String viewModelFiscalCodeGet = null;
        it.melvaro.citrus2.feature.login.presentation.recuperaPassword.RecuperaPasswordViewModel viewModel = mViewModel;
        androidx.databinding.InverseBindingListener codiceFiscaleandroidTextAttrChanged = codiceFiscaleListener;

        // Any of the three bits triggers the read. Example: with mask 0x1 (only the LiveData value
        // changed), 0x1 & 0x7 = 1, so the value is re-read and set. Since 0x1 & 0x4 = 0, the
        // watcher setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fiscalCode
                    viewModelFiscalCode = viewModel.getFiscalCode();
                }
                // This runs even when the LiveData is null, which drops the observer on any
                // earlier LiveData. A replaced or absent view model therefore stops driving this
                // edit text.
                updateLiveDataRegistration(0, viewModelFiscalCode);


                if (viewModelFiscalCode != null) {
                    // read viewModel.fiscalCode.getValue()
                    viewModelFiscalCodeGet = viewModelFiscalCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no value, this sets null text. The adapter leaves the text
            // alone when the contents already match, so a value that the listener just wrote back
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codiceFiscaleEditText, viewModelFiscalCodeGet);
        }
        // Only bit 0x4 installs the watcher. It is attached once per full invalidation, not on
        // every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codiceFiscaleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codiceFiscaleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // writes the edited text back into viewModel.fiscalCode
    private  InverseBindingListener codiceFiscaleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text first. If there is no view model or no fiscalCode LiveData,
            // the edit is simply dropped.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codiceFiscaleEditText);
            // viewModel.fiscalCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFiscalCode = null;
            // viewModel
            it.melvaro.citrus2.feature.login.presentation.recuperaPassword.RecuperaPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModelFiscalCode = viewModel.getFiscalCode();
                if ((viewModelFiscalCode) != (null)) {
                    // LiveData.setValue marks the value changed, and the observer registered in
                    // executeBindings reacts by setting bit 0x1 and requesting another rebind.
                    viewModelFiscalCode.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
}
