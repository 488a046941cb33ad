/*
 * Declares the messages screen's data binding: references to a title text view, a RecyclerView and
 * a CustomProgressBar, plus a bindable MessaggiViewModel that a subclass sets through
 * setViewModel. Static factories inflate feature_messaggi_fragment or bind an existing view
 * through ViewDataBinding, then cast the result to this type. Factories without a component
 * argument pass DataBindingUtil's default component.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.menu.presentation.messaggi.MessaggiViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_menu.R;

public abstract class FeatureMessaggiFragmentBinding extends ViewDataBinding {

    /**
     * Subclasses read this when rebinding; setViewModel accepts null.
     */
    @Bindable
    protected MessaggiViewModel mViewModel;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final RecyclerView messaggiRecyclerView;
    @NonNull
    public final CustomProgressBar progressBar;

    /**
     * _localFieldCount goes to ViewDataBinding and must equal the number of observed slots the
     * subclass uses.
     */
    protected FeatureMessaggiFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, MaterialTextView titleText, RecyclerView messaggiRecyclerView,
            CustomProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messaggiRecyclerView = messaggiRecyclerView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable MessaggiViewModel ViewModel);

    @NonNull
    public static FeatureMessaggiFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMessaggiFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FeatureMessaggiFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.feature_messaggi_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureMessaggiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMessaggiFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is cast, so the layout must map to a subclass of this type or a
        // ClassCastException follows.
        return (FeatureMessaggiFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.feature_messaggi_fragment, null, false, component);
    }

    @NonNull
    public static FeatureMessaggiFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from feature_messaggi_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureMessaggiFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FeatureMessaggiFragmentBinding) ViewDataBinding.bind(component, view, R.layout.feature_messaggi_fragment);
    }
}
