/*
 * Abstract binding for the feature_profilo_utente layout. It holds one final reference for each
 * view the layout gives an id to (cards, titles, labels, icons, lists, dividers, layouts and a
 * progress bar), all assigned once in the constructor, and a bindable ProfiloUtenteViewModel. The
 * static inflate and bind methods inflate or attach R.layout.feature_profilo_utente through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel.
 */
package it.melvaro.citrus2.module_feature_profilo_utente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel;
import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

public abstract class FeatureProfiloUtenteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialTextView firstTitle;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialTextView fourthTitle;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final MaterialCardView thirdCard;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final MaterialTextView fifthTitle;
    @NonNull
    public final MaterialCardView fourthCard;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final MaterialTextView sixthTitle;
    @NonNull
    public final MaterialCardView fifthCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final MaterialCardView sixthCard;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final MaterialCardView seventhCard;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final MaterialTextView twelfthTitle;
    @NonNull
    public final MaterialTextView tenthTitle;
    @NonNull
    public final MaterialTextView eighthTitle;
    @NonNull
    public final MaterialTextView ninthTitle;
    @NonNull
    public final MaterialTextView eleventhTitle;
    @NonNull
    public final MaterialTextView seventhTitle;
    @NonNull
    public final MaterialTextView secondTitle;
    @NonNull
    public final MaterialTextView thirdTitle;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View topDivider;
    @Bindable
    protected ProfiloUtenteViewModel mViewModel;

    /**
     * The caller must pass the views in exactly this parameter order. The body assigns them in a
     * different order, so each assignment relies on its name, not its position. _localFieldCount
     * is the number of observable slots the subclass will use.
     */
    protected FeatureProfiloUtenteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider, MaterialCardView firstCard, MaterialTextView firstTitle
        , MaterialTextView secondTitle, MaterialTextView thirdTitle, MaterialCardView secondCard
        , MaterialTextView fourthTitle, ImageView firstIcon, View firstDivider
        , MaterialCardView thirdCard, View secondDivider, TextView firstLabel
        , MaterialTextView fifthTitle, MaterialCardView fourthCard, View thirdDivider
        , TextView secondLabel, MaterialTextView sixthTitle, MaterialCardView fifthCard
        , ConstraintLayout contentLayout, MaterialTextView seventhTitle, View fourthDivider
        , RelativeLayout headerLayout, ImageView secondIcon, MaterialTextView eighthTitle
        , MaterialTextView ninthTitle, MaterialCardView sixthCard, View fifthDivider
        , TextView thirdLabel, MaterialCardView seventhCard, MaterialTextView tenthTitle
        , View sixthDivider, RecyclerView firstList, RecyclerView secondList
        , RecyclerView thirdList, RecyclerView fourthList, MaterialTextView eleventhTitle
        , MaterialTextView twelfthTitle, CustomProgressBar progressBar) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.firstTitle = firstTitle;
        this.secondCard = secondCard;
        this.fourthTitle = fourthTitle;
        this.firstIcon = firstIcon;
        this.thirdCard = thirdCard;
        this.firstLabel = firstLabel;
        this.fifthTitle = fifthTitle;
        this.fourthCard = fourthCard;
        this.secondLabel = secondLabel;
        this.sixthTitle = sixthTitle;
        this.fifthCard = fifthCard;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.secondIcon = secondIcon;
        this.sixthCard = sixthCard;
        this.thirdLabel = thirdLabel;
        this.seventhCard = seventhCard;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.progressBar = progressBar;
        this.twelfthTitle = twelfthTitle;
        this.tenthTitle = tenthTitle;
        this.eighthTitle = eighthTitle;
        this.ninthTitle = ninthTitle;
        this.eleventhTitle = eleventhTitle;
        this.seventhTitle = seventhTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.topDivider = topDivider;
    }
    /**
     * Implementations are expected to store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable ProfiloUtenteViewModel viewModel);
    @NonNull
    public static FeatureProfiloUtenteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureProfiloUtenteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureProfiloUtenteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast relies on that
        // binding being a subclass of this type.
        return (FeatureProfiloUtenteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_profilo_utente, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FeatureProfiloUtenteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply parent-derived layout params to the
        // root view.
        return (FeatureProfiloUtenteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_profilo_utente, null, false, component);
    }
    /**
     * For a view already inflated from this layout; it uses the default component.
     */
    public static FeatureProfiloUtenteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatureProfiloUtenteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (FeatureProfiloUtenteBinding)bind(component, view, R.layout.feature_profilo_utente);
    }
}
