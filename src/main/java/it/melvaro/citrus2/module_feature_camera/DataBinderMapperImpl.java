/*
 * Lets data binding turn a layout id or a root-view tag into the right binding class for this
 * module's five layouts. getDataBinder first translates the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the expected "layout/<name>_0"
 * string before building the Impl. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. Both tables must list the same layouts, and the tag literals in the
 * switch must equal that table's keys, or a layout resolves one way but not the other.
 */
package it.melvaro.citrus2.module_feature_camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_camera.databinding.FeatureCameraLayoutBindingImpl;
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureOttimizzaStep1BindingImpl;
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureOttimizzaStep2BindingImpl;
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureSceltaImageInputBindingImpl;
import it.melvaro.citrus2.module_feature_camera.databinding.FragmentLiveRicettaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (image input, camera, the two crop steps and the
 * prescription scanner) to their binding classes. A layout id not in the lookup gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as not in this module.
   */
  private static final int LAYOUT_FEATUREOTTIMIZZASTEP1 = 1;

  private static final int LAYOUT_FEATUREOTTIMIZZASTEP2 = 2;

  private static final int LAYOUT_FEATURESCELTAIMAGEINPUT = 3;

  private static final int LAYOUT_FEATURECAMERALAYOUT = 4;

  private static final int LAYOUT_FRAGMENTLIVERICETTA = 5;

  /**
   * Keyed by R.layout resource id; the initial capacity of 5 matches the five put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ottimizza_step1, LAYOUT_FEATUREOTTIMIZZASTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ottimizza_step2, LAYOUT_FEATUREOTTIMIZZASTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_scelta_image_input, LAYOUT_FEATURESCELTAIMAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_camera_layout, LAYOUT_FEATURECAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_ricetta, LAYOUT_FRAGMENTLIVERICETTA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module reads back 0 here, skips the tag check entirely and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch below can only confirm the layout by comparing this tag, so an untagged root of
      // a known layout is rejected before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREOTTIMIZZASTEP1: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw rather than a ClassCastException.
          if ("layout/feature_ottimizza_step1_0".equals(tag)) {
            return new FeatureOttimizzaStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ottimizza_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREOTTIMIZZASTEP2: {
          if ("layout/feature_ottimizza_step2_0".equals(tag)) {
            return new FeatureOttimizzaStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ottimizza_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESCELTAIMAGEINPUT: {
          if ("layout/feature_scelta_image_input_0".equals(tag)) {
            return new FeatureSceltaImageInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_scelta_image_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECAMERALAYOUT: {
          if ("layout/feature_camera_layout_0".equals(tag)) {
            return new FeatureCameraLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVERICETTA: {
          if ("layout/fragment_live_ricetta_0".equals(tag)) {
            return new FragmentLiveRicettaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_ricetta is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from InnerLayoutIdLookup gives null from the HashMap, which is turned into 0
    // below, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-view form only checks that the first view carries a tag when the layout is known.
    // It builds nothing, so every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put in InnerBrLookup, so callers get
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class is initialised on first access, so this table is filled only when
   * convertBrIdToString is first called, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8126464, "viewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, filled lazily on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/feature_ottimizza_step1_0", R.layout.feature_ottimizza_step1);
      sKeys.put("layout/feature_ottimizza_step2_0", R.layout.feature_ottimizza_step2);
      sKeys.put("layout/feature_scelta_image_input_0", R.layout.feature_scelta_image_input);
      sKeys.put("layout/feature_camera_layout_0", R.layout.feature_camera_layout);
      sKeys.put("layout/fragment_live_ricetta_0", R.layout.fragment_live_ricetta);
    }
  }
}
