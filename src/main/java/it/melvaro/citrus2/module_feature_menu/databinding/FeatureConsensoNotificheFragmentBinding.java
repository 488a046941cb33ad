/*
 * Looks up four views of the feature_consenso_notifiche_fragment layout: two body texts, a footer
 * text and a settings ImageView. It keeps them in final fields, with the ScrollView root available
 * from getRoot. inflate inflates without attaching, adds the root to the parent only on request,
 * and then calls bind. bind checks the views one by one and throws NullPointerException naming the
 * first missing id, so a built instance always holds non-null views.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import it.melvaro.citrus2.module_feature_menu.R;

public final class FeatureConsensoNotificheFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView bodyText1;

  @NonNull
  public final MaterialTextView bodyText2;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * Private constructor; bind is the only caller and has verified each view beforehand.
   */
  private FeatureConsensoNotificheFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView bodyText1, @NonNull MaterialTextView bodyText2,
      @NonNull MaterialTextView footerText, @NonNull ImageView settingsIcon) {
    this.rootView = rootView;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.footerText = footerText;
    this.settingsIcon = settingsIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureConsensoNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureConsensoNotificheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.feature_consenso_notifiche_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureConsensoNotificheFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that breaking out of this block leaves the failing
    // view's id in place. Lookups after the first failure never run.
    missingId: {
      id = R.id.notifiche_corpo1;
      MaterialTextView bodyText1 = rootView.findViewById(id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.notifiche_corpo2;
      MaterialTextView bodyText2 = rootView.findViewById(id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.notifiche_footer;
      MaterialTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.notifiche_settings;
      ImageView settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FeatureConsensoNotificheFragmentBinding((ScrollView) rootView, bodyText1,
          bodyText2, footerText, settingsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without notifiche_footer fails at the third lookup, and the message
    // names that id's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
