/*
 * Maps layout resource ids and view tags to data-binding classes for four fragment layouts. A
 * static SparseIntArray turns a resource id into a small local constant. getDataBinder switches on
 * that constant, checks the root view's tag, and builds the matching binding class. getLayoutId
 * goes the other way, from tag string to resource id, and convertBrIdToString turns binding
 * variable ids into names; the two nested holder classes keep those tables. Every table is filled
 * once in a static initializer and only read afterwards.
 */
package it.melvaro.citrus2.module_feature_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_home.databinding.FeatureEbbyFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_home.databinding.FeatureHomeFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_home.databinding.FeatureInformativaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_home.databinding.FeatureNotificheFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FEATUREEBBYFRAGMENT = 1;

  private static final int LAYOUT_FEATUREHOMEFRAGMENT = 2;

  private static final int LAYOUT_FEATUREINFORMATIVAFRAGMENT = 3;

  private static final int LAYOUT_FEATURENOTIFICHEFRAGMENT = 4;

  /**
   * Sized for four entries. An id that was never put here reads back as 0, which no local constant
   * uses because they start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ebby_fragment, LAYOUT_FEATUREEBBYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_home_fragment, LAYOUT_FEATUREHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_informativa_fragment, LAYOUT_FEATUREINFORMATIVAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_notifiche_fragment, LAYOUT_FEATURENOTIFICHEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.feature_home_fragment yields 2, so the view tag must equal
    // "layout/feature_home_fragment_0" to get a FeatureHomeFragmentBindingImpl. An unlisted layout
    // yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREEBBYFRAGMENT: {
          if ("layout/feature_ebby_fragment_0".equals(tag)) {
            return new FeatureEbbyFragmentBindingImpl(component, view);
          }
          // A tag naming another layout, or the same layout with another suffix, throws instead of
          // returning null.
          throw new IllegalArgumentException("The tag for feature_ebby_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREHOMEFRAGMENT: {
          if ("layout/feature_home_fragment_0".equals(tag)) {
            return new FeatureHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREINFORMATIVAFRAGMENT: {
          if ("layout/feature_informativa_fragment_0".equals(tag)) {
            return new FeatureInformativaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_informativa_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURENOTIFICHEFRAGMENT: {
          if ("layout/feature_notifiche_fragment_0".equals(tag)) {
            return new FeatureNotificheFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_notifiche_fragment is invalid. Received: " + tag);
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
    // An unknown tag maps to 0, the same default returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case builds a binding from a view array, so this returns null every time. It throws only
    // when a known layout's first view has no tag, and an empty or null array returns before any
    // lookup.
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
    // This mapper declares no other mappers to merge, so the list is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, this is initialized only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names the "_all" entry; the other entry names the viewmodel variable.
      sKeys.put(0, "_all");
      sKeys.put(7995392, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are the same tag strings that getDataBinder compares, so a tag accepted there
      // resolves back here to its layout id.
      sKeys.put("layout/feature_ebby_fragment_0", R.layout.feature_ebby_fragment);
      sKeys.put("layout/feature_home_fragment_0", R.layout.feature_home_fragment);
      sKeys.put("layout/feature_informativa_fragment_0", R.layout.feature_informativa_fragment);
      sKeys.put("layout/feature_notifiche_fragment_0", R.layout.feature_notifiche_fragment);
    }
  }
}
