/*
 * Turns a layout resource id and a view's tag into the matching data-binding class for four
 * login-module layouts. getDataBinder first maps the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP and returns null for layouts it does not know. For a known layout it
 * requires the view's tag to equal that layout's exact string before constructing the binding.
 * getLayoutId runs the other way, from a tag string to a resource id, and convertBrIdToString
 * names ids through a fixed table.
 */
package it.melvaro.citrus2.module_feature_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_login.databinding.FeatureAutoLoginFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_login.databinding.FeatureConsensoPrivacyFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_login.databinding.FeatureLoginFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_login.databinding.FeatureLoginRecuperaPasswordFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_login.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 stands for a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_FEATUREAUTOLOGINFRAGMENT = 1;

  private static final int LAYOUT_FEATURECONSENSOPRIVACYFRAGMENT = 2;

  private static final int LAYOUT_FEATURELOGINFRAGMENT = 3;

  private static final int LAYOUT_FEATURELOGINRECUPERAPASSWORDFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_auto_login_fragment, LAYOUT_FEATUREAUTOLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_consenso_privacy_fragment, LAYOUT_FEATURECONSENSOPRIVACYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_login_fragment, LAYOUT_FEATURELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_login_recupera_password_fragment, LAYOUT_FEATURELOGINRECUPERAPASSWORDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of feature_login_fragment yields 3 and reaches that case; an id
    // this table lacks yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREAUTOLOGINFRAGMENT: {
          // The tag must match exactly; any other value, such as another layout's tag, throws
          // IllegalArgumentException quoting what was received.
          if ("layout/feature_auto_login_fragment_0".equals(tag)) {
            return new FeatureAutoLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_auto_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECONSENSOPRIVACYFRAGMENT: {
          if ("layout/feature_consenso_privacy_fragment_0".equals(tag)) {
            return new FeatureConsensoPrivacyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_consenso_privacy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELOGINFRAGMENT: {
          if ("layout/feature_login_fragment_0".equals(tag)) {
            return new FeatureLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELOGINRECUPERAPASSWORDFRAGMENT: {
          if ("layout/feature_login_recupera_password_fragment_0".equals(tag)) {
            return new FeatureLoginRecuperaPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_login_recupera_password_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, which is mapped to 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the presence of a tag on the first view is checked; every path
    // through this method returns null or throws.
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
    // Empty list: this mapper contributes no further mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from the table give null; 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holders are initialized on first access, so each table is filled only when its method
   * is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7864320, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/feature_auto_login_fragment_0", it.melvaro.citrus2.module_feature_login.R.layout.feature_auto_login_fragment);
      sKeys.put("layout/feature_consenso_privacy_fragment_0", it.melvaro.citrus2.module_feature_login.R.layout.feature_consenso_privacy_fragment);
      sKeys.put("layout/feature_login_fragment_0", it.melvaro.citrus2.module_feature_login.R.layout.feature_login_fragment);
      sKeys.put("layout/feature_login_recupera_password_fragment_0", it.melvaro.citrus2.module_feature_login.R.layout.feature_login_recupera_password_fragment);
    }
  }
}
