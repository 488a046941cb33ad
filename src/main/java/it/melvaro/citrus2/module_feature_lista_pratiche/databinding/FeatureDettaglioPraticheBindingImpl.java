package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

/**
 * Binds the DettaglioPratiche detail layout to a DettaglioPraticheViewModel. Forty-five LiveData
 * values drive the texts, visibility, enabled state and alpha of the views. Each LiveData owns one
 * observer slot and the dirty bit with the same number, as listed in the flag mapping at the end.
 * Bit 45 stands for the view model itself and bit 46 for a full rebind.
 */
public class FeatureDettaglioPraticheBindingImpl extends FeatureDettaglioPraticheBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the index of that view in the bindings array, for views that are
     * located by id.
     */
    private static final SparseIntArray viewIdsByIndex;
    static {
        sIncludes = null;
        viewIdsByIndex = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and take indices 59 to
        // 98. Indices 0 to 58 are left to the views that mapBindings finds through their binding
        // tags. Both ranges share one array, so a new entry takes the next free number and the
        // size passed in the public constructor must grow with it.
        viewIdsByIndex.put(R.id.progressBar, 59);
        viewIdsByIndex.put(R.id.dettaglio_header, 60);
        viewIdsByIndex.put(R.id.dettaglio_header_indicatore, 61);
        viewIdsByIndex.put(R.id.dettaglio_header_labels, 62);
        viewIdsByIndex.put(R.id.dettaglio_dati, 63);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic, 64);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_struttura_label, 65);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_medico_label, 66);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_valido_label, 67);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_richiesta_label, 68);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_appuntamento_label, 69);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_beneficiario_label, 70);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_rinnovo_label, 71);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_n_rinnovo_label, 72);
        viewIdsByIndex.put(R.id.dettaglio_dati_pic_motivazione_label, 73);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr, 74);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_richiesta_label, 75);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_beneficiario_label, 76);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_richiesto_label, 77);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_liquidato_label, 78);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_pagamento_label, 79);
        viewIdsByIndex.put(R.id.dettaglio_dati_ddr_motivazione_label, 80);
        viewIdsByIndex.put(R.id.dettaglio_prestazioni, 81);
        viewIdsByIndex.put(R.id.dettaglio_prestazioni_label, 82);
        viewIdsByIndex.put(R.id.dettaglio_prestazioni_separatore, 83);
        viewIdsByIndex.put(R.id.dettaglio_prestazioni_lista, 84);
        viewIdsByIndex.put(R.id.dettaglio_note_label, 85);
        viewIdsByIndex.put(R.id.dettaglio_note_separatore, 86);
        viewIdsByIndex.put(R.id.dettaglio_azioni, 87);
        viewIdsByIndex.put(R.id.dettaglio_azioni_contatti_btn, 88);
        viewIdsByIndex.put(R.id.dettaglio_azioni_contatti_label, 89);
        viewIdsByIndex.put(R.id.dettaglio_azioni_mappa_btn, 90);
        viewIdsByIndex.put(R.id.dettaglio_azioni_mappa_label, 91);
        viewIdsByIndex.put(R.id.dettaglio_azioni_voucher_btn, 92);
        viewIdsByIndex.put(R.id.dettaglio_azioni_voucher_label, 93);
        viewIdsByIndex.put(R.id.dettaglio_azioni_calendario_btn, 94);
        viewIdsByIndex.put(R.id.dettaglio_azioni_calendario_label, 95);
        viewIdsByIndex.put(R.id.dettaglio_azioni_madre_btn, 96);
        viewIdsByIndex.put(R.id.dettaglio_azioni_madre_label, 97);
        viewIdsByIndex.put(R.id.dettaglio_creazione, 98);
    }
    /**
     * Root of the layout, bindings index 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 99 is the size of the bindings array, indices 0 to 98. 98 is the highest value in
     * viewIdsByIndex, and this size must stay above the highest index used.
     */
    public FeatureDettaglioPraticheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, viewIdsByIndex));
    }
    private FeatureDettaglioPraticheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 is the number of LiveData observer slots this binding keeps. It matches cases 0 to 44
        // in onFieldChange and the indices passed to updateLiveDataRegistration. The casts must
        // follow the parameter order of the FeatureDettaglioPraticheBinding constructor exactly.
        // The array index of each view is fixed by the layout, so reordering them hands a view to
        // the wrong field. That shows up only at runtime, as a ClassCastException or a wrong view
        // being updated.
        super(bindingComponent, root, 45
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[94]
            , (com.google.android.material.textview.MaterialTextView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[96]
            , (com.google.android.material.textview.MaterialTextView) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[92]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (com.google.android.material.textview.MaterialTextView) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[80]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (android.view.View) bindings[86]
            , (com.google.android.material.card.MaterialCardView) bindings[81]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.view.View) bindings[83]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[59]
            );
        // The binding tags on these views are needed only while mapBindings locates them. Clearing
        // them frees the view tag for other use. Only the expression-bound views carry such tags;
        // the views found by id are not touched here.
        this.pagamentoAction.setTag(null);
        this.pagamentoButton.setTag(null);
        this.pagamentoLabel.setTag(null);
        this.dataInvioMailContainer.setTag(null);
        this.pagamentoContainer.setTag(null);
        this.noteAction.setTag(null);
        this.noteButton.setTag(null);
        this.noteLabel.setTag(null);
        this.fattureAction.setTag(null);
        this.fattureButton.setTag(null);
        this.fattureLabel.setTag(null);
        this.voucherContainer.setTag(null);
        this.detrazioneContainer.setTag(null);
        this.oraAction.setTag(null);
        this.oraButton.setTag(null);
        this.oraLabel.setTag(null);
        this.visualizzaAction.setTag(null);
        this.visualizzaButton.setTag(null);
        this.visualizzaLabel.setTag(null);
        this.validaAction.setTag(null);
        this.validaInfoLabel.setTag(null);
        this.validaButton.setTag(null);
        this.validaLabel.setTag(null);
        this.pratica545c2Container.setTag(null);
        this.idText.setTag(null);
        this.riferimentoDomandaContainer.setTag(null);
        this.dataScadenzaText.setTag(null);
        this.stampeScaricateContainer.setTag(null);
        this.visibilitaMailText.setTag(null);
        this.stampeDettaglioContainer.setTag(null);
        this.descrizioneStrutturaText.setTag(null);
        this.prezzoContainer.setTag(null);
        this.tipoText.setTag(null);
        this.richiestaNelleVicinanzeContainer.setTag(null);
        this.nomeUtenteText.setTag(null);
        this.medicoCuranteText.setTag(null);
        this.contattoContainer.setTag(null);
        this.idDetailText.setTag(null);
        this.riferimentoDomandaDetailContainer.setTag(null);
        this.dataRichiestaText.setTag(null);
        this.medicoStraordinarioContainer.setTag(null);
        this.visibilitaMailDetailText.setTag(null);
        this.stampeDettaglioDetailContainer.setTag(null);
        this.dataAppuntamentoText.setTag(null);
        this.detractionPicContainer.setTag(null);
        this.tipoDetailText.setTag(null);
        this.richiestaNelleVicinanzeDetailContainer.setTag(null);
        this.descrizionePicText.setTag(null);
        this.medicoCuranteContainer.setTag(null);
        this.strutturaNomeText.setTag(null);
        this.specificheContainer.setTag(null);
        this.dataInvioMailText.setTag(null);
        this.appuntamentoModificabileContainer.setTag(null);
        this.medicoText.setTag(null);
        this.prestazioneText.setTag(null);
        this.validaMessaggioText.setTag(null);
        this.messaggioInfoContainer.setTag(null);
        this.hintNoteText.setTag(null);
        // Index 0 is the root ConstraintLayout. It gets its own field and its tag cleared like the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until a view model is
        // set, every read falls back to null. Every conditional container then starts GONE, every
        // action starts disabled at half alpha, and every text starts cleared.
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next pass. This is useful after views were changed
     * outside this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 46 (0x400000000000L) has no entry in the flag mapping at the end; it is the
                // full-rebind bit. Every read mask and every apply mask in executeBindings has the
                // 0x6 prefix, which is bits 45 and 46. Setting only this bit therefore recomputes
                // all 45 values and touches every bound view. The flags are assigned rather than
                // OR-ed because any single-field bit still pending is covered anyway.
                mDirtyFlags = 0x400000000000L;
                mDirtyFlagsExtra = 0;
        }
        // The rebind is scheduled after the lock is released, so the lock is not held while
        // scheduling.
        requestRebind();
    }

    /**
     * Pending work means any set bit in either flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false, so the caller learns
     * that this layout does not declare that variable and the object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7929856 is the variable id used for viewModel. The same constant is passed to
        // notifyPropertyChanged in setViewModel, and the two must stay equal.
        if (7929856 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model does not drop the old observers at once. The next executeBindings
     * registers each slot against the new view model's LiveData, or null, which releases the old
     * ones. Passing null hides, disables or clears every bound view.
     */
    @Override
    public void setViewModel(it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 45 is part of every field mask, so a new view model causes all 45 values to be
            // re-read.
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(7929856);
        // Only schedules executeBindings, so several setter calls in a row cost a single pass.
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its dirty bit. localFieldId equals the slot
     * index given to updateLiveDataRegistration and is also the bit number. For example, slot 7
     * (viewModel.id) sets 0x80L = 1L << 7. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValida((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidaMessaggio((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisualizzato((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMostraContatto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMostraMappa((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMostraVoucher((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStrutturaNome((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTipo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVisibilitaMail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsDetractionPic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsPIC((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMedico((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMostraPagamento((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMostraMedicoCurante((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelMostraMedicoStraordinario((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelMostraSpecifiche((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelAbilitaPagamento((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPrestazione((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMedicoCurante((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMostraRiferimentoDomanda((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelAbilitaVisualizzaFatture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelDescrizioneStruttura((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDataRichiesta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDataScadenza((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelDataAppuntamento((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelMostraResponsabile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelMostraDataInvioMail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelDataInvioMail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelCampoNoteAttivo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelCampoOraAttivo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelIsPraticaDisponibile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelNecessitaConfermaRichiesta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeViewModelMostraRichiestaNelleVicinanze((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelMostraMessaggioInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelStampeDettaglioAttivo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeViewModelHintNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelIsPratica545c2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeViewModelNomeUtenteVisualizzato((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelCampoNoteVisibile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeViewModelCampoAppuntamentoModificabile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeViewModelCampoDetrazioneVisibile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeViewModelMostraStampeScaricate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 43 :
                return onChangeViewModelDescrizionePic((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelMostraPrezzo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1L. Every handler below follows the same pattern, with slot n setting bit
     * 1L << n.
     */
    private boolean onChangeViewModelValida(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValida, int fieldId) {
        // LiveData changes are reported with field id 0, the whole-value id. Any other id is not a
        // value change and is ignored.
        if (fieldId == 0) {
            // The flags are written from change callbacks and read and cleared in executeBindings,
            // so every access goes through this lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidaMessaggio(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidaMessaggio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisualizzato(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisualizzato, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraContatto(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraContatto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraMappa(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraMappa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraVoucher(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrutturaNome(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrutturaNome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.lifecycle.LiveData<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipo(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilitaMail(androidx.lifecycle.LiveData<java.lang.String> ViewModelVisibilitaMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetractionPic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDetractionPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPIC(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPIC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedico(androidx.lifecycle.LiveData<java.lang.String> ViewModelMedico, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraPagamento(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraPagamento, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraMedicoCurante(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraMedicoCurante, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraMedicoStraordinario(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraMedicoStraordinario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraSpecifiche(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraSpecifiche, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbilitaPagamento(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAbilitaPagamento, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrestazione(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrestazione, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedicoCurante(androidx.lifecycle.LiveData<java.lang.String> ViewModelMedicoCurante, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraRiferimentoDomanda(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraRiferimentoDomanda, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbilitaVisualizzaFatture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAbilitaVisualizzaFatture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescrizioneStruttura(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescrizioneStruttura, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataRichiesta(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataRichiesta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScadenza(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataScadenza, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAppuntamento(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataAppuntamento, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraResponsabile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraResponsabile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraDataInvioMail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraDataInvioMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataInvioMail(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataInvioMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampoNoteAttivo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCampoNoteAttivo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampoOraAttivo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCampoOraAttivo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPraticaDisponibile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPraticaDisponibile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNecessitaConfermaRichiesta(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNecessitaConfermaRichiesta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 32 is the first one past bit 31, so its bit 0x100000000L needs the long
                    // type of mDirtyFlags. An int could not hold bits 32 to 46.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraRichiestaNelleVicinanze(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraRichiestaNelleVicinanze, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraMessaggioInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraMessaggioInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStampeDettaglioAttivo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStampeDettaglioAttivo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelHintNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPratica545c2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPratica545c2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomeUtenteVisualizzato(androidx.lifecycle.LiveData<java.lang.String> ViewModelNomeUtenteVisualizzato, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampoNoteVisibile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCampoNoteVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampoAppuntamentoModificabile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCampoAppuntamentoModificabile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampoDetrazioneVisibile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCampoDetrazioneVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraStampeScaricate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraStampeScaricate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescrizionePic(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescrizionePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMostraPrezzo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMostraPrezzo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 44 is the highest field bit. Bit 45 belongs to the view model and bit 46
                    // to invalidateAll.
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty LiveData, derives the text, visibility, enabled state or alpha, and then
     * writes only to the views whose mask is dirty. Visibility values are View.VISIBLE (0) and
     * View.GONE (8). A null view model, a null LiveData and a null value all count as false or
     * null text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A LiveData change that arrives
        // while the views are being updated then sets a fresh bit for the next pass instead of
        // being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // The view model is read once into a local so that a concurrent setViewModel cannot swap
        // it halfway through a pass. A later swap sets bit 45 again and is picked up by the next
        // pass.
        DettaglioPraticheViewModel viewModel = this.mViewModel;
        // This local is initialized here, unlike the others, because the branch that skips
        // campoOraAttivo leaves it unassigned. It is applied only together with campoOraAttivo,
        // under the same mask, so this starting value never reaches a view.
        float campoOraAlpha = 0.0F;
        // A typed null, so that safeUnbox for mostraPrezzo receives a Boolean and yields false
        // when there is no LiveData.
        Boolean noValue = null;
        int stampeScaricateVisibility;
        String descrizionePic;
        float validaAlpha;
        int contattoVisibility;
        String strutturaNome;
        String validaMessaggio;
        float visualizzatoAlpha;
        int prezzoVisibility;
        int praticaDisponibileVisibility;
        int mappaVisibility;
        int voucherVisibility;
        int detractionPicVisibility;
        String medico;
        int pagamentoVisibility;
        int medicoCuranteVisibility;
        int medicoStraordinarioVisibility;
        int specificheVisibility;
        boolean abilitaPagamento;
        String prestazione;
        String medicoCurante;
        boolean abilitaVisualizzaFatture;
        String descrizioneStruttura;
        String dataRichiesta;
        String dataScadenza;
        String dataAppuntamento;
        float fattureAlpha;
        int responsabileVisibility;
        int dataInvioMailVisibility;
        String dataInvioMail;
        boolean campoNoteAttivo;
        float campoNoteAlpha;
        int necessitaConfermaVisibility;
        int messaggioInfoVisibility;
        String hintNote;
        int pratica545c2Visibility;
        String nomeUtente;
        int campoNoteVisibility;
        int appuntamentoModificabileVisibility;
        float pagamentoAlpha;
        int detrazioneVisibility;
        boolean campoOraAttivo;
        boolean visualizzato;
        boolean valida;
        int picVisibility;
        String id;
        int riferimentoDomandaVisibility;
        String visibilitaMail;
        int stampeDettaglioVisibility;
        String tipo;
        int richiestaNelleVicinanzeVisibility;

        // 0x7fffffffffffL covers bits 0 to 46: the 45 LiveData bits, the view model bit 45 and the
        // full-rebind bit 46. Every per-field mask below is that prefix plus one field bit. For
        // example, 0x600000000800L is bits 45, 46 and 11 (isPIC). A field is re-read when its own
        // LiveData fired, when a new view model was set, or after invalidateAll.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {
            // Kept in a local because it decides both whether Valida is read and whether the extra
            // bits below are set.
            long validaFlags = dirtyFlags & 0x600000000001L;
            if (validaFlags != 0) {
                LiveData<Boolean> data;
                // A null view model yields a null LiveData, which the registration below treats as
                // "observe nothing".
                if (viewModel != null) {
                    // read viewModel.valida
                    data = viewModel.getValida();
                } else {
                    data = null;
                }
                // Slot 0 must match case 0 in onFieldChange and bit 0x1L. Passing null drops any
                // observer left over from a previous view model.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns null into false. With no view model, or no value yet, the Valida
                // action stays disabled.
                valida = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (validaFlags != 0) {
                    // This sets bit 56 when Valida is true (72057594037927936 = 1L << 56) and bit
                    // 55 when it is false (36028797018963968 = 1L << 55). Only the local copy is
                    // changed, so these bits do not carry over into mDirtyFlags or the next pass.
                    dirtyFlags |= valida ? 72057594037927936L : 36028797018963968L;
                }
                // Enabled shows at full opacity and disabled at half opacity. For example, false
                // gives 0.5F on validaButton.
                if (valida) {
                    validaAlpha = 1.0F;
                } else {
                    validaAlpha = 0.5F;
                }
            } else {
                // These are values for a pass where Valida is not dirty. The apply block uses the
                // same mask, so they are never written to a view.
                valida = false;
                validaAlpha = 0.0F;
            }
            // 0x600000000002L is bits 45, 46 and 1 (validaMessaggio).
            if ((dirtyFlags & 0x600000000002L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.validaMessaggio
                    data = viewModel.getValidaMessaggio();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // A missing LiveData gives null text, which clears the message view.
                if (data != null) {
                    validaMessaggio = data.getValue();
                } else {
                    validaMessaggio = null;
                }
            } else {
                validaMessaggio = null;
            }
            if ((dirtyFlags & 0x600000000004L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.visualizzato
                    data = viewModel.getVisualizzato();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                visualizzato = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (visualizzato) {
                    visualizzatoAlpha = 1.0F;
                } else {
                    visualizzatoAlpha = 0.5F;
                }
            } else {
                visualizzatoAlpha = 0.0F;
                visualizzato = false;
            }
            if ((dirtyFlags & 0x600000000008L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraContatto
                    data = viewModel.getMostraContatto();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // False or null hides the contact container (8, GONE) and also releases its layout
                // space. True shows it (0, VISIBLE).
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    contattoVisibility = 8;
                } else {
                    contattoVisibility = 0;
                }
            } else {
                contattoVisibility = 0;
            }
            // True sets bit 58 (288230376151711744 = 1L << 58) and false sets bit 57
            // (144115188075855872 = 1L << 57). Only the local copy is affected.
            long mappaFlags = dirtyFlags & 0x600000000010L;
            if (mappaFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraMappa
                    data = viewModel.getMostraMappa();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (mappaFlags != 0) {
                    dirtyFlags |= value ? 288230376151711744L : 144115188075855872L;
                }
                if (!value) {
                    mappaVisibility = 8;
                } else {
                    mappaVisibility = 0;
                }
            } else {
                mappaVisibility = 0;
            }
            // True sets bit 62 (4611686018427387904 = 1L << 62) and false sets bit 61
            // (2305843009213693952 = 1L << 61). Only the local copy is affected.
            long voucherFlags = dirtyFlags & 0x600000000020L;
            if (voucherFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraVoucher
                    data = viewModel.getMostraVoucher();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (voucherFlags != 0) {
                    dirtyFlags |= value ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!value) {
                    voucherVisibility = 8;
                } else {
                    voucherVisibility = 0;
                }
            } else {
                voucherVisibility = 0;
            }
            if ((dirtyFlags & 0x600000000040L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.strutturaNome
                    data = viewModel.getStrutturaNome();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    strutturaNome = data.getValue();
                } else {
                    strutturaNome = null;
                }
            } else {
                strutturaNome = null;
            }
            if ((dirtyFlags & 0x600000000080L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.id
                    data = viewModel.getId();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    id = data.getValue();
                } else {
                    id = null;
                }
            } else {
                id = null;
            }
            if ((dirtyFlags & 0x600000000100L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.tipo
                    data = viewModel.getTipo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    tipo = data.getValue();
                } else {
                    tipo = null;
                }
            } else {
                tipo = null;
            }
            if ((dirtyFlags & 0x600000000200L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.visibilitaMail
                    data = viewModel.getVisibilitaMail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    visibilitaMail = data.getValue();
                } else {
                    visibilitaMail = null;
                }
            } else {
                visibilitaMail = null;
            }
            if ((dirtyFlags & 0x600000000400L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.isDetractionPic
                    data = viewModel.getIsDetractionPic();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    detractionPicVisibility = 8;
                } else {
                    detractionPicVisibility = 0;
                }
            } else {
                detractionPicVisibility = 0;
            }
            if ((dirtyFlags & 0x600000000800L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.isPIC
                    data = viewModel.getIsPIC();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    picVisibility = 8;
                } else {
                    picVisibility = 0;
                }
            } else {
                picVisibility = 0;
            }
            if ((dirtyFlags & 0x600000001000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.medico
                    data = viewModel.getMedico();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    medico = data.getValue();
                } else {
                    medico = null;
                }
            } else {
                medico = null;
            }
            if ((dirtyFlags & 0x600000002000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraPagamento
                    data = viewModel.getMostraPagamento();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    pagamentoVisibility = 8;
                } else {
                    pagamentoVisibility = 0;
                }
            } else {
                pagamentoVisibility = 0;
            }
            if ((dirtyFlags & 0x600000004000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraMedicoCurante
                    data = viewModel.getMostraMedicoCurante();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    medicoCuranteVisibility = 8;
                } else {
                    medicoCuranteVisibility = 0;
                }
            } else {
                medicoCuranteVisibility = 0;
            }
            if ((dirtyFlags & 0x600000008000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraMedicoStraordinario
                    data = viewModel.getMostraMedicoStraordinario();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    medicoStraordinarioVisibility = 8;
                } else {
                    medicoStraordinarioVisibility = 0;
                }
            } else {
                medicoStraordinarioVisibility = 0;
            }
            // True sets bit 50 (1125899906842624 = 1L << 50) and false sets bit 49
            // (562949953421312 = 1L << 49).
            long specificheFlags = dirtyFlags & 0x600000010000L;
            if (specificheFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraSpecifiche
                    data = viewModel.getMostraSpecifiche();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (specificheFlags != 0) {
                    dirtyFlags |= value ? 1125899906842624L : 562949953421312L;
                }
                if (!value) {
                    specificheVisibility = 8;
                } else {
                    specificheVisibility = 0;
                }
            } else {
                specificheVisibility = 0;
            }
            if ((dirtyFlags & 0x600000020000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.abilitaPagamento
                    data = viewModel.getAbilitaPagamento();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                // Null or false disables the payment action and sets its button alpha to 0.5F.
                abilitaPagamento = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (abilitaPagamento) {
                    pagamentoAlpha = 1.0F;
                } else {
                    pagamentoAlpha = 0.5F;
                }
            } else {
                abilitaPagamento = false;
                pagamentoAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x600000040000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.prestazione
                    data = viewModel.getPrestazione();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    prestazione = data.getValue();
                } else {
                    prestazione = null;
                }
            } else {
                prestazione = null;
            }
            if ((dirtyFlags & 0x600000080000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.medicoCurante
                    data = viewModel.getMedicoCurante();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    medicoCurante = data.getValue();
                } else {
                    medicoCurante = null;
                }
            } else {
                medicoCurante = null;
            }
            // True sets bit 60 (1152921504606846976 = 1L << 60) and false sets bit 59
            // (576460752303423488 = 1L << 59).
            long riferimentoDomandaFlags = dirtyFlags & 0x600000100000L;
            if (riferimentoDomandaFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraRiferimentoDomanda
                    data = viewModel.getMostraRiferimentoDomanda();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (riferimentoDomandaFlags != 0) {
                    dirtyFlags |= value ? 1152921504606846976L : 576460752303423488L;
                }
                if (!value) {
                    riferimentoDomandaVisibility = 8;
                } else {
                    riferimentoDomandaVisibility = 0;
                }
            } else {
                riferimentoDomandaVisibility = 0;
            }
            // True sets bit 54 (18014398509481984 = 1L << 54) and false sets bit 53
            // (9007199254740992 = 1L << 53).
            long fattureFlags = dirtyFlags & 0x600000200000L;
            if (fattureFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.abilitaVisualizzaFatture
                    data = viewModel.getAbilitaVisualizzaFatture();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                abilitaVisualizzaFatture = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (fattureFlags != 0) {
                    dirtyFlags |= abilitaVisualizzaFatture ? 18014398509481984L : 9007199254740992L;
                }
                if (abilitaVisualizzaFatture) {
                    fattureAlpha = 1.0F;
                } else {
                    fattureAlpha = 0.5F;
                }
            } else {
                abilitaVisualizzaFatture = false;
                fattureAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x600000400000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.descrizioneStruttura
                    data = viewModel.getDescrizioneStruttura();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    descrizioneStruttura = data.getValue();
                } else {
                    descrizioneStruttura = null;
                }
            } else {
                descrizioneStruttura = null;
            }
            if ((dirtyFlags & 0x600000800000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.dataRichiesta
                    data = viewModel.getDataRichiesta();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    dataRichiesta = data.getValue();
                } else {
                    dataRichiesta = null;
                }
            } else {
                dataRichiesta = null;
            }
            if ((dirtyFlags & 0x600001000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.dataScadenza
                    data = viewModel.getDataScadenza();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    dataScadenza = data.getValue();
                } else {
                    dataScadenza = null;
                }
            } else {
                dataScadenza = null;
            }
            if ((dirtyFlags & 0x600002000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.dataAppuntamento
                    data = viewModel.getDataAppuntamento();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    dataAppuntamento = data.getValue();
                } else {
                    dataAppuntamento = null;
                }
            } else {
                dataAppuntamento = null;
            }
            if ((dirtyFlags & 0x600004000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraResponsabile
                    data = viewModel.getMostraResponsabile();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    responsabileVisibility = 8;
                } else {
                    responsabileVisibility = 0;
                }
            } else {
                responsabileVisibility = 0;
            }
            // True sets bit 48 (281474976710656 = 1L << 48) and false sets bit 47 (140737488355328
            // = 1L << 47).
            long dataInvioMailFlags = dirtyFlags & 0x600008000000L;
            if (dataInvioMailFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraDataInvioMail
                    data = viewModel.getMostraDataInvioMail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (dataInvioMailFlags != 0) {
                    dirtyFlags |= value ? 281474976710656L : 140737488355328L;
                }
                if (!value) {
                    dataInvioMailVisibility = 8;
                } else {
                    dataInvioMailVisibility = 0;
                }
            } else {
                dataInvioMailVisibility = 0;
            }
            if ((dirtyFlags & 0x600010000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.dataInvioMail
                    data = viewModel.getDataInvioMail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                if (data != null) {
                    dataInvioMail = data.getValue();
                } else {
                    dataInvioMail = null;
                }
            } else {
                dataInvioMail = null;
            }
            if ((dirtyFlags & 0x600020000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.campoNoteAttivo
                    data = viewModel.getCampoNoteAttivo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(29, data);
                campoNoteAttivo = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (campoNoteAttivo) {
                    campoNoteAlpha = 1.0F;
                } else {
                    campoNoteAlpha = 0.5F;
                }
            } else {
                campoNoteAttivo = false;
                campoNoteAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x600040000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.campoOraAttivo
                    data = viewModel.getCampoOraAttivo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(30, data);
                campoOraAttivo = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (campoOraAttivo) {
                    campoOraAlpha = 1.0F;
                } else {
                    campoOraAlpha = 0.5F;
                }
            } else {
                campoOraAttivo = false;
            }
            if ((dirtyFlags & 0x600080000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.isPraticaDisponibile
                    data = viewModel.getIsPraticaDisponibile();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(31, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    praticaDisponibileVisibility = 8;
                } else {
                    praticaDisponibileVisibility = 0;
                }
            } else {
                praticaDisponibileVisibility = 0;
            }
            if ((dirtyFlags & 0x600100000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.necessitaConfermaRichiesta
                    data = viewModel.getNecessitaConfermaRichiesta();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(32, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    necessitaConfermaVisibility = 8;
                } else {
                    necessitaConfermaVisibility = 0;
                }
            } else {
                necessitaConfermaVisibility = 0;
            }
            long richiestaNelleVicinanzeFlags = dirtyFlags & 0x600200000000L;
            if (richiestaNelleVicinanzeFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraRichiestaNelleVicinanze
                    data = viewModel.getMostraRichiestaNelleVicinanze();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(33, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                // Here only the false case marks a bit: the sign bit 0x8000000000000000L (1L <<
                // 63). A true value adds nothing.
                if (richiestaNelleVicinanzeFlags != 0 && !value) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if (!value) {
                    richiestaNelleVicinanzeVisibility = 8;
                } else {
                    richiestaNelleVicinanzeVisibility = 0;
                }
            } else {
                richiestaNelleVicinanzeVisibility = 0;
            }
            if ((dirtyFlags & 0x600400000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraMessaggioInfo
                    data = viewModel.getMostraMessaggioInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(34, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    messaggioInfoVisibility = 8;
                } else {
                    messaggioInfoVisibility = 0;
                }
            } else {
                messaggioInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x600800000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.stampeDettaglioAttivo
                    data = viewModel.getStampeDettaglioAttivo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(35, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    stampeDettaglioVisibility = 8;
                } else {
                    stampeDettaglioVisibility = 0;
                }
            } else {
                stampeDettaglioVisibility = 0;
            }
            if ((dirtyFlags & 0x601000000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.hintNote
                    data = viewModel.getHintNote();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(36, data);
                if (data != null) {
                    hintNote = data.getValue();
                } else {
                    hintNote = null;
                }
            } else {
                hintNote = null;
            }
            if ((dirtyFlags & 0x602000000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.isPratica545c2
                    data = viewModel.getIsPratica545c2();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(37, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    pratica545c2Visibility = 8;
                } else {
                    pratica545c2Visibility = 0;
                }
            } else {
                pratica545c2Visibility = 0;
            }
            if ((dirtyFlags & 0x604000000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.nomeUtenteVisualizzato
                    data = viewModel.getNomeUtenteVisualizzato();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(38, data);
                if (data != null) {
                    nomeUtente = data.getValue();
                } else {
                    nomeUtente = null;
                }
            } else {
                nomeUtente = null;
            }
            // True sets bit 52 (4503599627370496 = 1L << 52) and false sets bit 51
            // (2251799813685248 = 1L << 51).
            long campoNoteVisibileFlags = dirtyFlags & 0x608000000000L;
            if (campoNoteVisibileFlags != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.campoNoteVisibile
                    data = viewModel.getCampoNoteVisibile();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(39, data);
                boolean value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (campoNoteVisibileFlags != 0) {
                    dirtyFlags |= value ? 4503599627370496L : 2251799813685248L;
                }
                if (!value) {
                    campoNoteVisibility = 8;
                } else {
                    campoNoteVisibility = 0;
                }
            } else {
                campoNoteVisibility = 0;
            }
            if ((dirtyFlags & 0x610000000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.campoAppuntamentoModificabile
                    data = viewModel.getCampoAppuntamentoModificabile();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(40, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    appuntamentoModificabileVisibility = 8;
                } else {
                    appuntamentoModificabileVisibility = 0;
                }
            } else {
                appuntamentoModificabileVisibility = 0;
            }
            if ((dirtyFlags & 0x620000000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.campoDetrazioneVisibile
                    data = viewModel.getCampoDetrazioneVisibile();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(41, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    detrazioneVisibility = 8;
                } else {
                    detrazioneVisibility = 0;
                }
            } else {
                detrazioneVisibility = 0;
            }
            // 0x640000000000L is bits 42 (mostraStampeScaricate), 45 and 46.
            if ((dirtyFlags & 0x640000000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraStampeScaricate
                    data = viewModel.getMostraStampeScaricate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(42, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    stampeScaricateVisibility = 8;
                } else {
                    stampeScaricateVisibility = 0;
                }
            } else {
                stampeScaricateVisibility = 0;
            }
            // 0x680000000000L is bits 43 (descrizionePic), 45 and 46.
            if ((dirtyFlags & 0x680000000000L) != 0) {
                LiveData<String> data;
                if (viewModel != null) {
                    // read viewModel.descrizionePic
                    data = viewModel.getDescrizionePic();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(43, data);
                if (data != null) {
                    descrizionePic = data.getValue();
                } else {
                    descrizionePic = null;
                }
            } else {
                descrizionePic = null;
            }
            // 0x700000000000L is bits 44, 45 and 46. Bit 44 is mostraPrezzo itself, so the usual
            // 0x6 prefix and the field bit merge into a 7.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // read viewModel.mostraPrezzo
                    data = viewModel.getMostraPrezzo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(44, data);
                // The same rule as the other flags, in one expression: true gives VISIBLE (0), and
                // false or null gives GONE (8).
                prezzoVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : noValue) ? 0 : 8;
            } else {
                prezzoVisibility = 0;
            }
        } else {
            // This branch runs only when no bit in 0 to 46 is dirty. Every apply block below is
            // guarded by a mask inside that range, so none of them runs and these defaults never
            // reach a view. They exist only so that each local is definitely assigned.
            id = null;
            dataScadenza = null;
            visibilitaMail = null;
            descrizioneStruttura = null;
            tipo = null;
            nomeUtente = null;
            medicoCurante = null;
            dataRichiesta = null;
            dataAppuntamento = null;
            descrizionePic = null;
            strutturaNome = null;
            dataInvioMail = null;
            medico = null;
            prestazione = null;
            validaMessaggio = null;
            hintNote = null;
            campoNoteVisibility = 0;
            dataInvioMailVisibility = 0;
            pagamentoVisibility = 0;
            campoNoteAttivo = false;
            praticaDisponibileVisibility = 0;
            abilitaVisualizzaFatture = false;
            mappaVisibility = 0;
            voucherVisibility = 0;
            detrazioneVisibility = 0;
            fattureAlpha = 0.0F;
            campoNoteAlpha = 0.0F;
            pagamentoAlpha = 0.0F;
            abilitaPagamento = false;
            visualizzato = false;
            responsabileVisibility = 0;
            campoOraAttivo = false;
            necessitaConfermaVisibility = 0;
            valida = false;
            picVisibility = 0;
            pratica545c2Visibility = 0;
            riferimentoDomandaVisibility = 0;
            stampeScaricateVisibility = 0;
            stampeDettaglioVisibility = 0;
            prezzoVisibility = 0;
            richiestaNelleVicinanzeVisibility = 0;
            contattoVisibility = 0;
            medicoStraordinarioVisibility = 0;
            detractionPicVisibility = 0;
            medicoCuranteVisibility = 0;
            specificheVisibility = 0;
            appuntamentoModificabileVisibility = 0;
            messaggioInfoVisibility = 0;
            campoOraAlpha = 0.0F;
            visualizzatoAlpha = 0.0F;
            validaAlpha = 0.0F;
        }
        // Each apply block uses the same mask that guarded the computation of its values. A value
        // is therefore written only in a pass where it was also freshly computed.
        if ((dirtyFlags & 0x600000020000L) != 0) {
            // The action container, its button and its label all follow abilitaPagamento together,
            // so the whole action shows the same enabled state.
            this.pagamentoAction.setEnabled(abilitaPagamento);
            this.pagamentoButton.setEnabled(abilitaPagamento);
            this.pagamentoLabel.setEnabled(abilitaPagamento);
            // View.setAlpha exists from API 11 on. On older builds only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.pagamentoButton.setAlpha(pagamentoAlpha);
            }
        }
        if ((dirtyFlags & 0x608000000000L) != 0) {
            this.pagamentoAction.setVisibility(campoNoteVisibility);
        }
        if ((dirtyFlags & 0x600008000000L) != 0) {
            this.dataInvioMailContainer.setVisibility(dataInvioMailVisibility);
        }
        if ((dirtyFlags & 0x600000002000L) != 0) {
            this.pagamentoContainer.setVisibility(pagamentoVisibility);
        }
        if ((dirtyFlags & 0x600020000000L) != 0) {
            this.noteAction.setEnabled(campoNoteAttivo);
            this.noteButton.setEnabled(campoNoteAttivo);
            this.noteLabel.setEnabled(campoNoteAttivo);
            if (getBuildSdkInt() >= 11) {
                this.noteButton.setAlpha(campoNoteAlpha);
            }
        }
        if ((dirtyFlags & 0x600080000000L) != 0) {
            this.noteAction.setVisibility(praticaDisponibileVisibility);
        }
        if ((dirtyFlags & 0x600000200000L) != 0) {
            this.fattureAction.setEnabled(abilitaVisualizzaFatture);
            this.fattureButton.setEnabled(abilitaVisualizzaFatture);
            this.fattureLabel.setEnabled(abilitaVisualizzaFatture);
            if (getBuildSdkInt() >= 11) {
                this.fattureButton.setAlpha(fattureAlpha);
            }
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            this.fattureAction.setVisibility(mappaVisibility);
        }
        if ((dirtyFlags & 0x600000000020L) != 0) {
            this.voucherContainer.setVisibility(voucherVisibility);
        }
        if ((dirtyFlags & 0x620000000000L) != 0) {
            this.detrazioneContainer.setVisibility(detrazioneVisibility);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            this.oraAction.setEnabled(campoOraAttivo);
            this.oraButton.setEnabled(campoOraAttivo);
            this.oraLabel.setEnabled(campoOraAttivo);
            if (getBuildSdkInt() >= 11) {
                this.oraButton.setAlpha(campoOraAlpha);
            }
        }
        if ((dirtyFlags & 0x600004000000L) != 0) {
            this.oraAction.setVisibility(responsabileVisibility);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            this.visualizzaAction.setEnabled(visualizzato);
            this.visualizzaButton.setEnabled(visualizzato);
            this.visualizzaLabel.setEnabled(visualizzato);
            if (getBuildSdkInt() >= 11) {
                this.visualizzaButton.setAlpha(visualizzatoAlpha);
            }
        }
        if ((dirtyFlags & 0x600100000000L) != 0) {
            this.visualizzaAction.setVisibility(necessitaConfermaVisibility);
        }
        if ((dirtyFlags & 0x600000000001L) != 0) {
            this.validaAction.setEnabled(valida);
            this.validaButton.setEnabled(valida);
            this.validaLabel.setEnabled(valida);
            if (getBuildSdkInt() >= 11) {
                this.validaButton.setAlpha(validaAlpha);
            }
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            // The Valida action and its info label share isPIC, so they show or hide together.
            this.validaAction.setVisibility(picVisibility);
            this.validaInfoLabel.setVisibility(picVisibility);
        }
        if ((dirtyFlags & 0x602000000000L) != 0) {
            this.pratica545c2Container.setVisibility(pratica545c2Visibility);
        }
        if ((dirtyFlags & 0x600000000080L) != 0) {
            // The same id is written to the header view and the detail view, keeping the two in
            // step.
            TextViewBindingAdapter.setText(this.idText, id);
            TextViewBindingAdapter.setText(this.idDetailText, id);
        }
        if ((dirtyFlags & 0x600000100000L) != 0) {
            this.riferimentoDomandaContainer.setVisibility(riferimentoDomandaVisibility);
            // Both riferimentoDomanda containers share one visibility.
            this.riferimentoDomandaDetailContainer.setVisibility(riferimentoDomandaVisibility);
        }
        if ((dirtyFlags & 0x600001000000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a full rebind does not reset text that is already shown.
            TextViewBindingAdapter.setText(this.dataScadenzaText, dataScadenza);
        }
        if ((dirtyFlags & 0x640000000000L) != 0) {
            this.stampeScaricateContainer.setVisibility(stampeScaricateVisibility);
        }
        if ((dirtyFlags & 0x600000000200L) != 0) {
            TextViewBindingAdapter.setText(this.visibilitaMailText, visibilitaMail);
            TextViewBindingAdapter.setText(this.visibilitaMailDetailText, visibilitaMail);
        }
        if ((dirtyFlags & 0x600800000000L) != 0) {
            this.stampeDettaglioContainer.setVisibility(stampeDettaglioVisibility);
            this.stampeDettaglioDetailContainer.setVisibility(stampeDettaglioVisibility);
        }
        if ((dirtyFlags & 0x600000400000L) != 0) {
            TextViewBindingAdapter.setText(this.descrizioneStrutturaText, descrizioneStruttura);
        }
        // The mask 0x700000000000L, bits 44 to 46, matches the one that guarded the computation of
        // prezzoVisibility.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            this.prezzoContainer.setVisibility(prezzoVisibility);
        }
        if ((dirtyFlags & 0x600000000100L) != 0) {
            TextViewBindingAdapter.setText(this.tipoText, tipo);
            TextViewBindingAdapter.setText(this.tipoDetailText, tipo);
        }
        if ((dirtyFlags & 0x600200000000L) != 0) {
            this.richiestaNelleVicinanzeContainer.setVisibility(richiestaNelleVicinanzeVisibility);
            this.richiestaNelleVicinanzeDetailContainer.setVisibility(richiestaNelleVicinanzeVisibility);
        }
        if ((dirtyFlags & 0x604000000000L) != 0) {
            TextViewBindingAdapter.setText(this.nomeUtenteText, nomeUtente);
        }
        if ((dirtyFlags & 0x600000080000L) != 0) {
            TextViewBindingAdapter.setText(this.medicoCuranteText, medicoCurante);
        }
        if ((dirtyFlags & 0x600000000008L) != 0) {
            this.contattoContainer.setVisibility(contattoVisibility);
        }
        if ((dirtyFlags & 0x600000800000L) != 0) {
            TextViewBindingAdapter.setText(this.dataRichiestaText, dataRichiesta);
        }
        if ((dirtyFlags & 0x600000008000L) != 0) {
            this.medicoStraordinarioContainer.setVisibility(medicoStraordinarioVisibility);
        }
        if ((dirtyFlags & 0x600002000000L) != 0) {
            TextViewBindingAdapter.setText(this.dataAppuntamentoText, dataAppuntamento);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            this.detractionPicContainer.setVisibility(detractionPicVisibility);
        }
        if ((dirtyFlags & 0x680000000000L) != 0) {
            TextViewBindingAdapter.setText(this.descrizionePicText, descrizionePic);
        }
        if ((dirtyFlags & 0x600000004000L) != 0) {
            this.medicoCuranteContainer.setVisibility(medicoCuranteVisibility);
        }
        if ((dirtyFlags & 0x600000000040L) != 0) {
            TextViewBindingAdapter.setText(this.strutturaNomeText, strutturaNome);
        }
        if ((dirtyFlags & 0x600000010000L) != 0) {
            this.specificheContainer.setVisibility(specificheVisibility);
        }
        if ((dirtyFlags & 0x600010000000L) != 0) {
            TextViewBindingAdapter.setText(this.dataInvioMailText, dataInvioMail);
        }
        if ((dirtyFlags & 0x610000000000L) != 0) {
            this.appuntamentoModificabileContainer.setVisibility(appuntamentoModificabileVisibility);
        }
        if ((dirtyFlags & 0x600000001000L) != 0) {
            TextViewBindingAdapter.setText(this.medicoText, medico);
        }
        if ((dirtyFlags & 0x600000040000L) != 0) {
            TextViewBindingAdapter.setText(this.prestazioneText, prestazione);
        }
        if ((dirtyFlags & 0x600000000002L) != 0) {
            TextViewBindingAdapter.setText(this.validaMessaggioText, validaMessaggio);
        }
        if ((dirtyFlags & 0x600400000000L) != 0) {
            this.messaggioInfoContainer.setVisibility(messaggioInfoVisibility);
        }
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(this.hintNoteText, hintNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts as all ones and is set to zero by invalidateAll and executeBindings.
     * hasPendingBindings checks it as well as mDirtyFlags.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valida
        flag 1 (0x2L): viewModel.validaMessaggio
        flag 2 (0x4L): viewModel.visualizzato
        flag 3 (0x8L): viewModel.mostraContatto
        flag 4 (0x10L): viewModel.mostraMappa
        flag 5 (0x20L): viewModel.mostraVoucher
        flag 6 (0x40L): viewModel.strutturaNome
        flag 7 (0x80L): viewModel.id
        flag 8 (0x100L): viewModel.tipo
        flag 9 (0x200L): viewModel.visibilitaMail
        flag 10 (0x400L): viewModel.isDetractionPic
        flag 11 (0x800L): viewModel.isPIC
        flag 12 (0x1000L): viewModel.medico
        flag 13 (0x2000L): viewModel.mostraPagamento
        flag 14 (0x4000L): viewModel.mostraMedicoCurante
        flag 15 (0x8000L): viewModel.mostraMedicoStraordinario
        flag 16 (0x10000L): viewModel.mostraSpecifiche
        flag 17 (0x20000L): viewModel.abilitaPagamento
        flag 18 (0x40000L): viewModel.prestazione
        flag 19 (0x80000L): viewModel.medicoCurante
        flag 20 (0x100000L): viewModel.mostraRiferimentoDomanda
        flag 21 (0x200000L): viewModel.abilitaVisualizzaFatture
        flag 22 (0x400000L): viewModel.descrizioneStruttura
        flag 23 (0x800000L): viewModel.dataRichiesta
        flag 24 (0x1000000L): viewModel.dataScadenza
        flag 25 (0x2000000L): viewModel.dataAppuntamento
        flag 26 (0x4000000L): viewModel.mostraResponsabile
        flag 27 (0x8000000L): viewModel.mostraDataInvioMail
        flag 28 (0x10000000L): viewModel.dataInvioMail
        flag 29 (0x20000000L): viewModel.campoNoteAttivo
        flag 30 (0x40000000L): viewModel.campoOraAttivo
        flag 31 (0x80000000L): viewModel.isPraticaDisponibile
        flag 32 (0x100000000L): viewModel.necessitaConfermaRichiesta
        flag 33 (0x200000000L): viewModel.mostraRichiestaNelleVicinanze
        flag 34 (0x400000000L): viewModel.mostraMessaggioInfo
        flag 35 (0x800000000L): viewModel.stampeDettaglioAttivo
        flag 36 (0x1000000000L): viewModel.hintNote
        flag 37 (0x2000000000L): viewModel.isPratica545c2
        flag 38 (0x4000000000L): viewModel.nomeUtenteVisualizzato
        flag 39 (0x8000000000L): viewModel.campoNoteVisibile
        flag 40 (0x10000000000L): viewModel.campoAppuntamentoModificabile
        flag 41 (0x20000000000L): viewModel.campoDetrazioneVisibile
        flag 42 (0x40000000000L): viewModel.mostraStampeScaricate
        flag 43 (0x80000000000L): viewModel.descrizionePic
        flag 44 (0x100000000000L): viewModel.mostraPrezzo
        flag 45 (0x200000000000L): viewModel
    flag mapping end*/
}
