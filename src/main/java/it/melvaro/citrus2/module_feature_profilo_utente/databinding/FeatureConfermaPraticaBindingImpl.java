/*
 * Concrete binding for the confirmation layout: it resolves 15 views into a slot array and keeps
 * the edit field in step with one observable, the view model's valoreSelezionato LiveData. What
 * needs refreshing is tracked as bits in a long mask. setViewModel and LiveData callbacks set bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the mask,
 * re-reads the LiveData and writes its value into the field, and invalidateAll sets bit 0x4 to
 * force such a pass.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_profilo_utente.R;

public class FeatureConfermaPraticaBindingImpl extends FeatureConfermaPraticaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is the root, and slot 1 is
     * found through the edit field's binding tag, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.confermaSceltaContainer, 3);
        sViewsWithIds.put(R.id.confermaSceltaSeparatore1, 4);
        sViewsWithIds.put(R.id.confermaSMS, 5);
        sViewsWithIds.put(R.id.confermaSMSTick, 6);
        sViewsWithIds.put(R.id.confermaSceltaSeparatore2, 7);
        sViewsWithIds.put(R.id.confermaMAIL, 8);
        sViewsWithIds.put(R.id.confermaMAILTick, 9);
        sViewsWithIds.put(R.id.confermaSceltaSeparatore3, 10);
        sViewsWithIds.put(R.id.confermaSalvaContainer, 11);
        sViewsWithIds.put(R.id.confermaSalvaTesto, 12);
        sViewsWithIds.put(R.id.confermaSalvaFooter, 13);
        sViewsWithIds.put(R.id.confermaSalvaButton, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureConfermaPraticaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 1 reserves local field 0 for the valoreSelezionato LiveData. Each cast must
     * match the view's real type in the layout, or construction fails with a ClassCastException.
     */
    private FeatureConfermaPraticaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find this view and the root.
        this.confermaSalvaTextEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set; with a null model the text is set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes the 0x7 test in
                // executeBindings and other pending bits add nothing.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setViewModel passes this same id to notifyPropertyChanged, and it is the only variable
        // id this binding accepts.
        if (7602176 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica.ConfermaPraticaViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica.ConfermaPraticaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7602176);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValoreSelezionato((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValoreSelezionato(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValoreSelezionato, int fieldId) {
        // LiveData observers report fieldId 0 for a new value; that sets bit 0x1, and returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the mask under the lock means a change that arrives while views
        // update sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValoreSelezionatoGet = null;
        it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica.ConfermaPraticaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValoreSelezionato = null;

        // Any of the three bits leads here: after setViewModel the mask is 0x2, 0x2 & 0x7 = 0x2,
        // so the LiveData is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valoreSelezionato
                    viewModelValoreSelezionato = viewModel.getValoreSelezionato();
                }
                // Registering null drops the old observer, and registering a different LiveData
                // moves observation to it, so a replaced model stops driving the field.
                updateLiveDataRegistration(0, viewModelValoreSelezionato);

                if (viewModelValoreSelezionato != null) {
                    // read viewModel.valoreSelezionato.get()
                    viewModelValoreSelezionatoGet = viewModelValoreSelezionato.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One-way only: text typed into the field is not written back to the view model by
            // this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confermaSalvaTextEdit, viewModelValoreSelezionatoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valoreSelezionato
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
