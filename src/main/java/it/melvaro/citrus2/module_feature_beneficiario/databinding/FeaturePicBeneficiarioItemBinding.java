/*
 * Holds direct references to the five views of one beneficiary row, found once by id when the row
 * is inflated or bound. inflate builds the view tree unattached, adds it to the parent only when
 * asked, and then hands the root to bind. bind looks up every view in a fixed order and builds the
 * binding only if all of them are present; otherwise it throws, naming the first missing id.
 * Callers then read the public fields and getRoot instead of calling findViewById again.
 */
package it.melvaro.citrus2.module_feature_beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_beneficiario.R;

/**
 * Binds one row of feature_pic_beneficiario_item. There are no variables and no rebind cycle, just
 * five views found once.
 */
public final class FeaturePicBeneficiarioItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the row's outermost view; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids: attributi, photo, nome, row and tick come from
   * picBeneficiarioAttributi, Foto, Nome, Row and Tick.
   */
  @NonNull
  public final MaterialTextView attributi;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final MaterialTextView nome;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final ImageView tick;

  private FeaturePicBeneficiarioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attributi, @NonNull ImageView photo, @NonNull MaterialTextView nome,
      @NonNull ConstraintLayout row, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.attributi = attributi;
    this.photo = photo;
    this.nome = nome;
    this.row = row;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePicBeneficiarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePicBeneficiarioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent's layout params still apply. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feature_pic_beneficiario_item, parent, false);
    // Adding happens only after the unattached inflate, and bind runs on the same root whether or
    // not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast throws ClassCastException after all
   * five lookups succeed.
   */
  @NonNull
  public static FeaturePicBeneficiarioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.picBeneficiarioAttributi;
      MaterialTextView attributi = rootView.findViewById(id);
      if (attributi == null) {
        break missingId;
      }

      id = R.id.picBeneficiarioFoto;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.picBeneficiarioNome;
      MaterialTextView nome = rootView.findViewById(id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.picBeneficiarioRow;
      ConstraintLayout row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      id = R.id.picBeneficiarioTick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view, so the cast of rootView is the
      // last thing that can fail.
      return new FeaturePicBeneficiarioItemBinding((ConstraintLayout) rootView, attributi, photo,
          nome, row, tick);
    }
    // id still holds the id of the lookup that failed, because each break follows right after that
    // id was set. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
