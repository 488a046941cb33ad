/*
 * Drives the menu screen from a MenuViewModel. Four LiveData values are observed in local slots 0
 * to 3: tutorial-button visibility, real user name, nome/cognome text and logged-container
 * visibility. Three plain boolean getters are read whenever the view model is set or everything is
 * invalidated. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears the bits under the lock, recomputes only the values whose masks match, re-registers
 * the LiveData observers, then applies text and visibility to the affected views. The slot numbers
 * in onFieldChange must match those passed to updateLiveDataRegistration.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import it.melvaro.citrus2.module_feature_menu.R;

public class FeatureMenuFragmentBindingImpl extends FeatureMenuFragmentBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot map for slots 11 to 31; slots 0 to 10 hold the views whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.menuWebView, 12);
        sViewsWithIds.put(R.id.menuProfiloContainer, 13);
        sViewsWithIds.put(R.id.profiloLoggedView, 14);
        sViewsWithIds.put(R.id.lockButton, 15);
        sViewsWithIds.put(R.id.lockButtonImage, 16);
        sViewsWithIds.put(R.id.loginButton, 17);
        sViewsWithIds.put(R.id.menuPrivacyContainer, 18);
        sViewsWithIds.put(R.id.privacyButton, 19);
        sViewsWithIds.put(R.id.menuImpostazioniContainer, 20);
        sViewsWithIds.put(R.id.impostazioniButton, 21);
        sViewsWithIds.put(R.id.dispositiviButton, 22);
        sViewsWithIds.put(R.id.dichiarazioneButton, 23);
        sViewsWithIds.put(R.id.menuContattiContainer, 24);
        sViewsWithIds.put(R.id.contattiButton, 25);
        sViewsWithIds.put(R.id.tutorialButton, 26);
        sViewsWithIds.put(R.id.cambioPolizzaButton, 27);
        sViewsWithIds.put(R.id.menuLogoutContainer, 28);
        sViewsWithIds.put(R.id.logoutButton, 29);
        sViewsWithIds.put(R.id.menuContattiContainerLogout, 30);
        sViewsWithIds.put(R.id.contattiButtonLogout, 31);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reached only through slot 10 and not exposed by the base class; visible exactly when the
     * logged-container value is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 3; shows the real user name.
     */
    @NonNull
    private final android.widget.TextView loggedOutRealUserNameText;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeatureMenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-slot array: the 11 bound views in slots 0 to 10 plus the 21 ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FeatureMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData slot 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.webkit.WebView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            );
        // Each bound view's tag is cleared after lookup; together these calls cover slots 0 to 10.
        this.loggedOutNomeCognomeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.loggedOutRealUserNameText = (android.widget.TextView) bindings[3];
        this.loggedOutRealUserNameText.setTag(null);
        this.menuCambioPolizzaContainer.setTag(null);
        this.menuLoggedOutToolbarContainer.setTag(null);
        this.menuLoggedOutTutorialContainer.setTag(null);
        this.loggedOutContainer.setTag(null);
        this.menuTutorialContainer.setTag(null);
        this.profiloLoggedViewContainer.setTag(null);
        this.profiloContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass reads every value and registers every
        // observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 tutorial LiveData, 0x2 realUserName, 0x4 nomeCognome, 0x8 logged
                // container, 0x10 view model, 0x20 invalidate all. Every mask in executeBindings
                // contains 0x30, so this bit alone refreshes each view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted; any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (7798784 == variableId) {
            setViewModel((it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block mask, so the next pass moves the observers to the new model's
            // LiveData and re-reads its getters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 tutorial, 1 real
        // user name, 2 nome/cognome, 3 logged container. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onTutorialButtonChanged((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRealUserNameChanged((MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNomeCognomeChanged((MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLoggedContainerChanged((MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    private boolean onTutorialButtonChanged(MediatorLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, so no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only mask 0x31 contains 0x1, so just the tutorial block and
                        // menuTutorialContainer rerun.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRealUserNameChanged(MediatorLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only mask 0x32 contains 0x2, so just the real-user-name text is
                        // refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNomeCognomeChanged(MediatorLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only mask 0x34 contains 0x4, so just loggedOutNomeCognomeText is
                        // refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoggedContainerChanged(MediatorLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only mask 0x38 contains 0x8, so just the four logged-container views are
                        // refreshed.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change after this point sets bits
            // afresh and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTutorialButtonVisibleViewVISIBLEViewModelTutorialButtonVisibleViewGONE = 0;
        java.lang.Boolean viewModelTutorialButtonVisibleValue = null;
        boolean viewModelTutorialButtonVisibleGetValue = false;
        java.lang.String viewModelNomeCognomeGetValue = null;
        boolean viewModelIsRefreshable = false;
        java.lang.String viewModelRealUserNameGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoggedContainerVisible = null;
        boolean viewModelHasMultiplePolicies = false;
        LiveData<java.lang.Boolean> viewModelTutorialButtonVisible = null;
        int viewModelHasMultiplePoliciesViewVISIBLEViewModelHasMultiplePoliciesViewGONE = 0;
        java.lang.Boolean viewModelLoggedContainerVisibleValue = null;
        boolean viewModelLoggedContainerVisibleGetValue = false;
        boolean viewModelShouldShowToolbar = false;
        int viewModelLoggedContainerVisibleViewVISIBLEViewModelLoggedContainerVisibleViewGONE = 0;
        int viewModelLoggedContainerVisibleViewGONEViewModelLoggedContainerVisibleViewVISIBLE = 0;
        int viewModelShouldShowToolbarViewVISIBLEViewModelShouldShowToolbarViewGONE = 0;
        int viewModelIsRefreshableViewVISIBLEViewModelIsRefreshableViewGONE = 0;
        LiveData<java.lang.String> viewModelRealUserName = null;
        LiveData<java.lang.String> viewModelNomeCognome = null;
        it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel viewModel = mViewModel;

        // 0x3f matches any of the six bits. Example: a nomeCognome emission leaves dirtyFlags at
        // 0x4, so only the 0x34 blocks run and only loggedOutNomeCognomeText gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // A null view model leaves the LiveData null. Registering null drops the
                    // earlier observer, and the value falls to false, which hides
                    // menuTutorialContainer.
                    if (viewModel != null) {
                        // read viewModel.tutorialButtonVisible
                        viewModelTutorialButtonVisible = viewModel.getVisibilityTutorialButton();
                    }
                    // Registering in slot 0 routes later emissions back through
                    // onTutorialButtonChanged.
                    updateLiveDataRegistration(0, viewModelTutorialButtonVisible);


                    if (viewModelTutorialButtonVisible != null) {
                        // read viewModel.tutorialButtonVisible.getValue()
                        viewModelTutorialButtonVisibleValue = viewModelTutorialButtonVisible.getValue();
                    }
                    // a missing value counts as false
                    viewModelTutorialButtonVisibleGetValue = viewModelTutorialButtonVisibleValue != null && viewModelTutorialButtonVisibleValue;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTutorialButtonVisibleGetValue) {
                            // This bit and the other branch bits from 0x40 upward are set only in
                            // the local copy; mDirtyFlags never holds them.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.tutorialButtonVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelTutorialButtonVisibleViewVISIBLEViewModelTutorialButtonVisibleViewGONE = ((viewModelTutorialButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realUserName
                        viewModelRealUserName = viewModel.getTextRealUserName();
                    }
                    // Slot 1; a null LiveData or a null value leaves the text null.
                    updateLiveDataRegistration(1, viewModelRealUserName);


                    if (viewModelRealUserName != null) {
                        // read viewModel.realUserName.getValue()
                        viewModelRealUserNameGetValue = viewModelRealUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // These three values are plain calls, not observed. They are re-read only when
                    // 0x10 or 0x20 is set, so a later change inside the view model reaches the
                    // views only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.isRefreshable
                        viewModelIsRefreshable = viewModel.isRefreshable();
                        // read viewModel.shouldShowToolbar
                        viewModelShouldShowToolbar = viewModel.shouldShowToolbar();
                        // read viewModel.hasMultiplePolicies
                        viewModelHasMultiplePolicies = viewModel.hasMultiplePolicies();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsRefreshable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShouldShowToolbar) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelHasMultiplePolicies) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isRefreshable ? View.VISIBLE : View.GONE
                    viewModelIsRefreshableViewVISIBLEViewModelIsRefreshableViewGONE = ((viewModelIsRefreshable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.shouldShowToolbar ? View.VISIBLE : View.GONE
                    viewModelShouldShowToolbarViewVISIBLEViewModelShouldShowToolbarViewGONE = ((viewModelShouldShowToolbar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasMultiplePolicies ? View.VISIBLE : View.GONE
                    viewModelHasMultiplePoliciesViewVISIBLEViewModelHasMultiplePoliciesViewGONE = ((viewModelHasMultiplePolicies) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nomeCognome
                        viewModelNomeCognome = viewModel.getTextNomeCognome();
                    }
                    // Slot 2; a null LiveData or a null value leaves the text null.
                    updateLiveDataRegistration(2, viewModelNomeCognome);


                    if (viewModelNomeCognome != null) {
                        // read viewModel.nomeCognome.getValue()
                        viewModelNomeCognomeGetValue = viewModelNomeCognome.getValue();
                    }
            }
            // One value drives two opposite visibilities. Example: true gives VISIBLE to
            // loggedOutContainer and profiloContainer and GONE to mboundView1 and
            // profiloLoggedViewContainer; false or missing swaps them.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedContainerVisible
                        viewModelLoggedContainerVisible = viewModel.getVisibilityLoggedContainer();
                    }
                    // Slot 3; registering null when there is no view model removes the previous
                    // observer.
                    updateLiveDataRegistration(3, viewModelLoggedContainerVisible);


                    if (viewModelLoggedContainerVisible != null) {
                        // read viewModel.loggedContainerVisible.getValue()
                        viewModelLoggedContainerVisibleValue = viewModelLoggedContainerVisible.getValue();
                    }
                    // a missing value counts as false
                    viewModelLoggedContainerVisibleGetValue = viewModelLoggedContainerVisibleValue != null && viewModelLoggedContainerVisibleValue;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLoggedContainerVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLoggedContainerVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loggedContainerVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoggedContainerVisibleViewVISIBLEViewModelLoggedContainerVisibleViewGONE = ((viewModelLoggedContainerVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loggedContainerVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoggedContainerVisibleViewGONEViewModelLoggedContainerVisibleViewVISIBLE = ((viewModelLoggedContainerVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written outside the compute blocks under the same masks, so each view changes
        // only when one of its inputs is dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggedOutNomeCognomeText, viewModelNomeCognomeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelLoggedContainerVisibleViewGONEViewModelLoggedContainerVisibleViewVISIBLE);
            this.loggedOutContainer.setVisibility(viewModelLoggedContainerVisibleViewVISIBLEViewModelLoggedContainerVisibleViewGONE);
            this.profiloContainer.setVisibility(viewModelLoggedContainerVisibleViewVISIBLEViewModelLoggedContainerVisibleViewGONE);
            this.profiloLoggedViewContainer.setVisibility(viewModelLoggedContainerVisibleViewGONEViewModelLoggedContainerVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggedOutRealUserNameText, viewModelRealUserNameGetValue);
        }
        // Refreshed only on 0x10 or 0x20, which matches when the three getters are read.
        if ((dirtyFlags & 0x30L) != 0) {

            this.menuCambioPolizzaContainer.setVisibility(viewModelHasMultiplePoliciesViewVISIBLEViewModelHasMultiplePoliciesViewGONE);
            this.menuLoggedOutToolbarContainer.setVisibility(viewModelShouldShowToolbarViewVISIBLEViewModelShouldShowToolbarViewGONE);
            this.menuLoggedOutTutorialContainer.setVisibility(viewModelIsRefreshableViewVISIBLEViewModelIsRefreshableViewGONE);
        }
        // Mask 0x31: a tutorial LiveData change, a new view model or invalidate all.
        if ((dirtyFlags & 0x31L) != 0) {

            this.menuTutorialContainer.setVisibility(viewModelTutorialButtonVisibleViewVISIBLEViewModelTutorialButtonVisibleViewGONE);
        }
    }
}
