/*
 * Typed view references for the fragment layout. Inflate builds the view tree from
 * R.layout.feature_terapie_fragment and hands it to bind. Bind looks up each required child by id
 * and fails with the resource name of the first one missing. The resulting object holds the root
 * and nine child views, all fixed at construction, so callers read fields instead of repeating
 * findViewById. Bind can also be called directly on a view tree that is already inflated.
 */
package it.melvaro.citrus2.module_feature_terapie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.module_feature_terapie.R;

public final class FeatureTerapieFragmentBinding implements ViewBinding {

    /**
     * Root view of this fragment
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout UIcontainer;

    @NonNull
    public final Button altrePrestazioniButton;

    @NonNull
    public final TextView dataRiferimentoTextView;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ImageView loadingImageView;

    @NonNull
    public final MaterialCardView materialCardView;

    /**
     * Filled by bind from the view found under R.id.progressBar, so the field name and the id it
     * is looked up by differ.
     */
    @NonNull
    public final CustomProgressBar progressBarLoading;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView therapiesRecyclerView;

    /**
     * Private, so instances come only from bind, after every child has been found; the arguments
     * are stored as given with no further checks.
     */
    private FeatureTerapieFragmentBinding(@NonNull ConstraintLayout root,
                                          @NonNull ConstraintLayout UIcontainer,
                                          @NonNull Button altrePrestazioniButton,
                                          @NonNull TextView dataRiferimentoTextView,
                                          @NonNull ImageView headerIcon,
                                          @NonNull ImageView loadingImageView,
                                          @NonNull MaterialCardView materialCardView,
                                          @NonNull CustomProgressBar progressBarLoading,
                                          @NonNull TextView textView,
                                          @NonNull RecyclerView therapiesRecyclerView) {
        this.root = root;
        this.UIcontainer = UIcontainer;
        this.altrePrestazioniButton = altrePrestazioniButton;
        this.dataRiferimentoTextView = dataRiferimentoTextView;
        this.headerIcon = headerIcon;
        this.loadingImageView = loadingImageView;
        this.materialCardView = materialCardView;
        this.progressBarLoading = progressBarLoading;
        this.textView = textView;
        this.therapiesRecyclerView = therapiesRecyclerView;
    }

    /**
     * Returns the same view bind received, cast to ConstraintLayout; every field is a view found
     * within this root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attach, which gives a detached view tree.
     */
    @NonNull
    public static FeatureTerapieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureTerapieFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout's own root rather than
        // the parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.feature_terapie_fragment, parent, false);
        // A true attachToParent needs a non-null parent, otherwise parent.addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all nine ids; findViewById searches the view and its
     * descendants, so the ids may sit at any depth. The root itself must be a ConstraintLayout, or
     * the cast at construction throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FeatureTerapieFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id still set to the missing view's id,
        // and only a full pass reaches the return. Example: if headerIcon is absent, the first
        // three lookups succeed, id holds R.id.headerIcon and the error names that id.
        missingId:
        {
            id = R.id.UIcontainer;
            ConstraintLayout UIcontainer = rootView.findViewById(id);
            if (UIcontainer == null) {
                break missingId;
            }

            id = R.id.altrePrestazioniButton;
            Button altrePrestazioniButton = rootView.findViewById(id);
            if (altrePrestazioniButton == null) {
                break missingId;
            }

            id = R.id.dataRiferimentoTextView;
            TextView dataRiferimentoTextView = rootView.findViewById(id);
            if (dataRiferimentoTextView == null) {
                break missingId;
            }

            id = R.id.headerIcon;
            ImageView headerIcon = rootView.findViewById(id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            ImageView loadingImageView = rootView.findViewById(id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(id);
            if (materialCardView == null) {
                break missingId;
            }

            // Not progressBarLoading: that is the id of the bar inside CustomProgressBar, which would
            // find itself instead of its bar.
            id = R.id.progressBar;
            CustomProgressBar progressBarLoading = rootView.findViewById(id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.therapiesRecyclerView;
            RecyclerView therapiesRecyclerView = rootView.findViewById(id);
            if (therapiesRecyclerView == null) {
                break missingId;
            }

            return new FeatureTerapieFragmentBinding((ConstraintLayout) rootView, UIcontainer,
                    altrePrestazioniButton, dataRiferimentoTextView, headerIcon, loadingImageView,
                    materialCardView, progressBarLoading, textView, therapiesRecyclerView);
        }
        // getResourceName turns the id into its full package:type/entry name for the message;
        // throwing here instead of returning null is what keeps bind's @NonNull result true.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
