/*
 * Connects a form layout to DdrRimborsoViewModel. executeBindings copies six LiveData string
 * values into six text inputs. Six inverse listeners write typed text back with setValue, and the
 * button's click reaches validate through handleClick. Each LiveData change, new view model or
 * full invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the inputs whose mask matches. Observer slots 0 to 5
 * pair with bits 0x1 to 0x20, so onFieldChange, updateLiveDataRegistration and the masks must keep
 * the same slot for each field.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * Two-way binds six text inputs to six fields of DdrRimborsoViewModel and forwards the button
 * click to validate. The pairs are firstInput to impBollo, secondInput to dataFattura,
 * thirdInput to importo, secondInput2 to numeroFattura, thirdInput2 to ente and
 * fourthInput to partitaIva. The input names do not follow the field order.
 */
public class FeatureDdrRimborsoBindingImpl extends FeatureDdrRimborsoBinding implements it.melvaro.citrus2.module_feature_prestazione.generated.callback.ViewClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that carry no binding expression slots 8 to 16 of the bindings array. Slots
     * 0 to 7 hold the root, the six inputs and the button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.fatturaContainer, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.fatturaData, 11);
        sViewsWithIds.put(R.id.fatturaNumero, 12);
        sViewsWithIds.put(R.id.fatturaEnte, 13);
        sViewsWithIds.put(R.id.fatturaPiva, 14);
        sViewsWithIds.put(R.id.fatturaImporto, 15);
        sViewsWithIds.put(R.id.fatturaBollo, 16);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 of the bindings array, set in the private constructor; thirdInput2 and fourthInput
     * take slots 3 and 4. These three inputs are declared here, while the other views come from
     * the superclass.
     */
    private final com.google.android.material.textfield.TextInputEditText secondInput2;
    private final com.google.android.material.textfield.TextInputEditText thirdInput2;
    private final com.google.android.material.textfield.TextInputEditText fourthInput;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on every text change of firstInput and passes the text to impBollo.setValue(). If the view
     * model or its field is null, the edit is dropped and the input keeps the typed text.
     */
    private androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the input's current text into a String, the type the LiveData
            // field holds.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // mViewModel is read once, so the null checks and the write all act on one reference.
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.impBollo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaEnte = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.impBollo != null
            boolean viewModelFatturaEnteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaEnte = viewModel.getImpBollo();

                viewModelFatturaEnteJavaLangObjectNull = (viewModelFatturaEnte) != (null);
                if (viewModelFatturaEnteJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. It notifies this binding's observer on slot 0, which sets bit 0x1 and
                    // schedules a rebind that writes the same text back into firstInput.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelFatturaEnte.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same rule as firstInput, for secondInput into dataFattura.
     */
    private androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.dataFattura
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataFattura != null
            boolean viewModelFatturaDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaData = viewModel.getDataFattura();

                viewModelFatturaDataJavaLangObjectNull = (viewModelFatturaData) != (null);
                if (viewModelFatturaDataJavaLangObjectNull) {




                    // dataFattura is slot 2, bit 0x4, so the rebind this write triggers refreshes
                    // only secondInput.
                    viewModelFatturaData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same rule as firstInput, for thirdInput into importo.
     */
    private androidx.databinding.InverseBindingListener thirdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.importo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaImporto = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.importo != null
            boolean viewModelFatturaImportoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaImporto = viewModel.getImporto();

                viewModelFatturaImportoJavaLangObjectNull = (viewModelFatturaImporto) != (null);
                if (viewModelFatturaImportoJavaLangObjectNull) {




                    // importo is slot 3, bit 0x8, which only mask 0xc8 for thirdInput matches.
                    viewModelFatturaImporto.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same rule as firstInput, for secondInput2 into numeroFattura.
     */
    private androidx.databinding.InverseBindingListener secondInput2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput2);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.numeroFattura
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaNumero = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.numeroFattura != null
            boolean viewModelFatturaNumeroJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaNumero = viewModel.getNumeroFattura();

                viewModelFatturaNumeroJavaLangObjectNull = (viewModelFatturaNumero) != (null);
                if (viewModelFatturaNumeroJavaLangObjectNull) {




                    // numeroFattura is slot 1, bit 0x2, which only mask 0xc2 for secondInput2
                    // matches.
                    viewModelFatturaNumero.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same rule as firstInput, for thirdInput2 into ente.
     */
    private androidx.databinding.InverseBindingListener thirdInput2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput2);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.ente
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaPiva = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ente != null
            boolean viewModelFatturaPivaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaPiva = viewModel.getEnte();

                viewModelFatturaPivaJavaLangObjectNull = (viewModelFatturaPiva) != (null);
                if (viewModelFatturaPivaJavaLangObjectNull) {




                    // getEnte is slot 5 and raises bit 0x20, which the 0xe0 mask routes back to
                    // thirdInput2.
                    viewModelFatturaPiva.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same rule as firstInput, for fourthInput into partitaIva.
     */
    private androidx.databinding.InverseBindingListener fourthInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);
            it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
            // viewModel.partitaIva
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaRegione = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.partitaIva != null
            boolean viewModelFatturaRegioneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatturaRegione = viewModel.getPartitaIva();

                viewModelFatturaRegioneJavaLangObjectNull = (viewModelFatturaRegione) != (null);
                if (viewModelFatturaRegioneJavaLangObjectNull) {




                    // getPartitaIva is slot 4 and raises bit 0x10, which only the 0xd0 mask
                    // matches, for fourthInput.
                    viewModelFatturaRegione.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // One bit per observed LiveData (0x1-0x20), the view model (0x40) and a full rebind (0x80)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 17-entry array, one slot per indexed view.
     * The private constructor then casts each entry to its view type.
     */
    public FeatureDdrRimborsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observed field slots, matching the cases of
     * onFieldChange and the six registrations in executeBindings.
     */
    private FeatureDdrRimborsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Drops the layout tags these views carried so that mapBindings could find them.
        this.button.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondInput2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.secondInput2.setTag(null);
        this.thirdInput2 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.thirdInput2.setTag(null);
        this.fourthInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.fourthInput.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new it.melvaro.citrus2.module_feature_prestazione.generated.callback.ViewClickListener(this, 1);
        // Must come after mCallback1 is built, because the first executeBindings pass runs the
        // 0x80 branch that installs it on the button.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80. Since 0x80 is part of every mask in executeBindings,
     * the next pass rereads all six fields, re-registers their observers and reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any change until a
     * pass takes its bits.
     */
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
     * Returns false for any id other than 7667712, the id this binding handles through
     * setViewModel, so a caller can tell that the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7667712 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a rebind that sees 0x40 also sees the new
     * reference. Every mask includes 0x40, so the next pass rereads all six fields from the new
     * view model and moves each observer off the old one's LiveData.
     */
    @Override
    public void setViewModel(it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own properties that the view model changed, apart from
        // scheduling the rebind.
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 impBollo, 1 numeroFattura, 2
     * dataFattura, 3 importo, 4 partitaIva, 5 ente. Returning true lets the base class request a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFatturaEnte((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFatturaNumero((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFatturaData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFatturaImporto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFatturaRegione((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFatturaPiva((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value, sets a bit; any other id returns false. The
     * five helpers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelFatturaEnte(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaEnte, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFatturaNumero(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaNumero, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFatturaData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFatturaImporto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaImporto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFatturaRegione(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaRegione, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFatturaPiva(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatturaPiva, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when a requested rebind executes. It first reads the LiveData objects and values for
     * each matching mask, then installs listeners on a full rebind, then writes text into the
     * inputs, so every read happens before any view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while this method runs are
        // kept for the next pass. Example: impBollo changes, so dirtyFlags is 0x1; of the six
        // masks only 0xc1 matches, so only firstInput is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaEnte = null;
        java.lang.String viewModelFatturaNumeroGetValue = null;
        java.lang.String viewModelFatturaEnteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaData = null;
        java.lang.String viewModelFatturaImportoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaImporto = null;
        java.lang.String viewModelFatturaDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaPiva = null;
        java.lang.String viewModelFatturaRegioneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaRegione = null;
        it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;
        java.lang.String viewModelFatturaPivaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatturaNumero = null;

        // 0xff covers all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so impBollo is re-read on a full rebind, a new view
            // model, or a change of that field alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the LiveData stays null, which removes the observer
                    // from slot 0 below and leaves the value null.
                    if (viewModel != null) {
                        // read viewModel.impBollo
                        viewModelFatturaEnte = viewModel.getImpBollo();
                    }
                    // Points slot 0's observer at the current LiveData and detaches it from any
                    // earlier one, so later setValue calls on impBollo reach onFieldChange with
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelFatturaEnte);


                    if (viewModelFatturaEnte != null) {
                        // read viewModel.impBollo.value
                        viewModelFatturaEnteGetValue = viewModelFatturaEnte.getValue();
                    }
            }
            // 0xc2 = 0x80 | 0x40 | 0x2, for numeroFattura in slot 1. The next four blocks repeat
            // this pattern for slots 2 to 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numeroFattura
                        viewModelFatturaNumero = viewModel.getNumeroFattura();
                    }
                    updateLiveDataRegistration(1, viewModelFatturaNumero);


                    if (viewModelFatturaNumero != null) {
                        // read viewModel.numeroFattura.value
                        viewModelFatturaNumeroGetValue = viewModelFatturaNumero.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataFattura
                        viewModelFatturaData = viewModel.getDataFattura();
                    }
                    updateLiveDataRegistration(2, viewModelFatturaData);


                    if (viewModelFatturaData != null) {
                        // read viewModel.dataFattura.value
                        viewModelFatturaDataGetValue = viewModelFatturaData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.importo
                        viewModelFatturaImporto = viewModel.getImporto();
                    }
                    updateLiveDataRegistration(3, viewModelFatturaImporto);


                    if (viewModelFatturaImporto != null) {
                        // read viewModel.importo.value
                        viewModelFatturaImportoGetValue = viewModelFatturaImporto.getValue();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, slot 4, read from getPartitaIva.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partitaIva
                        viewModelFatturaRegione = viewModel.getPartitaIva();
                    }
                    updateLiveDataRegistration(4, viewModelFatturaRegione);


                    if (viewModelFatturaRegione != null) {
                        // read viewModel.partitaIva.value
                        viewModelFatturaRegioneGetValue = viewModelFatturaRegione.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, slot 5, read from getEnte.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ente
                        viewModelFatturaPiva = viewModel.getEnte();
                    }
                    updateLiveDataRegistration(5, viewModelFatturaPiva);


                    if (viewModelFatturaPiva != null) {
                        // read viewModel.ente.value
                        viewModelFatturaPivaGetValue = viewModelFatturaPiva.getValue();
                    }
            }
        }
        // Listeners are installed only on a full rebind. A new view model does not need them
        // again, because the watchers and the click callback read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(mCallback1);
            // Only the last argument is non-null, so each watcher does nothing on a text change
            // except call its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInput2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInput2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthInputandroidTextAttrChanged);
        }
        // Each setText is guarded by its own field's mask, so a change in one LiveData leaves the
        // other five inputs untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelFatturaEnteGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelFatturaDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelFatturaImportoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput2, viewModelFatturaNumeroGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput2, viewModelFatturaPivaGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, viewModelFatturaRegioneGetValue);
        }
    }

    /**
     * sourceId is ignored because mCallback1, created with id 1, is the only click callback. The
     * click is dropped when no view model is set.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validate();
        }
    }
}
