/*
 * Maps this module's six fragment layouts to their data binding classes. layoutIds turns an
 * R.layout id into a local index from 1 to 6. getDataBinder switches on that index and checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId works the other way, from tag string to R.layout id. convertBrIdToString maps a
 * binding variable id to its name. collectDependencies reports no further mappers to consult.
 */
package it.melvaro.citrus2.module_feature_ricerca_strutture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureDettaglioStrutturaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureListaStruttureFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureMapResultStruttureFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeaturePuntoSuMappaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaMediciPicFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaStruttureFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_ricerca_strutture.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for missing keys, so local indices start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.feature_dettaglio_struttura_fragment, 1);
    layoutIds.put(R.layout.feature_lista_strutture_fragment, 2);
    layoutIds.put(R.layout.feature_map_result_strutture_fragment, 3);
    layoutIds.put(R.layout.feature_punto_su_mappa_fragment, 4);
    layoutIds.put(R.layout.feature_ricerca_medici_pic_fragment, 5);
    layoutIds.put(R.layout.feature_ricerca_strutture_fragment, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.feature_lista_strutture_fragment yields 2 and selects case 2; an
    // unrelated layout yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the root came from; a null tag cannot be matched
      // to any case and is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant is accepted; a known layout whose root carries any other tag
          // gets an IllegalArgumentException that includes the received value.
          if ("layout/feature_dettaglio_struttura_fragment_0".equals(tag)) {
            return new FeatureDettaglioStrutturaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_dettaglio_struttura_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/feature_lista_strutture_fragment_0".equals(tag)) {
            return new FeatureListaStruttureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_lista_strutture_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/feature_map_result_strutture_fragment_0".equals(tag)) {
            return new FeatureMapResultStruttureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_map_result_strutture_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/feature_punto_su_mappa_fragment_0".equals(tag)) {
            return new FeaturePuntoSuMappaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_punto_su_mappa_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/feature_ricerca_medici_pic_fragment_0".equals(tag)) {
            return new FeatureRicercaMediciPicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ricerca_medici_pic_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/feature_ricerca_strutture_fragment_0".equals(tag)) {
            return new FeatureRicercaStruttureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ricerca_strutture_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper has no binding for the given layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // For example "layout/feature_punto_su_mappa_fragment_0" returns
    // R.layout.feature_punto_su_mappa_fragment; the ternary keeps a missing key from being unboxed
    // as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // An empty list means no other mappers are reached through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered below, so only the two keys in
    // InnerBrLookup produce a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The nested holder classes are initialised on first access to their sKeys, not when the mapper
   * itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7536640, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings checked in getDataBinder exactly, or getLayoutId and
     * getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/feature_dettaglio_struttura_fragment_0", R.layout.feature_dettaglio_struttura_fragment);
      sKeys.put("layout/feature_lista_strutture_fragment_0", R.layout.feature_lista_strutture_fragment);
      sKeys.put("layout/feature_map_result_strutture_fragment_0", R.layout.feature_map_result_strutture_fragment);
      sKeys.put("layout/feature_punto_su_mappa_fragment_0", R.layout.feature_punto_su_mappa_fragment);
      sKeys.put("layout/feature_ricerca_medici_pic_fragment_0", R.layout.feature_ricerca_medici_pic_fragment);
      sKeys.put("layout/feature_ricerca_strutture_fragment_0", R.layout.feature_ricerca_strutture_fragment);
    }
  }
}
