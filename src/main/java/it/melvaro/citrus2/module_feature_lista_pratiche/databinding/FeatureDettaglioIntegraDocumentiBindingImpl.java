/*
 * Keeps descrizioneEditText and the descrizione LiveData of IntegraDocumentiViewModel in step in
 * both directions. A dirty-flag mask records what changed, namely a new view model, a LiveData
 * update reported through onFieldChange, or a full invalidation. Each change sets a bit and
 * requests a rebind. executeBindings later consumes the mask: it re-registers the LiveData
 * observer and pushes the value into the edit text, and on full invalidation it attaches a text
 * watcher. Text typed by the user flows back through textWatcherListener into the LiveData.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_lista_pratiche.R;

public class FeatureDettaglioIntegraDocumentiBindingImpl extends FeatureDettaglioIntegraDocumentiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 and
        // 1, the root and descrizioneEditText, have no entry here. descrizioneLabel,
        // descrizioneLayout and documentiLabel are taken from R.id.textView8, R.id.textDescrizione
        // and R.id.textView7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.integraNavigationBar, 3);
        sViewsWithIds.put(R.id.navUpButton, 4);
        sViewsWithIds.put(R.id.fragmentTitle, 5);
        sViewsWithIds.put(R.id.descrizioneContainer, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.textDescrizione, 8);
        sViewsWithIds.put(R.id.documentiContainer, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.documentiLayout, 11);
        sViewsWithIds.put(R.id.integraDocumentiButton, 12);
        sViewsWithIds.put(R.id.integraDocumentiRecyclerView, 13);
        sViewsWithIds.put(R.id.caricaButton, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcherListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher attached in executeBindings and copies
        // the edit text's current string into viewModel.descrizione. If either the view model or
        // its LiveData is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.descrizione
            String viewModelDescrizioneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descrizioneEditText);
            // viewModel.descrizione != null
            boolean viewModelDescrizioneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel viewModel = mViewModel;
            // viewModel.descrizione
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescrizione = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescrizione = viewModel.getDescrizione();

                viewModelDescrizioneJavaLangObjectNull = (viewModelDescrizione) != (null);
                if (viewModelDescrizioneJavaLangObjectNull) {




                    // setValue has to run on the main thread. The resulting LiveData change comes
                    // back through onFieldChange as bit 0x1 and triggers a rebind of the text.
                    viewModelDescrizione.setValue(((java.lang.String) (viewModelDescrizioneGet)));
                }
            }
        }
    };

    public FeatureDettaglioIntegraDocumentiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root, the edit text and the thirteen ids in
        // sViewsWithIds, at indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FeatureDettaglioIntegraDocumentiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which updateLiveDataRegistration and
        // onFieldChange use for the descrizione LiveData. Array indices follow sViewsWithIds; for
        // example, index 14 is caricaButton and index 1 is the edit text.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of the two views that have no entry in sViewsWithIds once they have been
        // mapped.
        this.descrizioneEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 alone already passes both the 0x7 and
                // the 0x4 tests in executeBindings, so every binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id compared here is the same one setViewModel announces through notifyPropertyChanged.
     * For any other id nothing is set, and false tells the caller the variable is unknown.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (7929856 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 test in executeBindings, so the text is re-read from
            // the new model. It fails the 0x4 test, so the watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929856);
        // Only schedules the rebind; the views update when executeBindings runs later, not within
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the descrizione LiveData registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescrizione((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescrizione(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescrizione, int fieldId) {
        // A LiveData update arrives with fieldId 0. It sets bit 0x1 and returns true so that the
        // base class schedules a rebind.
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
            // Copies and clears the flags under the lock, so changes made while the views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelDescrizione = null;
        // viewModel
        it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel viewModel = mViewModel;
        // viewModel.descrizione
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescrizione = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descrizione
                    viewModelDescrizione = viewModel.getDescrizione();
                }
                // Re-registers slot 0 on every pass with the current LiveData, which drops the
                // observer on a previous model's LiveData. With a null model it registers null,
                // and the text below becomes null.
                updateLiveDataRegistration(0, viewModelDescrizione);


                if (viewModelDescrizione != null) {
                    // read viewModel.descrizione.getValue()
                    stringValueOfViewModelDescrizione = viewModelDescrizione.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. For example, a dirty value of 0x1 after a LiveData
            // update pushes the new value into the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizioneEditText, stringValueOfViewModelDescrizione);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on full invalidation, that is, at construction and on
            // invalidateAll. It is not reinstalled when only the view model or its value changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descrizioneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descrizione
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
