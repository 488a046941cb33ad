/*
 * Resolves this module's layout resource ids to binding objects. A layout id is first narrowed
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and then the root view's tag is checked.
 * Only the tag "layout/feature_appuntamento_fragment_0" yields a
 * FeatureAppuntamentoFragmentBindingImpl. The two inner lookup classes hold the reverse mappings,
 * tag to layout id and binding id to variable name, and are filled once in static initializers.
 */
package it.melvaro.citrus2.module_feature_appuntamento;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_appuntamento.databinding.FeatureAppuntamentoFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_appuntamento.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FEATUREAPPUNTAMENTOFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_appuntamento_fragment, LAYOUT_FEATUREAPPUNTAMENTOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout this mapper does not know skips
    // the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREAPPUNTAMENTOFRAGMENT: {
          if ("layout/feature_appuntamento_fragment_0".equals(tag)) {
            return new FeatureAppuntamentoFragmentBindingImpl(component, view);
          }
          // A differing tag means the hierarchy was not inflated from this layout, so it is
          // rejected rather than bound with wrong view indexes.
          throw new IllegalArgumentException("The tag for feature_appuntamento_fragment is invalid. Received: " + tag);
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
    // Reverse of the lookup used by getDataBinder; an unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so once the tag check passes this method always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8257536, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/feature_appuntamento_fragment_0", R.layout.feature_appuntamento_fragment);
    }
  }
}
