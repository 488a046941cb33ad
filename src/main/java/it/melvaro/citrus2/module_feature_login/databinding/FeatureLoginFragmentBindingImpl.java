/*
 * Binds a LoginViewModel to the login layout in both directions. The constructor maps the 21 view
 * slots and runs invalidateAll. setViewModel and three LiveData observers set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots those bits, reads only the model values they
 * cover and writes them to the views. Username and password text flow back through two
 * InverseBindingListener fields, which read mViewModel at the moment the user types, so they
 * follow a model swapped in later.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel;
import it.melvaro.citrus2.module_feature_login.R;

public class FeatureLoginFragmentBindingImpl extends FeatureLoginFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here. Slots 0 to 6 are the root and the six
        // bound views, and mapBindings finds those through their tags.
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.loginWebView, 8);
        sViewsWithIds.put(R.id.loginPage, 9);
        sViewsWithIds.put(R.id.imageLoginView, 10);
        sViewsWithIds.put(R.id.loginContainer, 11);
        // UserNameContainer and UserPasswordContainer become the userNameLayout and passwordLayout
        // fields.
        sViewsWithIds.put(R.id.UserNameContainer, 12);
        sViewsWithIds.put(R.id.UserPasswordContainer, 13);
        sViewsWithIds.put(R.id.opzioniContainer, 14);
        sViewsWithIds.put(R.id.rememberCheckBox, 15);
        sViewsWithIds.put(R.id.loginRedirectButton, 16);
        sViewsWithIds.put(R.id.loginAnnullaButton, 17);
        sViewsWithIds.put(R.id.loginDebugButton, 18);
        sViewsWithIds.put(R.id.recuperaTextView, 19);
        sViewsWithIds.put(R.id.privacyButton, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Called by the text watcher that executeBindings attaches to userNameEdit. It reads the text
     * and mViewModel when the edit happens, and drops the edit when the model or its username
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited user name back into viewModel.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel viewModel = mViewModel;
            // viewModel.username
            MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getUsername() is called at edit time, so the text goes to whichever LiveData the
                // current model returns.
                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where text watchers fire. It
                    // triggers the username observer, which sets bit 0x4 and rebinds.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the field
                    // alone, so the round trip stops there.
                    viewModelUsername.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Follows the same path as usernameListener, but for passwordEdit and the password LiveData;
     * the observer bit 0x2 closes the loop.
     */
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password back into viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FeatureLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 is the root, 1 to 6 are the bound views, and 7 to 20 are the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FeatureLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 is getValid(), 1 is password and 2 is username.
        // These match the registrations in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.webkit.WebView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            );
        // Clears the tags that mapBindings used to find the bound views and the root, so those
        // tags are no longer set on the views.
        this.userNameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.loginButton.setTag(null);
        this.headerLayout.setTag(null);
        this.loginFormLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginSecondaryButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and marks everything dirty, so the first pass sets
        // the text, watchers, enabled state and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own selects every branch of executeBindings, because each mask
                // tested there (0x19, 0x1a, 0x18, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including ones that observers set since the last pass, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7864320 routes to setViewModel; a value of another type under that id fails the
        // cast, and any other id returns false.
        if (7864320 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks every value derived from the model, because every mask except 0x10
            // includes it. The getters are read again even when the same instance is set twice.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its view model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. A true result
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoginEnabledChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onPasswordLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUsernameLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by the 0x19 masks, so only loginButton's enabled state is recomputed.
     */
    private boolean onLoginEnabledChanged(MediatorLiveData<Boolean> ViewModelLoginEnabled, int fieldId) {
        // Only fieldId 0 counts, which is the id LiveData observers report. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x1a branch and the setText call on passwordEdit.
     */
    private boolean onPasswordLiveDataChanged(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x1c branch and the setText call on userNameEdit.
     */
    private boolean onUsernameLiveDataChanged(MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch of this pass uses the same model.
        it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameLiveDataGetValue = null;
        java.lang.String viewModelPasswordLiveDataGetValue = null;
        boolean viewModelLoginEnabledGetValueJavaLangBooleanFalse = false;
        int headerLayoutVisibility = 0;
        int loginFormLayoutVisibility = 0;
        int loginSecondaryButtonVisibility = 0;

        // 0x1f covers the five low bits. For example, a password edit leaves dirtyFlags at 0x2,
        // which enters only the 0x1a branch and the setText call on passwordEdit below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelLoginEnabled;
                    if (viewModel != null) {
                        // read viewModel.loginEnabled
                        viewModelLoginEnabled = viewModel.getValid();
                    }
                    else {
                        viewModelLoginEnabled = null;
                    }
                    // Re-registering on each pass drops the observer on any previous LiveData.
                    // Passing null leaves slot 0 unobserved; otherwise later changes reach
                    // onLoginEnabledChanged.
                    updateLiveDataRegistration(0, viewModelLoginEnabled);

                    // The value starts as null, and safeUnbox turns null into false. A missing
                    // model or an unset LiveData therefore leaves loginButton disabled.
                    java.lang.Boolean viewModelLoginEnabledGetValue = null;
                    if (viewModelLoginEnabled != null) {
                        // read viewModel.loginEnabled.getValue()
                        viewModelLoginEnabledGetValue = (java.lang.Boolean) viewModelLoginEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.loginEnabled.getValue())
                    viewModelLoginEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabledGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelPassword;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    else {
                        viewModelPassword = null;
                    }
                    // Slot 1 matches case 1 of onFieldChange. A null model passes null here, which
                    // removes the observer and leaves the password text null.
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordLiveDataGetValue = (java.lang.String) viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    boolean viewModelEncryptionEnabled;
                    boolean viewModelHeaderVisible;
                    if (viewModel != null) {
                        // These getters return plain values, not LiveData, so they are read again
                        // only when bit 0x8 or 0x10 is set, that is after setViewModel or
                        // invalidateAll.
                        viewModelEncryptionEnabled = viewModel.isEncryptionEnabled();
                        viewModelHeaderVisible = viewModel.isWebviewEnabled();
                    }
                    else {
                        // A null model counts as false for both: the secondary button is GONE, the
                        // header is GONE and the login form is VISIBLE.
                        viewModelEncryptionEnabled = false;
                        viewModelHeaderVisible = false;
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelEncryptionEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelHeaderVisible) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // loginSecondaryButton is shown only when isEncryptionEnabled() is true.
                    loginSecondaryButtonVisibility = viewModelEncryptionEnabled ? View.VISIBLE : View.GONE;
                    // Header and form are exclusive: isWebviewEnabled() true gives header VISIBLE
                    // and form GONE, and false gives the reverse.
                    loginFormLayoutVisibility = !viewModelHeaderVisible ? View.VISIBLE : View.GONE;
                    headerLayoutVisibility = viewModelHeaderVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewModelUsername;
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    else {
                        viewModelUsername = null;
                    }
                    // Slot 2 matches case 2 of onFieldChange; a null model removes the username
                    // observer.
                    updateLiveDataRegistration(2, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameLiveDataGetValue = (java.lang.String) viewModelUsername.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // On the first pass (0x10) this runs before the watchers below are attached, so
            // setting the initial username does not call usernameListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, viewModelUsernameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only when 0x10 is set, that is on the constructor's pass or
            // after invalidateAll. The listeners read mViewModel themselves, so a new model needs
            // no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Follows getValid(), and is recomputed only when bit 0x1, 0x8 or 0x10 is set.
            this.loginButton.setEnabled(viewModelLoginEnabledGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three visibilities are applied together because they come from the same two
            // getters under mask 0x18.
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.loginFormLayout.setVisibility(loginFormLayoutVisibility);
            this.loginSecondaryButton.setVisibility(loginSecondaryButtonVisibility);
        }
    }
    // dirty bits: 0x1 loginEnabled, 0x2 password, 0x4 username, 0x8 viewModel, 0x10 all views
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
