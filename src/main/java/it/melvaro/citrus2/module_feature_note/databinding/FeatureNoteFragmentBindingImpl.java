/*
 * Keeps the note text field and the view model's noteText LiveData in step in both directions.
 * Setting a view model or a LiveData change marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then clears the bits under the lock, reads noteText, re-registers the LiveData
 * observer in slot 0 and writes the value into textInput. Edits go back through the inverse
 * listener, which the first binding pass installs as the field's text watcher.
 */
package it.melvaro.citrus2.module_feature_note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import it.melvaro.citrus2.feature.note.presentation.note.NoteViewModel;
import it.melvaro.citrus2.module_feature_note.R;

public class FeatureNoteFragmentBindingImpl extends FeatureNoteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 and 1, the root and
        // textInput, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.proseguiButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited text back into viewModel.noteText
    private InverseBindingListener textInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textInputText = TextViewBindingAdapter.getTextString(textInput);
            NoteViewModel viewModel = mViewModel;
            // With no view model or no noteText LiveData the edit is dropped; LiveData.setValue
            // must run on the main thread.
            if (viewModel != null) {
                MutableLiveData<String> liveDataNoteText = viewModel.getNoteText();
                if (liveDataNoteText != null) {
                    liveDataNoteText.setValue(textInputText);
                }
            }
        }
    };

    public FeatureNoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices 0 to 4 cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeatureNoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the noteText LiveData, registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x4 so the text watcher gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone also triggers the noteText read, since the
                // 0x7 mask covers it.
                mDirtyFlags = 0x4L;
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
        // Only this id is accepted; any other id sets nothing and returns false.
        if (7733248 == variableId) {
            setViewModel((NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read noteText from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7733248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; other ids are ignored.
                return onChangeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<String> LiveData, int fieldId) {
        // fieldId 0 means the LiveData value changed; flag 0x1 re-runs the noteText read on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> liveDataNoteText = null;
        java.lang.String liveDataNoteTextGet = null;
        it.melvaro.citrus2.feature.note.presentation.note.NoteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noteText
                    liveDataNoteText = viewModel.getNoteText();
                }
                // Runs even when liveDataNoteText is null, so the observer on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, liveDataNoteText);


                if (liveDataNoteText != null) {
                    // read viewModel.noteText.getValue()
                    liveDataNoteTextGet = liveDataNoteText.getValue();
                }
        }
        // Example: setViewModel gives 0x2, so the text is rewritten here but the watcher below is
        // left alone; the first pass has 0x4 and does both.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, liveDataNoteTextGet);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is attached once per full
        // invalidation, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
