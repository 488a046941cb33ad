/*
 * Binds four address text fields to LiveData strings on ModificaRecapitoViewModel in both
 * directions. Forward, executeBindings reads indirizzo, comune, cap and provincia from the view
 * model and writes them into the four TextInputEditText views. Backward, a text watcher per field
 * pushes each edit into the matching MutableLiveData. A 64-bit dirty mask shared under
 * synchronized(this) ties the two together. The LiveData callbacks, setViewModel and invalidateAll
 * set bits, and executeBindings takes a snapshot of the mask and clears it, then refreshes only
 * the fields whose bits are set. The constructor must map the views first and end with
 * invalidateAll so the first pass runs in full.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public class FeatureModificaRecapitoBindingImpl extends FeatureModificaRecapitoBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.recapitoModificaContainer, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.modificaRecapitoTitolo, 8);
        sViewsWithIds.put(R.id.divider10, 9);
        sViewsWithIds.put(R.id.modificaRecapitoIndirizzo, 10);
        sViewsWithIds.put(R.id.modificaRecapitoComune, 11);
        sViewsWithIds.put(R.id.modificaRecapitoCap, 12);
        sViewsWithIds.put(R.id.modificaRecapitoProvincia, 13);
        sViewsWithIds.put(R.id.modificaRecapitoSalva, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.indirizzo
            //         is viewModel.indirizzo.n(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the use; with no view model or no LiveData the edit is
            // dropped.
            if (viewModelJavaLangObjectNull) {
                // viewModel.indirizzo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndirizzo = viewModel.getIndirizzo();
                // viewModel.indirizzo != null
                boolean viewModelIndirizzoJavaLangObjectNull = (viewModelIndirizzo) != (null);
                if (viewModelIndirizzoJavaLangObjectNull) {
                    viewModelIndirizzo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the indirizzo listener, but for mboundView2 and viewModel.comune, whose
     * LiveData is observed through slot 1 and dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comune
            //         is viewModel.comune.n(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.comune
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComune = viewModel.getComune();
                // viewModel.comune != null
                boolean viewModelComuneJavaLangObjectNull = (viewModelComune) != (null);
                if (viewModelComuneJavaLangObjectNull) {
                    viewModelComune.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView3 and viewModel.cap; cap is observed through slot 3 and dirty bit
     * 0x8, so field order and slot order differ here.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cap
            //         is viewModel.cap.n(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.cap
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCap = viewModel.getCap();
                // viewModel.cap != null
                boolean viewModelCapJavaLangObjectNull = (viewModelCap) != (null);
                if (viewModelCapJavaLangObjectNull) {
                    viewModelCap.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView4 and viewModel.provincia, observed through slot 2 and dirty bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.provincia
            //         is viewModel.provincia.n(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.provincia
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvincia = viewModel.getProvincia();
                // viewModel.provincia != null
                boolean viewModelProvinciaJavaLangObjectNull = (viewModelProvincia) != (null);
                if (viewModelProvinciaJavaLangObjectNull) {
                    viewModelProvincia.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Notifier
    private long mDirtyFlags = -1L;

    public FeatureModificaRecapitoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots because the highest index used, 14, comes from sViewsWithIds;
        // mapBindings fills the array by walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FeatureModificaRecapitoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument, 4, is the number of LiveData observation slots used by
        // updateLiveDataRegistration (0 to 3); each following cast takes the slot that
        // sViewsWithIds gave that view's id.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags marks these views as consumed by this binding, so they are not
        // mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings; without it the
        // fields would stay empty and no text watchers would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because each field's mask (0x31,
                // 0x32, 0x34, 0x38) includes it, and the watcher block checks only 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass started, means another
            // executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false result tells the caller that this layout declares no variable with that id, so
        // nothing was stored.
        boolean variableSet = true;
        // 7602176 is the binding id of the viewModel variable
        if (7602176 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel ViewModel) {
        // Assigned outside the lock; the inverse listeners and executeBindings read it into
        // locals, so each uses one consistent instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so the next pass re-reads and re-registers
            // every LiveData from the new view model, and unregisters them if it is null.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(7602176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndirizzo, int fieldId) {
        // LiveData changes arrive with fieldId 0, the whole-value change; any other id leaves the
        // mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComune, int fieldId) {
        // Slot 1 holds comune and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvincia, int fieldId) {
        // Slot 2 holds provincia and sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCap, int fieldId) {
        // Slot 3 holds cap and sets bit 0x8.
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
        // Taking the mask and zeroing it under the lock means bits set during this pass survive
        // into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel currentViewModel = mViewModel;
        java.lang.String currentViewModelIndirizzoValue = null;
        java.lang.String currentViewModelComuneValue = null;
        java.lang.String currentViewModelProvinciaValue = null;
        java.lang.String currentViewModelCapValue = null;

        // 0x3f covers every bit; with a zero snapshot no LiveData is read and the value locals
        // stay null.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a comune change alone gives dirtyFlags 0x2; 0x2 & 0x31 is 0, so indirizzo
            // is neither read nor written, while 0x2 & 0x32 is nonzero and only comune is
            // refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelIndirizzo = null;
                if (currentViewModel != null) {
                    // read currentViewModel.indirizzo
                    currentViewModelIndirizzo = currentViewModel.getIndirizzo();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, so later
                // setValue calls mark bit 0x1.
                updateLiveDataRegistration(0, currentViewModelIndirizzo);
                if (currentViewModelIndirizzo != null) {
                    // read currentViewModel.indirizzo.getValue()
                    currentViewModelIndirizzoValue = (java.lang.String) currentViewModelIndirizzo.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelComune = null;
                if (currentViewModel != null) {
                    // read currentViewModel.comune
                    currentViewModelComune = currentViewModel.getComune();
                }
                updateLiveDataRegistration(1, currentViewModelComune);
                if (currentViewModelComune != null) {
                    // read currentViewModel.comune.getValue()
                    currentViewModelComuneValue = (java.lang.String) currentViewModelComune.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelProvincia = null;
                if (currentViewModel != null) {
                    // read currentViewModel.provincia
                    currentViewModelProvincia = currentViewModel.getProvincia();
                }
                updateLiveDataRegistration(2, currentViewModelProvincia);
                if (currentViewModelProvincia != null) {
                    // read currentViewModel.provincia.getValue()
                    currentViewModelProvinciaValue = (java.lang.String) currentViewModelProvincia.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelCap = null;
                if (currentViewModel != null) {
                    // read currentViewModel.cap
                    currentViewModelCap = currentViewModel.getCap();
                }
                updateLiveDataRegistration(3, currentViewModelCap);
                if (currentViewModelCap != null) {
                    // read currentViewModel.cap.getValue()
                    currentViewModelCapValue = (java.lang.String) currentViewModelCap.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentViewModelIndirizzoValue);
        }
        // Watchers are attached only on full invalidation; they read mViewModel on each change, so
        // swapping the view model needs no new watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentViewModelComuneValue);
        }
        // mboundView3 shows cap, so it uses the cap mask 0x38, while mboundView4 below uses the
        // provincia mask 0x34.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentViewModelCapValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentViewModelProvinciaValue);
        }
    }
}
