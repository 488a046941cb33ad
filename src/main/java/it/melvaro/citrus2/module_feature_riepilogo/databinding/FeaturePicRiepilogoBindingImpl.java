/*
 * Binds the views of an inflated layout to a RiepilogoPICViewModel, pushing its texts,
 * visibilities and one checkbox state into those views. The constructor pulls 73 view slots out of
 * the layout, hands most to the superclass, keeps the rest as fields and requests a first full
 * bind. A long bitmask, dirtyFlags, records what must be refreshed. Bit 20 is set by setViewModel
 * and bit 21 by invalidateAll, while bits 0 to 19 are each set by a change in one of 20 observed
 * LiveData values, reported through onFieldChange. executeBindings takes and clears that mask
 * under the object's lock, re-reads only the values whose bits are set, re-registers the matching
 * LiveData and applies the results. Every mask it tests also includes bits 20 and 21, so assigning
 * a view model or invalidating refreshes every view.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * DataBinding implementation for the feature_riepilogo module.
 */
public class FeaturePicRiepilogoBindingImpl extends FeaturePicRiepilogoBinding {

    /**
     * Null because no included layout goes through the library's include handling here; the one
     * include, at slot 32, is bound by hand in the constructor with LayoutPrivacyBinding.bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to fixed slot numbers in the bindings array built by mapBindings, so views
     * that carry no binding expression can be found by id.
     */
    private static final android.util.SparseIntArray viewIndexes;

