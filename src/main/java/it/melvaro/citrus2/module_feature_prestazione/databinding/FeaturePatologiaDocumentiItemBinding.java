/*
 * Wraps an inflated document-row layout and holds typed references to its six child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id in a fixed order and builds the instance only
 * once all six are found. The first missing view stops the lookup with a NullPointerException that
 * names its resource, so a layout lacking any id fails at binding time rather than on later use.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_prestazione.R;

/**
 * View binding for the layout feature_patologia_documenti_item.
 */
public final class FeaturePatologiaDocumentiItemBinding implements ViewBinding {
    /**
     * The root view - an instance of ConstraintLayout
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * tipoDocumentoCancella
     */
    public final ImageView deleteIcon;
    /**
     * tipoDocumentoContainer
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * tipoDocumentoDescrizione
     */
    public final MaterialTextView description;
    /**
     * tipoDocumentoImage
     */
    public final ImageView image;
    /**
     * tipoDocumentoImg
     */
    public final RelativeLayout imageContainer;
    /**
     * tipoDocumentoObbligo
     */
    public final ImageView obligationIcon;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private FeaturePatologiaDocumentiItemBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull ImageView deleteIcon, @NonNull ConstraintLayout container,
                                                 @NonNull MaterialTextView description, @NonNull ImageView image,
                                                 @NonNull RelativeLayout imageContainer,
                                                 @NonNull ImageView obligationIcon) {
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.container = container;
        this.description = description;
        this.image = image;
        this.imageContainer = imageContainer;
        this.obligationIcon = obligationIcon;
    }

    /**
     * Returns the same root view that was passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
     * against any parent.
     */
    @NonNull
    public static FeaturePatologiaDocumentiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturePatologiaDocumentiItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the view is added by hand below; attachToParent true therefore requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.feature_patologia_documenti_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root of this layout, such as a recycled row view; a root that
     * is not a ConstraintLayout fails at the cast below with a ClassCastException.
     */
    @NonNull
    public static FeaturePatologiaDocumentiItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found, so the code after the block can name it.
        missingId: {
            id = R.id.tipoDocumentoCancella;
            ImageView deleteIcon = (ImageView) rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.tipoDocumentoContainer;
            ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tipoDocumentoDescrizione;
            MaterialTextView description = (MaterialTextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tipoDocumentoImage;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tipoDocumentoImg;
            RelativeLayout imageContainer = (RelativeLayout) rootView.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.tipoDocumentoObbligo;
            ImageView obligationIcon = (ImageView) rootView.findViewById(id);
            if (obligationIcon == null) {
                break missingId;
            }

            return new FeaturePatologiaDocumentiItemBinding((ConstraintLayout) rootView, deleteIcon,
                    container, description, image, imageContainer, obligationIcon);
        }
        // Reached only through a break; for example, if tipoDocumentoImage is absent, the first
        // three lookups succeed, id stays at that id and the message reports its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
