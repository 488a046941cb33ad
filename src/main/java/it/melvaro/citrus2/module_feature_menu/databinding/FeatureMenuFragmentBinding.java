/*
 * Declares the menu screen's data binding: public final references to its views, a bindable
 * MenuViewModel, and static factories. The factories inflate feature_menu_fragment or bind an
 * existing view through ViewDataBinding, then cast the result to this type.
 * FeatureMenuFragmentBindingImpl passes the views to this constructor and implements setViewModel,
 * driving the text and visibility of some of these views from the view model. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureMenuFragmentBinding extends ViewDataBinding {

    /**
     * The subclass reads this on every rebind. Null is allowed and makes the bound values fall
     * back to false, GONE or null text.
     */
    @Bindable
    protected MenuViewModel mViewModel;
    /**
     * The subclass sets this text from the view model's nomeCognome LiveData.
     */
    @NonNull
    public final TextView loggedOutNomeCognomeText;
    @NonNull
    public final MaterialButton cambioPolizzaButton;
    @NonNull
    public final MaterialButton contattiButton;
    @NonNull
    public final MaterialButton contattiButtonLogout;
    @NonNull
    public final MaterialButton dichiarazioneButton;
    @NonNull
    public final MaterialButton dispositiviButton;
    @NonNull
    public final MaterialButton impostazioniButton;
    @NonNull
    public final MaterialCardView lockButton;
    @NonNull
    public final ImageView lockButtonImage;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton logoutButton;
    /**
     * The subclass shows this only when hasMultiplePolicies() returns true.
     */
    @NonNull
    public final MaterialCardView menuCambioPolizzaContainer;
    @NonNull
    public final MaterialCardView menuContattiContainer;
    @NonNull
    public final MaterialCardView menuContattiContainerLogout;
    /**
     * Shown only when shouldShowToolbar() returns true.
     */
    @NonNull
    public final MaterialCardView menuLoggedOutToolbarContainer;
    /**
     * Shown only when isRefreshable() returns true.
     */
    @NonNull
    public final MaterialCardView menuLoggedOutTutorialContainer;
    /**
     * Visible when the logged-container LiveData holds true, like profiloContainer;
     * profiloLoggedViewContainer takes the opposite state.
     */
    @NonNull
    public final ConstraintLayout loggedOutContainer;
    @NonNull
    public final MaterialCardView menuImpostazioniContainer;
    @NonNull
    public final MaterialCardView menuLogoutContainer;
    @NonNull
    public final MaterialCardView menuPrivacyContainer;
    @NonNull
    public final MaterialCardView menuProfiloContainer;
    /**
     * Visible only when the tutorial-button LiveData holds true.
     */
    @NonNull
    public final MaterialCardView menuTutorialContainer;
    /**
     * No binding expression touches this view; it is exposed only for code that holds the binding.
     */
    @NonNull
    public final WebView menuWebView;
    @NonNull
    public final MaterialButton privacyButton;
    @NonNull
    public final ConstraintLayout profiloContainer;
    @NonNull
    public final ImageView profiloLoggedView;
    @NonNull
    public final ConstraintLayout profiloLoggedViewContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton tutorialButton;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks, 4 in
     * FeatureMenuFragmentBindingImpl. The view arguments arrive in the same order as the fields
     * are declared.
     */
    protected FeatureMenuFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, TextView loggedOutNomeCognomeText,
            MaterialButton cambioPolizzaButton,
            MaterialButton contattiButton, MaterialButton contattiButtonLogout,
            MaterialButton dichiarazioneButton, MaterialButton dispositiviButton,
            MaterialButton impostazioniButton, MaterialCardView lockButton,
            ImageView lockButtonImage, MaterialButton loginButton, MaterialButton logoutButton,
            MaterialCardView menuCambioPolizzaContainer, MaterialCardView menuContattiContainer,
            MaterialCardView menuContattiContainerLogout,
            MaterialCardView menuLoggedOutToolbarContainer,
            MaterialCardView menuLoggedOutTutorialContainer,
            ConstraintLayout loggedOutContainer, MaterialCardView menuImpostazioniContainer,
            MaterialCardView menuLogoutContainer, MaterialCardView menuPrivacyContainer,
            MaterialCardView menuProfiloContainer, MaterialCardView menuTutorialContainer,
            WebView menuWebView, MaterialButton privacyButton, ConstraintLayout profiloContainer,
            ImageView profiloLoggedView, ConstraintLayout profiloLoggedViewContainer,
            ProgressBar progressBar, MaterialButton tutorialButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loggedOutNomeCognomeText = loggedOutNomeCognomeText;
        this.cambioPolizzaButton = cambioPolizzaButton;
        this.contattiButton = contattiButton;
        this.contattiButtonLogout = contattiButtonLogout;
        this.dichiarazioneButton = dichiarazioneButton;
        this.dispositiviButton = dispositiviButton;
        this.impostazioniButton = impostazioniButton;
        this.lockButton = lockButton;
        this.lockButtonImage = lockButtonImage;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.menuCambioPolizzaContainer = menuCambioPolizzaContainer;
        this.menuContattiContainer = menuContattiContainer;
        this.menuContattiContainerLogout = menuContattiContainerLogout;
        this.menuLoggedOutToolbarContainer = menuLoggedOutToolbarContainer;
        this.menuLoggedOutTutorialContainer = menuLoggedOutTutorialContainer;
        this.loggedOutContainer = loggedOutContainer;
        this.menuImpostazioniContainer = menuImpostazioniContainer;
        this.menuLogoutContainer = menuLogoutContainer;
        this.menuPrivacyContainer = menuPrivacyContainer;
        this.menuProfiloContainer = menuProfiloContainer;
        this.menuTutorialContainer = menuTutorialContainer;
        this.menuWebView = menuWebView;
        this.privacyButton = privacyButton;
        this.profiloContainer = profiloContainer;
        this.profiloLoggedView = profiloLoggedView;
        this.profiloLoggedViewContainer = profiloLoggedViewContainer;
        this.progressBar = progressBar;
        this.tutorialButton = tutorialButton;
    }

    /**
     * In FeatureMenuFragmentBindingImpl this stores the model, marks every binding that depends on
     * the view model as dirty, and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MenuViewModel ViewModel);

    @NonNull
    public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; inflateInternal picks the binding class from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast, so the layout must map to a subclass of this type or a
        // ClassCastException follows.
        return (FeatureMenuFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.feature_menu_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeatureMenuFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.feature_menu_fragment, null, false, component);
    }

    @NonNull
    public static FeatureMenuFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from feature_menu_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMenuFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FeatureMenuFragmentBinding) ViewDataBinding.bind(component, view, R.layout.feature_menu_fragment);
    }
}
