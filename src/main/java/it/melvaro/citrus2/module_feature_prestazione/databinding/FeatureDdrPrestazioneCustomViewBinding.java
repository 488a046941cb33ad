/*
 * Holds the feature_ddr_prestazione_custom_view layout, whose RelativeLayout root contains one
 * required ExpandableListView. inflate inflates without attaching, adds the root to parent itself
 * when asked, and then calls bind. bind returns the holder or throws NullPointerException naming
 * the id it could not find.
 */
package it.melvaro.citrus2.module_feature_prestazione.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_prestazione.R;

public final class FeatureDdrPrestazioneCustomViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ExpandableListView expandableList;

  private FeatureDdrPrestazioneCustomViewBinding(RelativeLayout rootView,
      ExpandableListView expandableList) {
    this.rootView = rootView;
    this.expandableList = expandableList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FeatureDdrPrestazioneCustomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeatureDdrPrestazioneCustomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // RelativeLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feature_ddr_prestazione_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeatureDdrPrestazioneCustomViewBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the id that was looked
    // up.
    missingId: {
      id = R.id.prestazioneListaEspandibile;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      return new FeatureDdrPrestazioneCustomViewBinding((RelativeLayout) rootView, expandableList);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
