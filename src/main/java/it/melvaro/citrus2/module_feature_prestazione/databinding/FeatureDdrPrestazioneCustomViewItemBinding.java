/*
 * Holds the feature_ddr_prestazione_custom_view_item layout: a LinearLayout root with one required
 * TextView. inflate inflates without attaching, adds the root to parent when asked, and then calls
 * bind. bind returns the holder or throws NullPointerException naming the id it could not find.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneCustomViewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemText;

  private FeatureDdrPrestazioneCustomViewItemBinding(LinearLayout rootView,
      TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeatureDdrPrestazioneCustomViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeatureDdrPrestazioneCustomViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to LinearLayout.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_custom_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeatureDdrPrestazioneCustomViewItemBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the id that was looked
    // up.
    missingId: {
      id = R.id.prestazioneListaItem;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new FeatureDdrPrestazioneCustomViewItemBinding((LinearLayout) rootView, itemText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
