/*
 * Holds typed references to the views of the barcode_field layout: a FrameLayout root and two
 * TextViews, labelView and valueView. inflate builds the tree from the resource and hands it to
 * bind. bind resolves the children by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that carries that id's resource name.
 */
package it.melvaro.citrus2.module_feature_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_camera.R;

public final class BarcodeFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fieldContainer;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  private BarcodeFieldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fieldContainer, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root; adding it to
    // parent by hand keeps the returned view and the bound view the same object.
    View root = inflater.inflate(R.layout.barcode_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as fieldContainer, so fieldContainer and rootView are the same
      // object and no lookup is made for it; a root that is not a FrameLayout fails here with
      // ClassCastException before any child is checked.
      FrameLayout fieldContainer = (FrameLayout) rootView;

      // id is reassigned before each lookup so that on a break it names exactly the view that was
      // missing; a layout with a label but no value view reports barcode_field_value.
      id = R.id.barcode_field_label;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.barcode_field_value;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      return new BarcodeFieldBinding((FrameLayout) rootView, fieldContainer, labelView, valueView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
