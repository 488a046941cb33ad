/*
 * View binding for the feature_pacchetti_campagna_item layout. inflate builds the view tree, and
 * bind looks up four required child views by id and wraps them, together with the root, in an
 * immutable holder. bind checks each lookup in turn and, at the first one that fails, throws a
 * NullPointerException naming that view's resource id. A layout lacking any of the four views
 * therefore fails at binding time rather than later.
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

public final class FeaturePacchettiCampagnaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final ImageView tick;

  private FeaturePacchettiCampagnaItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView container, @NonNull MaterialTextView description,
      @NonNull MaterialTextView label, @NonNull ImageView tick) {
    this.root = root;
    this.container = container;
    this.description = description;
    this.label = label;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeaturePacchettiCampagnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePacchettiCampagnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and
    // attaches by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.feature_pacchetti_campagna_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePacchettiCampagnaItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was
    // missing.
    missingId: {
      id = R.id.pacchettoCampagneContainer;
      MaterialCardView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pacchettoCampagneDescrizione;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pacchettoCampagneEtichetta;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pacchettoCampagneTick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new FeaturePacchettiCampagnaItemBinding((ConstraintLayout) rootView, container,
          description, label, tick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
