/*
 * Lets the androidx data binding runtime create this module's binding classes. A static table
 * turns each of the two bindable layout resource ids into a small local code. getDataBinder
 * switches on that code, checks the root view's tag against the expected "layout/<name>_0" string,
 * and builds the matching binding. getLayoutId maps such a tag back to its layout id,
 * convertBrIdToString names binding variable ids, and collectDependencies reports no further
 * mappers.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioIntegraDocumentiBindingImpl;
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioPraticheBindingImpl;
import it.melvaro.citrus2.module_feature_lista_pratiche.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FEATUREDETTAGLIOINTEGRADOCUMENTI = 1;

  private static final int LAYOUT_FEATUREDETTAGLIOPRATICHE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_dettaglio_integra_documenti, LAYOUT_FEATUREDETTAGLIOINTEGRADOCUMENTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_dettaglio_pratiche, LAYOUT_FEATUREDETTAGLIOPRATICHE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry gives 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root view must carry its tag; without one this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREDETTAGLIOINTEGRADOCUMENTI: {
          // Example: layoutId R.layout.feature_dettaglio_pratiche maps to code 2, so the tag must
          // equal "layout/feature_dettaglio_pratiche_0"; any other tag throws
          // IllegalArgumentException quoting the received tag.
          if ("layout/feature_dettaglio_integra_documenti_0".equals(tag)) {
            return new FeatureDettaglioIntegraDocumentiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_dettaglio_integra_documenti is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDETTAGLIOPRATICHE: {
          if ("layout/feature_dettaglio_pratiche_0".equals(tag)) {
            return new FeatureDettaglioPraticheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_dettaglio_pratiche is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag with no entry in the map.
    if (tag == null) {
      return 0;
    }
    // The nested holder's static block runs on the holder's first use, so the map is filled only
    // when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only views[0] is
    // tag-checked, and no branch here constructs a binding.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/feature_dettaglio_integra_documenti_0", R.layout.feature_dettaglio_integra_documenti);
      sKeys.put("layout/feature_dettaglio_pratiche_0", R.layout.feature_dettaglio_pratiche);
    }
  }
  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry returns null, since SparseArray.get has no default value; only 0 and the
    // "viewmodel" id are present.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7929856, "viewmodel");
    }
  }
}
