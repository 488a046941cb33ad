/*
 * Connects the anagrafica editing layout to a ModificaAnagraficaViewModel in both directions. Six
 * MutableLiveData strings from the view model are observed and copied into one text input and five
 * text views, and inverse listeners push text edits in those views back into the same LiveData. A
 * dirty bit mask is shared under this object's lock by the setters, the LiveData change hooks and
 * executeBindings, and records what must be refreshed. Each pass copies and clears the mask, then
 * re-reads and redraws only the groups whose bits are set. The save button's click reaches
 * dispatchClick, which calls salvaAnagrafica on the current view model.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

/**
 * Implements ClickHandler so that mCallback1, the save button's listener, can route clicks back
 * into dispatchClick on this object.
 */
public class FeatureModificaAnagraficaBindingImpl extends FeatureModificaAnagraficaBinding implements it.melvaro.citrus2.module_feature_profilo_utente.generated.callback.ClickCallback.ClickHandler {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots in the array that mapBindings fills. Slots 8 to 11 come
        // from these IDs; slots 0 to 7 are read by the constructor with no ID entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.modificaAnagraficaContainer, 9);
        sViewsWithIds.put(R.id.divider8, 10);
        sViewsWithIds.put(R.id.modificaContattiTelefono, 11);
    }
    /**
     * Built once in the constructor with this object and the id 1. It is attached to the save
     * button only on a pass that has bit 7 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener primaryInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when primaryInput's text changes and copies the text into viewModel.getIban(). If
        // the view model or that LiveData is null, the edit is dropped and the model stays
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.getIban().e()
            //         is viewModel.getIban().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primaryInput);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIban() != null
            boolean viewModelPrimaryInputTextJavaLangObjectNull = false;
            // viewModel.getIban()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimaryInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPrimaryInputText = viewModel.getIban();
                viewModelPrimaryInputTextJavaLangObjectNull = (viewModelPrimaryInputText) != (null);
                if (viewModelPrimaryInputTextJavaLangObjectNull) {
                    // setValue notifies observers, including this binding's slot 3 registration,
                    // so the same text comes back through executeBindings. The adapter's setText
                    // leaves the view alone when the text already matches, which stops the write
                    // from echoing back in a loop.
                    viewModelPrimaryInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the IBAN listener, writing labelView1's text into viewModel.getCognome(),
     * which is slot 1.
     */
    private androidx.databinding.InverseBindingListener labelView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCognome().e()
            //         is viewModel.getCognome().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView1);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCognome() != null
            boolean viewModelLabelView1TextJavaLangObjectNull = false;
            // viewModel.getCognome()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView1Text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLabelView1Text = viewModel.getCognome();
                viewModelLabelView1TextJavaLangObjectNull = (viewModelLabelView1Text) != (null);
                if (viewModelLabelView1TextJavaLangObjectNull) {
                    viewModelLabelView1Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing labelView2's text into viewModel.getNome(), which is slot 4.
     */
    private androidx.databinding.InverseBindingListener labelView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNome().e()
            //         is viewModel.getNome().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView2);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNome() != null
            boolean viewModelLabelView2TextJavaLangObjectNull = false;
            // viewModel.getNome()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView2Text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLabelView2Text = viewModel.getNome();
                viewModelLabelView2TextJavaLangObjectNull = (viewModelLabelView2Text) != (null);
                if (viewModelLabelView2TextJavaLangObjectNull) {
                    viewModelLabelView2Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing labelView3's text into viewModel.getDataNascita(), which is slot 5.
     */
    private androidx.databinding.InverseBindingListener labelView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataNascita().e()
            //         is viewModel.getDataNascita().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView3);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataNascita() != null
            boolean viewModelLabelView3TextJavaLangObjectNull = false;
            // viewModel.getDataNascita()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView3Text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLabelView3Text = viewModel.getDataNascita();
                viewModelLabelView3TextJavaLangObjectNull = (viewModelLabelView3Text) != (null);
                if (viewModelLabelView3TextJavaLangObjectNull) {
                    viewModelLabelView3Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing labelView4's text into viewModel.getSesso(), which is slot 2.
     */
    private androidx.databinding.InverseBindingListener labelView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSesso().e()
            //         is viewModel.getSesso().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView4);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSesso() != null
            boolean viewModelLabelView4TextJavaLangObjectNull = false;
            // viewModel.getSesso()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView4Text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLabelView4Text = viewModel.getSesso();
                viewModelLabelView4TextJavaLangObjectNull = (viewModelLabelView4Text) != (null);
                if (viewModelLabelView4TextJavaLangObjectNull) {
                    viewModelLabelView4Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, writing labelView5's text into viewModel.getCodiceFiscale(), which is slot 0.
     */
    private androidx.databinding.InverseBindingListener labelView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCodiceFiscale().e()
            //         is viewModel.getCodiceFiscale().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView5);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCodiceFiscale() != null
            boolean viewModelLabelView5TextJavaLangObjectNull = false;
            // viewModel.getCodiceFiscale()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView5Text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLabelView5Text = viewModel.getCodiceFiscale();
                viewModelLabelView5TextJavaLangObjectNull = (viewModelLabelView5Text) != (null);
                if (viewModelLabelView5TextJavaLangObjectNull) {
                    viewModelLabelView5Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The IBAN input from slot 6. executeBindings writes it and primaryInputandroidTextAttrChanged
     * watches it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText primaryInput;

    public FeatureModificaAnagraficaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, indices 0 to 11, with the help of
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeatureModificaAnagraficaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields observed, matching localFieldId 0 to 5 in
        // onFieldChange and the slots given to updateLiveDataRegistration. Each cast must match
        // the view found at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view, which the layout used to mark the view for
        // mapBindings.
        this.rootLayout.setTag(null);
        this.primaryInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.primaryInput.setTag(null);
        this.saveButton.setTag(null);
        this.labelView1.setTag(null);
        this.labelView2.setTag(null);
        this.labelView3.setTag(null);
        this.labelView4.setTag(null);
        this.labelView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new it.melvaro.citrus2.module_feature_profilo_utente.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting mask with bit 7 alone and schedules the first pass. Bit 7
        // is in every group mask and in the listener setup, so that first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this one bit refreshes
                // all six fields and re-attaches the listeners. Plain assignment drops any other
                // pending bits, since 0x80 already covers them.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The constant is the only variable id handled, and setViewModel passes the same one to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (7602176 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setViewModel((it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel ViewModel) {
        // The field is written outside the lock. Each reader copies it into a local once before
        // use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every field mask, so a new view model, or null, re-reads and
            // re-registers all six LiveData. Example: 0x40 & 0xc8 = 0x40, so the IBAN group runs.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(7602176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData in slot localFieldId emits. Slot n is mapped to dirty bit 1 <<
        // n through its helper. Returning true lets the base class request a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            // Slot order follows the updateLiveDataRegistration calls: 0 codice fiscale, 1
            // cognome, 2 sesso, 3 IBAN, 4 nome, 5 data di nascita.
            case 0 :
                return onChangeViewModelLabelView5Text((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelView1Text((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabelView4Text((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelView2Text((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelView3Text((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelView5Text(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelView5Text, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, cognome: sets bit 0x2.
     */
    private boolean onChangeViewModelLabelView1Text(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelView1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, sesso: sets bit 0x4.
     */
    private boolean onChangeViewModelLabelView4Text(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelView4Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, IBAN: sets bit 0x8.
     */
    private boolean onChangeViewModelPrimaryInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimaryInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, nome: sets bit 0x10.
     */
    private boolean onChangeViewModelLabelView2Text(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelView2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, data di nascita: sets bit 0x20.
     */
    private boolean onChangeViewModelLabelView3Text(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelView3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits and start another pass, so none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView5Text = null;
        java.lang.String viewModelLabelView5TextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView1Text = null;
        java.lang.String viewModelLabelView1TextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView4Text = null;
        java.lang.String viewModelLabelView4TextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimaryInputText = null;
        java.lang.String viewModelPrimaryInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView2Text = null;
        java.lang.String viewModelLabelView2TextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelView3Text = null;
        java.lang.String viewModelLabelView3TextGetValue = null;
        // Read once so the whole pass uses one view model even if setViewModel runs during it.
        it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7. With a zero mask nothing is read, and every view block below is
        // skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask is the field's own bit plus 0x40 and 0x80, so 0xc1 = 0x80 | 0x40 |
            // 0x01. Example: if only cognome changed, the mask is 0x02; 0x02 & 0xc1 = 0 skips this
            // group, while 0x02 & 0xc2 = 0x02 runs the cognome group.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCodiceFiscale()
                    viewModelLabelView5Text = viewModel.getCodiceFiscale();
                }
                // Registers the current LiveData in slot 0 so its emissions reach onFieldChange.
                // Passing null, when the view model is null, drops the previous registration.
                updateLiveDataRegistration(0, viewModelLabelView5Text);

                // The value stays null if the view model or LiveData is null, or if the LiveData
                // holds null. The view then gets null text.
                if (viewModelLabelView5Text != null) {
                    // read viewModel.getCodiceFiscale().e()
                    viewModelLabelView5TextGetValue = viewModelLabelView5Text.getValue();
                }
            }
            // Same steps for cognome: slot 1, bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCognome()
                    viewModelLabelView1Text = viewModel.getCognome();
                }
                updateLiveDataRegistration(1, viewModelLabelView1Text);

                if (viewModelLabelView1Text != null) {
                    // read viewModel.getCognome().e()
                    viewModelLabelView1TextGetValue = viewModelLabelView1Text.getValue();
                }
            }
            // Same steps for sesso: slot 2, bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSesso()
                    viewModelLabelView4Text = viewModel.getSesso();
                }
                updateLiveDataRegistration(2, viewModelLabelView4Text);

                if (viewModelLabelView4Text != null) {
                    // read viewModel.getSesso().e()
                    viewModelLabelView4TextGetValue = viewModelLabelView4Text.getValue();
                }
            }
            // Same steps for the IBAN: slot 3, bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIban()
                    viewModelPrimaryInputText = viewModel.getIban();
                }
                updateLiveDataRegistration(3, viewModelPrimaryInputText);

                if (viewModelPrimaryInputText != null) {
                    // read viewModel.getIban().e()
                    viewModelPrimaryInputTextGetValue = viewModelPrimaryInputText.getValue();
                }
            }
            // Same steps for nome: slot 4, bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNome()
                    viewModelLabelView2Text = viewModel.getNome();
                }
                updateLiveDataRegistration(4, viewModelLabelView2Text);

                if (viewModelLabelView2Text != null) {
                    // read viewModel.getNome().e()
                    viewModelLabelView2TextGetValue = viewModelLabelView2Text.getValue();
                }
            }
            // Same steps for data di nascita: slot 5, bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataNascita()
                    viewModelLabelView3Text = viewModel.getDataNascita();
                }
                updateLiveDataRegistration(5, viewModelLabelView3Text);

                if (viewModelLabelView3Text != null) {
                    // read viewModel.getDataNascita().e()
                    viewModelLabelView3TextGetValue = viewModelLabelView3Text.getValue();
                }
            }
        }
        // View writes happen after all reads. Each write uses the same mask as its read group, so
        // a view is touched only when its value was just re-read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInput, viewModelPrimaryInputTextGetValue);
        }
        // Listeners are attached only on passes where bit 7 is set, which invalidateAll does.
        // setViewModel alone sets 0x40 and does not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is supplied. The three null callbacks leave the before, on
            // and after text hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryInputandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelView5androidTextAttrChanged);
        }
        // labelView1 shows cognome.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView1, viewModelLabelView1TextGetValue);
        }
        // labelView2 shows nome.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView2, viewModelLabelView2TextGetValue);
        }
        // labelView3 shows data di nascita.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView3, viewModelLabelView3TextGetValue);
        }
        // labelView4 shows sesso.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView4, viewModelLabelView4TextGetValue);
        }
        // labelView5 shows codice fiscale.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView5, viewModelLabelView5TextGetValue);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing.
        if (viewModelJavaLangObjectNull) {




            // sourceId is never read, so every click routed here calls salvaAnagrafica.
            viewModel.salvaAnagrafica();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCodiceFiscale()
        flag 1 (0x2L): viewModel.getCognome()
        flag 2 (0x4L): viewModel.getSesso()
        flag 3 (0x8L): viewModel.getIban()
        flag 4 (0x10L): viewModel.getNome()
        flag 5 (0x20L): viewModel.getDataNascita()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
