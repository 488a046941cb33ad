/*
 * Binds the doctor search screen in two directions. executeBindings pushes the view model's
 * searchQuery and specializzazioneQuery LiveData into the two text inputs and turns diagnostica
 * into the clear button's visibility. Two InverseBindingListeners copy what the user types back
 * into those same MutableLiveData. Each LiveData is observed in its own local field slot (0, 1 and
 * 2), and a change arrives through onFieldChange, sets the matching dirty bit and schedules a
 * rebind. After construction mDirtyFlags is only touched inside synchronized(this), since setters,
 * observers and executeBindings all share it.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

public class FeatureRicercaMediciPicFragmentBindingImpl extends FeatureRicercaMediciPicFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views that carry no expressions, which is why the slots start at 4. Slots 0
     * to 3 (the root, nomeInput, specializzazioneInput and clearButton) are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.cercaMedico_header, 5);
        sViewsWithIds.put(R.id.cercaMedico_nome, 6);
        sViewsWithIds.put(R.id.cercaMedico_specializzazione, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nomeListener = new androidx.databinding.InverseBindingListener() {
        // Runs as the after-text-changed watcher installed on nomeInput in executeBindings. It
        // reads the current text and writes it into viewModel.searchQuery. If the view model or
        // its LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomeInput);
            // localize variables for thread safety
            // viewModel
            it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            // mViewModel was copied to a local above, so a concurrent setViewModel cannot swap it
            // between this check and the calls below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // The write notifies the observer in slot 2, which sets flag 0x4 and rebinds.
                    // TextViewBindingAdapter.setText then finds the text unchanged and leaves the
                    // view alone, so the edit does not loop or move the cursor.
                    viewModelSearchQuery.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Works the same round trip as nomeListener, but for specializzazioneInput and
     * viewModel.specializzazioneQuery, whose observer reports back through flag 0x1.
     */
    private androidx.databinding.InverseBindingListener specializzazioneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.specializzazioneQuery
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specializzazioneInput);
            // localize variables for thread safety
            // viewModel.specializzazioneQuery != null
            boolean viewModelSpecializzazioneQueryJavaLangObjectNull = false;
            // viewModel.specializzazioneQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecializzazioneQuery = null;
            // viewModel
            it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSpecializzazioneQuery = viewModel.getSpecializzazioneQuery();

                viewModelSpecializzazioneQueryJavaLangObjectNull = (viewModelSpecializzazioneQuery) != (null);
                if (viewModelSpecializzazioneQueryJavaLangObjectNull) {




                    viewModelSpecializzazioneQuery.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specializzazioneQuery
        flag 1 (0x2L): viewModel.diagnostica
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.diagnostica is false
        flag 6 (0x40L): viewModel.diagnostica is true
    flag mapping end*/

    public FeatureRicercaMediciPicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three views with expressions, and the four ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeatureRicercaMediciPicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot per LiveData (0
        // specializzazioneQuery, 1 diagnostica, 2 searchQuery), matching onFieldChange. The casts
        // follow slot numbers, so nomeInput is bindings[1] while nomeLayout is the view with id
        // cercaMedico_nome in slot 6.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[4]
            );
        // Clears the tags that the slot lookup relied on, so the views keep no leftover tags.
        this.nomeInput.setTag(null);
        this.clearButton.setTag(null);
        this.specializzazioneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes it. A full
                // invalidation therefore re-reads all three LiveData and also installs the text
                // watchers, which no other bit does.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id routes to setViewModel. Every other id returns false without
        // touching the state.
        if (7536640 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel ViewModel) {
        // Setting 0x8 makes the next pass fetch all three LiveData again from the new view model
        // and move the observers onto them. With null, the registrations are dropped, both inputs
        // get null text and the button is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anything listening to this binding's viewModel property that it has changed.
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. An unknown slot
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecializzazioneQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiagnostica((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecializzazioneQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecializzazioneQuery, int fieldId) {
        // Only a whole-value change, which LiveData reports as field id 0, counts. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnostica(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiagnostica, int fieldId) {
        // Same rule as above, for slot 1, which sets flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Same rule as above, for slot 2, which sets flag 0x4.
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
        // Taking a snapshot and clearing the flags under the lock means a change that lands during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel viewModel = mViewModel;
        // read viewModel.specializzazioneQuery.getValue()
        java.lang.String viewModelSpecializzazioneQueryGetValue = null;
        // read viewModel.diagnostica ? View.VISIBLE : View.GONE
        int viewModelDiagnosticaViewVISIBLEViewGONE = 0;
        // read viewModel.searchQuery.getValue()
        java.lang.String viewModelSearchQueryGetValue = null;

        // 0x1f covers flags 0 to 4. Every mask used later lies inside it, so when none of these
        // bits is set the whole pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is specializzazioneQuery (0x1) plus viewModel (0x8) plus full invalidation
            // (0x10). For example, a change to diagnostica alone (0x2) gives 0x2 & 0x19 = 0, so
            // both this read and the matching text write are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.specializzazioneQuery
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecializzazioneQuery = null;
                if (viewModel != null) {
                    viewModelSpecializzazioneQuery = viewModel.getSpecializzazioneQuery();
                }
                // Moves the slot 0 observer onto the current LiveData and drops any earlier one;
                // null only unregisters. LiveData is observed only once a lifecycle owner has been
                // set on the binding.
                updateLiveDataRegistration(0, viewModelSpecializzazioneQuery);

                if (viewModelSpecializzazioneQuery != null) {
                    viewModelSpecializzazioneQueryGetValue = viewModelSpecializzazioneQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.diagnostica
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiagnostica = null;
                // read viewModel.diagnostica.getValue()
                java.lang.Boolean viewModelDiagnosticaGetValue = null;
                if (viewModel != null) {
                    viewModelDiagnostica = viewModel.getDiagnostica();
                }
                updateLiveDataRegistration(1, viewModelDiagnostica);

                if (viewModelDiagnostica != null) {
                    viewModelDiagnosticaGetValue = viewModelDiagnostica.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.diagnostica.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnosticaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiagnosticaGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnosticaGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                viewModelDiagnosticaViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnosticaGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is searchQuery (0x4) plus viewModel (0x8) plus full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.searchQuery
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(2, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }

        // Uses the same mask as the read above, so the text written is always the value read in
        // this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeInput, viewModelSearchQueryGetValue);
        }
        // The watchers are installed only on full invalidation, and a later setViewModel does not
        // install them again. The listeners read mViewModel at the moment of each edit, so they
        // follow the new view model anyway.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specializzazioneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specializzazioneListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The button's visibility comes from the diagnostica flag computed above.
            this.clearButton.setVisibility(viewModelDiagnosticaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specializzazioneInput, viewModelSpecializzazioneQueryGetValue);
        }
    }
}
