/*
 * Keeps the feature_device_riepilogo views in two-way sync with a RiepilogoDeviceViewModel. Three
 * LiveData strings (fullName, prestazioneName, nota) flow into three text views, and edits in
 * those views flow back through InverseBindingListeners. setViewModel, invalidateAll and the
 * onFieldChange callbacks mark bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the flags, re-reads only the parts whose bits are set,
 * re-registers the LiveData observers and pushes the values to the views. The constructor maps the
 * views once from the static id table and ends with invalidateAll, so the first pass sets every
 * text and attaches the text watchers.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_riepilogo.R;

public class FeatureDeviceRiepilogoBindingImpl extends FeatureDeviceRiepilogoBinding  {

    /**
     * sIncludes is null, so the privacy layout at slot 5 is found as a plain view and wrapped by
     * LayoutPrivacyBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 16 of the bindings array; slots 0 to 4 hold views absent
        // from this table, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_privacy, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.riepilogoBeneficiario, 7);
        sViewsWithIds.put(R.id.riepilogoBeneficiarioTitolo, 8);
        sViewsWithIds.put(R.id.riepilogoBeneficiarioSeparatore, 9);
        sViewsWithIds.put(R.id.riepilogoPrestazione, 10);
        sViewsWithIds.put(R.id.riepilogoPrestazioneTitolo, 11);
        sViewsWithIds.put(R.id.riepilogoPrestazioneSeparatore, 12);
        sViewsWithIds.put(R.id.riepilogoNote, 13);
        sViewsWithIds.put(R.id.riepilogoNoteTitolo, 14);
        sViewsWithIds.put(R.id.riepilogoNoteSeparatore, 15);
        sViewsWithIds.put(R.id.riepilogoInvia, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView fullNameText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView prestazioneNameText;
    // Inverse Binding Event Handlers
    private InverseBindingListener fullNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.getValue()
            String textString = TextViewBindingAdapter.getTextString(FeatureDeviceRiepilogoBindingImpl.this.fullNameText);
            RiepilogoDeviceViewModel viewModel = FeatureDeviceRiepilogoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFullName = viewModel.getFullName();
                if (viewModelFullName != null) {
                    viewModelFullName.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for prestazioneNameText, writing into viewModel.prestazioneName.
     */
    private InverseBindingListener prestazioneNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prestazioneName.getValue()
            String textString = TextViewBindingAdapter.getTextString(FeatureDeviceRiepilogoBindingImpl.this.prestazioneNameText);
            RiepilogoDeviceViewModel viewModel = FeatureDeviceRiepilogoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPrestazioneName = viewModel.getPrestazioneName();
                if (viewModelPrestazioneName != null) {
                    viewModelPrestazioneName.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for the editable inputField; this is the path by which typed notes reach
     * viewModel.nota.
     */
    private InverseBindingListener inputFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nota.getValue()
            String textString = TextViewBindingAdapter.getTextString(FeatureDeviceRiepilogoBindingImpl.this.inputField);
            RiepilogoDeviceViewModel viewModel = FeatureDeviceRiepilogoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNota = viewModel.getNota();
                if (viewModelNota != null) {
                    viewModelNota.setValue(textString);
                }
            }
        }
    };

    public FeatureDeviceRiepilogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FeatureDeviceRiepilogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields and matches local ids 0 to 2 in
        // onFieldChange. Slot 5 becomes a LayoutPrivacyBinding only if a view was found there;
        // otherwise null is passed.
        super(bindingComponent, root, 3
            , bindings[5] != null ? LayoutPrivacyBinding.bind((View) bindings[5]) : null
            , (TextInputEditText) bindings[4]
            , (CustomProgressBar) bindings[6]
            , (MaterialCardView) bindings[7]
            , (View) bindings[9]
            , (MaterialTextView) bindings[8]
            , (MaterialButton) bindings[16]
            , (MaterialCardView) bindings[13]
            , (View) bindings[15]
            , (MaterialTextView) bindings[14]
            , (MaterialCardView) bindings[10]
            , (View) bindings[12]
            , (MaterialTextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate views are cleared once each view has been captured.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.fullNameText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.fullNameText.setTag(null);
        this.prestazioneNameText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.prestazioneNameText.setTag(null);
        this.inputField.setTag(null);
        // Registers this binding on the root view, so binding the same root later finds this
        // instance instead of creating another.
        setRootTag(root);
        // Must come last: it sets flag 4 and requests a rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet bit 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x1f), so all three values are re-read and the watchers are
                // re-attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 7471104 is the binding id of the viewModel variable
        if (7471104 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three
            // LiveData and swaps their observers. The watchers stay as they are because 0x10 is
            // not set.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is queued.
        notifyPropertyChanged(7471104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for prestazioneName, 1
        // for fullName and 2 for nota. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrestazioneName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNota((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelPrestazioneName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrestazioneName, int fieldId) {
        // Other field ids leave the flags unchanged and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNota(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNota, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPrestazioneNameGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNotaGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrestazioneName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNota = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        // Read once into a local, so every branch below works with the same model even if
        // setViewModel runs meanwhile.
        it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidation, a new model or a
            // prestazioneName change. Example: after setViewModel the flags hold 0x8, and 0x8 &
            // 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prestazioneName
                        viewModelPrestazioneName = viewModel.getPrestazioneName();
                    }
                    // Called even when the LiveData is null, so removing the model also drops the
                    // old observer on local field 0.
                    updateLiveDataRegistration(0, viewModelPrestazioneName);


                    // A null model or LiveData leaves the value null, and the setText further down
                    // then clears the view.
                    if (viewModelPrestazioneName != null) {
                        // read viewModel.prestazioneName.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrestazioneNameGetValue = viewModelPrestazioneName.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the nota case.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nota
                        viewModelNota = viewModel.getNota();
                    }
                    updateLiveDataRegistration(2, viewModelNota);


                    if (viewModelNota != null) {
                        // read viewModel.nota.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotaGetValue = viewModelNota.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the fullName case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
        }
        // Each view is written only when the bits that caused its value to be read are set, so a
        // nota change alone (0x4) leaves fullNameText untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, androidxDatabindingViewDataBindingSafeUnboxViewModelFullNameGetValue);
        }
        // Only invalidateAll sets 0x10, so the inverse listeners are attached on the first pass
        // and on later full invalidations; no before-change or on-change callbacks are passed.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prestazioneNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prestazioneNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Also runs after the inverse listener writes nota, once its observer reports the
            // change through onFieldChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, androidxDatabindingViewDataBindingSafeUnboxViewModelNotaGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prestazioneNameText, androidxDatabindingViewDataBindingSafeUnboxViewModelPrestazioneNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prestazioneName
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.nota
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): text watchers, set by invalidateAll
    flag mapping end*/
}
