/*
 * Keeps the user profile screen's views in step with a ProfiloUtenteViewModel in both directions.
 * Nine MutableLiveData<String> values from the view model are observed in slots 0 to 8. A change
 * sets a bit in mDirtyFlags, and executeBindings later reads only the dirty values and pushes them
 * into TextViews, while four boolean view model methods drive view visibility. The inverse
 * listeners, installed as text watchers on a full pass, copy text the user edits back into the
 * matching LiveData. All flag updates happen under the binding's own lock, and invalidateAll must
 * have run once for the watchers to exist.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

/**
 * Binds the profile layout to the view model held in mViewModel. Bits of mDirtyFlags used across
 * the class: 0x1 phone, 0x2 birth date, 0x4 mobile, 0x8 name, 0x10 surname, 0x20 IBAN, 0x40 email,
 * 0x80 sex, 0x100 fiscal code, 0x200 view model replaced, 0x400 full invalidation. Each text
 * update in executeBindings tests its own bit together with 0x600, so a new view model or a full
 * pass refreshes every field.
 */
public class FeatureProfiloUtenteBindingImpl extends FeatureProfiloUtenteBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array; slots 17 to 38 come from this table, while slots 0 to 16 are found by mapBindings
     * through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a fixed index that must match the cast position in the
        // private constructor; for example R.id.progressBar lands in bindings[17], which the
        // constructor casts to CustomProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.profiloAnagraficaContainer, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.profiloIbanArea, 20);
        sViewsWithIds.put(R.id.profiloIbanTitolo, 21);
        sViewsWithIds.put(R.id.profiloIbanSeparatore, 22);
        sViewsWithIds.put(R.id.profiloRecapitiContainer, 23);
        sViewsWithIds.put(R.id.profiloRecapitiSeparatore, 24);
        sViewsWithIds.put(R.id.profiloRecyclerViewRecapiti, 25);
        sViewsWithIds.put(R.id.profiloContattiContainer, 26);
        sViewsWithIds.put(R.id.profiloContattiSeparatore, 27);
        sViewsWithIds.put(R.id.profiloFamiliariContainer, 28);
        sViewsWithIds.put(R.id.profiloFamiliariTitolo, 29);
        sViewsWithIds.put(R.id.profiloFamiliariSeparatore, 30);
        sViewsWithIds.put(R.id.profiloRecyclerViewFamiliari, 31);
        sViewsWithIds.put(R.id.profiloPolizzeTitolo, 32);
        sViewsWithIds.put(R.id.profiloPolizzeSeparatore, 33);
        sViewsWithIds.put(R.id.profiloRecyclerViewPolizze, 34);
        sViewsWithIds.put(R.id.profiloCopertureContainer, 35);
        sViewsWithIds.put(R.id.profiloCopertureTitolo, 36);
        sViewsWithIds.put(R.id.profiloCopertureSeparatore, 37);
        sViewsWithIds.put(R.id.profiloRecyclerViewCoperture, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseBindingListener0 = new androidx.databinding.InverseBindingListener() {
        // Inverse listener for firstTitle: on each text change it reads the current text and
        // stores it in the LiveData from viewModel.getName().
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String viewModelNameJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull1 = false;



            // Both null checks only guard the write; nothing is queued, so an edit made while
            // mViewModel is null, or while getName() returns null, is dropped rather than applied
            // later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched from the view model on every edit instead of being held
                // by the listener, so it always targets the current mViewModel.
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull1 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull1) {




                    // LiveData.setValue must run on the main thread. The write triggers
                    // onChangeViewModelName, which sets bit 0x8, and the next executeBindings
                    // writes the text back through TextViewBindingAdapter.setText, which leaves
                    // the view untouched when the text is unchanged, so the round trip settles
                    // instead of looping.
                    viewModelName.setValue(((java.lang.String) (viewModelNameJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, from secondTitle into the LiveData from
     * viewModel.getSurname().
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname
            java.lang.String viewModelSurnameJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
            // viewModel.surname != null
            boolean viewModelSurnameJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurname = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull1 = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull1) {




                    viewModelSurname.setValue(((java.lang.String) (viewModelSurnameJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies thirdTitle's text into the LiveData from viewModel.getMobile().
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            java.lang.String viewModelMobileJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull1 = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull1) {




                    viewModelMobile.setValue(((java.lang.String) (viewModelMobileJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies fifthTitle's text into the LiveData from viewModel.getEmail().
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmailJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fifthTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull1 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull1) {




                    viewModelEmail.setValue(((java.lang.String) (viewModelEmailJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies sixthTitle's text into the LiveData from viewModel.getFiscalCode().
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener4 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fiscalCode
            java.lang.String viewModelFiscalCodeJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sixthTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fiscalCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFiscalCode = null;
            // viewModel.fiscalCode != null
            boolean viewModelFiscalCodeJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFiscalCode = viewModel.getFiscalCode();

                viewModelFiscalCodeJavaLangObjectNull1 = (viewModelFiscalCode) != (null);
                if (viewModelFiscalCodeJavaLangObjectNull1) {




                    viewModelFiscalCode.setValue(((java.lang.String) (viewModelFiscalCodeJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies eighthTitle's text into the LiveData from viewModel.getBirthDate(); the text is
     * stored as typed, with no date parsing here.
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener5 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDate
            java.lang.String viewModelBirthDateJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eighthTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
            // viewModel.birthDate != null
            boolean viewModelBirthDateJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthDate = viewModel.getBirthDate();

                viewModelBirthDateJavaLangObjectNull1 = (viewModelBirthDate) != (null);
                if (viewModelBirthDateJavaLangObjectNull1) {




                    viewModelBirthDate.setValue(((java.lang.String) (viewModelBirthDateJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies ninthTitle's text into the LiveData returned by viewModel.getIban(); the forward
     * direction in executeBindings reads the same getter, so ninthTitle and this listener stay on
     * one value.
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener6 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.policy
            java.lang.String viewModelPolicyJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ninthTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.policy
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPolicy = null;
            // viewModel.policy != null
            boolean viewModelPolicyJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPolicy = viewModel.getIban();

                viewModelPolicyJavaLangObjectNull1 = (viewModelPolicy) != (null);
                if (viewModelPolicyJavaLangObjectNull1) {




                    viewModelPolicy.setValue(((java.lang.String) (viewModelPolicyJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies eleventhTitle's text into the LiveData returned by viewModel.getSex().
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener7 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender
            java.lang.String viewModelGenderJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eleventhTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getSex();

                viewModelGenderJavaLangObjectNull1 = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull1) {




                    viewModelGender.setValue(((java.lang.String) (viewModelGenderJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Copies twelfthTitle's text into the LiveData from viewModel.getPhone(); thirdTitle writes to
     * getMobile(), so the two numbers are kept apart.
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener8 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String viewModelPhoneJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(twelfthTitle);
            // viewModel
            ProfiloUtenteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {




                    viewModelPhone.setValue(((java.lang.String) (viewModelPhoneJavaLangObjectNull)));
                }
            }
        }
    };
    // Dirty notifiers
    private long mDirtyFlags = -1L;


    /**
     * Public entry point: mapBindings walks root and collects the layout's views into an array
     * indexed by binding tag or by sViewsWithIds, then the private constructor unpacks that array.
     */
    public FeatureProfiloUtenteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size, one more than the highest index 38 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be the array built by mapBindings for this layout; each cast below assumes the
     * view type at its index, so a layout change that moves or retypes a view fails here with
     * ClassCastException.
     */
    private FeatureProfiloUtenteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding tracks, matching localFieldId 0 to 8 in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[17]
            );
        // Slot 0 is the layout root, kept in this class rather than handed to the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers by which mapBindings found these bound views.
        this.mboundView0.setTag(null);
        this.firstTitle.setTag(null);
        this.secondTitle.setTag(null);
        this.thirdTitle.setTag(null);
        this.fourthTitle.setTag(null);
        this.firstIcon.setTag(null);
        this.fifthTitle.setTag(null);
        this.sixthTitle.setTag(null);
        this.contentLayout.setTag(null);
        this.seventhTitle.setTag(null);
        this.secondIcon.setTag(null);
        this.eighthTitle.setTag(null);
        this.ninthTitle.setTag(null);
        this.sixthCard.setTag(null);
        this.tenthTitle.setTag(null);
        this.eleventhTitle.setTag(null);
        this.twelfthTitle.setTag(null);
        // Ties this binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it the text watchers would never be installed,
        // because only bit 0x400 installs them and setViewModel does not set that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, all pending bits with 0x400. Every mask in
                // executeBindings includes 0x400 (0x7ff, 0x601, 0x600 and so on), so one full pass
                // refreshes every value, every visibility and every text watcher.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; this lock pairs with the
            // one that copies and clears mDirtyFlags there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by numeric variable id; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (7602176 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with this id.
            setViewModel((it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 0x200, which is part of every refresh mask, so all
     * nine text values and four visibility states are read from it on the next pass. Observation
     * of the old view model's LiveData is switched over by updateLiveDataRegistration during that
     * pass, not here.
     */
    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies callbacks registered on this binding that the view model variable changed,
        // using the same id that setVariable accepts.
        notifyPropertyChanged(7602176);
        // Only schedules the pass; the views change when executeBindings later finds bit 0x200.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. The slot numbers here must match
     * the first argument of each updateLiveDataRegistration call in executeBindings; for example,
     * slot 5 is the IBAN LiveData registered at slot 5. An unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFiscalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0 counts as a change; then bit 0x8 is set and true tells the base class
        // that a rebind is needed. Any other id returns false and nothing is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the next pass turns into new text for eighthTitle.
     */
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes secondTitle on the next pass.
     */
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1, which refreshes twelfthTitle on the next pass.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which refreshes sixthTitle on the next pass.
     */
    private boolean onChangeViewModelFiscalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFiscalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the IBAN LiveData, which refreshes ninthTitle.
     */
    private boolean onChangeViewModelPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes fifthTitle on the next pass.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the LiveData from getSex(), which refreshes eleventhTitle.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes thirdTitle on the next pass.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags, re-reads and re-registers only the LiveData whose bits are
     * set, then updates only the matching views. Example: after the name LiveData changes,
     * dirtyFlags is 0x8. It passes 0x7ff and 0x608, so only name is read and only firstTitle's
     * setText runs, while every other mask such as 0x601, 0x600 or 0x400 tests zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a change reported while views
        // are being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything defaults to null, false or 0. When mViewModel is null, the views therefore
        // get null text and the visibility that false results produce.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhone_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
        java.lang.String viewModelBirthDate_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobile_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelName_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelSurname_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPolicy = null;
        java.lang.String viewModelPolicy_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmail_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelGender_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFiscalCode = null;
        java.lang.String viewModelFiscalCode_getValue = null;
        boolean viewModelIsInconsistencyUpdate = false;
        boolean viewModelIsContactConsistencyInconsistency = false;
        boolean viewModelIsDocumentsAvailable = false;
        boolean viewModelAreAccessPermitted = false;
        int viewModelIsContactConsistencyInconsistencyViewGONEViewVISIBLE = 0;
        int viewModelIsContactConsistencyInconsistencyViewVISIBLEViewGONE = 0;
        int viewModelIsDocumentsAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsInconsistencyUpdateViewGONEViewVISIBLE = 0;
        int viewModelIsInconsistencyUpdateViewVISIBLEViewGONE = 0;
        int viewModelAreAccessPermittedViewVISIBLEViewGONE = 0;
        // mViewModel is read once, so the whole pass works on a single view model.
        it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel viewModel = mViewModel;

        // 0x7ff covers every bit set outside this method; when none of them is set, the whole read
        // phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Phone is re-read on its own change (0x1), on a new view model (0x200) or on a full
            // pass (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Observes the current phone LiveData in slot 0 and replaces any earlier
                    // registration in that slot; passing null, as happens when viewModel is null,
                    // just removes the observation.
                    updateLiveDataRegistration(0, viewModelPhone);


                    // getValue may be null before the view model sets anything, and twelfthTitle
                    // then gets null text.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhone_getValue = viewModelPhone.getValue();
                    }
            }
            // The four boolean methods are not observable, so their results are read only on a new
            // view model or a full pass. A change in them reaches the screen only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                // With a null view model all four stay false, which shows fourthTitle,
                // seventhTitle and tenthTitle and hides firstIcon, secondIcon, contentLayout and
                // sixthCard.
                if (viewModel != null) {
                    // read viewModel.canModifyIban()
                    viewModelIsInconsistencyUpdate = viewModel.canModifyIban();
                    // read viewModel.canModifyContacts()
                    viewModelIsContactConsistencyInconsistency = viewModel.canModifyContacts();
                    // read viewModel.isDocumentsAvailable()
                    viewModelIsDocumentsAvailable = viewModel.isDocumentsAvailable();
                    // read viewModel.isAccessAllowed()
                    viewModelAreAccessPermitted = viewModel.isAccessAllowed();
                }


                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsInconsistencyUpdate) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsContactConsistencyInconsistency) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsDocumentsAvailable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelAreAccessPermitted) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.canModifyIban() ? View.GONE : View.VISIBLE
                    viewModelIsInconsistencyUpdateViewGONEViewVISIBLE = ((viewModelIsInconsistencyUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.canModifyIban() ? View.VISIBLE : View.GONE
                    viewModelIsInconsistencyUpdateViewVISIBLEViewGONE = ((viewModelIsInconsistencyUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.canModifyContacts() ? View.GONE : View.VISIBLE
                    viewModelIsContactConsistencyInconsistencyViewGONEViewVISIBLE = ((viewModelIsContactConsistencyInconsistency) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.canModifyContacts() ? View.VISIBLE : View.GONE
                    viewModelIsContactConsistencyInconsistencyViewVISIBLEViewGONE = ((viewModelIsContactConsistencyInconsistency) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isDocumentsAvailable() ? View.VISIBLE : View.GONE
                    viewModelIsDocumentsAvailableViewVISIBLEViewGONE = ((viewModelIsDocumentsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isAccessAllowed() ? View.VISIBLE : View.GONE
                    viewModelAreAccessPermittedViewVISIBLEViewGONE = ((viewModelAreAccessPermitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Birth date is read in slot 1 under mask 0x602. The same pattern repeats below for
            // mobile, name, surname, IBAN, email, sex and fiscal code, each under its own bit ORed
            // with 0x600.
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    // Registration also runs when only the view model changed, which moves
                    // observation from the old view model's birth date LiveData to the new one.
                    updateLiveDataRegistration(1, viewModelBirthDate);


                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.getValue()
                        viewModelBirthDate_getValue = viewModelBirthDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(2, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobile_getValue = viewModelMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 3 must stay the name LiveData: onFieldChange sends slot 3 to
                    // onChangeViewModelName, which sets the 0x8 bit tested by the mask above.
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName_getValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(4, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurname_getValue = viewModelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // The LiveData read into viewModelPolicy comes from getIban(); it owns slot 5
                    // and bit 0x20.
                    if (viewModel != null) {
                        // read viewModel.policy
                        viewModelPolicy = viewModel.getIban();
                    }
                    updateLiveDataRegistration(5, viewModelPolicy);


                    if (viewModelPolicy != null) {
                        // read viewModel.policy.getValue()
                        viewModelPolicy_getValue = viewModelPolicy.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(6, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmail_getValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getSex();
                    }
                    updateLiveDataRegistration(7, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGender_getValue = viewModelGender.getValue();
                    }
            }
            // 0x700 is fiscal code's bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fiscalCode
                        viewModelFiscalCode = viewModel.getFiscalCode();
                    }
                    updateLiveDataRegistration(8, viewModelFiscalCode);


                    if (viewModelFiscalCode != null) {
                        // read viewModel.fiscalCode.getValue()
                        viewModelFiscalCode_getValue = viewModelFiscalCode.getValue();
                    }
            }
        }

        // Each setText below uses the same mask as its read above, so a view is written only in a
        // pass that read its value; if the masks differed, a view could receive the null default
        // of a value that was not read.
        if ((dirtyFlags & 0x608L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, viewModelName_getValue);
        }
        // Text watchers are installed only on a full pass (bit 0x400). Each watcher then calls its
        // inverse listener on every text change, including changes made by the setText calls in
        // this method when the text differs.
        if ((dirtyFlags & 0x400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstTitle, null, null, null, inverseBindingListener0);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondTitle, null, null, null, inverseBindingListener1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdTitle, null, null, null, inverseBindingListener2);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthTitle, null, null, null, inverseBindingListener3);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthTitle, null, null, null, inverseBindingListener4);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eighthTitle, null, null, null, inverseBindingListener5);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ninthTitle, null, null, null, inverseBindingListener6);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eleventhTitle, null, null, null, inverseBindingListener7);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.twelfthTitle, null, null, null, inverseBindingListener8);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, viewModelSurname_getValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitle, viewModelMobile_getValue);
        }
        // The visibility pairs are complementary: when canModifyContacts is true, firstIcon is
        // shown and fourthTitle and tenthTitle are hidden, and the reverse when it is false;
        // canModifyIban does the same for secondIcon against seventhTitle.
        if ((dirtyFlags & 0x600L) != 0) {

            this.fourthTitle.setVisibility(viewModelIsContactConsistencyInconsistencyViewGONEViewVISIBLE);
            this.firstIcon.setVisibility(viewModelIsContactConsistencyInconsistencyViewVISIBLEViewGONE);
            // contentLayout follows isDocumentsAvailable and sixthCard follows isAccessAllowed;
            // each is GONE when its method returns false.
            this.contentLayout.setVisibility(viewModelIsDocumentsAvailableViewVISIBLEViewGONE);
            this.seventhTitle.setVisibility(viewModelIsInconsistencyUpdateViewGONEViewVISIBLE);
            this.secondIcon.setVisibility(viewModelIsInconsistencyUpdateViewVISIBLEViewGONE);
            this.sixthCard.setVisibility(viewModelAreAccessPermittedViewVISIBLEViewGONE);
            this.tenthTitle.setVisibility(viewModelIsContactConsistencyInconsistencyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTitle, viewModelEmail_getValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthTitle, viewModelFiscalCode_getValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthTitle, viewModelBirthDate_getValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthTitle, viewModelPolicy_getValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhTitle, viewModelGender_getValue);
        }
        // twelfthTitle shows the phone value under the same 0x601 mask that read it.
        if ((dirtyFlags & 0x601L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twelfthTitle, viewModelPhone_getValue);
        }
    }
}
