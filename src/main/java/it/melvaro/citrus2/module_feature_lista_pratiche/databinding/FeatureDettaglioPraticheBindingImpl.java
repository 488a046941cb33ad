/*
 * Keeps the text, visibility and enabled state of a detail screen's views in step with 45 LiveData
 * values exposed by a DettaglioPraticheViewModel, using the Android data binding library. The
 * constructor collects 99 views into fixed slots, clears their layout tags and requests a first
 * bind. setViewModel (also reached through setVariable) and onFieldChange only set bits in
 * mDirtyFlags under a lock on this object and request a rebind. executeBindings later takes and
 * clears those bits, registers every LiveData slot, reads the current values and rewrites every
 * bound view in one pass.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

/**
 * Supplies the base binding with its view references through the constructor and adds the
 * dirty-flag bookkeeping and binding logic; the 45 observable slots here must match the flag
 * mapping at the end of the class.
 */
public class FeatureDettaglioPraticheBindingImpl extends FeatureDettaglioPraticheBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Null means no included layouts are bound, so mapBindings only fills slots from tagged
        // views and from viewIdsByIndex.
        sIncludes = null;
        // Views without binding tags are found by id and stored at these fixed indices, 59 through
        // 98, continuing right after the tagged views at 1 to 58; slot 0 is the root.
        viewIdsByIndex = new SparseIntArray();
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
        // 98 is the highest index, which is why the public constructor asks mapBindings for an
        // array of 99 entries; a new id needs index 99 and a larger size there.
        viewIdsByIndex.put(R.id.dettaglio_creazione, 98);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureDettaglioPraticheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 99-entry view array from the root and hands it to the private constructor,
        // which casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, viewIdsByIndex));
    }
    private FeatureDettaglioPraticheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 is the number of observable local fields; it must equal the length of the array from
        // slots and the upper bound checked in onFieldChange. Each cast index must agree with
        // viewIdsByIndex or with the binding tag of a view in the layout, otherwise the cast fails
        // or the wrong view is bound.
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
        // Tagged views carry a binding tag used only to locate them during mapBindings, so it is
        // cleared once the views are collected.
        this.layout2.setTag(null);
        this.button1.setTag(null);
        this.text1.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.button4.setTag(null);
        this.text4.setTag(null);
        this.layout6.setTag(null);
        this.button5.setTag(null);
        this.text5.setTag(null);
        this.layout7.setTag(null);
        this.layout8.setTag(null);
        this.layout9.setTag(null);
        this.button8.setTag(null);
        this.text8.setTag(null);
        this.layout10.setTag(null);
        this.button9.setTag(null);
        this.text9.setTag(null);
        this.layout11.setTag(null);
        this.text10.setTag(null);
        this.button10.setTag(null);
        this.text11.setTag(null);
        this.layout12.setTag(null);
        this.text14.setTag(null);
        this.layout15.setTag(null);
        this.text16.setTag(null);
        this.layout16.setTag(null);
        this.text18.setTag(null);
        this.layout17.setTag(null);
        this.text20.setTag(null);
        this.layout18.setTag(null);
        this.text22.setTag(null);
        this.layout19.setTag(null);
        this.text24.setTag(null);
        this.text26.setTag(null);
        this.layout21.setTag(null);
        this.text28.setTag(null);
        this.layout22.setTag(null);
        this.text30.setTag(null);
        this.layout23.setTag(null);
        this.text32.setTag(null);
        this.layout24.setTag(null);
        this.text34.setTag(null);
        this.layout25.setTag(null);
        this.text36.setTag(null);
        this.layout26.setTag(null);
        this.text38.setTag(null);
        this.layout27.setTag(null);
        this.text40.setTag(null);
        this.layout28.setTag(null);
        this.text42.setTag(null);
        this.layout29.setTag(null);
        this.text44.setTag(null);
        this.text45.setTag(null);
        this.text46.setTag(null);
        this.card1.setTag(null);
        this.text47.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces their all-ones flags with only the
        // invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 46 (0x400000000000L) belongs to no slot and is not the view model bit 45; it
                // lies inside the 0x7fffffffffffL mask in executeBindings, so it forces a full
                // pass.
                mDirtyFlags = 0x400000000000L;
                mDirtyFlagsExtra = 0;
        }
        // Done outside the lock; the rebind runs later and reads the flags under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the view model bit or the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            // Checked on its own because pending work can also be recorded in the second flag
            // word.
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; it is the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (7929856 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel) variable);
        }
        else {
            // An unknown id leaves everything untouched and reports false so the caller knows the
            // variable does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel ViewModel) {
        // A null model is accepted; executeBindings then unregisters all slots and shows every
        // view empty or gone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 45 (0x200000000000L) marks the model itself as changed; executeBindings treats
            // it like any other bit and rebinds everything.
            mDirtyFlags |= 0x200000000000L;
        }
        // Notifies property observers of this binding with the variable id, then schedules
        // executeBindings.
        notifyPropertyChanged(7929856);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its dirty bit. localFieldId equals the slot
     * index given to updateLiveDataRegistration and is also the bit number (slot n sets 1L << n).
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 44, or a fieldId other than 0, are ignored; the bound 45 keeps the
        // shift inside the bits reserved for slots.
        if (localFieldId >= 0 && localFieldId < 45 && fieldId == 0) {
            synchronized(this) {
                    // For example, a change to the note LiveData in slot 27 sets 1L << 27 =
                    // 0x8000000L; several changes before the next bind simply OR into the same
                    // word.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false requests no rebind.
        return false;
    }

    /**
     * The view model's LiveData in slot order (see the flag mapping at the end), or nulls without
     * a view model.
     */
    private static LiveData<?>[] slots(DettaglioPraticheViewModel viewModel) {
        // 45 nulls keep the caller's loop at the same length, so each slot is unregistered and
        // every value reads as null.
        if (viewModel == null) {
            return new LiveData<?>[45];
        }
        // The position of each getter is both its registration slot and its dirty bit; inserting
        // one shifts every later index used in executeBindings and in the flag mapping, and the
        // count must stay at 45.
        return new LiveData<?>[] {
            viewModel.getTitolo(), viewModel.getStato(), viewModel.getNumPraticaLabel(),
            viewModel.getRagioneSocialeVisibile(), viewModel.getRagioneSociale(),
            viewModel.getDescMedicoVisibile(), viewModel.getDescMedico(),
            viewModel.getVoucherDateVisibile(), viewModel.getValidita(),
            viewModel.getDataRichiestaVisibile(), viewModel.getDataRichiesta(),
            viewModel.getAppuntamentoPerIscrittoVisibile(), viewModel.getAppuntamentoPerIscritto(),
            viewModel.getBeneficiarioVisibile(), viewModel.getBeneficiario(),
            viewModel.getRinnovoVoucherVisibile(), viewModel.getDataProroga(),
            viewModel.getRinnovoVoucherProrogaVisibile(), viewModel.getNumeroProroga(),
            viewModel.getMotivoRifiutoVisibile(), viewModel.getMotivoRifiuto(),
            viewModel.getImportoRichiesto(), viewModel.getImportoAttualeVisibile(),
            viewModel.getImportoAttuale(), viewModel.getDataPagamentoVisibile(),
            viewModel.getDataPagamento(), viewModel.getNoteVisibile(), viewModel.getNote(),
            viewModel.getTelefonoVisibile(), viewModel.getDocumentazioneVisibile(),
            viewModel.getDocumentazioneEnabled(), viewModel.getStampaVisibile(),
            viewModel.getStampaEnabled(), viewModel.getRinnovoVisibile(),
            viewModel.getRinnovoEnabled(), viewModel.getIntegraVisibile(),
            viewModel.getIntegraEnabled(), viewModel.getAnnullaVisibile(),
            viewModel.getAnnullaEnabled(), viewModel.getProspettoVisibile(),
            viewModel.getProspettoEnabled(), viewModel.getHaPraticaOrigine(),
            viewModel.getRiutilizzaVisibile(), viewModel.getRiutilizzaEnabled(),
            viewModel.getRinnovoDisponibile()
        };
    }

    private static int visibility(Object value) {
        // safeUnbox turns a null Boolean into false, so a missing or unset value gives GONE; the
        // value must be a Boolean or null, otherwise the cast throws.
        return ViewDataBinding.safeUnbox((Boolean) value) ? View.VISIBLE : View.GONE;
    }

    /**
     * An action is shown by its visibility flag; a disabled one stays at half alpha and ignores
     * taps.
     */
    private static void action(View container, Object visible, Object enabled) {
        // A null enabled value unboxes to false, so the action is disabled and dimmed until the
        // LiveData holds true.
        boolean on = ViewDataBinding.safeUnbox((Boolean) enabled);
        // Visibility is applied independently of the enabled flag, so a hidden action can still be
        // enabled and a visible one disabled.
        container.setVisibility(visibility(visible));
        container.setEnabled(on);
        // Half alpha marks a disabled action; for example visible true with enabled null gives
        // VISIBLE, disabled and alpha 0.5.
        container.setAlpha(on ? 1.0F : 0.5F);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a LiveData change that arrives
            // while views are being written sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // The mask covers bits 0 to 46: the 45 slots, the view model bit and the invalidate bit.
        // Any one of them set leads to a full pass; for example a change to note alone still
        // re-reads all 45 values and rewrites every view.
        if ((dirtyFlags & 0x7fffffffffffL) == 0) {
            return;
        }
        // Fetched on every pass, so a replaced view model or a getter that now returns a different
        // LiveData is picked up.
        LiveData<?>[] data = slots(this.mViewModel);
        Object[] v = new Object[45];
        for (int i = 0; i < 45; i++) {
            // Registration happens before the value is read, so slot i's LiveData is observed
            // under id i, which onFieldChange turns back into bit i; a null entry removes any
            // earlier observer for that slot.
            updateLiveDataRegistration(i, data[i]);
            // A LiveData without a value yet also yields null, which the casts below accept.
            v[i] = data[i] != null ? data[i].getValue() : null;
        }
        // Header: title, status, number.
        TextViewBindingAdapter.setText(this.text44, (String) v[0]);
        TextViewBindingAdapter.setText(this.text45, (String) v[1]);
        TextViewBindingAdapter.setText(this.text46, (String) v[2]);
        // PIC data.
        this.layout28.setVisibility(visibility(v[3]));
        TextViewBindingAdapter.setText(this.text40, (String) v[4]);
        this.layout23.setVisibility(visibility(v[5]));
        TextViewBindingAdapter.setText(this.text30, (String) v[6]);
        this.layout29.setVisibility(visibility(v[7]));
        TextViewBindingAdapter.setText(this.text42, (String) v[8]);
        this.layout26.setVisibility(visibility(v[9]));
        TextViewBindingAdapter.setText(this.text36, (String) v[10]);
        this.layout21.setVisibility(visibility(v[11]));
        TextViewBindingAdapter.setText(this.text26, (String) v[12]);
        this.layout22.setVisibility(visibility(v[13]));
        TextViewBindingAdapter.setText(this.text28, (String) v[14]);
        this.layout27.setVisibility(visibility(v[15]));
        TextViewBindingAdapter.setText(this.text38, (String) v[16]);
        this.layout25.setVisibility(visibility(v[17]));
        TextViewBindingAdapter.setText(this.text34, (String) v[18]);
        this.layout24.setVisibility(visibility(v[19]));
        TextViewBindingAdapter.setText(this.text32, (String) v[20]);
        // DDR data.
        this.layout19.setVisibility(visibility(v[9]));
        TextViewBindingAdapter.setText(this.text22, (String) v[10]);
        this.layout15.setVisibility(visibility(v[13]));
        TextViewBindingAdapter.setText(this.text14, (String) v[14]);
        // Slot 21 only sets text; no visibility slot controls this row.
        TextViewBindingAdapter.setText(this.text24, (String) v[21]);
        this.layout16.setVisibility(visibility(v[22]));
        TextViewBindingAdapter.setText(this.text16, (String) v[23]);
        this.layout18.setVisibility(visibility(v[24]));
        TextViewBindingAdapter.setText(this.text20, (String) v[25]);
        this.layout17.setVisibility(visibility(v[19]));
        TextViewBindingAdapter.setText(this.text18, (String) v[20]);
        // Notes.
        this.card1.setVisibility(visibility(v[26]));
        TextViewBindingAdapter.setText(this.text47, (String) v[27]);
        // Actions.
        this.layout4.setVisibility(visibility(v[28]));
        this.layout8.setVisibility(visibility(v[3]));
        // Each action takes a visibility slot and the enabled slot that follows it: 29/30, 31/32,
        // 33/34, 35/36, 37/38, 39/40 and, further down, 42/43.
        action(this.layout5, v[29], v[30]);
        action(this.layout12, v[31], v[32]);
        action(this.layout10, v[33], v[34]);
        action(this.layout6, v[35], v[36]);
        action(this.layout2, v[37], v[38]);
        action(this.layout9, v[39], v[40]);
        // Slot 41 only toggles visibility; there is no enabled state for this container.
        this.layout7.setVisibility(visibility(v[41]));
        action(this.layout11, v[42], v[43]);
        // Slot 44 is the last slot, matching the final getter in slots.
        this.layout3.setVisibility(visibility(v[44]));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word; within this class it is only set by its initializer, zeroed by
     * invalidateAll and executeBindings, and read by hasPendingBindings.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titolo
        flag 1 (0x2L): viewModel.stato
        flag 2 (0x4L): viewModel.numPraticaLabel
        flag 3 (0x8L): viewModel.ragioneSocialeVisibile
        flag 4 (0x10L): viewModel.ragioneSociale
        flag 5 (0x20L): viewModel.descMedicoVisibile
        flag 6 (0x40L): viewModel.descMedico
        flag 7 (0x80L): viewModel.voucherDateVisibile
        flag 8 (0x100L): viewModel.validita
        flag 9 (0x200L): viewModel.dataRichiestaVisibile
        flag 10 (0x400L): viewModel.dataRichiesta
        flag 11 (0x800L): viewModel.appuntamentoPerIscrittoVisibile
        flag 12 (0x1000L): viewModel.appuntamentoPerIscritto
        flag 13 (0x2000L): viewModel.beneficiarioVisibile
        flag 14 (0x4000L): viewModel.beneficiario
        flag 15 (0x8000L): viewModel.rinnovoVoucherVisibile
        flag 16 (0x10000L): viewModel.dataProroga
        flag 17 (0x20000L): viewModel.rinnovoVoucherProrogaVisibile
        flag 18 (0x40000L): viewModel.numeroProroga
        flag 19 (0x80000L): viewModel.motivoRifiutoVisibile
        flag 20 (0x100000L): viewModel.motivoRifiuto
        flag 21 (0x200000L): viewModel.importoRichiesto
        flag 22 (0x400000L): viewModel.importoAttualeVisibile
        flag 23 (0x800000L): viewModel.importoAttuale
        flag 24 (0x1000000L): viewModel.dataPagamentoVisibile
        flag 25 (0x2000000L): viewModel.dataPagamento
        flag 26 (0x4000000L): viewModel.noteVisibile
        flag 27 (0x8000000L): viewModel.note
        flag 28 (0x10000000L): viewModel.telefonoVisibile
        flag 29 (0x20000000L): viewModel.documentazioneVisibile
        flag 30 (0x40000000L): viewModel.documentazioneEnabled
        flag 31 (0x80000000L): viewModel.stampaVisibile
        flag 32 (0x100000000L): viewModel.stampaEnabled
        flag 33 (0x200000000L): viewModel.rinnovoVisibile
        flag 34 (0x400000000L): viewModel.rinnovoEnabled
        flag 35 (0x800000000L): viewModel.integraVisibile
        flag 36 (0x1000000000L): viewModel.integraEnabled
        flag 37 (0x2000000000L): viewModel.annullaVisibile
        flag 38 (0x4000000000L): viewModel.annullaEnabled
        flag 39 (0x8000000000L): viewModel.prospettoVisibile
        flag 40 (0x10000000000L): viewModel.prospettoEnabled
        flag 41 (0x20000000000L): viewModel.haPraticaOrigine
        flag 42 (0x40000000000L): viewModel.riutilizzaVisibile
        flag 43 (0x80000000000L): viewModel.riutilizzaEnabled
        flag 44 (0x100000000000L): viewModel.rinnovoDisponibile
        flag 45 (0x200000000000L): viewModel
    flag mapping end*/
}
