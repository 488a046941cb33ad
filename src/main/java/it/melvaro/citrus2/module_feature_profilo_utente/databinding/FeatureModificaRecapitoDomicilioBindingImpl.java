/*
 * Keeps four editable text fields in two-way sync with four MutableLiveData strings of
 * ModificaRecapitoDomicilioViewModel: address, city, postal code and province. setViewModel,
 * invalidateAll or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers observers on the LiveData the
 * bits cover, and pushes their values into the fields. In the other direction, a text watcher
 * calls an InverseBindingListener that writes the field's current text into the matching LiveData.
 * Every change to mDirtyFlags after construction happens inside synchronized(this).
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio.ModificaRecapitoDomicilioViewModel;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public class FeatureModificaRecapitoDomicilioBindingImpl extends FeatureModificaRecapitoDomicilioBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
    null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 13 hold views found only by id,
     * which go to the superclass. Slots 0 to 4 hold the root and the four edit fields, which are
     * bound directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        // Each index here must equal the index the constructor casts; for example, progressBar
        // goes to slot 5 and is read back as bindings[5]. If the two disagree, the wrong view is
        // cast.
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioLabel, 6);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioContainer, 7);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioIndirizzo, 8);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioComune, 9);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioCap, 10);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioProvincia, 11);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioSalva, 12);
        sViewsWithIds.put(R.id.modificaRecapitoDomicilioAnnulla, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the address, city, postal code and province fields, in that
     * order, matching the listeners below and the setText calls in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    // each listener writes the edited text back to the view model
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at the moment of the edit, not when the listener was installed, so it
        // follows whatever view model is currently set. If the view model or its address LiveData
        // is null, the edit is dropped instead of throwing.
        @Override
        public void onChange() {
            // getTextString turns the field's current text into a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ModificaRecapitoDomicilioViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // The LiveData observer then marks flag 0x1 and the field is set again.
                    // TextViewBindingAdapter.setText skips text that is unchanged, so this round
                    // trip does not loop.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, from mboundView2 into viewModel.city, with the same null checks.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel
            ModificaRecapitoDomicilioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {






                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into viewModel.postalCode.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;
            // viewModel.postalCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCode = null;
            // viewModel
            ModificaRecapitoDomicilioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostalCode = viewModel.getPostalCode();

                viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {






                    viewModelPostalCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into viewModel.province.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.province
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvince = null;
            // viewModel.province != null
            boolean viewModelProvinceJavaLangObjectNull = false;
            // viewModel
            ModificaRecapitoDomicilioViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProvince = viewModel.getProvince();

                viewModelProvinceJavaLangObjectNull = (viewModelProvince) != (null);
                if (viewModelProvinceJavaLangObjectNull) {






                    viewModelProvince.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 14 is the size of the bindings array, the highest index in use (13) plus one. Adding a view
     * at a new index means raising it.
     */
    public FeatureModificaRecapitoDomicilioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private FeatureModificaRecapitoDomicilioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange. The views from slots 5 to 13 are passed in the superclass's parameter
        // order, not in index order.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for each
        // bound field below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, so the first binding pass refreshes all
        // fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x31, 0x38, 0x32, 0x34,
                // 0x20) contains 0x20, so this bit alone refreshes all four fields and reinstalls
                // the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 7602176 is the id of the viewModel variable
        if (7602176 == variableId) {
            setViewModel((ModificaRecapitoDomicilioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModificaRecapitoDomicilioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four value masks, so swapping the view model re-reads and
            // re-observes all four LiveData. It does not reinstall the watchers, which is not
            // needed because the listeners read mViewModel themselves.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7602176);
        // Schedules executeBindings; the new values are not in the fields until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 address, 1 city, 2
        // province, 3 postalCode. The dirty bits follow slot order, so province is 0x4 and postal
        // code 0x8. Any unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Returning true after setting the bit is what leads to a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets flag 0x2, which the city mask 0x32 picks up.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets flag 0x8, which the postal code mask 0x38 picks up.
     */
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets flag 0x4, which the province mask 0x34 picks up.
     */
    private boolean onChangeViewModelProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelPostalCodeGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelProvinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvince = null;
        ModificaRecapitoDomicilioViewModel viewModel = mViewModel;

        // 0x31 is address (0x1) plus viewModel (0x10) plus full rebind (0x20). For example, after
        // setViewModel only 0x10 is set, 0x10 & 0x31 is nonzero, and the address is re-read.
        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
            }

                // Runs even when viewModelAddress is null, so slot 0 either observes the current
                // LiveData or drops the previous one. The slot must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelAddress);

            // With no LiveData the value stays null, and the field is given null text below.
            if (viewModelAddress != null) {
                // read viewModel.address.getValue()
                viewModelAddressGetValue = viewModelAddress.getValue();
            }
        }
        // 0x38 is postal code (0x8) plus 0x10 and 0x20; it observes slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.postalCode
                viewModelPostalCode = viewModel.getPostalCode();
            }

                updateLiveDataRegistration(3, viewModelPostalCode);

            if (viewModelPostalCode != null) {
                // read viewModel.postalCode.getValue()
                viewModelPostalCodeGetValue = viewModelPostalCode.getValue();
            }
        }
        // 0x32 is city (0x2) plus 0x10 and 0x20; it observes slot 1.
        if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.city
                viewModelCity = viewModel.getCity();
            }

                updateLiveDataRegistration(1, viewModelCity);

            if (viewModelCity != null) {
                // read viewModel.city.getValue()
                viewModelCityGetValue = viewModelCity.getValue();
            }
        }
        // 0x34 is province (0x4) plus 0x10 and 0x20; it observes slot 2.
        if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.province
                viewModelProvince = viewModel.getProvince();
            }

                updateLiveDataRegistration(2, viewModelProvince);

            if (viewModelProvince != null) {
                // read viewModel.province.getValue()
                viewModelProvinceGetValue = viewModelProvince.getValue();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressGetValue);
        }
        // The watchers are installed only on a full rebind, that is, after invalidateAll, and
        // never on plain value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null, so the inverse listener is the only
            // thing the watcher drives.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The city value pushed here was read only if mask 0x32 matched above. The same holds for
        // the two blocks that follow.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPostalCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProvinceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel.province
        flag 3 (0x8L): viewModel.postalCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
