/*
 * Wraps an inflated service-cluster row layout with typed references to its five child views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in a fixed order and builds the instance only once all five are found. The first missing view
 * raises a NullPointerException naming its resource.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * View binding for the layout feature_prestazione_cluster_item.
 */
public final class FeaturePrestazioneClusterItemBinding implements ViewBinding {
    /**
     * The root view - an instance of ConstraintLayout
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * prestazioneClusterContainer
     */
    @NonNull
    public final MaterialCardView container;
    /**
     * prestazioneClusterDescrizione
     */
    public final MaterialTextView description;
    /**
     * prestazioneClusterEtichetta
     */
    public final MaterialTextView label;
    /**
     * prestazioneClusterImage
     */
    public final ImageView image;
    /**
     * prestazioneClusterTick
     */
    public final ImageView tick;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private FeaturePrestazioneClusterItemBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull MaterialCardView container, @NonNull MaterialTextView description,
                                                 @NonNull MaterialTextView label, @NonNull ImageView image, @NonNull ImageView tick) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.description = description;
        this.label = label;
        this.image = image;
        this.tick = tick;
    }

    /**
     * Returns the root passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
     * against a parent.
     */
    @NonNull
    public static FeaturePrestazioneClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturePrestazioneClusterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so the parent only supplies layout
        // params here; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.feature_prestazione_cluster_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a recycled row root; a root that is not a ConstraintLayout fails at the cast
     * below with a ClassCastException.
     */
    @NonNull
    public static FeaturePrestazioneClusterItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the missing id; for example, if the
        // container and description exist but the label does not, id is
        // prestazioneClusterEtichetta.
        missingId: {
            id = R.id.prestazioneClusterContainer;
            MaterialCardView container = (MaterialCardView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.prestazioneClusterDescrizione;
            MaterialTextView description = (MaterialTextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.prestazioneClusterEtichetta;
            MaterialTextView label = (MaterialTextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.prestazioneClusterImage;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.prestazioneClusterTick;
            ImageView tick = (ImageView) rootView.findViewById(id);
            if (tick == null) {
                break missingId;
            }

            return new FeaturePrestazioneClusterItemBinding((ConstraintLayout) rootView, container,
                    description, label, image, tick);
        }
        // Reached only through a break, so id names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