    static {
        // Registers 41 ids at slots 32 through 72, which is why the constructor asks mapBindings
        // for 73 slots; slots 0 to 31 are the views found through their binding tags, and those
        // tags are cleared in the constructor.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.picRiepilogoPrivacy, 32);
        viewIndexes.put(R.id.constraintLayout7, 33);
        viewIndexes.put(R.id.navUpButton, 34);
        viewIndexes.put(R.id.fragmentTitle, 35);
        viewIndexes.put(R.id.progressBar, 36);
        viewIndexes.put(R.id.riepilogoPICContenitore, 37);
        viewIndexes.put(R.id.riepilogoPICScroll, 38);
        viewIndexes.put(R.id.picRiepilogoContainer, 39);
        viewIndexes.put(R.id.picRiepilogoBeneficiarioTitolo, 40);
        viewIndexes.put(R.id.picRiepilogoBeneficiarioSeparatore, 41);
        viewIndexes.put(R.id.picRiepilogoStrutturaTitolo, 42);
        viewIndexes.put(R.id.picRiepilogoStrutturaSeparatore, 43);
        viewIndexes.put(R.id.strutturaInfoImage, 44);
        viewIndexes.put(R.id.picRiepilogoMedicoTitolo, 45);
        viewIndexes.put(R.id.picRiepilogoMedicoSeparatore, 46);
        viewIndexes.put(R.id.picRiepilogoAppuntamentoSeparatore, 47);
        viewIndexes.put(R.id.picRiepilogoPrestazioniTitolo, 48);
        viewIndexes.put(R.id.picRiepilogoPrestazioniSeparatore, 49);
        viewIndexes.put(R.id.picRiepilogoPrestazioniRecyclerView, 50);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneTitolo, 51);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneSeparatore, 52);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneNumeroSeparatore, 53);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneNumeroTitolo, 54);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneDataSeparatore, 55);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneDataTitolo, 56);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneMedicoSeparatore, 57);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneMedicoTitolo, 58);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneDiagnosiSeparatore, 59);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneDiagnosiTitolo, 60);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneFotoSeparatore, 61);
        viewIndexes.put(R.id.picRiepilogoPrescrizioneFotoRecyclerView, 62);
        viewIndexes.put(R.id.picRiepilogoFotoTitolo, 63);
        viewIndexes.put(R.id.picRiepilogoFotoSeparatore, 64);
        viewIndexes.put(R.id.picRiepilogoFotoRecyclerView, 65);
        viewIndexes.put(R.id.picRiepilogoNoteTitolo, 66);
        viewIndexes.put(R.id.picRiepilogoNoteSeparatore, 67);
        viewIndexes.put(R.id.picRiepilogoMessaggioConfermaTitolo, 68);
        viewIndexes.put(R.id.picRiepilogoMessaggioConfermaButton, 69);
        viewIndexes.put(R.id.picRiepilogoMessaggioConfermaSeparatore, 70);
        viewIndexes.put(R.id.picRiepilogoMessaggioConfermaValore, 71);
        viewIndexes.put(R.id.picRiepilogoInviaRichiestaButton, 72);
    }

    /**
     * Root of the layout, taken from slot 0; like the other final fields below it is assigned once
     * in the constructor and only written to by executeBindings or the tag reset.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Shows the getMedicoPrescrizione value; it is refreshed when bit 0x200 or bit 20 or 21 is
     * dirty.
     */
    private final com.google.android.material.textview.MaterialTextView summaryValueText;
    /**
     * Card whose visibility follows getHasNoSelectedTherapy, re-read only when the view model is
     * set or everything is invalidated.
     */
    private final com.google.android.material.card.MaterialCardView summaryCard;
    /**
     * Card whose visibility follows isWelfareVisible, the same source that drives
     * listContainerOne.
     */
    private final com.google.android.material.card.MaterialCardView beneficiaryCard;
    private final com.google.android.material.textview.MaterialTextView beneficiaryNameText;
    private final com.google.android.material.textview.MaterialTextView beneficiaryDetailText;
    /**
     * Shows getRagioneSociale, observed through LiveData slot 18.
     */
    private final com.google.android.material.textview.MaterialTextView structureNameText;
    /**
     * Shows getDataFormatted, observed through LiveData slot 16.
     */
    private final com.google.android.material.textview.MaterialTextView structureDetailText;
    /**
     * Shows getMedico, observed through LiveData slot 0.
     */
    private final com.google.android.material.textview.MaterialTextView doctorNameText;
    /**
     * Shows getDiagnosi, observed through LiveData slot 5.
     */
    private final com.google.android.material.textview.MaterialTextView doctorDetailText;
    private final com.google.android.material.card.MaterialCardView doctorCard;
    private final com.google.android.material.card.MaterialCardView appointmentCard;
    /**
     * Shows getAppuntamentoTitle, observed through LiveData slot 4.
     */
    private final com.google.android.material.textview.MaterialTextView appointmentText;
    private final com.google.android.material.card.MaterialCardView prestazioniCard;
    /**
     * Visibility follows updatePrescrizioneFields, which is a plain method call rather than an
     * observed value.
     */
    private final android.widget.LinearLayout prescriptionLayout;
    /**
     * Visibility follows hasDocumenti, re-read only when bit 20 or 21 is dirty.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout prescriptionContentLayout;
    /**
     * Shows getNote, observed through LiveData slot 14.
     */
    private final com.google.android.material.textview.MaterialTextView noteText;
    private final com.google.android.material.card.MaterialCardView noteCard;
    /**
     * Shows getTipoConfermaView, observed through LiveData slot 2.
     */
    private final com.google.android.material.textview.MaterialTextView confirmationText;
    private final com.google.android.material.card.MaterialCardView confirmationCard;

    // Tracks pending updates when data changes.
    private long dirtyFlags = -1L;

    /**
     * Public entry point: builds the slot array from the root view and delegates to the private
     * constructor, which does the casting and field setup.
     */
    public FeaturePicRiepilogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 73 slots, indexes 0 to 72; the highest index used anywhere in this class is 72,
        // so a smaller count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, includedLayouts, viewIndexes));
    }

    /**
     * Casts each slot to its view type, passing most of them to the superclass and keeping 20 as
     * its own fields. It clears the binding tags of the views it will write to and ends by
     * requesting a full bind.
     */
    private FeaturePicRiepilogoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 20 passed here is the number of observable local fields; it matches the 20 cases in
        // onFieldChange and the LiveData registration slots 0 to 19 used in executeBindings.
        super(
                bindingComponent,
                root,
                20,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[33],
                (com.google.android.material.textview.MaterialTextView) bindings[35],
                (com.google.android.material.button.MaterialButton) bindings[34],
                (View) bindings[47],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (android.widget.LinearLayout) bindings[1],
                (View) bindings[41],
                (com.google.android.material.textview.MaterialTextView) bindings[40],
                (android.widget.LinearLayout) bindings[39],
                (androidx.recyclerview.widget.RecyclerView) bindings[65],
                (View) bindings[64],
                (com.google.android.material.textview.MaterialTextView) bindings[63],
                (android.widget.CheckBox) bindings[30],
                (com.google.android.material.button.MaterialButton) bindings[72],
                (View) bindings[46],
                (com.google.android.material.textview.MaterialTextView) bindings[45],
                (com.google.android.material.button.MaterialButton) bindings[69],
                (View) bindings[70],
                (com.google.android.material.textview.MaterialTextView) bindings[68],
                (com.google.android.material.textview.MaterialTextView) bindings[71],
                (View) bindings[67],
                (com.google.android.material.textview.MaterialTextView) bindings[66],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (View) bindings[55],
                (com.google.android.material.textview.MaterialTextView) bindings[56],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (com.google.android.material.textview.MaterialTextView) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (View) bindings[59],
                (com.google.android.material.textview.MaterialTextView) bindings[60],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
                (androidx.recyclerview.widget.RecyclerView) bindings[62],
                (View) bindings[61],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (View) bindings[57],
                (com.google.android.material.textview.MaterialTextView) bindings[58],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (View) bindings[53],
                (com.google.android.material.textview.MaterialTextView) bindings[54],
                (View) bindings[52],
                (com.google.android.material.textview.MaterialTextView) bindings[51],
                (androidx.recyclerview.widget.RecyclerView) bindings[50],
                (View) bindings[49],
                (com.google.android.material.textview.MaterialTextView) bindings[48],
                bindings[32] != null ? LayoutPrivacyBinding.bind((View) bindings[32]) : null,
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (View) bindings[43],
                (com.google.android.material.textview.MaterialTextView) bindings[42],
                (android.widget.ProgressBar) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (android.widget.ScrollView) bindings[38],
                (android.widget.ImageView) bindings[44]);

        // Each tagged view is read from its slot and its tag is reset to null, so the tag used by
        // mapBindings to find the view does not stay on it afterwards.
        rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout3.setTag(null);

        summaryValueText = (com.google.android.material.textview.MaterialTextView) bindings[11];
        summaryValueText.setTag(null);

        summaryCard = (com.google.android.material.card.MaterialCardView) bindings[12];
        summaryCard.setTag(null);

        beneficiaryCard = (com.google.android.material.card.MaterialCardView) bindings[13];
        beneficiaryCard.setTag(null);

        beneficiaryNameText = (com.google.android.material.textview.MaterialTextView) bindings[16];
        beneficiaryNameText.setTag(null);

        beneficiaryDetailText = (com.google.android.material.textview.MaterialTextView) bindings[18];
        beneficiaryDetailText.setTag(null);

        structureNameText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        structureNameText.setTag(null);

        structureDetailText = (com.google.android.material.textview.MaterialTextView) bindings[20];
        structureDetailText.setTag(null);

        doctorNameText = (com.google.android.material.textview.MaterialTextView) bindings[22];
        doctorNameText.setTag(null);

        doctorDetailText = (com.google.android.material.textview.MaterialTextView) bindings[24];
        doctorDetailText.setTag(null);

        doctorCard = (com.google.android.material.card.MaterialCardView) bindings[26];
        doctorCard.setTag(null);

        appointmentCard = (com.google.android.material.card.MaterialCardView) bindings[27];
        appointmentCard.setTag(null);

        appointmentText = (com.google.android.material.textview.MaterialTextView) bindings[28];
        appointmentText.setTag(null);

        prestazioniCard = (com.google.android.material.card.MaterialCardView) bindings[29];
        prestazioniCard.setTag(null);

        prescriptionLayout = (android.widget.LinearLayout) bindings[31];
        prescriptionLayout.setTag(null);

        prescriptionContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        prescriptionContentLayout.setTag(null);

        noteText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        noteText.setTag(null);

        noteCard = (com.google.android.material.card.MaterialCardView) bindings[7];
        noteCard.setTag(null);

        confirmationText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        confirmationText.setTag(null);

        confirmationCard = (com.google.android.material.card.MaterialCardView) bindings[9];
        confirmationCard.setTag(null);

        // These are superclass fields filled from tagged slots; their tags are cleared the same
        // way because executeBindings writes text or visibility to each of them.
        subtitleText.setTag(null);
        listContainerOne.setTag(null);
        selectCheckBox.setTag(null);
        layoutOne.setTag(null);
        layoutTwo.setTag(null);
        detailTextFive.setTag(null);
        layoutThree.setTag(null);
        layoutFour.setTag(null);
        layoutFive.setTag(null);
        layoutSix.setTag(null);
        detailTextEleven.setTag(null);
        detailTextTwelve.setTag(null);

        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Marks everything dirty before any view model is set. The first executeBindings therefore
        // runs with a null view model, hides every card and registers null in each LiveData slot.
        invalidateAll();
    }

    /**
     * Requests a complete rebind by setting only bit 21, then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags takes the lock on this object, because LiveData
        // callbacks and setViewModel can set bits while executeBindings is taking its snapshot.
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because bit 21 (2097152 = 0x200000)
            // alone satisfies every mask tested in executeBindings. For example, 0x200000 &
            // 0x300200 is not zero, so the summary text is refreshed too.
            dirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning some change has not yet reached the views;
     * executeBindings clears the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7471104 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.RiepilogoPICViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, sets bit 20 (0x100000) and notifies listeners under the same id
     * that setVariable checks. The rebind it schedules re-reads every value and moves all 20
     * LiveData registrations over to the new view model's LiveData.
     */
    @Override
    public void setViewModel(it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.RiepilogoPICViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(7471104);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed LiveData in one of the 20 slots emits. The slot
     * number picks the handler, and each handler sets the dirty bit equal to 1 shifted by that
     * slot number. A true result means a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onFirstFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onDoctorNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onBeneficiaryFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onBeneficiaryDetailChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onAppointmentTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onPrescriptionTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onBeneficiaryNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onNoteTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onSummaryValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onAppointmentValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return onNoteCardFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onPrestazioniTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13:
                return onPrescriptionValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14:
                return onNoteValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15:
                return onDoctorFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onConfirmationValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17:
                return onConfirmationFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onStructureDetailChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19:
                return onStructureFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 handler: a whole-value change, reported as field id 0, sets bit 0x1, which drives the
     * getMedico block and doctorNameText. Any other field id returns false and nothing is marked.
     */
    private boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: sets bit 0x2, which drives the getHasMedicoPrescrizione block and the
     * visibility of layoutFive.
     */
    private boolean onFirstFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler: sets bit 0x4, which drives the getTipoConfermaView block and
     * confirmationText.
     */
    private boolean onDoctorNameChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler: sets bit 0x8, which drives the getHasNumPrescrizione block and the
     * visibility of layoutSix.
     */
    private boolean onBeneficiaryFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler: sets bit 0x10, which drives the getAppuntamentoTitle block and
     * appointmentText.
     */
    private boolean onBeneficiaryDetailChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler: sets bit 0x20, which drives the getDiagnosi block and doctorDetailText.
     */
    private boolean onAppointmentTextChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 handler: sets bit 0x40, which drives the getPrestazioneDigitata block and
     * detailTextFive.
     */
    private boolean onPrescriptionTitleChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 handler: sets bit 0x80, which drives the getNumPrescrizione block and
     * beneficiaryDetailText.
     */
    private boolean onBeneficiaryNameChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 handler: sets bit 0x100, which drives the getNominativoBeneficiario block and
     * beneficiaryNameText.
     */
    private boolean onNoteTextChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 handler: sets bit 0x200, which drives the getMedicoPrescrizione block and
     * summaryValueText.
     */
    private boolean onSummaryValueChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 handler: sets bit 0x400, which drives the getAppuntamentoDetail block and
     * subtitleText.
     */
    private boolean onAppointmentValueChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 handler: sets bit 0x800, which drives the getHasData block and the visibility of
     * layoutOne.
     */
    private boolean onNoteCardFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 handler: sets bit 0x1000, which drives the getNoteSede block and the text of
     * detailTextEleven.
     */
    private boolean onPrestazioniTextChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 handler: sets bit 0x2000, which drives the getIndirizzoSede block and
     * detailTextTwelve.
     */
    private boolean onPrescriptionValueChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 handler: sets bit 0x4000, which drives the getNote block and noteText.
     */
    private boolean onNoteValueChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 handler: sets bit 0x8000, which drives the getHasListaDocumentiOdontoiatrica block
     * and the visibility of layoutFour.
     */
    private boolean onDoctorFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 handler: sets bit 0x10000, which drives the getDataFormatted block and
     * structureDetailText.
     */
    private boolean onConfirmationValueChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 handler: sets bit 0x20000, which drives the getHasPrestazioneDigitata block and the
     * visibility of layoutTwo.
     */
    private boolean onConfirmationFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 handler: sets bit 0x40000, which drives the getRagioneSociale block and
     * structureNameText.
     */
    private boolean onStructureDetailChanged(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 handler: sets bit 0x80000, which drives the getHasDiagnosi block and the visibility
     * of layoutThree.
     */
    private boolean onStructureFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It first computes values for the dirty bits, then
     * calls setters guarded by the same masks, so a view is written only in a pass that also
     * computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtySnapshot;
        // Copies and clears the mask in one locked step. A LiveData change that arrives while the
        // views are being updated then sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized (this) {
            dirtySnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once into a local, so all values in this pass come from the same view model even if
        // setViewModel runs concurrently.
        it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.RiepilogoPICViewModel viewModel = this.mViewModel;
        int doctorCardVisibility;
        String structureName;
        String doctorName;
        int prescriptionDoctorVisibility;
        String confirmationValue;
        String prescriptionInfo;
        int prescriptionNumberVisibility;
        String appointmentDescription;
        String doctorDetail;
        int summaryCardVisibility;
        int prestazioniCardVisibility;
        int noteCardVisibility;
        int beneficiaryCardVisibility;
        int prescriptionContentVisibility;
        int beneficiaryLayoutVisibility;
        int appointmentCardVisibility;
        boolean consentChecked;
        int prescriptionDiagnosisVisibility;
        String beneficiaryDetail;
        String summaryValue;
        String appointmentValue;
        String beneficiaryName;
        int prescriptionDateVisibility;
        String structureDescription;
        String noteValue;
        String structureAddress;
        int prescriptionPhotoVisibility;
        String structureDetail;
        int prescriptionInfoVisibility;
        int confirmationCardVisibility;
        int prescriptionLayoutVisibility;
        int structureAddressVisibility;

        // Bits 0 to 21 are every bit that the handlers, setViewModel and invalidateAll can set. If
        // none is set, every local takes a default, and no setter below runs, because every setter
        // mask lies inside this range.
        if ((dirtySnapshot & 0x3fffffL) != 0) {
            // Only a new view model (bit 20) or a full invalidate (bit 21) re-reads these
            // booleans. They are plain method calls, not observed LiveData, so a change behind
            // them reaches the cards only after setViewModel or invalidateAll is called again.
            if ((dirtySnapshot & 0x300000L) != 0) {
                boolean doctorVisible;
                boolean confirmationVisible;
                boolean summaryVisible;
                boolean prestazioniVisible;
                boolean noteVisible;
                boolean beneficiaryVisible;
                boolean prescriptionVisible;
                boolean prescriptionContentVisible;
                boolean structureAddressVisible;
                boolean beneficiaryLayoutVisible;
                boolean appointmentVisible;
                // With no view model every flag is false, so every card below becomes GONE and the
                // checkbox is unchecked.
                if (viewModel != null) {
                    doctorVisible = viewModel.updateMedico();
                    confirmationVisible = viewModel.getCanSubmit();
                    summaryVisible = viewModel.getHasNoSelectedTherapy();
                    prestazioniVisible = viewModel.updatePrestazioni();
                    noteVisible = viewModel.updateNote();
                    // isWelfareVisible is read twice, once for beneficiaryCard and once for
                    // listContainerOne, so both views always share the same visibility.
                    beneficiaryVisible = viewModel.isWelfareVisible();
                    prescriptionVisible = viewModel.updatePrescrizioneFields();
                    prescriptionContentVisible = viewModel.hasDocumenti();
                    structureAddressVisible = viewModel.hasNoteIscritto();
                    beneficiaryLayoutVisible = viewModel.isWelfareVisible();
                    // applyWelfareDefault supplies the checked state of selectCheckBox rather than
                    // a visibility.
                    consentChecked = viewModel.applyWelfareDefault();
                    appointmentVisible = viewModel.updateAppuntamentoText();
                } else {
                    doctorVisible = false;
                    confirmationVisible = false;
                    summaryVisible = false;
                    prestazioniVisible = false;
                    noteVisible = false;
                    beneficiaryVisible = false;
                    prescriptionVisible = false;
                    prescriptionContentVisible = false;
                    structureAddressVisible = false;
                    beneficiaryLayoutVisible = false;
                    consentChecked = false;
                    appointmentVisible = false;
                }

                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= doctorVisible ? 33554432L : 16777216L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= confirmationVisible ? 2147483648L : 1073741824L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= summaryVisible ? 34359738368L : 17179869184L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= prestazioniVisible ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= noteVisible ? 8796093022208L : 4398046511104L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= beneficiaryVisible ? 134217728L : 67108864L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= prescriptionVisible ? 140737488355328L : 70368744177664L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= prescriptionContentVisible ? 8388608L : 4194304L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= structureAddressVisible ? 536870912L : 268435456L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= beneficiaryLayoutVisible ? 549755813888L : 274877906944L;
                }
                if ((dirtySnapshot & 0x300000L) != 0) {
                    dirtySnapshot |= appointmentVisible ? 35184372088832L : 17592186044416L;
                }

                // Converts each flag to an Android visibility constant: 0 is View.VISIBLE and 8 is
                // View.GONE, so a hidden card takes up no layout space. For example,
                // updateMedico() returning false gives doctorCard the value 8.
                doctorCardVisibility = doctorVisible ? 0 : 8;
                confirmationCardVisibility = confirmationVisible ? 0 : 8;
                summaryCardVisibility = summaryVisible ? 0 : 8;
                prestazioniCardVisibility = prestazioniVisible ? 0 : 8;
                noteCardVisibility = noteVisible ? 0 : 8;
                beneficiaryCardVisibility = beneficiaryVisible ? 0 : 8;
                prescriptionLayoutVisibility = prescriptionVisible ? 0 : 8;
                prescriptionContentVisibility = prescriptionContentVisible ? 0 : 8;
                structureAddressVisibility = structureAddressVisible ? 0 : 8;
                beneficiaryLayoutVisibility = beneficiaryLayoutVisible ? 0 : 8;
                appointmentCardVisibility = appointmentVisible ? 0 : 8;
            } else {
                doctorCardVisibility = 0;
                confirmationCardVisibility = 0;
                summaryCardVisibility = 0;
                prestazioniCardVisibility = 0;
                noteCardVisibility = 0;
                beneficiaryCardVisibility = 0;
                prescriptionLayoutVisibility = 0;
                prescriptionContentVisibility = 0;
                structureAddressVisibility = 0;
                beneficiaryLayoutVisibility = 0;
                appointmentCardVisibility = 0;
                consentChecked = false;
            }

            // Pattern repeated for slots 0 to 19: on a view model change or a slot n change, it
            // fetches the LiveData, moves the slot n observer onto it (null unregisters) and reads
            // its current value. A null view model or a null LiveData yields null, which clears
            // the text.
            if ((dirtySnapshot & 0x300001L) != 0) {
                androidx.lifecycle.LiveData<String> doctorNameLive = viewModel != null ? viewModel.getMedico() : null;
                updateLiveDataRegistration(0, doctorNameLive);
                doctorName = doctorNameLive != null ? doctorNameLive.getValue() : null;
            } else {
                doctorName = null;
            }
            if ((dirtySnapshot & 0x300002L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionDoctorLive = viewModel != null ? viewModel.getHasMedicoPrescrizione() : null;
                updateLiveDataRegistration(1, prescriptionDoctorLive);
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // its layout rather than throwing.
                boolean prescriptionDoctorFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionDoctorLive != null ? prescriptionDoctorLive.getValue() : null);
                if ((dirtySnapshot & 0x300002L) != 0) {
                    dirtySnapshot |= prescriptionDoctorFlag ? 562949953421312L : 281474976710656L;
                }
                // VISIBLE when the flag is true and GONE otherwise; this value goes to layoutFive.
                prescriptionDoctorVisibility = prescriptionDoctorFlag ? 0 : 8;
            } else {
                prescriptionDoctorVisibility = 0;
            }
            if ((dirtySnapshot & 0x300004L) != 0) {
                androidx.lifecycle.LiveData<String> confirmationLive = viewModel != null ? viewModel.getTipoConfermaView() : null;
                updateLiveDataRegistration(2, confirmationLive);
                confirmationValue = confirmationLive != null ? confirmationLive.getValue() : null;
            } else {
                confirmationValue = null;
            }
            if ((dirtySnapshot & 0x300008L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionNumberLive = viewModel != null ? viewModel.getHasNumPrescrizione() : null;
                updateLiveDataRegistration(3, prescriptionNumberLive);
                boolean prescriptionNumberFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionNumberLive != null ? prescriptionNumberLive.getValue() : null);
                if ((dirtySnapshot & 0x300008L) != 0) {
                    dirtySnapshot |= prescriptionNumberFlag ? 2199023255552L : 1099511627776L;
                }
                // Drives the visibility of layoutSix.
                prescriptionNumberVisibility = prescriptionNumberFlag ? 0 : 8;
            } else {
                prescriptionNumberVisibility = 0;
            }
            if ((dirtySnapshot & 0x300010L) != 0) {
                androidx.lifecycle.LiveData<String> appointmentDescriptionLive = viewModel != null ? viewModel.getAppuntamentoTitle() : null;
                updateLiveDataRegistration(4, appointmentDescriptionLive);
                appointmentDescription = appointmentDescriptionLive != null ? appointmentDescriptionLive.getValue() : null;
            } else {
                appointmentDescription = null;
            }
            if ((dirtySnapshot & 0x300020L) != 0) {
                androidx.lifecycle.LiveData<String> doctorDetailLive = viewModel != null ? viewModel.getDiagnosi() : null;
                updateLiveDataRegistration(5, doctorDetailLive);
                doctorDetail = doctorDetailLive != null ? doctorDetailLive.getValue() : null;
            } else {
                doctorDetail = null;
            }
            if ((dirtySnapshot & 0x300040L) != 0) {
                androidx.lifecycle.LiveData<String> prescriptionInfoLive = viewModel != null ? viewModel.getPrestazioneDigitata() : null;
                updateLiveDataRegistration(6, prescriptionInfoLive);
                prescriptionInfo = prescriptionInfoLive != null ? prescriptionInfoLive.getValue() : null;
            } else {
                prescriptionInfo = null;
            }
            // Slot 7 reads getNumPrescrizione into beneficiaryDetail, which is written to
            // beneficiaryDetailText at the bottom of this method.
            if ((dirtySnapshot & 0x300080L) != 0) {
                androidx.lifecycle.LiveData<String> beneficiaryDetailLive = viewModel != null ? viewModel.getNumPrescrizione() : null;
                updateLiveDataRegistration(7, beneficiaryDetailLive);
                beneficiaryDetail = beneficiaryDetailLive != null ? beneficiaryDetailLive.getValue() : null;
            } else {
                beneficiaryDetail = null;
            }
            if ((dirtySnapshot & 0x300100L) != 0) {
                androidx.lifecycle.LiveData<String> beneficiaryNameLive = viewModel != null ? viewModel.getNominativoBeneficiario() : null;
                updateLiveDataRegistration(8, beneficiaryNameLive);
                beneficiaryName = beneficiaryNameLive != null ? beneficiaryNameLive.getValue() : null;
            } else {
                beneficiaryName = null;
            }
            if ((dirtySnapshot & 0x300200L) != 0) {
                androidx.lifecycle.LiveData<String> summaryValueLive = viewModel != null ? viewModel.getMedicoPrescrizione() : null;
                updateLiveDataRegistration(9, summaryValueLive);
                summaryValue = summaryValueLive != null ? summaryValueLive.getValue() : null;
            } else {
                summaryValue = null;
            }
            if ((dirtySnapshot & 0x300400L) != 0) {
                androidx.lifecycle.LiveData<String> appointmentValueLive = viewModel != null ? viewModel.getAppuntamentoDetail() : null;
                updateLiveDataRegistration(10, appointmentValueLive);
                appointmentValue = appointmentValueLive != null ? appointmentValueLive.getValue() : null;
            } else {
                appointmentValue = null;
            }
            if ((dirtySnapshot & 0x300800L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionDateLive = viewModel != null ? viewModel.getHasData() : null;
                updateLiveDataRegistration(11, prescriptionDateLive);
                boolean prescriptionDateFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionDateLive != null ? prescriptionDateLive.getValue() : null);
                if ((dirtySnapshot & 0x300800L) != 0) {
                    dirtySnapshot |= prescriptionDateFlag ? 9007199254740992L : 4503599627370496L;
                }
                // Drives the visibility of layoutOne.
                prescriptionDateVisibility = prescriptionDateFlag ? 0 : 8;
            } else {
                prescriptionDateVisibility = 0;
            }
            // Slot 12's getNoteSede value becomes the text of detailTextEleven, whose visibility
            // comes separately from hasNoteIscritto.
            if ((dirtySnapshot & 0x301000L) != 0) {
                androidx.lifecycle.LiveData<String> structureAddressLive = viewModel != null ? viewModel.getNoteSede() : null;
                updateLiveDataRegistration(12, structureAddressLive);
                structureAddress = structureAddressLive != null ? structureAddressLive.getValue() : null;
            } else {
                structureAddress = null;
            }
            if ((dirtySnapshot & 0x302000L) != 0) {
                androidx.lifecycle.LiveData<String> structureDescriptionLive = viewModel != null ? viewModel.getIndirizzoSede() : null;
                updateLiveDataRegistration(13, structureDescriptionLive);
                structureDescription = structureDescriptionLive != null ? structureDescriptionLive.getValue() : null;
            } else {
                structureDescription = null;
            }
            if ((dirtySnapshot & 0x304000L) != 0) {
                androidx.lifecycle.LiveData<String> noteValueLive = viewModel != null ? viewModel.getNote() : null;
                updateLiveDataRegistration(14, noteValueLive);
                noteValue = noteValueLive != null ? noteValueLive.getValue() : null;
            } else {
                noteValue = null;
            }
            if ((dirtySnapshot & 0x308000L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionPhotoLive = viewModel != null ? viewModel.getHasListaDocumentiOdontoiatrica() : null;
                updateLiveDataRegistration(15, prescriptionPhotoLive);
                boolean prescriptionPhotoFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionPhotoLive != null ? prescriptionPhotoLive.getValue() : null);
                if ((dirtySnapshot & 0x308000L) != 0) {
                    dirtySnapshot |= prescriptionPhotoFlag ? 137438953472L : 68719476736L;
                }
                // Drives the visibility of layoutFour.
                prescriptionPhotoVisibility = prescriptionPhotoFlag ? 0 : 8;
            } else {
                prescriptionPhotoVisibility = 0;
            }
            if ((dirtySnapshot & 0x310000L) != 0) {
                androidx.lifecycle.LiveData<String> structureDetailLive = viewModel != null ? viewModel.getDataFormatted() : null;
                updateLiveDataRegistration(16, structureDetailLive);
                structureDetail = structureDetailLive != null ? structureDetailLive.getValue() : null;
            } else {
                structureDetail = null;
            }
            if ((dirtySnapshot & 0x320000L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionInfoFlagLive = viewModel != null ? viewModel.getHasPrestazioneDigitata() : null;
                updateLiveDataRegistration(17, prescriptionInfoFlagLive);
                boolean prescriptionInfoFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionInfoFlagLive != null ? prescriptionInfoFlagLive.getValue() : null);
                if ((dirtySnapshot & 0x320000L) != 0) {
                    dirtySnapshot |= prescriptionInfoFlag ? 8589934592L : 4294967296L;
                }
                // Drives the visibility of layoutTwo.
                prescriptionInfoVisibility = prescriptionInfoFlag ? 0 : 8;
            } else {
                prescriptionInfoVisibility = 0;
            }
            if ((dirtySnapshot & 0x340000L) != 0) {
                androidx.lifecycle.LiveData<String> structureNameLive = viewModel != null ? viewModel.getRagioneSociale() : null;
                updateLiveDataRegistration(18, structureNameLive);
                structureName = structureNameLive != null ? structureNameLive.getValue() : null;
            } else {
                structureName = null;
            }
            if ((dirtySnapshot & 0x380000L) != 0) {
                androidx.lifecycle.LiveData<Boolean> prescriptionDiagnosisLive = viewModel != null ? viewModel.getHasDiagnosi() : null;
                updateLiveDataRegistration(19, prescriptionDiagnosisLive);
                boolean prescriptionDiagnosisFlag = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionDiagnosisLive != null ? prescriptionDiagnosisLive.getValue() : null);
                if ((dirtySnapshot & 0x380000L) != 0) {
                    dirtySnapshot |= prescriptionDiagnosisFlag ? 36028797018963968L : 18014398509481984L;
                }
                // Drives the visibility of layoutThree.
                prescriptionDiagnosisVisibility = prescriptionDiagnosisFlag ? 0 : 8;
            } else {
                prescriptionDiagnosisVisibility = 0;
            }
        } else {
            // Reached only when no relevant bit is dirty. These values are placeholders that no
            // setter uses, since every setter mask needs at least one of bits 0 to 21.
            summaryValue = null;
            beneficiaryName = null;
            beneficiaryDetail = null;
            structureName = null;
            structureDetail = null;
            doctorName = null;
            doctorDetail = null;
            appointmentDescription = null;
            noteValue = null;
            confirmationValue = null;
            appointmentValue = null;
            prescriptionInfo = null;
            structureAddress = null;
            structureDescription = null;
            beneficiaryCardVisibility = 0;
            appointmentCardVisibility = 0;
            prestazioniCardVisibility = 0;
            doctorCardVisibility = 0;
            prescriptionLayoutVisibility = 0;
            prescriptionContentVisibility = 0;
            noteCardVisibility = 0;
            summaryCardVisibility = 0;
            confirmationCardVisibility = 0;
            beneficiaryLayoutVisibility = 0;
            consentChecked = false;
            structureAddressVisibility = 0;
            prescriptionDateVisibility = 0;
            prescriptionInfoVisibility = 0;
            prescriptionDiagnosisVisibility = 0;
            prescriptionPhotoVisibility = 0;
            prescriptionDoctorVisibility = 0;
            prescriptionNumberVisibility = 0;
        }

        // Worked case: a slot 9 emission sets only 0x200. Then 0x200 & 0x300200 is not zero, so
        // this text is refreshed, while the 0x300000 visibility block below is skipped.
        if ((dirtySnapshot & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(summaryValueText, summaryValue);
        }

        // Cards, layouts and the checkbox are written together only on a view model change or a
        // full invalidate, using the values computed from the view model calls above.
        if ((dirtySnapshot & 0x300000L) != 0) {
            summaryCard.setVisibility(summaryCardVisibility);
            beneficiaryCard.setVisibility(beneficiaryCardVisibility);
            doctorCard.setVisibility(doctorCardVisibility);
            appointmentCard.setVisibility(appointmentCardVisibility);
            prestazioniCard.setVisibility(prestazioniCardVisibility);
            prescriptionLayout.setVisibility(prescriptionLayoutVisibility);
            prescriptionContentLayout.setVisibility(prescriptionContentVisibility);
            noteCard.setVisibility(noteCardVisibility);
            confirmationCard.setVisibility(confirmationCardVisibility);
            // listContainerOne follows the same isWelfareVisible result as beneficiaryCard.
            listContainerOne.setVisibility(beneficiaryLayoutVisibility);
            // Goes through the binding adapter rather than calling setChecked directly on the
            // checkbox.
            CompoundButtonBindingAdapter.setChecked(selectCheckBox, consentChecked);
            // Only the visibility of detailTextEleven is set here; its text is set further down
            // from the slot 12 value.
            detailTextEleven.setVisibility(structureAddressVisibility);
        }

        if ((dirtySnapshot & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(beneficiaryNameText, beneficiaryName);
        }

        if ((dirtySnapshot & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(beneficiaryDetailText, beneficiaryDetail);
        }

        if ((dirtySnapshot & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(structureNameText, structureName);
        }

        if ((dirtySnapshot & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(structureDetailText, structureDetail);
        }

        if ((dirtySnapshot & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(doctorNameText, doctorName);
        }

        if ((dirtySnapshot & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(doctorDetailText, doctorDetail);
        }

        if ((dirtySnapshot & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(appointmentText, appointmentDescription);
        }

        if ((dirtySnapshot & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(noteText, noteValue);
        }

        if ((dirtySnapshot & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(confirmationText, confirmationValue);
        }

        if ((dirtySnapshot & 0x300400L) != 0) {
            // subtitleText receives the slot 10 getAppuntamentoDetail value.
            TextViewBindingAdapter.setText(subtitleText, appointmentValue);
        }

        if ((dirtySnapshot & 0x300800L) != 0) {
            // The visibility blocks from here on depend on individual LiveData flags, so each
            // layout updates as soon as its own Boolean emits, without a full rebind.
            layoutOne.setVisibility(prescriptionDateVisibility);
        }

        if ((dirtySnapshot & 0x320000L) != 0) {
            layoutTwo.setVisibility(prescriptionInfoVisibility);
        }

        if ((dirtySnapshot & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(detailTextFive, prescriptionInfo);
        }

        if ((dirtySnapshot & 0x380000L) != 0) {
            layoutThree.setVisibility(prescriptionDiagnosisVisibility);
        }

        if ((dirtySnapshot & 0x308000L) != 0) {
            layoutFour.setVisibility(prescriptionPhotoVisibility);
        }

        if ((dirtySnapshot & 0x300002L) != 0) {
            layoutFive.setVisibility(prescriptionDoctorVisibility);
        }

        if ((dirtySnapshot & 0x300008L) != 0) {
            layoutSix.setVisibility(prescriptionNumberVisibility);
        }

        if ((dirtySnapshot & 0x301000L) != 0) {
            // Shares a view with the visibility set above; the two writes are independent, so the
            // text can change while the view stays hidden.
            TextViewBindingAdapter.setText(detailTextEleven, structureAddress);
        }

        if ((dirtySnapshot & 0x302000L) != 0) {
            // detailTextTwelve receives the slot 13 getIndirizzoSede value.
            TextViewBindingAdapter.setText(detailTextTwelve, structureDescription);
        }
    }
}
