/*
 * Binds the splashscreen layout's root and its three images to typed fields. Both inflate
 * overloads inflate without attaching, attach to parent only on request, and finish in bind. bind
 * casts the root, then finds each image by id in order and throws with the resource name of the
 * first id that is missing.
 */
package it.melvaro.citrus2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.melvaro.citrus2.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ssFooterDown;

  @NonNull
  public final ImageView ssFooterUp;

  @NonNull
  public final ImageView ssLogo;

  private SplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ssFooterDown,
      @NonNull ImageView ssFooterUp, @NonNull ImageView ssLogo) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ssFooterDown = ssFooterDown;
    this.ssFooterUp = ssFooterUp;
    this.ssLogo = ssLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ss_footer_down;
      ImageView ssFooterDown = rootView.findViewById(id);
      if (ssFooterDown == null) {
        break missingId;
      }

      id = R.id.ss_footer_up;
      ImageView ssFooterUp = rootView.findViewById(id);
      if (ssFooterUp == null) {
        break missingId;
      }

      id = R.id.ss_logo;
      ImageView ssLogo = rootView.findViewById(id);
      if (ssLogo == null) {
        break missingId;
      }

      return new SplashscreenBinding((ConstraintLayout) rootView, rootContainer, ssFooterDown,
          ssFooterUp, ssLogo);
    }
    // Reached only through a break, after id was set to the failed lookup; for example, a layout
    // lacking both ss_footer_up and ss_logo reports ss_footer_up, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
