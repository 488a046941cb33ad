/*
 * Declares typed handles for the views of the feature_login_recupera_password_fragment layout,
 * together with the static factories that build them. The constructor sets each public final field
 * once, so callers reach views directly instead of searching the view tree. A caller either
 * inflates the layout through an inflate overload or wraps an already inflated view with bind.
 * Both routes go through ViewDataBinding, which returns the concrete subclass for this layout id.
 * The caller then passes a RecuperaPasswordViewModel to setViewModel so the layout's expressions
 * can read it.
 */
package it.melvaro.citrus2.module_feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.feature.login.presentation.recuperaPassword.RecuperaPasswordViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_login.R;

/**
 * The class is abstract so that the concrete subclass owns the change tracking and expression
 * logic. This type only exposes the views, the bound view model and the factories.
 */
public abstract class FeatureLoginRecuperaPasswordFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button annullaButton;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup confermaButtonToggleGroup;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerTitle;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText codiceFiscaleEditText;

    @NonNull
    public final com.google.android.material.button.MaterialButton mailButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton navUpButton;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final Button proseguiButton;

    /**
     * This is the view model that the layout's expressions read. It stays null until setViewModel
     * runs, and subclasses read it each time they rebind.
     */
    @Bindable
    protected RecuperaPasswordViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recuperaPasswordHeader;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recuperaPasswordPage;

    @NonNull
    public final com.google.android.material.button.MaterialButton smsButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCodiceFiscale;

    @NonNull
    public final TextView textView4;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed unchanged to ViewDataBinding. The
     * subclass must pass the view arguments in exactly this order, because each one is assigned by
     * position to a field of its own type.
     */
    protected FeatureLoginRecuperaPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          Button annullaButton,
                                                          TextView bodyText,
                                                          com.google.android.material.button.MaterialButtonToggleGroup confermaButtonToggleGroup,
                                                          TextView headerText,
                                                          com.google.android.material.textview.MaterialTextView headerTitle,
                                                          android.widget.ImageView imageView,
                                                          com.google.android.material.textfield.TextInputEditText codiceFiscaleEditText, com.google.android.material.button.MaterialButton mailButton,
                                                          com.google.android.material.button.MaterialButton navUpButton, CustomProgressBar progressBar,
                                                          Button proseguiButton,
                                                          androidx.constraintlayout.widget.ConstraintLayout recuperaPasswordHeader,
                                                          androidx.constraintlayout.widget.ConstraintLayout recuperaPasswordPage,
                                                          com.google.android.material.button.MaterialButton smsButton,
                                                          com.google.android.material.textfield.TextInputLayout textInputLayoutCodiceFiscale,
                                                          TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annullaButton = annullaButton;
        this.bodyText = bodyText;
        this.confermaButtonToggleGroup = confermaButtonToggleGroup;
        this.headerText = headerText;
        this.headerTitle = headerTitle;
        this.imageView = imageView;
        this.codiceFiscaleEditText = codiceFiscaleEditText;
        this.mailButton = mailButton;
        this.navUpButton = navUpButton;
        this.progressBar = progressBar;
        this.proseguiButton = proseguiButton;
        this.recuperaPasswordHeader = recuperaPasswordHeader;
        this.recuperaPasswordPage = recuperaPasswordPage;
        this.smsButton = smsButton;
        this.textInputLayoutCodiceFiscale = textInputLayoutCodiceFiscale;
        this.textView4 = textView4;
    }

    /**
     * Implementations store the value and schedule a rebind. Passing null leaves the layout's
     * expressions with no view model to read from.
     */
    public abstract void setViewModel(@Nullable RecuperaPasswordViewModel viewModel);

    /**
     * Inflates using the default binding component. When attachToRoot is false, root only supplies
     * layout parameters, and the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static FeatureLoginRecuperaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureLoginRecuperaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding picks the concrete binding class from this layout resource id, so the id
        // must name this layout for the cast result to be this type.
        return ViewDataBinding.<FeatureLoginRecuperaPasswordFragmentBinding>inflateInternal(inflater, R.layout.feature_login_recupera_password_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is attached somewhere.
     */
    @NonNull
    public static FeatureLoginRecuperaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureLoginRecuperaPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeatureLoginRecuperaPasswordFragmentBinding>inflateInternal(inflater, R.layout.feature_login_recupera_password_fragment, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from this layout, so that the lookup yields this
     * binding type.
     */
    public static FeatureLoginRecuperaPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatureLoginRecuperaPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeatureLoginRecuperaPasswordFragmentBinding)bind(component, view, R.layout.feature_login_recupera_password_fragment);
    }
}
