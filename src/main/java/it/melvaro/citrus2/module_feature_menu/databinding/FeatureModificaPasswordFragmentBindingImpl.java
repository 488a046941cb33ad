/*
 * Keeps the password form and its view model in step. executeBindings reads three MutableLiveData
 * strings and the loginRequired flag. It writes them into three edit fields and into the
 * visibility of two containers, and observes each LiveData so that a later change sets a dirty bit
 * through onFieldChange and schedules another pass. In the other direction, three text watchers
 * attached on a full pass write each edited field back into a LiveData. mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll, setViewModel and the LiveData callbacks
 * set bits, and executeBindings takes and clears them together.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureModificaPasswordFragmentBindingImpl extends FeatureModificaPasswordFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 are views found only by id. Slots 1 to 5, which the constructor later
        // untags, are the views that layout expressions touch, and slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.modificaPasswordWebView, 7);
        sViewsWithIds.put(R.id.modificaPasswordOld, 8);
        sViewsWithIds.put(R.id.modificaPasswordNew, 9);
        sViewsWithIds.put(R.id.modificaPasswordConfirm, 10);
        sViewsWithIds.put(R.id.buttonConferma, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener oldPasswordListener = new androidx.databinding.InverseBindingListener() {
        // Fires after every edit of oldPasswordField once executeBindings has attached it as a
        // text watcher. When the view model or its LiveData is null, the typed text is simply
        // dropped.
        @Override
        public void onChange() {
            // Writes the field's text back to viewModel.confirmPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordField);
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel viewModel = FeatureModificaPasswordFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched at edit time rather than cached, so edits reach
                // whichever view model is current.
                viewModelConfirmPassword = viewModel.getConfirmPassword();

                boolean viewModelConfirmPasswordJavaLangObjectNull = false;
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // setValue must run on the main thread, where text watchers fire. It also
                    // triggers onLiveDataChange1, and the resulting pass writes the same text
                    // back, which TextViewBindingAdapter.setText skips because the text is
                    // unchanged, so no loop forms.
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for newPasswordField: read the text, then store it only if both the view
        // model and its LiveData exist.
        @Override
        public void onChange() {
            // Writes the field's text back to viewModel.newPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordField);
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel viewModel = FeatureModificaPasswordFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                boolean viewModelNewPasswordJavaLangObjectNull = false;
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // Triggers onLiveDataChange2 and a rebind of newPasswordField, which is
                    // skipped when the text already matches.
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for confirmPasswordField; a null view model or a null LiveData discards the
        // edit.
        @Override
        public void onChange() {
            // Writes the field's text back to viewModel.currentPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordField);
            // viewModel
            it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel viewModel = FeatureModificaPasswordFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    // Triggers onLiveDataChange0, and so sets bit 0x1 for the next pass.
                    viewModelCurrentPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.loginRequired
    flag mapping end*/

    public FeatureModificaPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root at 0, the five expression views at 1 to 5 and the six id-only
        // views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeatureModificaPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2 for currentPassword,
        // confirmPassword and newPassword, matching the updateLiveDataRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.webkit.WebView) bindings[7]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[6]
            );
        // The expression views were located through tags by mapBindings; clearing them here leaves
        // no mapping tag behind once the views are held in fields.
        this.confirmPasswordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.oldPasswordField.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with only 0x10 set, every mask tested in executeBindings (0x1f, 0x18,
                // 0x19, 0x1a, 0x1c, 0x10) matches, so the whole form is refreshed and the watchers
                // are installed. 0x10 is the only bit that installs them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, means a pass is still due.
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
        if (7798784 == variableId) {
            // A value of another type throws ClassCastException; an unrecognised id returns false
            // so the caller knows this layout has no such variable.
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read loginRequired and all three LiveData objects from
        // the new view model, moving the observers onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is currentPassword, 1 is
        // confirmPassword and 2 is newPassword. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataChange1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataChange2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onLiveDataChange0(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword, int fieldId) {
        // Bit 0x1 matches masks 0x19 and 0x1f, so the next pass re-reads currentPassword and
        // refreshes only confirmPasswordField. Returning true makes the base class schedule that
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChange1(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword, int fieldId) {
        // Bit 0x2 matches masks 0x1a and 0x1f, so the next pass re-reads confirmPassword and
        // refreshes the one field that shows it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChange2(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword, int fieldId) {
        // Bit 0x4 matches masks 0x1c and 0x1f, so the next pass refreshes newPasswordField alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        boolean viewModelLoginRequired = false;
        int viewModelLoginRequiredViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        int viewModelLoginRequiredViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel viewModel = this.viewModel;

        // 0x1f covers bits 0 to 4, so any change that needs a value read from the view model
        // enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // loginRequired is a plain getter, not LiveData, so it is re-read only when the view
            // model changes (0x8) or on a full refresh (0x10). A null view model leaves it false.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginRequired
                        viewModelLoginRequired = viewModel.isLoginRequired();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    // Example: loginRequired true gives oldPasswordLayout GONE and buttonContainer
                    // VISIBLE; false gives the reverse, so exactly one of the two is shown.
                    if(viewModelLoginRequired) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.loginRequired ? View.GONE : View.VISIBLE
                viewModelLoginRequiredViewGONEViewVISIBLE = ((viewModelLoginRequired) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.loginRequired ? View.VISIBLE : View.GONE
                viewModelLoginRequiredViewVISIBLEViewGONE = ((viewModelLoginRequired) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // updateLiveDataRegistration moves slot 0's observer onto this LiveData, or
                    // drops it when the value is null, so a replaced view model's LiveData no
                    // longer triggers passes. Observation only works after a lifecycle owner has
                    // been set on the binding.
                    updateLiveDataRegistration(0, viewModelCurrentPassword);


                    // A null LiveData or an unset value leaves the text null.
                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Slot 1 follows confirmPassword in the same way.
                    updateLiveDataRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Slot 2 follows newPassword in the same way.
                    updateLiveDataRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text, or when the field is empty and the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordField, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full refresh. setTextWatcher tracks the previous
            // watcher for each view and removes it, so repeated invalidateAll calls do not stack
            // duplicates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordField, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Re-applied only on a view model change or a full refresh, since loginRequired has no
            // observer.
            this.oldPasswordLayout.setVisibility(viewModelLoginRequiredViewGONEViewVISIBLE);
            this.buttonContainer.setVisibility(viewModelLoginRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when currentPassword's LiveData fires (0x1), when the view model changes, or on
            // a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelCurrentPasswordGetValue);
        }
    }
}
