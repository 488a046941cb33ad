/*
 * Holds direct references to the views of the feature_prestazione_device_item layout: a card
 * container, a text label and a tick image under a ConstraintLayout root. inflate creates the
 * hierarchy and passes it to bind. bind finds each required view by id and either builds the
 * binding or throws an exception naming the first id it could not find. The fields are final and
 * set once in the constructor.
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

public final class FeaturePrestazioneDeviceItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView prestazioneDeviceContainer;

  @NonNull
  public final MaterialTextView prestazioneDeviceEtichetta;

  @NonNull
  public final ImageView prestazioneDeviceTick;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is present.
   */
  private FeaturePrestazioneDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView prestazioneDeviceContainer,
      @NonNull MaterialTextView prestazioneDeviceEtichetta,
      @NonNull ImageView prestazioneDeviceTick) {
    this.rootView = rootView;
    this.prestazioneDeviceContainer = prestazioneDeviceContainer;
    this.prestazioneDeviceEtichetta = prestazioneDeviceEtichetta;
    this.prestazioneDeviceTick = prestazioneDeviceTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root gets no container layout parameters until
   * it is added to one.
   */
  @NonNull
  public static FeaturePrestazioneDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePrestazioneDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes resolve against it. attachToRoot stays false
    // so that the inflater returns the item's own root instead of parent.
    View root = inflater.inflate(R.layout.feature_prestazione_device_item, parent, false);
    // Attaches the view by hand instead. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePrestazioneDeviceItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup breaks out of this block on null. Reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.prestazioneDeviceContainer;
      MaterialCardView prestazioneDeviceContainer = rootView.findViewById(id);
      // findViewById searches the root itself and its descendants. For example, if the label is
      // absent, id is left at prestazioneDeviceEtichetta when control jumps below.
      if (prestazioneDeviceContainer == null) {
        break missingId;
      }

      id = R.id.prestazioneDeviceEtichetta;
      MaterialTextView prestazioneDeviceEtichetta = rootView.findViewById(id);
      if (prestazioneDeviceEtichetta == null) {
        break missingId;
      }

      id = R.id.prestazioneDeviceTick;
      ImageView prestazioneDeviceTick = rootView.findViewById(id);
      if (prestazioneDeviceTick == null) {
        break missingId;
      }

      return new FeaturePrestazioneDeviceItemBinding((ConstraintLayout) rootView,
          prestazioneDeviceContainer, prestazioneDeviceEtichetta, prestazioneDeviceTick);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing tick
    // reports a name ending in id/prestazioneDeviceTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
