/*
 * Resolves this module's layout resource ids and binding tags to their binding classes for the
 * data binding runtime. A layout id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 14, then the root view's tag must equal that layout's expected tag string
 * before the matching Impl is constructed. getLayoutId works the other way, from tag string to
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into
 * names. The module lists no dependent mappers.
 */
package it.melvaro.citrus2.module_feature_prestazione;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrElencoBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrPrestazioneBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrRimborsoBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureMultiprestazionePacchettoFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePacchettiCampagnaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePatologiaDocumentiFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrescrizionePatologiaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneClusterFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneDeviceFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneLentiFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniDanniFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniPacchettoFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureSceltaPrestazioneFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureSceltaPrestazioneOdontoiatricaFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_prestazione.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_FEATUREDDRELENCO = 1;

  private static final int LAYOUT_FEATUREDDRPRESTAZIONE = 2;

  private static final int LAYOUT_FEATUREDDRRIMBORSO = 3;

  private static final int LAYOUT_FEATUREMULTIPRESTAZIONEPACCHETTOFRAGMENT = 4;

  private static final int LAYOUT_FEATUREPACCHETTICAMPAGNAFRAGMENT = 5;

  private static final int LAYOUT_FEATUREPATOLOGIADOCUMENTIFRAGMENT = 6;

  private static final int LAYOUT_FEATUREPRESCRIZIONEPATOLOGIAFRAGMENT = 7;

  private static final int LAYOUT_FEATUREPRESTAZIONECLUSTERFRAGMENT = 8;

  private static final int LAYOUT_FEATUREPRESTAZIONEDEVICEFRAGMENT = 9;

  private static final int LAYOUT_FEATUREPRESTAZIONELENTIFRAGMENT = 10;

  private static final int LAYOUT_FEATUREPRESTAZIONIDANNIFRAGMENT = 11;

  private static final int LAYOUT_FEATUREPRESTAZIONIPACCHETTOFRAGMENT = 12;

  private static final int LAYOUT_FEATURESCELTAPRESTAZIONEFRAGMENT = 13;

  private static final int LAYOUT_FEATURESCELTAPRESTAZIONEODONTOIATRICAFRAGMENT = 14;

  /**
   * Capacity 14 matches the fourteen layouts put below; a layout missing here makes both
   * getDataBinder overloads return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a layout resource with the local id that getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ddr_elenco, LAYOUT_FEATUREDDRELENCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ddr_prestazione, LAYOUT_FEATUREDDRPRESTAZIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_ddr_rimborso, LAYOUT_FEATUREDDRRIMBORSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_multiprestazione_pacchetto_fragment, LAYOUT_FEATUREMULTIPRESTAZIONEPACCHETTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_pacchetti_campagna_fragment, LAYOUT_FEATUREPACCHETTICAMPAGNAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_patologia_documenti_fragment, LAYOUT_FEATUREPATOLOGIADOCUMENTIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prescrizione_patologia_fragment, LAYOUT_FEATUREPRESCRIZIONEPATOLOGIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prestazione_cluster_fragment, LAYOUT_FEATUREPRESTAZIONECLUSTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prestazione_device_fragment, LAYOUT_FEATUREPRESTAZIONEDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prestazione_lenti_fragment, LAYOUT_FEATUREPRESTAZIONELENTIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prestazioni_danni_fragment, LAYOUT_FEATUREPRESTAZIONIDANNIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_prestazioni_pacchetto_fragment, LAYOUT_FEATUREPRESTAZIONIPACCHETTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_scelta_prestazione_fragment, LAYOUT_FEATURESCELTAPRESTAZIONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_scelta_prestazione_odontoiatrica_fragment, LAYOUT_FEATURESCELTAPRESTAZIONEODONTOIATRICAFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.feature_ddr_rimborso gives 3, so only a root tagged
    // layout/feature_ddr_rimborso_0 yields a FeatureDdrRimborsoBindingImpl; an id from another
    // module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns.
      final Object tag = view.getTag();
      // A tagless root cannot be matched against the expected tag, so binding stops here instead
      // of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern for its own layout: compare the tag, construct the
      // Impl, or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREDDRELENCO: {
          // The tag is compared exactly; a tag that is not a String simply fails equals and
          // reaches the throw below.
          if ("layout/feature_ddr_elenco_0".equals(tag)) {
            return new FeatureDdrElencoBindingImpl(component, view);
          }
          // A layout id and tag that disagree mean the root was not inflated from this layout, so
          // binding stops with the received tag in the message.
          throw new IllegalArgumentException("The tag for feature_ddr_elenco is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDDRPRESTAZIONE: {
          // Each expected tag is the layout name with a layout/ prefix and an _0 suffix, as in
          // every case here.
          if ("layout/feature_ddr_prestazione_0".equals(tag)) {
            return new FeatureDdrPrestazioneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ddr_prestazione is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDDRRIMBORSO: {
          if ("layout/feature_ddr_rimborso_0".equals(tag)) {
            return new FeatureDdrRimborsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_ddr_rimborso is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMULTIPRESTAZIONEPACCHETTOFRAGMENT: {
          if ("layout/feature_multiprestazione_pacchetto_fragment_0".equals(tag)) {
            return new FeatureMultiprestazionePacchettoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_multiprestazione_pacchetto_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPACCHETTICAMPAGNAFRAGMENT: {
          if ("layout/feature_pacchetti_campagna_fragment_0".equals(tag)) {
            return new FeaturePacchettiCampagnaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_pacchetti_campagna_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPATOLOGIADOCUMENTIFRAGMENT: {
          if ("layout/feature_patologia_documenti_fragment_0".equals(tag)) {
            return new FeaturePatologiaDocumentiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_patologia_documenti_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESCRIZIONEPATOLOGIAFRAGMENT: {
          if ("layout/feature_prescrizione_patologia_fragment_0".equals(tag)) {
            return new FeaturePrescrizionePatologiaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prescrizione_patologia_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESTAZIONECLUSTERFRAGMENT: {
          if ("layout/feature_prestazione_cluster_fragment_0".equals(tag)) {
            return new FeaturePrestazioneClusterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prestazione_cluster_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESTAZIONEDEVICEFRAGMENT: {
          if ("layout/feature_prestazione_device_fragment_0".equals(tag)) {
            return new FeaturePrestazioneDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prestazione_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESTAZIONELENTIFRAGMENT: {
          if ("layout/feature_prestazione_lenti_fragment_0".equals(tag)) {
            return new FeaturePrestazioneLentiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prestazione_lenti_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESTAZIONIDANNIFRAGMENT: {
          if ("layout/feature_prestazioni_danni_fragment_0".equals(tag)) {
            return new FeaturePrestazioniDanniFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prestazioni_danni_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRESTAZIONIPACCHETTOFRAGMENT: {
          if ("layout/feature_prestazioni_pacchetto_fragment_0".equals(tag)) {
            return new FeaturePrestazioniPacchettoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_prestazioni_pacchetto_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESCELTAPRESTAZIONEFRAGMENT: {
          if ("layout/feature_scelta_prestazione_fragment_0".equals(tag)) {
            return new FeatureSceltaPrestazioneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_scelta_prestazione_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESCELTAPRESTAZIONEODONTOIATRICAFRAGMENT: {
          if ("layout/feature_scelta_prestazione_odontoiatrica_fragment_0".equals(tag)) {
            return new FeatureSceltaPrestazioneOdontoiatricaFragmentBindingImpl(component, view);
          }
          // The lookup holds only the values 1 to 14, each with a case, so any positive local id
          // is handled and the switch needs no default.
          throw new IllegalArgumentException("The tag for feature_scelta_prestazione_odontoiatrica_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means no layout elsewhere in this
    // class.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: for example layout/feature_ddr_elenco_0 gives
    // R.layout.feature_ddr_elenco.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays give null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, otherwise
      // this overload returns null for every layout of this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper hands lookups to no other module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so its table is built on first use by convertBrIdToString rather than when
   * the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all; the other entry is the only named variable in the table.
      sKeys.put(0, "_all");
      sKeys.put(7667712, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first call to getLayoutId; each key is the
   * exact tag string that getDataBinder expects for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/feature_ddr_elenco_0", R.layout.feature_ddr_elenco);
      sKeys.put("layout/feature_ddr_prestazione_0", R.layout.feature_ddr_prestazione);
      sKeys.put("layout/feature_ddr_rimborso_0", R.layout.feature_ddr_rimborso);
      sKeys.put("layout/feature_multiprestazione_pacchetto_fragment_0", R.layout.feature_multiprestazione_pacchetto_fragment);
      sKeys.put("layout/feature_pacchetti_campagna_fragment_0", R.layout.feature_pacchetti_campagna_fragment);
      sKeys.put("layout/feature_patologia_documenti_fragment_0", R.layout.feature_patologia_documenti_fragment);
      sKeys.put("layout/feature_prescrizione_patologia_fragment_0", R.layout.feature_prescrizione_patologia_fragment);
      sKeys.put("layout/feature_prestazione_cluster_fragment_0", R.layout.feature_prestazione_cluster_fragment);
      sKeys.put("layout/feature_prestazione_device_fragment_0", R.layout.feature_prestazione_device_fragment);
      sKeys.put("layout/feature_prestazione_lenti_fragment_0", R.layout.feature_prestazione_lenti_fragment);
      sKeys.put("layout/feature_prestazioni_danni_fragment_0", R.layout.feature_prestazioni_danni_fragment);
      sKeys.put("layout/feature_prestazioni_pacchetto_fragment_0", R.layout.feature_prestazioni_pacchetto_fragment);
      sKeys.put("layout/feature_scelta_prestazione_fragment_0", R.layout.feature_scelta_prestazione_fragment);
      sKeys.put("layout/feature_scelta_prestazione_odontoiatrica_fragment_0", R.layout.feature_scelta_prestazione_odontoiatrica_fragment);
    }
  }
}
