/*
 * Connects the appointment view model to the fragment's views. mapBindings gathers the 27 views
 * into an array, the constructor hands them to the parent's fields, and later changes set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the view model parts whose bits are set, re-registers the four LiveData in slots 0
 * to 3, and writes texts and visibilities. A LiveData value change returns through onFieldChange,
 * which sets that slot's bit, so only the views fed by that LiveData are refreshed.
 */
package it.melvaro.citrus2.module_feature_appuntamento.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoViewModel;
import it.melvaro.citrus2.module_feature_appuntamento.R;

public class FeatureAppuntamentoFragmentBindingImpl extends FeatureAppuntamentoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to array indexes 9 to 26. Indexes 0 to 8 are the root and the eight
        // views that receive bound values, and those are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appuntamentoDomandaContainer, 9);
        sViewsWithIds.put(R.id.appuntamentoDomanda, 10);
        sViewsWithIds.put(R.id.appuntamentoSi, 11);
        sViewsWithIds.put(R.id.appuntamentoNo, 12);
        sViewsWithIds.put(R.id.appuntamentoDataContainer, 13);
        sViewsWithIds.put(R.id.appuntamentoSiContainer, 14);
        sViewsWithIds.put(R.id.materialCardView2, 15);
        sViewsWithIds.put(R.id.appuntamentoDataTitolo, 16);
        sViewsWithIds.put(R.id.appuntamentoSiDataTitoloSeparatore, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.appuntamentoNoContainer, 19);
        sViewsWithIds.put(R.id.appuntamentoNoIntervalloContainer, 20);
        sViewsWithIds.put(R.id.appuntamentoDataInizio, 21);
        sViewsWithIds.put(R.id.appuntamentoDataInizioSeparatore, 22);
        sViewsWithIds.put(R.id.appuntamentoDataFine, 23);
        sViewsWithIds.put(R.id.appuntamentoDataFineSeparatore, 24);
        sViewsWithIds.put(R.id.appuntamentoOrario, 25);
        sViewsWithIds.put(R.id.appuntamentoConferma, 26);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeatureAppuntamentoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, one slot per index from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FeatureAppuntamentoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four updateLiveDataRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[26]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (MaterialCardView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[17]
            , (TextView) bindings[3]
            , (View) bindings[18]
            , (MaterialCardView) bindings[15]
            );
        // The bound views' tags served only to place them in the array, so they are cleared once
        // the array is built.
        this.appuntamentoAvviso.setTag(null);
        this.appuntamentoAvvisoPP.setTag(null);
        this.appuntamentoDataFineText.setTag(null);
        this.appuntamentoDataInizioText.setTag(null);
        this.appuntamentoDataText.setTag(null);
        this.appuntamentoNoOraText.setTag(null);
        this.appuntamentoPreavviso.setTag(null);
        this.appuntamentoSiOraText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass; without it the views keep their layout values until some
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is in every mask that
                // executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 8257536 is the binding id of the "viewmodel" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257536 == variableId) {
            setViewmodel((AppuntamentoViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AppuntamentoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so the next pass recomputes visibility and re-reads
            // all four LiveData from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getTestoDataInizio, 1
        // getTestoDataAppuntamento, 2 getTestoDataFine, 3 getOrario. Slot 2 is routed to
        // onFourthLiveDataChanged (0x4) and slot 3 to onThirdLiveDataChanged (0x8), which match
        // the masks used for those slots.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onFourthLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onThirdLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        // fieldId 0 is the whole-value change, the id InnerBrLookup names "_all". Other ids return
        // false and request no rebind, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block of this pass uses the same reference.
        AppuntamentoViewModel viewmodel = mViewmodel;
        boolean viewmodelAvvisoVisible = false;
        boolean viewmodelAvvisoPPVisible = false;
        int viewmodelAvvisoViewVISIBLEViewGONE = 0;
        int viewmodelAvvisoPPViewVISIBLEViewGONE = 0;
        LiveData<String> viewmodelDataInizioLiveData = null;
        LiveData<String> viewmodelDataLiveData = null;
        LiveData<String> viewmodelDataFineLiveData = null;
        LiveData<String> viewmodelOraLiveData = null;
        String viewmodelDataInizio = null;
        String viewmodelData = null;
        String viewmodelDataFine = null;
        String viewmodelOra = null;

        // 0x3f covers bits 0 to 5; when none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Visibility depends only on the view model reference, so it is recomputed for 0x10 or
            // 0x20 and not for LiveData changes. With a null view model both flags stay false and
            // the notices become GONE.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewmodel != null) {
                    viewmodelAvvisoVisible = viewmodel.isAvvisoVisible();
                    viewmodelAvvisoPPVisible = viewmodel.isAvvisoPPVisible();
                }
                if(viewmodelAvvisoVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(viewmodelAvvisoPPVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                viewmodelAvvisoViewVISIBLEViewGONE = viewmodelAvvisoVisible ? View.VISIBLE : View.GONE;
                viewmodelAvvisoPPViewVISIBLEViewGONE = viewmodelAvvisoPPVisible ? View.VISIBLE : View.GONE;
            }
            // Example: a new start-date value sets 0x1, which matches 0x31 but not 0x32, 0x34 or
            // 0x38, so only appuntamentoDataInizioText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            viewmodelDataInizioLiveData = viewmodel.getTestoDataInizio();
                        }
                        // Replaces whatever LiveData slot 0 observed with the current one; passing
                        // null when the view model is null drops the old observer.
                        updateLiveDataRegistration(0, viewmodelDataInizioLiveData);

                        if (viewmodelDataInizioLiveData != null) {
                            // getValue can be null before the LiveData is first set, and the view
                            // then shows an empty text.
                            viewmodelDataInizio = viewmodelDataInizioLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            viewmodelDataLiveData = viewmodel.getTestoDataAppuntamento();
                        }
                        updateLiveDataRegistration(1, viewmodelDataLiveData);

                        if (viewmodelDataLiveData != null) {
                            viewmodelData = viewmodelDataLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            viewmodelDataFineLiveData = viewmodel.getTestoDataFine();
                        }
                        updateLiveDataRegistration(2, viewmodelDataFineLiveData);

                        if (viewmodelDataFineLiveData != null) {
                            viewmodelDataFine = viewmodelDataFineLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            viewmodelOraLiveData = viewmodel.getOrario();
                        }
                        updateLiveDataRegistration(3, viewmodelOraLiveData);

                        if (viewmodelOraLiveData != null) {
                            viewmodelOra = viewmodelOraLiveData.getValue();
                        }
            }
        }
        // Applied under the same 0x30 mask that computed the values, so the locals' initial 0,
        // which equals View.VISIBLE, is never applied unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            this.appuntamentoAvviso.setVisibility(viewmodelAvvisoViewVISIBLEViewGONE);
            this.appuntamentoAvvisoPP.setVisibility(viewmodelAvvisoPPViewVISIBLEViewGONE);
            // appuntamentoPreavviso uses appuntamentoAvviso's value, so the two show and hide
            // together.
            this.appuntamentoPreavviso.setVisibility(viewmodelAvvisoViewVISIBLEViewGONE);
        }
        // Each text is written under the same mask as the block that read it, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.appuntamentoDataFineText, viewmodelDataFine);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.appuntamentoDataInizioText, viewmodelDataInizio);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.appuntamentoDataText, viewmodelData);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both time labels show the one value from getOrario.
            TextViewBindingAdapter.setText(this.appuntamentoNoOraText, viewmodelOra);
            TextViewBindingAdapter.setText(this.appuntamentoSiOraText, viewmodelOra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.getDataInizio()
        flag 1 (0x2L): viewmodel.getData()
        flag 2 (0x4L): viewmodel.getDataFine()
        flag 3 (0x8L): viewmodel.getOra()
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewmodel.isAvvisoVisible() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.isAvvisoVisible() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.isAvvisoPPVisible() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.isAvvisoPPVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
