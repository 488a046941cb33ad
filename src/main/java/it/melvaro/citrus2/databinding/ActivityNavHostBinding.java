/*
 * Holds typed references to the views of the activity_nav_host layout so callers reach them
 * without their own lookups. Either inflate overload inflates that layout and passes the root to
 * bind. Callers may also call bind directly on a view they have already inflated. bind finds each
 * required child by id, stops at the first one absent and throws, or else builds the immutable
 * binding. The root must be a ConstraintLayout and also serves as rootContainer.
 */
package it.melvaro.citrus2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialView;

import it.melvaro.citrus2.library.base.presentation.resources.CustomProgressBar;
import it.melvaro.citrus2.R;

public final class ActivityNavHostBinding implements ViewBinding {
  /**
   * Same object as rootContainer, both set from the root passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView logoFondoView;

  @NonNull
  public final Toolbar navToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final AppBarLayout topAppBar;

  private ActivityNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fab,
      @NonNull ConstraintLayout loadingContainer, @NonNull ImageView logoFondoView,
      @NonNull Toolbar navToolbar, @NonNull ConstraintLayout rootContainer,
      @NonNull CustomProgressBar progressBar, @NonNull SpeedDialView speedDial,
      @NonNull AppBarLayout topAppBar) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.loadingContainer = loadingContainer;
    this.logoFondoView = logoFondoView;
    this.navToolbar = navToolbar;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.speedDial = speedDial;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root gets layout params suited to
    // parent; attaching happens below only when asked. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavHostBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found; for
    // example, a layout without fab ends with id equal to R.id.fab and a message naming that
    // entry.
    missingId: {
      id = R.id.bottomAppbar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.logoFondoView;
      ImageView logoFondoView = rootView.findViewById(id);
      if (logoFondoView == null) {
        break missingId;
      }

      id = R.id.navToolbar;
      Toolbar navToolbar = rootView.findViewById(id);
      if (navToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and this step leaves id unchanged.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speedDial;
      SpeedDialView speedDial = rootView.findViewById(id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      AppBarLayout topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ActivityNavHostBinding((ConstraintLayout) rootView, bottomAppBar, fab,
          loadingContainer, logoFondoView, navToolbar, rootContainer, progressBar, speedDial,
          topAppBar);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/speedDial when
    // speedDial is the one missing; a NullPointerException is thrown instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
