/*
 * Maps layout resource ids and view tags to data-binding classes for four layouts:
 * feature_dati_prescrizione, feature_ddr_beneficiario, feature_device_beneficiario and
 * feature_pic_beneficiario. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local
 * constant. That constant picks the binding class, which is built only when the root view's tag
 * matches the expected string. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDatiPrescrizioneBindingImpl;
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDdrBeneficiarioBindingImpl;
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDeviceBeneficiarioBindingImpl;
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeaturePicBeneficiarioBindingImpl;
import it.melvaro.citrus2.module_feature_beneficiario.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FEATUREDATIPRESCRIZIONE = 1;

  private static final int LAYOUT_FEATUREDDRBENEFICIARIO = 2;

  private static final int LAYOUT_FEATUREDEVICEBENEFICIARIO = 3;

  private static final int LAYOUT_FEATUREPICBENEFICIARIO = 4;

  /**
   * The capacity of 4 matches the four put calls below, so any other layout id makes getDataBinder
   * return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_dati_prescrizione, LAYOUT_FEATUREDATIPRESCRIZIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ddr_beneficiario, LAYOUT_FEATUREDDRBENEFICIARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_device_beneficiario, LAYOUT_FEATUREDEVICEBENEFICIARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_pic_beneficiario, LAYOUT_FEATUREPICBENEFICIARIO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 and falls straight to return null. For example,
    // R.layout.feature_ddr_beneficiario yields 2 and takes the second case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag fails with RuntimeException for
      // every registered layout instead of the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREDATIPRESCRIZIONE: {
          // Only the exact tag string ending in _0 is accepted. equals is called on the literal,
          // so a tag of another type simply compares false and reaches the throw, which includes
          // the tag in the message.
          if ("layout/feature_dati_prescrizione_0".equals(tag)) {
            return new FeatureDatiPrescrizioneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_dati_prescrizione is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDDRBENEFICIARIO: {
          if ("layout/feature_ddr_beneficiario_0".equals(tag)) {
            return new FeatureDdrBeneficiarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ddr_beneficiario is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDEVICEBENEFICIARIO: {
          if ("layout/feature_device_beneficiario_0".equals(tag)) {
            return new FeatureDeviceBeneficiarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_device_beneficiario is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPICBENEFICIARIO: {
          if ("layout/feature_pic_beneficiario_0".equals(tag)) {
            return new FeaturePicBeneficiarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_pic_beneficiario is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both return 0, the same value that
    // means "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a registered layout with a tagged first view,
      // the switch below matches no case and the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh empty list on each call, so no other mapper is consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed in InnerBrLookup, so only 0 and 8192000
    // produce a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries. This table is keyed by int, the reverse of
     * InnerLayoutIdLookup, which is keyed by string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8192000, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, so a changed tag must
     * be changed in both places or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/feature_dati_prescrizione_0", R.layout.feature_dati_prescrizione);
      sKeys.put("layout/feature_ddr_beneficiario_0", R.layout.feature_ddr_beneficiario);
      sKeys.put("layout/feature_device_beneficiario_0", R.layout.feature_device_beneficiario);
      sKeys.put("layout/feature_pic_beneficiario_0", R.layout.feature_pic_beneficiario);
    }
  }
}
