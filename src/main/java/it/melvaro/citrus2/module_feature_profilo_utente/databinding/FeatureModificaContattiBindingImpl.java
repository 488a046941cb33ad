/*
 * Binds the contatti editing layout to a ModificaContattiViewModel in both directions. The phone,
 * mobile and email MutableLiveData strings are observed and copied into three text inputs, and
 * inverse listeners write edits in those inputs back. A dirty mask guarded by this object's lock
 * records which of the three fields, the view model itself, or a full refresh need handling.
 * executeBindings takes and clears the mask, re-reads only the matching LiveData and updates only
 * those inputs.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public class FeatureModificaContattiBindingImpl extends FeatureModificaContattiBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 4 to 13 of the bindings array. Slots 0 to 3, the root and the
        // three inputs, have no ID entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.modificaContattiContainer, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.materialTextView, 7);
        sViewsWithIds.put(R.id.divider9, 8);
        sViewsWithIds.put(R.id.modificaContattiTelefono, 9);
        sViewsWithIds.put(R.id.modificaContattiCellulare, 10);
        sViewsWithIds.put(R.id.modificaContattiEmail, 11);
        sViewsWithIds.put(R.id.modificaContattiSalva, 12);
        sViewsWithIds.put(R.id.modificaContattiSalvaLabel, 13);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when firstInput's text changes and stores it in viewModel.getPhone(). A null view
        // model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone().e()
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone() != null
            boolean viewModelFirstInputTextJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstInputText = viewModel.getPhone();
                viewModelFirstInputTextJavaLangObjectNull = (viewModelFirstInputText) != (null);
                if (viewModelFirstInputTextJavaLangObjectNull) {
                    // setValue notifies this binding through slot 2, which queues a pass. The
                    // adapter's setText skips an unchanged text, so no loop follows.
                    viewModelFirstInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing secondInput's text into viewModel.getMobile(), which is slot 1.
     */
    private androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile().e()
            //         is viewModel.getMobile().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile() != null
            boolean viewModelSecondInputTextJavaLangObjectNull = false;
            // viewModel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSecondInputText = viewModel.getMobile();
                viewModelSecondInputTextJavaLangObjectNull = (viewModelSecondInputText) != (null);
                if (viewModelSecondInputTextJavaLangObjectNull) {
                    viewModelSecondInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing thirdInput's text into viewModel.getEmail(), which is slot 0.
     */
    private androidx.databinding.InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().e()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelThirdInputTextJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelThirdInputText = viewModel.getEmail();
                viewModelThirdInputTextJavaLangObjectNull = (viewModelThirdInputText) != (null);
                if (viewModelThirdInputTextJavaLangObjectNull) {
                    viewModelThirdInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The root view from slot 0. The base class's rootLayout is a different view, from slot 6.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The phone input, slot 1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText firstInput;
    /**
     * The mobile input, slot 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText secondInput;
    /**
     * The email input, slot 3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText thirdInput;

    public FeatureModificaContattiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, using sViewsWithIds. The private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeatureModificaContattiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching localFieldId 0 to 2. A slot
        // holding a view of another type fails its cast with ClassCastException.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark each view for mapBindings.
        this.mainLayout.setTag(null);
        this.firstInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.secondInput.setTag(null);
        this.thirdInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.thirdInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Sets the mask to bit 4 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in every mask tested in executeBindings, so it refreshes all
                // three inputs and attaches the text watchers. Assignment discards other pending
                // bits, which it covers anyway.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable id handled, the same one setViewModel passes to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (7602176 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setViewModel((it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel ViewModel) {
        // Written outside the lock. Readers copy it into a local once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every field mask, so the three LiveData are re-read and
            // re-registered. The text watchers are not re-attached, since that needs bit 4.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(7602176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the emitting LiveData's slot to its dirty bit: 0 email is 0x1, 1 mobile is 0x2, 2
        // phone is 0x4. Returning true lets the base class request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdInputText, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, mobile: sets bit 0x2.
     */
    private boolean onChangeViewModelSecondInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, phone: sets bit 0x4.
     */
    private boolean onChangeViewModelFirstInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstInputText, int fieldId) {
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
        // Copying and clearing the mask under the lock lets changes made during this pass set new
        // bits and start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdInputText = null;
        java.lang.String viewModelThirdInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInputText = null;
        java.lang.String viewModelSecondInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInputText = null;
        java.lang.String viewModelFirstInputTextGetValue = null;
        // Read once so all three groups use the same view model.
        it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4. A zero mask skips every read and every view write.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each group mask is the field's own bit plus 0x8 and 0x10. Example: if mobile emits,
            // the mask is 0x2; 0x2 & 0x19 = 0 skips email, 0x2 & 0x1a = 0x2 re-reads mobile, and
            // 0x2 & 0x1c = 0 skips phone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelThirdInputText = viewModel.getEmail();
                }
                // Registers the email LiveData in slot 0 so its emissions reach onFieldChange. A
                // null here, from a null view model, drops the previous registration.
                updateLiveDataRegistration(0, viewModelThirdInputText);

                // The value stays null when the LiveData is null or holds null. thirdInput then
                // gets null text.
                if (viewModelThirdInputText != null) {
                    // read viewModel.getEmail().e()
                    viewModelThirdInputTextGetValue = viewModelThirdInputText.getValue();
                }
            }
            // Same steps for mobile: slot 1, bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMobile()
                    viewModelSecondInputText = viewModel.getMobile();
                }
                updateLiveDataRegistration(1, viewModelSecondInputText);

                if (viewModelSecondInputText != null) {
                    // read viewModel.getMobile().e()
                    viewModelSecondInputTextGetValue = viewModelSecondInputText.getValue();
                }
            }
            // Same steps for phone: slot 2, bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelFirstInputText = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelFirstInputText);

                if (viewModelFirstInputText != null) {
                    // read viewModel.getPhone().e()
                    viewModelFirstInputTextGetValue = viewModelFirstInputText.getValue();
                }
            }
        }
        // Writes follow the reads and reuse each group's mask, so an input is set only when its
        // value was just re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputTextGetValue);
        }
        // The text watchers are attached only on passes where invalidateAll's bit 4 is set.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied. The three null callbacks leave the before, on
            // and after text hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputandroidTextAttrChanged);
        }
        // secondInput shows mobile.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputTextGetValue);
        }
        // thirdInput shows email.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdInputTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEmail()
        flag 1 (0x2L): viewModel.getMobile()
        flag 2 (0x4L): viewModel.getPhone()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
