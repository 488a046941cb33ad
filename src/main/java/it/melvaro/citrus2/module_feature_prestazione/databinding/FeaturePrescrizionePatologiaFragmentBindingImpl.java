/*
 * Implements two-way text binding between the screen's two autocomplete fields and two LiveData
 * string queries of the view model. Each change is tracked as a bit in a dirty-flag word: a new
 * view model, a change in either LiveData, or a full invalidation sets a bit and requests a
 * rebind. executeBindings later reads and clears the bits to decide which views to refresh. In the
 * other direction, text watchers installed on the first full binding copy typed text back into the
 * same LiveData objects. Every read and write of the flag word is synchronized on the binding.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia.PrescrizionePatologiaViewModel;
import it.melvaro.citrus2.module_feature_prestazione.R;

public class FeaturePrescrizionePatologiaFragmentBindingImpl extends FeaturePrescrizionePatologiaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array built by mapBindings; slots 0, 1 and 2
        // are absent because the root and the two text fields are found through the binding tags
        // the layout gives bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.divider5, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.prestazioneInputLayout, 8);
        sViewsWithIds.put(R.id.materialCardView, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.divider6, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.patologiaInputLayout, 13);
        sViewsWithIds.put(R.id.confermaButton, 14);
    }

    /**
     * The layout's root view, kept here because the base class declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text typed in patologiaTextView back to the view model
    @Nullable
    private InverseBindingListener patologiaTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; this listener fires on each text change
            // through the watcher installed in executeBindings.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(patologiaTextView);
            PrescrizionePatologiaViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> patologiaAutoCompleteTextValue = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPatologiaAutoCompleteTextValueJavaLangObjectNull = false;

            // With no view model, or no diagnosiQuery LiveData, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                patologiaAutoCompleteTextValue = viewModel.getDiagnosiQuery();

                viewModelPatologiaAutoCompleteTextValueJavaLangObjectNull = (patologiaAutoCompleteTextValue) != (null);
                if (viewModelPatologiaAutoCompleteTextValueJavaLangObjectNull) {

                    // setValue notifies observers at once, including this binding's own
                    // registration on slot 0, which sets bit 0x1 and leads to a rebind that writes
                    // the same text back; TextViewBindingAdapter.setText skips text equal to what
                    // is shown, so that round trip leaves the field as typed.
                    patologiaAutoCompleteTextValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Writes the text typed in prestazioneTextView back to the view model
    @Nullable
    private InverseBindingListener prestazioneTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the pathology listener, but for the prestazioneQuery LiveData, which is
            // registered on slot 1 and sets bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(prestazioneTextView);
            MutableLiveData<java.lang.String> prestazioneAutoCompleteTextValue = null;
            boolean viewModelPrestazioneAutoCompleteTextValueJavaLangObjectNull = false;
            PrescrizionePatologiaViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                prestazioneAutoCompleteTextValue = viewModel.getPrestazioneQuery();

                viewModelPrestazioneAutoCompleteTextValueJavaLangObjectNull = (prestazioneAutoCompleteTextValue) != (null);
                if (viewModelPrestazioneAutoCompleteTextValueJavaLangObjectNull) {

                    prestazioneAutoCompleteTextValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FeaturePrescrizionePatologiaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, the two bound text fields and the twelve mapped ids at
        // indices 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FeaturePrescrizionePatologiaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots: 0 for diagnosiQuery and 1 for prestazioneQuery,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout placed on these views, now that mapBindings has used
        // them to find the views.
        this.mboundView0.setTag(null);
        this.patologiaTextView.setTag(null);
        this.prestazioneTextView.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // The first pass must install the text watchers and read both queries, and bit 0x8 covers
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the watchers, and masks 0xd and 0xe both
                // include it, so a full invalidation refreshes everything; plain assignment drops
                // any pending narrower bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7667712 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (7667712 == variableId) {
            setViewModel((PrescrizionePatologiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrescrizionePatologiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData objects from the new model and
            // move both registrations to them, without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own bindable property before scheduling the rebind.
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true lets the
        // base class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onPatologiaChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPrestazioneChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPatologiaChanged(MutableLiveData<java.lang.String> PatologiaChanged, int fieldId) {
        // LiveData changes arrive with fieldId 0, so they set bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrestazioneChanged(MutableLiveData<java.lang.String> PrestazioneChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatologiaAutoCompleteTextValueGetValue = null;
        MutableLiveData<java.lang.String> viewModelPatologiaAutoCompleteTextValue = null;
        java.lang.String viewModelPrestazioneAutoCompleteTextValueGetValue = null;
        PrescrizionePatologiaViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelPrestazioneAutoCompleteTextValue = null;

        // 0xf covers all four bits, and the nested masks pick each field: 0xd is 0x1, 0x4 and 0x8,
        // and 0xe is 0x2, 0x4 and 0x8; for example, after setViewModel only 0x4 is set and both
        // branches run, while a pathology LiveData change sets only 0x1 and skips the service
        // branch.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosiQuery
                        viewModelPatologiaAutoCompleteTextValue = viewModel.getDiagnosiQuery();
                    }
                    // Moves slot 0's observer to the current LiveData, or removes it when the
                    // model or LiveData is null, so a replaced view model stops driving this
                    // field.
                    updateLiveDataRegistration(0, viewModelPatologiaAutoCompleteTextValue);

                    if (viewModelPatologiaAutoCompleteTextValue != null) {
                        // read the current value of viewModel.diagnosiQuery
                        viewModelPatologiaAutoCompleteTextValueGetValue = viewModelPatologiaAutoCompleteTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prestazioneQuery
                        viewModelPrestazioneAutoCompleteTextValue = viewModel.getPrestazioneQuery();
                    }
                    updateLiveDataRegistration(1, viewModelPrestazioneAutoCompleteTextValue);

                    if (viewModelPrestazioneAutoCompleteTextValue != null) {
                        // read the current value of viewModel.prestazioneQuery
                        viewModelPrestazioneAutoCompleteTextValueGetValue = viewModelPrestazioneAutoCompleteTextValue.getValue();
                    }
            }
        }
        // A null model or LiveData leaves the value null here, so setText clears the field.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patologiaTextView, viewModelPatologiaAutoCompleteTextValueGetValue);
        }
        // Only a full invalidation, such as the one from the constructor, installs the watchers,
        // so they are not replaced when the view model changes; the listeners read mViewModel each
        // time they fire and so follow a new model anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.patologiaTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, patologiaTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prestazioneTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prestazioneTextViewandroidTextAttrChanged);
        }
        // Mirrors the pathology branch for the service field, under mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prestazioneTextView, viewModelPrestazioneAutoCompleteTextValueGetValue);
        }
    }
}
