/*
 * Concrete binding for feature_home_fragment that drives the visibility of three views from two
 * booleans of HomeViewModel. mapBindings fills a 36-slot array: slot 0 holds the root, slots 1 to
 * 3 the bound views, and the rest the views found through sViewsWithIds. The constructor casts
 * those slots into the superclass fields. setHomeViewModel and invalidateAll set bits in
 * mDirtyFlags under this object's monitor and request a rebind; executeBindings then takes and
 * clears the bits, reads isAutoLoginEnabled and isLoginRequired once, and writes the three
 * visibilities.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_home.R;

public class FeatureHomeFragmentBindingImpl extends FeatureHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array from mapBindings. Slots 0 to 3, the root and
        // the three views with bound visibility, are not keyed here; mapBindings locates them
        // through their layout tags instead.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.avvisoNotificheContainer, 5);
        sViewsWithIds.put(R.id.avvisoNotificheHeader, 6);
        sViewsWithIds.put(R.id.avvisoNotificheCorpo1, 7);
        sViewsWithIds.put(R.id.avvisoNotificheCorpo2, 8);
        sViewsWithIds.put(R.id.avvisoNotificheFooter, 9);
        sViewsWithIds.put(R.id.avvisoNotificheButton, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.homeLogo, 12);
        sViewsWithIds.put(R.id.welfareContainer, 13);
        sViewsWithIds.put(R.id.welfareCard, 14);
        sViewsWithIds.put(R.id.welfareIcon, 15);
        sViewsWithIds.put(R.id.notificheContainer, 16);
        sViewsWithIds.put(R.id.notificheCard, 17);
        sViewsWithIds.put(R.id.notificheIcon, 18);
        sViewsWithIds.put(R.id.lockButton, 19);
        sViewsWithIds.put(R.id.ebbyButton, 20);
        sViewsWithIds.put(R.id.ebbyButtonImage, 21);
        sViewsWithIds.put(R.id.home_center, 22);
        sViewsWithIds.put(R.id.ricerca_strutture_button, 23);
        sViewsWithIds.put(R.id.ricercaImageView, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.le_mie_pratiche_button, 26);
        sViewsWithIds.put(R.id.praticheImageView, 27);
        sViewsWithIds.put(R.id.textView1, 28);
        sViewsWithIds.put(R.id.rimborsiImageView, 29);
        sViewsWithIds.put(R.id.textView3, 30);
        sViewsWithIds.put(R.id.contattiImageView, 31);
        sViewsWithIds.put(R.id.contatti_titolo, 32);
        sViewsWithIds.put(R.id.prenotazioni_button, 33);
        sViewsWithIds.put(R.id.prenotazioniImageView, 34);
        sViewsWithIds.put(R.id.textView2, 35);
    }
    /**
     * Slot 0 of the mapped array, the layout root; the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the all-ones starting value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeatureHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, the three tag-located views and the 32 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FeatureHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 10 becomes
        // avvisoNotificheButton, slot 2 avvisoNotificheCard and slot 1 bodyCard. A slot paired
        // with the wrong parameter fails here with a ClassCastException, or swaps two views of the
        // same type without any error.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            );
        // The tags of the three bound views and of the root are cleared now that the views are
        // held in fields.
        this.avvisoNotificheCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyCard.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the visibilities are applied on the
        // first pass even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either a new view model or an invalidation, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the same one setHomeViewModel sends to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (7995392 == variableId) {
            setHomeViewModel((it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel HomeViewModel) {
        // Stores the model, sets bit 0x1 under the monitor, notifies listeners of that property,
        // then asks for a rebind; the views change only when executeBindings later runs.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995392);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults apply when the model is null: both booleans are false and the
        // visibilities are computed from them.
        long dirtyFlags = 0;
        int viewModelIsLoginRequiredViewVISIBLEViewModelIsLoginRequiredViewINVISIBLE = 0;
        int viewModelIsAutoLoginEnabledViewINVISIBLEViewModelIsAutoLoginEnabledViewVISIBLE = 0;
        int viewModelIsAutoLoginEnabledViewVISIBLEViewModelIsAutoLoginEnabledViewINVISIBLE = 0;
        boolean viewModelIsLoginRequired = false;
        boolean viewModelIsAutoLoginEnabled = false;

        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter call that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model even if setHomeViewModel
        // runs meanwhile.
        it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel viewModel = mHomeViewModel;

        // Either bit, 0x1 or 0x2, means the model's values must be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                

                // With a null model nothing is read and both flags stay false, giving
                // avvisoNotificheCard VISIBLE, bodyCard INVISIBLE and dismissButton INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.isAutoLoginEnabled
                    viewModelIsAutoLoginEnabled = viewModel.isAutoLoginEnabled();
                    // read viewModel.isLoginRequired
                    viewModelIsLoginRequired = viewModel.isLoginRequired();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoginRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAutoLoginEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isLoginRequired() ? VISIBLE : INVISIBLE
                viewModelIsLoginRequiredViewVISIBLEViewModelIsLoginRequiredViewINVISIBLE = ((viewModelIsLoginRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.isAutoLoginEnabled() ? INVISIBLE : VISIBLE
                viewModelIsAutoLoginEnabledViewINVISIBLEViewModelIsAutoLoginEnabledViewVISIBLE = ((viewModelIsAutoLoginEnabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isAutoLoginEnabled() ? VISIBLE : INVISIBLE
                viewModelIsAutoLoginEnabledViewVISIBLEViewModelIsAutoLoginEnabledViewINVISIBLE = ((viewModelIsAutoLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, isAutoLoginEnabled true and isLoginRequired false give avvisoNotificheCard
        // INVISIBLE, bodyCard VISIBLE and dismissButton INVISIBLE. Unlike GONE, INVISIBLE keeps
        // each view's space in the layout, so the surrounding views do not shift when these
        // toggle.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avvisoNotificheCard.setVisibility(viewModelIsAutoLoginEnabledViewINVISIBLEViewModelIsAutoLoginEnabledViewVISIBLE);
            this.bodyCard.setVisibility(viewModelIsAutoLoginEnabledViewVISIBLEViewModelIsAutoLoginEnabledViewINVISIBLE);
            this.dismissButton.setVisibility(viewModelIsLoginRequiredViewVISIBLEViewModelIsLoginRequiredViewINVISIBLE);
        }
    }
}
