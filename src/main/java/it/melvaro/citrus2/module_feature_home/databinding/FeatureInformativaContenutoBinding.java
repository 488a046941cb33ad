/*
 * Wraps a layout whose root is a ConstraintLayout and which holds one required TextView, exposed
 * as contenuto. Callers can inflate, which builds the view tree and hands it to bind. They can
 * also call bind directly on an existing tree, which looks the child up and throws if it is
 * absent.
 */
package it.melvaro.citrus2.module_feature_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.module_feature_home.R;

public final class FeatureInformativaContenutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contenuto;

  private FeatureInformativaContenutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contenuto) {
    this.rootView = rootView;
    this.contenuto = contenuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureInformativaContenutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureInformativaContenutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the new root rather than the
    // parent. The parent, if given, still supplies layout parameters, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.feature_informativa_contenuto, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureInformativaContenutoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.informativa_item_contenuto;
      TextView contenuto = rootView.findViewById(id);
      if (contenuto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, because the root is
      // stored with that type.
      return new FeatureInformativaContenutoBinding((ConstraintLayout) rootView, contenuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
