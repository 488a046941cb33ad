/*
 * Keeps this layout's views in step with RicercaStruttureViewModel in both directions. Outward,
 * seven LiveData values are observed in slots 0–6: buttonEnabled, comuneInput, indirizzoInput,
 * codiceInput, specializzazioneInput, nomeInput and provinceInput. A change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then pushes only the affected values into
 * text fields, the filter buttons' enabled state or two visibilities. Inward, six
 * InverseBindingListener instances copy typed text back into the matching MutableLiveData. Bit
 * 0x80 (new model) forces every model-derived value to be re-read, and bit 0x100 (invalidateAll)
 * also installs the text watchers.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture.RicercaStruttureViewModel;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeatureRicercaStruttureFragmentBindingImpl extends FeatureRicercaStruttureFragmentBinding {

    /**
     * No included layouts, so mapBindings has nothing beyond this layout's own views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed indexes 17–39 of the array that mapBindings builds. Indexes 0–16
        // hold the views the constructor reads that are not listed here. The constructor casts by
        // these indexes, so changing an index here without changing the matching cast puts the
        // wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picLoading, 17);
        sViewsWithIds.put(R.id.picLoadingProgressBar, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.opzioniToggleGroup, 22);
        sViewsWithIds.put(R.id.opzioniStrutture, 23);
        sViewsWithIds.put(R.id.opzioniMedici, 24);
        sViewsWithIds.put(R.id.formContainer, 25);
        sViewsWithIds.put(R.id.editTextProvincia, 26);
        sViewsWithIds.put(R.id.editTextComune, 27);
        sViewsWithIds.put(R.id.editTextStruttura, 28);
        sViewsWithIds.put(R.id.editTextCognomeNome, 29);
        sViewsWithIds.put(R.id.editTextSpecializzazione, 30);
        sViewsWithIds.put(R.id.tipologiaContainer, 31);
        sViewsWithIds.put(R.id.titleTipologiaStruttura, 32);
        sViewsWithIds.put(R.id.tipologiaStrutturaLayout, 33);
        sViewsWithIds.put(R.id.servizioRecyclerView, 34);
        sViewsWithIds.put(R.id.locationContainer, 35);
        sViewsWithIds.put(R.id.scegliTipologiStruttura2, 36);
        sViewsWithIds.put(R.id.toggle_buttonRange, 37);
        sViewsWithIds.put(R.id.toggle_buttonPosition, 38);
        sViewsWithIds.put(R.id.notaSOS, 39);
    }
    // views
    @NonNull
    private final TextInputEditText mboundView4;
    /**
     * Like mboundView4 above, mboundView5 and mboundView8 are text fields with no public field of
     * their own. They are two-way bound: mboundView4 to nomeInput, mboundView5 to
     * specializzazioneInput and mboundView8 to codiceInput. The constructor fills them from
     * bindings[4], [5] and [8].
     */
    @NonNull
    private final TextInputEditText mboundView5;
    @NonNull
    private final TextInputEditText mboundView8;
    // listeners
    private InverseBindingListener autoCompleteProvinciaandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the text of autoCompleteProvincia changes, once executeBindings has installed
        // it on a 0x100 pass. mViewModel is read when the listener fires, not when it is created,
        // so edits reach whichever model is current. If the model or its provinceInput is null,
        // the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.provinceInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteProvincia);
            // viewModel.provinceInput
            MutableLiveData<java.lang.String> viewModelProvinceInput = null;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.provinceInput != null
            boolean viewModelProvinceInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProvinceInput = viewModel.getProvinceInput();

                viewModelProvinceInputJavaLangObjectNull = (viewModelProvinceInput) != (null);
                if (viewModelProvinceInputJavaLangObjectNull) {




                    // Storing the value is what lets it come back out: the slot 6 registration
                    // made in executeBindings routes the change to onChangeViewModelProvinceInput,
                    // which sets 0x40 and schedules a rebind of autoCompleteProvincia.
                    viewModelProvinceInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener autoCompleteIndirizzoandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for autoCompleteIndirizzo and indirizzoInput, which is observed in slot 2
        // with bit 0x4. A null model or a null indirizzoInput drops the edit.
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.indirizzoInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteIndirizzo);
            // viewModel.indirizzoInput
            MutableLiveData<java.lang.String> viewModelIndirizzoInput = null;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.indirizzoInput != null
            boolean viewModelIndirizzoInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndirizzoInput = viewModel.getIndirizzoInput();

                viewModelIndirizzoInputJavaLangObjectNull = (viewModelIndirizzoInput) != (null);
                if (viewModelIndirizzoInputJavaLangObjectNull) {




                    viewModelIndirizzoInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener formTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for formTextView and comuneInput (slot 1, bit 0x2). The edited text goes to
        // comuneInput, not to a LiveData with a matching name.
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.comuneInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formTextView);
            // viewModel.comuneInput
            MutableLiveData<java.lang.String> viewModelComuneInput = null;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comuneInput != null
            boolean viewModelComuneInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComuneInput = viewModel.getComuneInput();
                viewModelComuneInputJavaLangObjectNull = (viewModelComuneInput) != (null);
                if (viewModelComuneInputJavaLangObjectNull) {




                    viewModelComuneInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and nomeInput (slot 5, bit 0x20).
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.nomeInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.nomeInput
            MutableLiveData<java.lang.String> viewModelNomeInput = null;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nomeInput != null
            boolean viewModelNomeInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNomeInput = viewModel.getNomeInput();

                viewModelNomeInputJavaLangObjectNull = (viewModelNomeInput) != (null);
                if (viewModelNomeInputJavaLangObjectNull) {




                    viewModelNomeInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5 and specializzazioneInput (slot 4, bit 0x10). The locals
        // are declared in a different order, but the checks run in the same order: model first,
        // then the LiveData.
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.specializzazioneInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel.specializzazioneInput
            MutableLiveData<java.lang.String> viewModelSpecializzazioneInput = null;
            // viewModel.specializzazioneInput != null
            boolean viewModelSpecializzazioneInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpecializzazioneInput = viewModel.getSpecializzazioneInput();

                viewModelSpecializzazioneInputJavaLangObjectNull = (viewModelSpecializzazioneInput) != (null);
                if (viewModelSpecializzazioneInputJavaLangObjectNull) {




                    viewModelSpecializzazioneInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView8 and codiceInput (slot 3, bit 0x8).
        @Override
        public void onChange() {
            // Pushes the typed text back into viewModel.codiceInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RicercaStruttureViewModel viewModel = mViewModel;
            // viewModel.codiceInput != null
            boolean viewModelCodiceInputJavaLangObjectNull = false;
            // viewModel.codiceInput
            MutableLiveData<java.lang.String> viewModelCodiceInput = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodiceInput = viewModel.getCodiceInput();

                viewModelCodiceInputJavaLangObjectNull = (viewModelCodiceInput) != (null);
                if (viewModelCodiceInputJavaLangObjectNull) {




                    viewModelCodiceInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FeatureRicercaStruttureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 40-slot array (indexes 0–39). It
        // places each view listed in sViewsWithIds at its mapped index, so 40 must stay one more
        // than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FeatureRicercaStruttureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots, 0–6, used by onFieldChange and
        // updateLiveDataRegistration. Each cast index must agree with sViewsWithIds: for example,
        // toggle_buttonPosition maps to 38, so bindings[38] becomes toggleButtonPosition and
        // bindings[37] becomes toggleButtonRange. filter0 to filter7 come from indexes 12, 9, 10,
        // 11, 14, 15, 16, 13, not in sequence, so the index, not the order of names, decides which
        // button each field holds.
        super(bindingComponent, root, 7
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (AppCompatAutoCompleteTextView) bindings[6]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[13]
            , (ConstraintLayout) bindings[21]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[27]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[30]
            , (TextInputLayout) bindings[28]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[39]
            , (ConstraintLayout) bindings[1]
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[23]
            , (MaterialButtonToggleGroup) bindings[22]
            , (ConstraintLayout) bindings[17]
            , (ProgressBar) bindings[18]
            , (ProgressBar) bindings[19]
            , (TextView) bindings[36]
            , (ScrollView) bindings[20]
            , (RecyclerView) bindings[34]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[32]
            , (MaterialButtonToggleGroup) bindings[38]
            , (MaterialButtonToggleGroup) bindings[37]
            );
        // Clears the tag on each view at indexes 0–16, the views not found through sViewsWithIds,
        // so their tag is null once setup is done.
        this.autoCompleteProvincia.setTag(null);
        this.autoCompleteIndirizzo.setTag(null);
        this.filter0.setTag(null);
        this.filter1.setTag(null);
        this.filter2.setTag(null);
        this.filter3.setTag(null);
        this.filter4.setTag(null);
        this.filter5.setTag(null);
        this.filter6.setTag(null);
        this.filter7.setTag(null);
        this.formTextView.setTag(null);
        this.formTextViewStruttura.setTag(null);
        this.rootLayout.setTag(null);
        // The three private views are assigned only here, after super(), because the base
        // constructor has no parameters for them.
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.opzioniContainer.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full binding. 0x100 is part of every mask tested in executeBindings,
        // so that pass reads all values and installs the text watchers. It also replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so pending bits are lost. That does no harm because 0x100
        // alone makes executeBindings run every read and apply step.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a bit set by a LiveData change that has not been
        // flushed yet.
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
        // Accepts only the id that setViewModel also announces; any other id returns false so the
        // caller knows nothing was set. The cast throws if variable is neither null nor a
        // RicercaStruttureViewModel.
        if (7536640 == variableId) {
            setViewModel((RicercaStruttureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RicercaStruttureViewModel ViewModel) {
        // Stored before the flag is set, so the rebind the flag triggers reads the new model. Null
        // is allowed and yields defaults: slots unregistered, filters disabled, empty text,
        // opzioniContainer visible and formTextViewStruttura gone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings except the watcher step, so the next pass
            // re-reads every LiveData and both visibility methods but does not reinstall watchers.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the bindable property about the new model. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComuneInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndirizzoInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodiceInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpecializzazioneInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNomeInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProvinceInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only fieldId 0 sets its bit (here 0x1) and returns
     * true, and other ids leave the flags unchanged. Bits are ORed in under the lock, so several
     * changes before the next pass merge into one rebind.
     */
    private boolean onChangeViewModelButtonEnabled(MediatorLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read comuneInput and reset formTextView's text, and touches
     * nothing else.
     */
    private boolean onChangeViewModelComuneInput(MutableLiveData<java.lang.String> ViewModelComuneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to re-reading indirizzoInput and resetting autoCompleteIndirizzo.
     */
    private boolean onChangeViewModelIndirizzoInput(MutableLiveData<java.lang.String> ViewModelIndirizzoInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to re-reading codiceInput and resetting mboundView8.
     */
    private boolean onChangeViewModelCodiceInput(MutableLiveData<java.lang.String> ViewModelCodiceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to re-reading specializzazioneInput and resetting mboundView5.
     */
    private boolean onChangeViewModelSpecializzazioneInput(MutableLiveData<java.lang.String> ViewModelSpecializzazioneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads only to re-reading nomeInput and resetting mboundView4.
     */
    private boolean onChangeViewModelNomeInput(MutableLiveData<java.lang.String> ViewModelNomeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to re-reading provinceInput and resetting autoCompleteProvincia.
     */
    private boolean onChangeViewModelProvinceInput(MutableLiveData<java.lang.String> ViewModelProvinceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, then works from the local copy. A change that
        // arrives during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step in this pass uses the same model reference even if setViewModel
        // stores a new one meanwhile.
        RicercaStruttureViewModel viewModel = mViewModel;
        // Defaults for a null model, LiveData or value: false for buttonEnabled, null text, and 0
        // (View.VISIBLE) for the two visibilities.
        boolean viewModelButtonEnabledGetValue = false;
        java.lang.String viewModelComuneInputGetValue = null;
        java.lang.String viewModelIndirizzoInputGetValue = null;
        java.lang.String viewModelCodiceInputGetValue = null;
        java.lang.String viewModelSpecializzazioneInputGetValue = null;
        java.lang.String viewModelNomeInputGetValue = null;
        java.lang.String viewModelProvinceInputGetValue = null;
        int viewModelOpzioniContainerVisibility = 0;
        int viewModelFormTextViewStrutturaVisibility = 0;

        // 0x1ff covers bits 0–8. Every later apply mask is a subset of it, so skipping this block
        // also means no apply step runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // The visibilities depend only on the model reference, not on any LiveData. They
                // are recomputed just for 0x80 or 0x100, so a LiveData change alone never calls
                // isOpzioniHidden or isFormTextViewStrutturaVisible again.
                long viewModelDirtyFlags = dirtyFlags & 0x180L;
                if (viewModelDirtyFlags != 0) {
                    boolean viewModelIsOpzioniHidden = false;
                    boolean viewModelIsFormTextViewStrutturaVisible = false;
                    if(viewModel != null) {
                        viewModelIsOpzioniHidden = viewModel.isOpzioniHidden();
                        viewModelIsFormTextViewStrutturaVisible = viewModel.isFormTextViewStrutturaVisible();
                    }
                    if (viewModelDirtyFlags != 0) {
                        dirtyFlags |= viewModelIsOpzioniHidden ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x180L) != 0) {
                        dirtyFlags |= viewModelIsFormTextViewStrutturaVisible ? 0x1000L : 0x800L;
                    }
                    // Example: isOpzioniHidden true gives opzioniContainer GONE.
                    // isFormTextViewStrutturaVisible false gives formTextViewStruttura GONE; true
                    // gives VISIBLE.
                    viewModelOpzioniContainerVisibility = viewModelIsOpzioniHidden ? View.GONE : View.VISIBLE;
                    viewModelFormTextViewStrutturaVisibility = viewModelIsFormTextViewStrutturaVisible ? View.VISIBLE : View.GONE;
                }
                // Runs for a buttonEnabled change (0x1), a new model or a full pass.
                // updateLiveDataRegistration(0, …) points slot 0 at the current model's LiveData
                // in place of any earlier one; with null, slot 0 ends up unobserved.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.buttonEnabled
                        LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
                    if(viewModel != null) {
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelButtonEnabled);

                    java.lang.Boolean viewModelButtonEnabledValue = null;
                    if (viewModelButtonEnabled != null) {
                            viewModelButtonEnabledValue = viewModelButtonEnabled.getValue();
                    }
                    // A null value keeps the default false, so all eight filter buttons end up
                    // disabled.
                    if (viewModelButtonEnabledValue != null) {
                            viewModelButtonEnabledGetValue = viewModelButtonEnabledValue;
                    }
                }
                // The same read-register-get pattern repeats for slots 1–6. Each step runs for its
                // own bit or for 0x80/0x100; here slot 1 with bit 0x2 reads comuneInput, and a
                // null model or value leaves the text null.
                if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel.comuneInput
                        LiveData<java.lang.String> viewModelComuneInput = null;
                    if(viewModel != null) {
                        viewModelComuneInput = viewModel.getComuneInput();
                    }
                    updateLiveDataRegistration(1, viewModelComuneInput);


                    if (viewModelComuneInput != null) {
                            viewModelComuneInputGetValue = viewModelComuneInput.getValue();
                    }
                }
                // Slot 2, bit 0x4: indirizzoInput.
                if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel.indirizzoInput
                        LiveData<java.lang.String> viewModelIndirizzoInput = null;
                    if(viewModel != null) {
                        viewModelIndirizzoInput = viewModel.getIndirizzoInput();
                    }
                    updateLiveDataRegistration(2, viewModelIndirizzoInput);


                    if (viewModelIndirizzoInput != null) {
                            viewModelIndirizzoInputGetValue = viewModelIndirizzoInput.getValue();
                    }
                }
                // Slot 3, bit 0x8: codiceInput.
                if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.codiceInput
                        LiveData<java.lang.String> viewModelCodiceInput = null;
                    if(viewModel != null) {
                        viewModelCodiceInput = viewModel.getCodiceInput();
                    }
                    updateLiveDataRegistration(3, viewModelCodiceInput);


                    if (viewModelCodiceInput != null) {
                            viewModelCodiceInputGetValue = viewModelCodiceInput.getValue();
                    }
                }
                // Slot 4, bit 0x10: specializzazioneInput.
                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel.specializzazioneInput
                        LiveData<java.lang.String> viewModelSpecializzazioneInput = null;
                    if(viewModel != null) {
                        viewModelSpecializzazioneInput = viewModel.getSpecializzazioneInput();
                    }
                    updateLiveDataRegistration(4, viewModelSpecializzazioneInput);


                    if (viewModelSpecializzazioneInput != null) {
                            viewModelSpecializzazioneInputGetValue = viewModelSpecializzazioneInput.getValue();
                    }
                }
                // Slot 5, bit 0x20: nomeInput.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.nomeInput
                        LiveData<java.lang.String> viewModelNomeInput = null;
                    if(viewModel != null) {
                        viewModelNomeInput = viewModel.getNomeInput();
                    }
                    updateLiveDataRegistration(5, viewModelNomeInput);


                    if (viewModelNomeInput != null) {
                            viewModelNomeInputGetValue = viewModelNomeInput.getValue();
                    }
                }
                // Slot 6, bit 0x40: provinceInput.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read viewModel.provinceInput
                        LiveData<java.lang.String> viewModelProvinceInput = null;
                    if(viewModel != null) {
                        viewModelProvinceInput = viewModel.getProvinceInput();
                    }
                    updateLiveDataRegistration(6, viewModelProvinceInput);


                    if (viewModelProvinceInput != null) {
                            viewModelProvinceInputGetValue = viewModelProvinceInput.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Each apply step tests the same mask as its read step, so a view is touched only when
            // its value was just read. For example, a provinceInput change (0x40) reaches only
            // this setText.
            TextViewBindingAdapter.setText(this.autoCompleteProvincia, viewModelProvinceInputGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are installed only on a 0x100 pass (construction or invalidateAll), not on
            // each new model. The listeners read mViewModel when they fire, so they follow
            // setViewModel without being installed again.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteProvincia, null, null, null, autoCompleteProvinciaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteIndirizzo, null, null, null, autoCompleteIndirizzoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formTextView, null, null, null, formTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.autoCompleteIndirizzo, viewModelIndirizzoInputGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // All eight filters share the single buttonEnabled value; they cannot be enabled one
            // by one from here.
            this.filter0.setEnabled(viewModelButtonEnabledGetValue);
            this.filter1.setEnabled(viewModelButtonEnabledGetValue);
            this.filter2.setEnabled(viewModelButtonEnabledGetValue);
            this.filter3.setEnabled(viewModelButtonEnabledGetValue);
            this.filter4.setEnabled(viewModelButtonEnabledGetValue);
            this.filter5.setEnabled(viewModelButtonEnabledGetValue);
            this.filter6.setEnabled(viewModelButtonEnabledGetValue);
            this.filter7.setEnabled(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // formTextView shows comuneInput, and its listener writes edits back to the same
            // LiveData.
            TextViewBindingAdapter.setText(this.formTextView, viewModelComuneInputGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both visibilities are applied together because they come from the same 0x180 step.
            this.formTextViewStruttura.setVisibility(viewModelFormTextViewStrutturaVisibility);
            this.opzioniContainer.setVisibility(viewModelOpzioniContainerVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView4 shows nomeInput (bit 0x20), mboundView5 specializzazioneInput (0x10) and
            // mboundView8 codiceInput (0x8), matching their listeners.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNomeInputGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelSpecializzazioneInputGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCodiceInputGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnabled
        flag 1 (0x2L): viewModel.comuneInput
        flag 2 (0x4L): viewModel.indirizzoInput
        flag 3 (0x8L): viewModel.codiceInput
        flag 4 (0x10L): viewModel.specializzazioneInput
        flag 5 (0x20L): viewModel.nomeInput
        flag 6 (0x40L): viewModel.provinceInput
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isOpzioniHidden() false
        flag 10 (0x400L): viewModel.isOpzioniHidden() true
        flag 11 (0x800L): viewModel.isFormTextViewStrutturaVisible() false
        flag 12 (0x1000L): viewModel.isFormTextViewStrutturaVisible() true
    flag mapping end*/
}
