/*
 * Binds the feature_ddr_prestazione layout to a DdrPrestazioneViewModel in both directions.
 * executeBindings copies the view model's getPrescrizione and getDescrizione LiveData values into
 * the autocomplete field and the diagnosis edit text. Text watchers send edits back through the
 * two InverseBindingListeners, and two click listeners route taps through handleClick to the view
 * model. Bits in dirtyFlags choose which parts of a pass run: 0x1 and 0x2 mark changes in the two
 * LiveData, 0x4 marks a new view model, and 0x8 marks a full rebind.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Implements ClickHandler so that each ViewClickListener made in the constructor calls back into
 * handleClick with its own id.
 */
public class FeatureDdrPrestazioneBindingImpl extends FeatureDdrPrestazioneBinding implements it.melvaro.citrus2.module_feature_prestazione.generated.callback.ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 4 to 13. Slots 1 to 3 are not in this table, yet the
        // constructor reads them as the autocomplete field, the diagnosis edit text and the action
        // button.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ddrPrestazioneContainer, 5);
        sViewsWithIds.put(R.id.ddrPrestazioneEtichetta, 6);
        sViewsWithIds.put(R.id.ddrPrestazioneSeparatore, 7);
        sViewsWithIds.put(R.id.ddrPrestazioneDiagnosi, 8);
        sViewsWithIds.put(R.id.ddrPrestazionePrestazione, 9);
        sViewsWithIds.put(R.id.ddrDocumentiContainer, 10);
        sViewsWithIds.put(R.id.ddrDocumentiEtichetta, 11);
        sViewsWithIds.put(R.id.ddrDocumentiSeparatore, 12);
        sViewsWithIds.put(R.id.ddrDocumentiRecyclerView, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here, not in the base class: it is the view whose text is bound to getDescrizione.
     */
    private final com.google.android.material.textfield.TextInputEditText diagnosiEditText;
    /**
     * Built with id 2, so a tap reaches handleClick case 2, which calls verificaCampi.
     */
    private final android.view.View.OnClickListener saveClickListener;
    /**
     * Built with id 1, so a tap reaches handleClick case 1, which calls apriListaPrestazioni.
     */
    private final android.view.View.OnClickListener backClickListener;

    /**
     * Runs on every text change of diagnosiEditText through the watcher installed in
     * executeBindings. It reads mViewModel at call time, so it follows a view model replaced
     * later. When either the view model or its LiveData is null, the edit is dropped.
     */
    private InverseBindingListener diagnosiInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's diagnosi value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(diagnosiEditText);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosi = null;
            boolean viewModelDiagnosiJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDiagnosi = viewModel.getDescrizione();
                viewModelDiagnosiJavaLangObjectNull = (viewModelDiagnosi) != (null);
                if (viewModelDiagnosiJavaLangObjectNull) {
                    viewModelDiagnosi.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for autoCompleteView, into the getPrescrizione LiveData, with the same
     * rule of skipping the write when either reference is null.
     */
    private InverseBindingListener prestazioneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's prestazione value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteView);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrestazione = null;
            boolean viewModelPrestazioneJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPrestazione = viewModel.getPrescrizione();
                viewModelPrestazioneJavaLangObjectNull = (viewModelPrestazione) != (null);
                if (viewModelPrestazioneJavaLangObjectNull) {
                    viewModelPrestazione.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The starting value of -1 is never read, because the constructor's invalidateAll replaces it
     * with 0x8.
     */
    private long dirtyFlags = -1L;

    public FeatureDdrPrestazioneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the array size: the root in slot 0 plus thirteen views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeatureDdrPrestazioneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of local observable fields. It matches the two
        // updateLiveDataRegistration slots, 0 and 1, used in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the tag each bound view carried from the layout once mapping is done. setRootTag
        // then records this binding on the root for later bind calls.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diagnosiEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.diagnosiEditText.setTag(null);
        this.autoCompleteView.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass installs them.
        this.backClickListener = new it.melvaro.citrus2.module_feature_prestazione.generated.callback.ViewClickListener(this, 1);
        this.saveClickListener = new it.melvaro.citrus2.module_feature_prestazione.generated.callback.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every block in executeBindings run, because both masks, 0xd and
                // 0xe, include it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; it is the same id that setViewModel announces
        // through notifyPropertyChanged.
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read and re-register both LiveData values but does not
            // reinstall the listeners, which are guarded by 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getPrescrizione and
        // 1 for getDescrizione. Returning true asks for a rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataOneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataZeroChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, counts. The 0x1 bit is covered by
        // mask 0xd but not by 0xe, so only the autocomplete text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataOneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // The same check for the getDescrizione LiveData. The 0x2 bit is covered by mask 0xe but
        // not by 0xd, so only the diagnosis text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel viewModel = this.mViewModel;
        // These stay null when there is no view model, so both fields are then set to null text.
        java.lang.String viewModelPrestazioneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrestazione = null;
        java.lang.String viewModelDiagnosiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiagnosi1 = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, if only the getPrescrizione value changed, the
        // flags are 0x1: 0x1 & 0xd is 1, so this block runs, while 0x1 & 0xe is 0, so the
        // diagnosis block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelPrestazione = viewModel.getPrescrizione();
                }
            // Observes the current LiveData in slot 0 and drops the previous one, including when
            // the new value is null. LiveData changes reach the binding only once a lifecycle
            // owner has been set on it.
            updateLiveDataRegistration(0, viewModelPrestazione);


            if (viewModelPrestazione != null) {
                viewModelPrestazioneGetValue = viewModelPrestazione.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, which covers a getDescrizione change, a new view model, or a
        // full rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    viewModelDiagnosi1 = viewModel.getDescrizione();
                }
            updateLiveDataRegistration(1, viewModelDiagnosi1);


            if (viewModelDiagnosi1 != null) {
                viewModelDiagnosiGetValue = viewModelDiagnosi1.getValue();
            }
        }
        // Click listeners and text watchers are installed only on a full rebind. The inverse
        // listeners look up mViewModel when they run, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(saveClickListener);
            this.diagnosiEditText.setOnClickListener(backClickListener);
            // The only non-null argument is the inverse listener, so each edit pushes the current
            // text to the view model and no other callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.diagnosiEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diagnosiInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prestazioneInverseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The setText adapter leaves the view untouched when the text is unchanged. That stops
            // a loop of watcher, LiveData and setText, and keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosiEditText, viewModelDiagnosiGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteView, viewModelPrestazioneGetValue);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.apriListaPrestazioni();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.verificaCampi();
                }
                break;
            }
        }
    }
}
