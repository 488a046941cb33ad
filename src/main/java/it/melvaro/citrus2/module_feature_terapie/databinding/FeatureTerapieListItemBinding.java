/*
 * Typed view references for one list row. Inflate builds R.layout.feature_terapie_list_item and
 * passes it to bind, which checks that four child views exist and wraps them together with the
 * root. The root also serves as the layout field, so both point to the same ConstraintLayout.
 */
package it.melvaro.citrus2.module_feature_terapie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import it.melvaro.citrus2.module_feature_terapie.R;

public final class FeatureTerapieListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Same object as root; bind casts the root view once and passes it in both places.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView dataRiferimentoTextView;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final TextView nomeStrutturaTextView;

    @NonNull
    public final TextView prestazioneTextView;

    /**
     * Private, so an instance exists only after bind has found all four children.
     */
    private FeatureTerapieListItemBinding(@NonNull ConstraintLayout root,
                                          @NonNull ConstraintLayout layout,
                                          @NonNull TextView dataRiferimentoTextView,
                                          @NonNull MaterialCardView materialCardView,
                                          @NonNull TextView nomeStrutturaTextView,
                                          @NonNull TextView prestazioneTextView) {
        this.root = root;
        this.layout = layout;
        this.dataRiferimentoTextView = dataRiferimentoTextView;
        this.materialCardView = materialCardView;
        this.nomeStrutturaTextView = nomeStrutturaTextView;
        this.prestazioneTextView = prestazioneTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeatureTerapieListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureTerapieListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the row's own root; a non-null
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.feature_terapie_list_item, parent, false);
        // Needs a non-null parent when true, otherwise parent.addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to ConstraintLayout runs before any lookup, so a root of another type fails with
     * ClassCastException even when every child exists. Lookups then run in order, and the first
     * one that returns null decides the reported id.
     */
    @NonNull
    public static FeatureTerapieListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // Leaving this block by break means id holds the missing view's id. For example, if only
        // prestazioneTextView is absent, three lookups pass and the message names
        // R.id.prestazioneTextView.
        missingId:
        {
            id = R.id.dataRiferimentoTextView;
            TextView dataRiferimentoTextView = rootView.findViewById(id);
            if (dataRiferimentoTextView == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.nomeStrutturaTextView;
            TextView nomeStrutturaTextView = rootView.findViewById(id);
            if (nomeStrutturaTextView == null) {
                break missingId;
            }

            id = R.id.prestazioneTextView;
            TextView prestazioneTextView = rootView.findViewById(id);
            if (prestazioneTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new FeatureTerapieListItemBinding((ConstraintLayout) rootView, layout,
                    dataRiferimentoTextView, materialCardView, nomeStrutturaTextView,
                    prestazioneTextView);
        }
        // The message carries the entry's full resource name rather than the raw integer, so the
        // missing view is readable in the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
