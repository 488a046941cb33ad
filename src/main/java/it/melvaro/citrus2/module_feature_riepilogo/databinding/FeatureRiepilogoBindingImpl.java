/*
 * Implements the summary screen binding by caching its 26 views in one pass and then pushing
 * view-model data into four of them. The constructor maps the views, clears tags and calls
 * invalidateAll, which queues the first bind. Each input, three LiveData strings plus the view
 * model itself, owns one bit in mDirtyFlags; setViewModel and the onChange handlers set bits under
 * the object lock. executeBindings takes and clears the bits, re-reads only the inputs those bits
 * cover, re-registers the LiveData observers and writes only the views that depend on them. For
 * any given set of bits, the same masks decide both what is read and what is written.
 */
package it.melvaro.citrus2.module_feature_riepilogo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_riepilogo.R;

/**
 * Only mboundView0, mboundView3, text, avvisoContainer and avvisoText receive data; the other
 * views are located once and exposed as fields.
 */
public class FeatureRiepilogoBindingImpl extends FeatureRiepilogoBinding {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view without a binding expression to its fixed slot in the bindings
     * array, slots 5 to 25; slots 0 to 4 hold the views found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The same slot numbers are read back in the private constructor, so a change here must
        // match the cast at that index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.riepilogoContainer, 6);
        sViewsWithIds.put(R.id.riepilogoAvvisoHeader, 7);
        sViewsWithIds.put(R.id.riepilogoStrutturaContainer, 8);
        sViewsWithIds.put(R.id.riepilogoStrutturaTitolo, 9);
        sViewsWithIds.put(R.id.riepilogoStrutturaTitoloSeparatore, 10);
        sViewsWithIds.put(R.id.riepilogoStrutturaArea, 11);
        sViewsWithIds.put(R.id.riepilogoStruttura, 12);
        sViewsWithIds.put(R.id.strutturaInfoImage, 13);
        sViewsWithIds.put(R.id.riepilogoStrutturaSeparatore, 14);
        sViewsWithIds.put(R.id.riepilogoPrestazione, 15);
        sViewsWithIds.put(R.id.riepilogoButtonContainer, 16);
        sViewsWithIds.put(R.id.riepilogoPiccolaMappa, 17);
        sViewsWithIds.put(R.id.riepilogoPortami, 18);
        sViewsWithIds.put(R.id.riepilogoPortamiImg, 19);
        sViewsWithIds.put(R.id.riepilogoStreet, 20);
        sViewsWithIds.put(R.id.riepilogoStreetImg, 21);
        sViewsWithIds.put(R.id.riepilogoMappa, 22);
        sViewsWithIds.put(R.id.riepilogoMappaImg, 23);
        sViewsWithIds.put(R.id.riepilogoAvvisoFooter, 24);
        sViewsWithIds.put(R.id.riepilogoFine, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one bound view with no public field; executeBindings puts the note text into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FeatureRiepilogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, the root plus the four tagged views plus the 21
        // id-mapped views, and it must cover the highest slot index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FeatureRiepilogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0, 1 and 2 for the avviso, note and prestazione LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        // Tags on bound views are cleared once their slots are resolved, so the views no longer
        // carry the binding tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        this.avvisoContainer.setTag(null);
        this.avvisoText.setTag(null);
        // Links the root view to this binding so that a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        // Queues the first bind so the views show model data as soon as the binding exists.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit, which every read mask in executeBindings includes, so all four bound
     * views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 already covers everything that any
                // other bit would cause.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags; the field starts with all bits set, so a fresh
     * instance always reports pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a generic setter can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // id of the viewModel variable
        if (7471104 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo.RiepilogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo.RiepilogoViewModel ViewModel) {
        // Stored before the bit is set, so a rebind triggered by the 0x8 bit reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every read mask (0x19, 0x1a, 0x18, 0x1c), so a new model refreshes
            // all bound views and moves all three LiveData observers onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7471104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration, so slots 0, 1 and 2
        // correspond to the avviso, note and prestazione LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvviso((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrestazione((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvviso(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvviso, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        // Setting 0x2 refreshes only mboundView3, because 0x2 appears only in the 0x1a mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrestazione(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrestazione, int fieldId) {
        // Setting 0x4 refreshes only text, because 0x4 appears only in the 0x1c mask.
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
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvvisoGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvviso = null;
        int viewModelHasNoteViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrestazione = null;
        boolean viewModelHasNote = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelPrestazioneGetValue = null;
        // Read once so that every step of this pass sees the same model even if setViewModel runs
        // at the same time.
        it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo.RiepilogoViewModel viewModel = mViewModel;

        // 0x1f is the union of bits 0 to 4, so any input change enters this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 or 0x8 or 0x1; for example, a new avviso value alone (dirtyFlags 0x1)
            // passes this test and 0x1a fails, so only the avviso branch reads.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.avviso
                    viewModelAvviso = viewModel != null ? viewModel.getAddress() : null;
                    // Re-registering on every read keeps slot 0 observing whatever LiveData the
                    // current model returns, so later value changes return through onFieldChange.
                    updateLiveDataRegistration(0, viewModelAvviso);


                    if (viewModelAvviso != null) {
                        // read viewModel.avviso.getValue()
                        viewModelAvvisoGetValue = viewModelAvviso.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.note
                    viewModelNote = viewModel != null ? viewModel.getNote() : null;
                    updateLiveDataRegistration(1, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // hasNote() is a plain call with no observer, so its result is recomputed only when
            // the model is replaced or all bindings are invalidated, not when the note LiveData
            // changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.hasNote
                    viewModelHasNote = viewModel != null ? viewModel.hasNote() : false;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelHasNote) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModel.hasNote
                    viewModelHasNote = !viewModelHasNote;
                    // Trace: hasNote() true, negated to false, gives VISIBLE; hasNote() false or a
                    // null model gives GONE, so the notice container is shown only when a note
                    // exists.
                    viewModelHasNoteViewGONEViewVISIBLE = viewModelHasNote ? View.GONE : View.VISIBLE;
                }
            // 0x1c is 0x10 or 0x8 or 0x4, so prestazione is re-read on a new model, on a full
            // invalidate or when its own LiveData changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.prestazione
                    viewModelPrestazione = viewModel != null ? viewModel.getPrestazione() : null;
                    updateLiveDataRegistration(2, viewModelPrestazione);


                    if (viewModelPrestazione != null) {
                        // read viewModel.prestazione.getValue()
                        viewModelPrestazioneGetValue = viewModelPrestazione.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the read step, so a null LiveData or a null value clears the
            // text rather than leaving old content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The public text field receives the prestazione value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelPrestazioneGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The 0x18 mask excludes all LiveData bits, so note updates alone never change this
            // visibility.
            this.avvisoContainer.setVisibility(viewModelHasNoteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // avvisoText shows the address value read from slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avvisoText, viewModelAvvisoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avviso
        flag 1 (0x2L): viewModel.note
        flag 2 (0x4L): viewModel.prestazione
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasNote
        flag 6 (0x40L): viewModel.hasNote
    flag mapping end*/
}
