/*
 * Holds the four views of the OCR tutorial screen, located once when the layout is inflated or an
 * existing view is bound. Both inflate forms build the tree without attaching, optionally add it
 * to the parent, and then pass the root to bind. bind looks the views up in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package it.melvaro.citrus2.module_feature_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import it.melvaro.citrus2.module_feature_menu.R;

/**
 * View binding of feature_ocr_tutorial: the pager of the tutorial pages, its tab dots, the text and the close button.
 */
public final class FeatureOcrTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout tabPager;

  @NonNull
  public final TextView textInstantVoucher;

  @NonNull
  public final Button chiudiButton;

  private FeatureOcrTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager mainPager, @NonNull TabLayout tabPager, @NonNull TextView textInstantVoucher, @NonNull Button chiudiButton) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.tabPager = tabPager;
    this.textInstantVoucher = textInstantVoucher;
    this.chiudiButton = chiudiButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOcrTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOcrTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent it would be added to.
    View root = inflater.inflate(R.layout.feature_ocr_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOcrTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, and the lookup after the labelled
    // block uses it for the message. For example, a missing tab strip reports tab_pager even if
    // chiudiButton is also missing.
    missingId: {
      id = R.id.main_pager;
      ViewPager mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      TabLayout tabPager = rootView.findViewById(id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.textInstantVoucher;
      TextView textInstantVoucher = rootView.findViewById(id);
      if (textInstantVoucher == null) {
        break missingId;
      }

      id = R.id.chiudiButton;
      Button chiudiButton = rootView.findViewById(id);
      if (chiudiButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException only after every lookup has passed.
      return new FeatureOcrTutorialBinding((ConstraintLayout) rootView, mainPager, tabPager, textInstantVoucher, chiudiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
