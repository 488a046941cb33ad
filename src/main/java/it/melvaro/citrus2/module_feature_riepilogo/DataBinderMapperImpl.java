/*
 * Maps this module's layout resource IDs and tag strings to data-binding classes for four layouts.
 * getDataBinder translates an R.layout ID into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the view carries the matching "layout/<name>_0" tag, and constructs the binding.
 * getLayoutId goes the other way, from tag to R.layout ID through LayoutIds. Both lookups are
 * filled in static initialisers when the class loads, and convertBrIdToString resolves binding
 * variable IDs through BrIdNames.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureDdrRiepilogoBindingImpl;
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureDeviceRiepilogoBindingImpl;
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeaturePicRiepilogoBindingImpl;
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureRiepilogoBindingImpl;
import it.melvaro.citrus2.module_feature_riepilogo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_FEATUREDDRRIEPILOGO = 1;

  private static final int LAYOUT_FEATUREDEVICERIEPILOGO = 2;

  private static final int LAYOUT_FEATUREPICRIEPILOGO = 3;

  private static final int LAYOUT_FEATURERIEPILOGO = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ddr_riepilogo, LAYOUT_FEATUREDDRRIEPILOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_device_riepilogo, LAYOUT_FEATUREDEVICERIEPILOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_pic_riepilogo, LAYOUT_FEATUREPICRIEPILOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_riepilogo, LAYOUT_FEATURERIEPILOGO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout ID from another module is absent, so get yields 0, the branch is skipped
    // and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked after the layout match, so a recognised layout whose root view has no
      // tag fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREDDRRIEPILOGO: {
          // equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the IllegalArgumentException below, with the tag printed.
          if ("layout/feature_ddr_riepilogo_0".equals(tag)) {
            return new FeatureDdrRiepilogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ddr_riepilogo is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDEVICERIEPILOGO: {
          if ("layout/feature_device_riepilogo_0".equals(tag)) {
            return new FeatureDeviceRiepilogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_device_riepilogo is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPICRIEPILOGO: {
          if ("layout/feature_pic_riepilogo_0".equals(tag)) {
            return new FeaturePicRiepilogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_pic_riepilogo is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURERIEPILOGO: {
          if ("layout/feature_riepilogo_0".equals(tag)) {
            return new FeatureRiepilogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_riepilogo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same value used for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.TAG_LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a recognised layout, this overload still requires a tag on the first view, but no case
    // builds a binding, so it yields null whenever it does not throw.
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
    // No other mappers are listed, so lookups through this mapper cover only the layouts above.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an ID not put in BrIdNames, so unknown IDs give null.
    String tmpVal = BrIdNames.braInt2S.get(id);
    return tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> braInt2S = new SparseArray<String>(2);
    static {
            braInt2S.put(0, "_all");
            braInt2S.put(7471104, "viewmodel");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> TAG_LAYOUT_ID_MAP = new HashMap<String, Integer>(4);
    static {
      TAG_LAYOUT_ID_MAP.put("layout/feature_ddr_riepilogo_0", R.layout.feature_ddr_riepilogo);
      TAG_LAYOUT_ID_MAP.put("layout/feature_device_riepilogo_0", R.layout.feature_device_riepilogo);
      TAG_LAYOUT_ID_MAP.put("layout/feature_pic_riepilogo_0", R.layout.feature_pic_riepilogo);
      TAG_LAYOUT_ID_MAP.put("layout/feature_riepilogo_0", R.layout.feature_riepilogo);
    }
  }
}
