/*
 * Connects a DatiPrescrizioneViewModel to the prescription form in both directions. In one
 * direction, six LiveData<String> values from the model are each observed in their own slot and
 * copied into a text field, and two boolean getters decide whether the subtitle and the seguito
 * card are VISIBLE or GONE. In the other direction, six InverseBindingListeners copy typed text
 * back into the same LiveData. Every change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_beneficiario.R;

/**
 * Bits of mDirtyFlags: 0x1 numero, 0x2 dataRicetta, 0x4 medico, 0x8 diagnosi, 0x10 dropdown text,
 * 0x20 prestazione, 0x40 new view model, 0x80 full invalidation. Together these eight bits make
 * the 0xff mask.
 */
public class FeatureDatiPrescrizioneBindingImpl extends FeatureDatiPrescrizioneBinding {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices in the bindings array. Indices 9 to 31 are found by id here.
        // Indices 0 to 8 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneContainer, 10);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneTitolo, 11);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneSeparatore, 12);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneNumeroTextInput, 13);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneDataTextInput, 14);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneMedicoTextInput, 15);
        sViewsWithIds.put(R.id.datiPrescrizionePrescrizioneBeneficiarioTextInput, 16);
        sViewsWithIds.put(R.id.datiPrescrizioneDiagnosiContainer, 17);
        sViewsWithIds.put(R.id.datiPrescrizioneDiagnosiTitolo, 18);
        sViewsWithIds.put(R.id.datiPrescrizioneDiagnosiSeparatore, 19);
        sViewsWithIds.put(R.id.datiPrescrizioneDiagnosiTextInput, 20);
        sViewsWithIds.put(R.id.datiPrescrizionePrestazioneContainer, 21);
        sViewsWithIds.put(R.id.datiPrescrizionePrestazioneTitolo, 22);
        sViewsWithIds.put(R.id.datiPrescrizionePrestazioneSeparatore, 23);
        sViewsWithIds.put(R.id.datiPrescrizionePrestazioneTextInput, 24);
        sViewsWithIds.put(R.id.datiPrescrizioneSeguitoTitolo, 25);
        sViewsWithIds.put(R.id.datiPrescrizioneSeguitoSeparatore, 26);
        sViewsWithIds.put(R.id.datiPrescrizioneSeguitoToggleGroup, 27);
        sViewsWithIds.put(R.id.datiPrescrizioneSeguitoInfortunioButton, 28);
        sViewsWithIds.put(R.id.datiPrescrizioneSeguitoPatologiaButton, 29);
        sViewsWithIds.put(R.id.prestazioneSeguitoErrorText, 30);
        sViewsWithIds.put(R.id.datiPrescrizioneProseguiButton, 31);
    }
    /**
     * The views at indices 0, 1, 3, 6 and 7 have no public field. They are kept here so their tag
     * can be cleared and, for 1, 3, 6 and 7, so their text can be set and watched.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener prescrizioneDropdownandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the dropdown text changes. It reads the text and writes it into
        // getNomeBeneficiario's LiveData. That LiveData's observer then sets bit 0x10, and on the
        // rebind setText finds the text unchanged and leaves the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.dropdownTesto
            String dropdownTestoDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.prescrizioneDropdown);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            // With no view model set, the edit is dropped and the text stays only in the view.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.dropdownTesto
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropdownTesto = viewModel.getNomeBeneficiario();
                // viewModel.dropdownTesto != null
                boolean viewModelDropdownTestoJavaLangObjectNull = false;
                viewModelDropdownTestoJavaLangObjectNull = (viewModelDropdownTesto) != (null);
                // A null LiveData from the getter also drops the edit.
                if (viewModelDropdownTestoJavaLangObjectNull) {




                    // setValue has to run on the main thread, which is where the view's text
                    // watcher fires.
                    viewModelDropdownTesto.setValue(((java.lang.String) dropdownTestoDone));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener prescrizioneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for prescrizioneEditText: the text goes into getNumeroPrescrizione, and that
        // LiveData's observer marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.numero
            String numeroDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.prescrizioneEditText);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.numero
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumero = viewModel.getNumeroPrescrizione();
                // viewModel.numero != null
                boolean viewModelNumeroJavaLangObjectNull = false;
                viewModelNumeroJavaLangObjectNull = (viewModelNumero) != (null);
                if (viewModelNumeroJavaLangObjectNull) {




                    viewModelNumero.setValue(((java.lang.String) numeroDone));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener medicoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView1: the text goes into getMedicoPrescrizione, and its observer
        // marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.medico
            String medicoDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.mboundView1);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.medico
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMedico = viewModel.getMedicoPrescrizione();
                // viewModel.medico != null
                boolean viewModelMedicoJavaLangObjectNull = false;
                viewModelMedicoJavaLangObjectNull = (viewModelMedico) != (null);
                if (viewModelMedicoJavaLangObjectNull) {




                    viewModelMedico.setValue(((java.lang.String) medicoDone));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dataEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView3: the text goes into getDataRicettaText, and its observer marks
        // bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataRicetta
            String dataRicettaDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.mboundView3);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.dataRicetta
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataRicetta = viewModel.getDataRicettaText();
                // viewModel.dataRicetta != null
                boolean viewModelDataRicettaJavaLangObjectNull = false;
                viewModelDataRicettaJavaLangObjectNull = (viewModelDataRicetta) != (null);
                if (viewModelDataRicettaJavaLangObjectNull) {




                    viewModelDataRicetta.setValue(((java.lang.String) dataRicettaDone));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener prestazioneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView6: the text goes into getPrestazioneDigitata, and its observer
        // marks bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.testoPrestazione
            String testoPrestazioneDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.mboundView6);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.testoPrestazione
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTestoPrestazione = viewModel.getPrestazioneDigitata();
                // viewModel.testoPrestazione != null
                boolean viewModelTestoPrestazioneJavaLangObjectNull = false;
                viewModelTestoPrestazioneJavaLangObjectNull = (viewModelTestoPrestazione) != (null);
                if (viewModelTestoPrestazioneJavaLangObjectNull) {




                    viewModelTestoPrestazione.setValue(((java.lang.String) testoPrestazioneDone));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener diagnosiEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView7: the text goes into getDiagnosi, and its observer marks bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.diagnosi
            String diagnosiDone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FeatureDatiPrescrizioneBindingImpl.this.mboundView7);
            // viewModel
            it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = FeatureDatiPrescrizioneBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.diagnosi
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosi = viewModel.getDiagnosi();
                // viewModel.diagnosi != null
                boolean viewModelDiagnosiJavaLangObjectNull = false;
                viewModelDiagnosiJavaLangObjectNull = (viewModelDiagnosi) != (null);
                if (viewModelDiagnosiJavaLangObjectNull) {




                    viewModelDiagnosi.setValue(((java.lang.String) diagnosiDone));
                }
            }
        }
    };

    public FeatureDatiPrescrizioneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array with 32 entries, indices 0 to 31,
        // filled from the id table and from view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FeatureDatiPrescrizioneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches slots 0 to 5, which updateLiveDataRegistration and
        // onFieldChange use. Indices 2, 4, 5 and 8 become public fields here as well as in the
        // base class.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.view.View) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ProgressBar) bindings[9]
            );
        // These views were located by tag during mapBindings. Clearing the tag here leaves it null
        // afterwards.
        this.prescrizioneSubtitle.setTag(null);
        this.prescrizioneDropdown.setTag(null);
        this.prescrizioneEditText.setTag(null);
        this.seguitoContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x80, so the first executeBindings
        // installs the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Generic entry point by variable id. Only 8192000, the same id setViewModel passes to
     * notifyPropertyChanged, is accepted. Any other id returns false and changes nothing. A
     * non-null object of another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8192000 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the view-model property changed. This uses the same
        // id setVariable accepts.
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumero((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataRicetta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMedico((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDiagnosi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDropdownTesto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTestoPrestazione((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks the bit, here 0x10 for the dropdown. Returning
     * true makes the base class request a rebind, and any other fieldId returns false and is
     * ignored.
     */
    private boolean onChangeViewModelDropdownTesto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropdownTesto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the 0xc1 mask, which refreshes prescrizioneEditText.
     */
    private boolean onChangeViewModelNumero(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xe0 mask, which refreshes mboundView6.
     */
    private boolean onChangeViewModelTestoPrestazione(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTestoPrestazione, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0xc2 mask, which refreshes mboundView3.
     */
    private boolean onChangeViewModelDataRicetta(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataRicetta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0xc4 mask, which refreshes mboundView1.
     */
    private boolean onChangeViewModelMedico(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMedico, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0xc8 mask, which refreshes mboundView7.
     */
    private boolean onChangeViewModelDiagnosi(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiagnosi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, so a missing model or a missing LiveData value ends as null text
        // in the view.
        java.lang.String viewModelNumeroGet = null;
        java.lang.String viewModelDataRicettaGet = null;
        java.lang.String viewModelMedicoGet = null;
        java.lang.String viewModelDiagnosiGet = null;
        java.lang.String viewModelDropdownTestoGet = null;
        java.lang.String viewModelTestoPrestazioneGet = null;
        int viewModelMostraSubtitleViewVISIBLEViewGONE = 0;
        int viewModelMostraSeguitoViewVISIBLEViewGONE = 0;
        it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. If none is set, the reading phase is skipped entirely.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block's mask is its own bit plus 0x40 and 0x80, so a new model or a full
            // invalidation refreshes every field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.numero
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumero = null;
                    if (viewModel != null) {
                        viewModelNumero = viewModel.getNumeroPrescrizione();
                    }
                    // Points slot 0 at this LiveData, replacing whatever the slot observed before.
                    // With null, the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelNumero);

                    // A null LiveData or a null value leaves the local null, and setText then
                    // gives an empty field.
                    if (viewModelNumero != null) {
                        // read viewModel.numero.getValue()
                        viewModelNumeroGet = viewModelNumero.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.dataRicetta
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataRicetta = null;
                    if (viewModel != null) {
                        viewModelDataRicetta = viewModel.getDataRicettaText();
                    }
                    // Slot 1 follows getDataRicettaText, which fills mboundView3.
                    updateLiveDataRegistration(1, viewModelDataRicetta);

                    if (viewModelDataRicetta != null) {
                        // read viewModel.dataRicetta.getValue()
                        viewModelDataRicettaGet = viewModelDataRicetta.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.medico
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMedico = null;
                    if (viewModel != null) {
                        viewModelMedico = viewModel.getMedicoPrescrizione();
                    }
                    // Slot 2 follows getMedicoPrescrizione, which fills mboundView1.
                    updateLiveDataRegistration(2, viewModelMedico);

                    if (viewModelMedico != null) {
                        // read viewModel.medico.getValue()
                        viewModelMedicoGet = viewModelMedico.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.diagnosi
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosi = null;
                    if (viewModel != null) {
                        viewModelDiagnosi = viewModel.getDiagnosi();
                    }
                    // Slot 3 follows getDiagnosi, which fills mboundView7.
                    updateLiveDataRegistration(3, viewModelDiagnosi);

                    if (viewModelDiagnosi != null) {
                        // read viewModel.diagnosi.getValue()
                        viewModelDiagnosiGet = viewModelDiagnosi.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.dropdownTesto
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropdownTesto = null;
                    if (viewModel != null) {
                        viewModelDropdownTesto = viewModel.getNomeBeneficiario();
                    }
                    // Slot 4 follows getNomeBeneficiario. The dropdown both shows this value and
                    // writes back into it.
                    updateLiveDataRegistration(4, viewModelDropdownTesto);

                    if (viewModelDropdownTesto != null) {
                        // read viewModel.dropdownTesto.getValue()
                        viewModelDropdownTestoGet = viewModelDropdownTesto.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.testoPrestazione
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTestoPrestazione = null;
                    if (viewModel != null) {
                        viewModelTestoPrestazione = viewModel.getPrestazioneDigitata();
                    }
                    // Slot 5 follows getPrestazioneDigitata, which fills mboundView6.
                    updateLiveDataRegistration(5, viewModelTestoPrestazione);

                    if (viewModelTestoPrestazione != null) {
                        // read viewModel.testoPrestazione.getValue()
                        viewModelTestoPrestazioneGet = viewModelTestoPrestazione.getValue();
                    }
            }
            // The two booleans are plain getters, not LiveData, so they are re-read only when 0x40
            // or 0x80 is set. A change in them alone does not refresh visibility until the model
            // is set again or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {
                    boolean viewModelMostraSubtitle = false;
                    boolean viewModelMostraSeguito = false;
                    // With no view model, both stay false, so the subtitle and the seguito card
                    // become GONE.
                    if (viewModel != null) {
                        // read viewModel.mostraSubtitle
                        viewModelMostraSubtitle = viewModel.getMostraSubtitle();
                        // read viewModel.mostraSeguito
                        viewModelMostraSeguito = viewModel.getMostraSeguito();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelMostraSubtitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelMostraSeguito) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.mostraSubtitle ? View.VISIBLE : View.GONE
                    viewModelMostraSubtitleViewVISIBLEViewGONE = ((viewModelMostraSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mostraSeguito ? View.VISIBLE : View.GONE
                    viewModelMostraSeguitoViewVISIBLEViewGONE = ((viewModelMostraSeguito) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // GONE also removes the view's space from the layout, unlike INVISIBLE.
            this.prescrizioneSubtitle.setVisibility(viewModelMostraSubtitleViewVISIBLEViewGONE);
            this.seguitoContainer.setVisibility(viewModelMostraSeguitoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText skips the update when the text is unchanged. This breaks the loop of typing,
            // LiveData update, rebind and setText, and keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescrizioneDropdown, viewModelDropdownTestoGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only on 0x80, which means at construction or after
            // invalidateAll. Each one calls its inverse listener on every text change, and the
            // before, on and after callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prescrizioneDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prescrizioneDropdownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prescrizioneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prescrizioneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicoEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prestazioneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diagnosiEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Mirrors getNumeroPrescrizione. Equal text is skipped, so a change the user made is
            // not set back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescrizioneEditText, viewModelNumeroGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMedicoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataRicettaGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTestoPrestazioneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDiagnosiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
