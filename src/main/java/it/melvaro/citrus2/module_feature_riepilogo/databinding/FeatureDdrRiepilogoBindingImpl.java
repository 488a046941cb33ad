/*
 * Implements FeatureDdrRiepilogoBinding by tracking six view-model LiveData sources, a model
 * change and a full-rebind request as bits in mDirtyFlags, then copying only the affected values
 * into the views in executeBindings. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange set bits and ask for a rebind. executeBindings takes and clears the bits
 * under a lock, re-reads each flagged source from mViewModel, re-registers it in its slot, and
 * writes texts, visibilities and the checkbox state. Four text views also push user edits back
 * into the model through InverseBindingListener fields, whose text watchers are attached only on a
 * full rebind.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_riepilogo.R;

public class FeatureDdrRiepilogoBindingImpl extends FeatureDdrRiepilogoBinding {

    /**
     * Null because no included layout is mapped through it; layout_privacy is reached as a plain
     * view at index 12 and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed index in the 35-entry bindings array. Indices 0 to 11 are
        // absent because those views are located through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_privacy, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.riepilogoDDRNavigation, 14);
        sViewsWithIds.put(R.id.riepilogoDDRNavUpButton, 15);
        sViewsWithIds.put(R.id.riepilogoDDRNavTitolo, 16);
        sViewsWithIds.put(R.id.riepilogoDDRContenitore, 17);
        sViewsWithIds.put(R.id.riepilogoDDRScroll, 18);
        sViewsWithIds.put(R.id.riepilogoAvviso, 19);
        sViewsWithIds.put(R.id.riepilogoAvvisoImg, 20);
        sViewsWithIds.put(R.id.riepilogoBeneficiario, 21);
        sViewsWithIds.put(R.id.divider16, 22);
        sViewsWithIds.put(R.id.riepilogoRecyclerView, 23);
        sViewsWithIds.put(R.id.riepilogoIban, 24);
        sViewsWithIds.put(R.id.riepilogoIbanTitolo, 25);
        sViewsWithIds.put(R.id.riepilogoIbanSeparatore, 26);
        sViewsWithIds.put(R.id.riepilogoIbanTabLayout, 27);
        sViewsWithIds.put(R.id.predefinitoTab, 28);
        sViewsWithIds.put(R.id.altroTab, 29);
        sViewsWithIds.put(R.id.customIbanInputLayout, 30);
        sViewsWithIds.put(R.id.customIntestatarioInputLayout, 31);
        sViewsWithIds.put(R.id.customIbanEtichetta, 32);
        sViewsWithIds.put(R.id.riepilogoEtichettaIban, 33);
        sViewsWithIds.put(R.id.riepilogoInvia, 34);
    }
    /**
     * Views the layout binds without a public field. executeBindings writes to mboundView2,
     * mboundView3, mboundView6 and mboundView11, while mboundView0 and mboundView1 only have their
     * tags cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    // one bit per observed LiveData (0x1-0x20), the view model (0x40) and a full rebind (0x80)
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customIbanEditandroidxAppcompatTextViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customIbanEditText);
            boolean viewModelCustomIBANJavaLangObjectNull = false;
            it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomIBAN = null;



            viewModelCustomIBANJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null from getIbanPredefinito(), the edit is dropped, not queued.
            if (viewModelCustomIBANJavaLangObjectNull) {




                // The getter is called again on every edit, so a model swapped in through
                // setViewModel receives later edits without the text watcher being attached again.
                viewModelCustomIBAN = viewModel.getIbanPredefinito();

                viewModelCustomIBANJavaLangObjectNull = (viewModelCustomIBAN) != (null);
                if (viewModelCustomIBANJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread; this callback comes from a
                    // TextWatcher on the view, which is invoked on the UI thread.
                    viewModelCustomIBAN.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for customIntestatarioEditText, targeting getIntestatarioIbanPredefinito(). Edits are dropped while there is
     * no model or getIntestatarioIbanPredefinito() returns null.
     */
    private androidx.databinding.InverseBindingListener customIntestatarioandroidxAppcompatTextViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customIntestatarioEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCustomIntestatarioJavaLangObjectNull = false;
            it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomIntestatario = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCustomIntestatario = viewModel.getIntestatarioIbanPredefinito();

                viewModelCustomIntestatarioJavaLangObjectNull = (viewModelCustomIntestatario) != (null);
                if (viewModelCustomIntestatarioJavaLangObjectNull) {


                    // While slot 4 is observed, this write sets 0x10, and the next pass sets
                    // customIntestatarioEditText from the same LiveData.
                    viewModelCustomIntestatario.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView2's text goes to getIntestatarioBeneficiario(). getIntestatarioBeneficiario() is observed in slot 5 (bit 0x20), which writes changes
     * back into mboundView2.
     */
    private androidx.databinding.InverseBindingListener labelandroidxAppcompatTextViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            boolean viewModelLabelJavaLangObjectNull = false;
            it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;



            viewModelLabelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLabelJavaLangObjectNull) {




                viewModelLabel = viewModel.getIntestatarioBeneficiario();

                viewModelLabelJavaLangObjectNull = (viewModelLabel) != (null);
                if (viewModelLabelJavaLangObjectNull) {


                    viewModelLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView3's text goes to getBeneficiarioCodFiscaleData(). getBeneficiarioCodFiscaleData() is observed in slot 1 (bit 0x2), which writes changes
     * back into mboundView3.
     */
    private androidx.databinding.InverseBindingListener alternateLabelandroidxAppcompatTextViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            boolean viewModelAlternateLabelJavaLangObjectNull = false;
            it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateLabel = null;



            viewModelAlternateLabelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAlternateLabelJavaLangObjectNull) {




                viewModelAlternateLabel = viewModel.getBeneficiarioCodFiscaleData();

                viewModelAlternateLabelJavaLangObjectNull = (viewModelAlternateLabel) != (null);
                if (viewModelAlternateLabelJavaLangObjectNull) {


                    viewModelAlternateLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 35-entry array from view tags and sViewsWithIds;
     * with sIncludes null, no entry is handled as an included layout.
     */
    public FeatureDdrRiepilogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FeatureDdrRiepilogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots used by updateLiveDataRegistration (0 to 5). The
        // indices below must follow the base constructor's parameter order; for example
        // customIbanLabel receives index 32, the view with id customIbanEtichetta.
        super(bindingComponent, root, 6
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[22]
            , bindings[12] != null ? LayoutPrivacyBinding.bind((android.view.View) bindings[12]) : null
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        // Once each tagged view is referenced, its tag is cleared. setRootTag then stores this
        // binding on root so it can be retrieved from that view later.
        this.customIbanEditText.setTag(null);
        this.customIntestatarioEditText.setTag(null);
        this.dati.setTag(null);
        this.dati2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.dati1.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and requests the first
        // pass, which attaches the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone reaches every block in
                // executeBindings: each mask tested there (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0 and the watcher block's 0x80) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setViewModel. executeBindings
            // zeroes the flags, so this turns false after a pass unless a new change arrived
            // meanwhile.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other id this returns false and stores nothing; with the matching id, a value
        // that is not a DdrRiepilogoViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
            // 7471104 is the id of the view model variable
            if (7471104 == variableId) {
                setViewModel((it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next pass re-read all six sources and the three boolean getters from
            // the new model. It does not match the watcher block, which tests 0x80 only, so the
            // listeners stay as they were attached.
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding as an Observable learn that the viewModel property
        // changed.
        notifyPropertyChanged(7471104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The source each slot
        // watches is fixed in executeBindings: 0 getIbanUtenteLive(), 1 getBeneficiarioCodFiscaleData(), 2 getIntestatarioIbanUtenteLive(), 3 getIbanPredefinito(), 4 getIntestatarioIbanPredefinito(), 5 getIntestatarioBeneficiario(). Slot k
        // sets bit 1<<k; for example, slot 3 sets 0x8, which reruns only the getIbanPredefinito() block and
        // customIbanEditText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomPredefinedIban((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomIBAN((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlternateLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomIntestatario((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAlternateLabel1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change and sets no bit.
        return false;
    }
    /**
     * All six handlers follow one pattern: only a fieldId of 0 sets the slot's bit and returns
     * true, and any other fieldId leaves mDirtyFlags untouched. This one serves slot 0, whose
     * value is shown in dati.
     */
    private boolean onChangeViewModelCustomPredefinedIban(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomPredefinedIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomIBAN(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomIBAN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternateLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlternateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomIntestatario(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomIntestatario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternateLabel1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlternateLabel1, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        int viewModelUseCustomMode10 = 0;
        java.lang.String viewModelCustomPredefinedIbanGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateLabel = null;
        int viewModelUseCustomMode10ViewGONEViewVISIBLE = 0;
        boolean viewModelDoSend = false;
        it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel viewModel = mViewModel;
        java.lang.String viewModelAlternateLabelGet = null;
        java.lang.String viewModelCustomIBANGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        boolean viewModelUseCustomMode = false;
        java.lang.String viewModelCustomIntestatarioGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomPredefinedIban = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomIntestatario = null;
        int viewModelUseCustomMode11ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAlternateLabelGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomIBAN = null;
        boolean viewModelUseCustomMode11 = false;

        // The blocks inside only fetch values; every view write comes after them, so each value is
        // read before any view, and its text watcher, is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change in getIbanUtenteLive() sets 0x1. 0x1 & 0xc1 is nonzero, so only
            // this block and the dati write run, while 0x1 fails every other mask.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelLabel = viewModel.getIbanUtenteLive();
                    }
                    // Registering each pass keeps slot 0 on the current model's LiveData. A null
                    // argument drops the old registration, so a discarded model no longer marks
                    // this binding dirty. LiveData in any slot is observed only after a lifecycle
                    // owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        viewModelLabelGet = viewModelLabel.getValue();
                    }
            }
            // isTabAltroEnabled(), isFgWelfareVisible() and applyWelfareDefault() have no slot. Their changes reach the views only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // With a null model all three stay false, so mboundView11 is shown,
                    // mboundView6 and dati1 are hidden and checkBox is unchecked.
                    if (viewModel != null) {
                        viewModelUseCustomMode = viewModel.isTabAltroEnabled();
                        viewModelUseCustomMode11 = viewModel.isFgWelfareVisible();
                        viewModelDoSend = viewModel.applyWelfareDefault();
                    }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelUseCustomMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelUseCustomMode11) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // The two containers are exclusive. isTabAltroEnabled() true shows mboundView6 and hides
                // mboundView11; false does the reverse. With no view model, it counts as false.
                viewModelUseCustomMode10ViewGONEViewVISIBLE = ((viewModelUseCustomMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelUseCustomMode10 = ((viewModelUseCustomMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelUseCustomMode11ViewVISIBLEViewGONE = ((viewModelUseCustomMode11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // The 0xe0 block below reuses viewModelAlternateLabel, so this value is
                        // first copied into viewModelAlternateLabelGet1, and mboundView3 later
                        // receives that copy.
                        viewModelAlternateLabel = viewModel.getBeneficiarioCodFiscaleData();
                    }
                    updateLiveDataRegistration(1, viewModelAlternateLabel);


                    if (viewModelAlternateLabel != null) {
                        viewModelAlternateLabelGet1 = viewModelAlternateLabel.getValue();
                    }
            }
            // Slot 2's value reaches dati2 through viewModelCustomPredefinedIbanGet.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelCustomPredefinedIban = viewModel.getIntestatarioIbanUtenteLive();
                    }
                    updateLiveDataRegistration(2, viewModelCustomPredefinedIban);


                    if (viewModelCustomPredefinedIban != null) {
                        viewModelCustomPredefinedIbanGet = viewModelCustomPredefinedIban.getValue();
                    }
            }
            // This is the same LiveData that customIbanEditText's listener writes, so an edit
            // comes back here as 0x8 and the field's text is set again.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelCustomIBAN = viewModel.getIbanPredefinito();
                    }
                    updateLiveDataRegistration(3, viewModelCustomIBAN);


                    if (viewModelCustomIBAN != null) {
                        viewModelCustomIBANGet = viewModelCustomIBAN.getValue();
                    }
            }
            // 0xd0 is 0x10 plus the two request bits 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelCustomIntestatario = viewModel.getIntestatarioIbanPredefinito();
                    }
                    updateLiveDataRegistration(4, viewModelCustomIntestatario);


                    if (viewModelCustomIntestatario != null) {
                        viewModelCustomIntestatarioGet = viewModelCustomIntestatario.getValue();
                    }
            }
            // If the model returns null from getIntestatarioBeneficiario(), slot 5 is unregistered
            // and mboundView2 receives null text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelAlternateLabel = viewModel.getIntestatarioBeneficiario();
                    }
                    updateLiveDataRegistration(5, viewModelAlternateLabel);


                    if (viewModelAlternateLabel != null) {
                        viewModelAlternateLabelGet = viewModelAlternateLabel.getValue();
                    }
            }
        }
        // With no model, viewModelCustomIBANGet stays null and is still written, so the field is
        // cleared rather than keeping the previous model's text.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customIbanEditText, viewModelCustomIBANGet);
        }
        // Runs only when 0x80 is set, that is on the first pass and after invalidateAll. The
        // listeners read mViewModel when they fire, so a new model does not require attaching them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customIbanEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customIbanEditandroidxAppcompatTextViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customIntestatarioEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customIntestatarioandroidxAppcompatTextViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelandroidxAppcompatTextViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alternateLabelandroidxAppcompatTextViewAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customIntestatarioEditText, viewModelCustomIntestatarioGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dati, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dati2, viewModelCustomPredefinedIbanGet);
        }
        // Shares the 0xc0 mask with the block that computed these locals, so on a LiveData-only
        // pass both are skipped and no view receives default values.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView11.setVisibility(viewModelUseCustomMode10ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelUseCustomMode10);
            this.dati1.setVisibility(viewModelUseCustomMode11ViewVISIBLEViewGONE);
            // checkBox has no inverse listener here, so a user's toggle is not sent to the model
            // and is overwritten by applyWelfareDefault() on the next 0x40 or 0x80 pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDoSend);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAlternateLabelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAlternateLabelGet1);
        }
    }
}
