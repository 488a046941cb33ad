/*
 * Resolves the layout resource ids and layout tags of this module's eleven binding layouts to
 * their concrete binding classes. getDataBinder first turns a resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the matching Impl class. getLayoutId runs
 * the reverse path, from a tag string back to a resource id. convertBrIdToString turns a binding
 * variable id into its name.
 */
package it.melvaro.citrus2.module_feature_menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_menu.databinding.FeatureAssistenzaBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureAssistenzasosBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureCardsFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureContattiBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureDichiarazioniFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureImpostazioniFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureMenuFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureMessaggiFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureModificaCellulareFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureModificaPasswordFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.databinding.FeaturePrivacyFragmentBindingImpl;
import it.melvaro.citrus2.module_feature_menu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean an unknown layout.
   */
  private static final int LAYOUT_FEATUREASSISTENZA = 1;

  private static final int LAYOUT_FEATUREASSISTENZASOS = 2;

  private static final int LAYOUT_FEATURECARDSFRAGMENT = 3;

  private static final int LAYOUT_FEATURECONTATTI = 4;

  private static final int LAYOUT_FEATUREDICHIARAZIONIFRAGMENT = 5;

  private static final int LAYOUT_FEATUREIMPOSTAZIONIFRAGMENT = 6;

  private static final int LAYOUT_FEATUREMENUFRAGMENT = 7;

  private static final int LAYOUT_FEATUREMESSAGGIFRAGMENT = 8;

  private static final int LAYOUT_FEATUREMODIFICACELLULAREFRAGMENT = 9;

  private static final int LAYOUT_FEATUREMODIFICAPASSWORDFRAGMENT = 10;

  private static final int LAYOUT_FEATUREPRIVACYFRAGMENT = 11;

  /**
   * The capacity of 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_assistenza, LAYOUT_FEATUREASSISTENZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_assistenzasos, LAYOUT_FEATUREASSISTENZASOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_cards_fragment, LAYOUT_FEATURECARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_contatti, LAYOUT_FEATURECONTATTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_dichiarazioni_fragment, LAYOUT_FEATUREDICHIARAZIONIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_impostazioni_fragment, LAYOUT_FEATUREIMPOSTAZIONIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_menu_fragment, LAYOUT_FEATUREMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_messaggi_fragment, LAYOUT_FEATUREMESSAGGIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_modifica_cellulare_fragment, LAYOUT_FEATUREMODIFICACELLULAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_modifica_password_fragment, LAYOUT_FEATUREMODIFICAPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_privacy_fragment, LAYOUT_FEATUREPRIVACYFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.feature_menu_fragment maps to 7, which passes the > 0 test. A layout id
    // not listed here maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag marks the root of a binding layout. For a listed layout, a missing tag is treated
      // as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. A view whose tag names any other
      // layout or variant throws IllegalArgumentException, and the message includes the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREASSISTENZA: {
          if ("layout/feature_assistenza_0".equals(tag)) {
            return new FeatureAssistenzaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_assistenza is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREASSISTENZASOS: {
          if ("layout/feature_assistenzasos_0".equals(tag)) {
            return new FeatureAssistenzasosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_assistenzasos is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECARDSFRAGMENT: {
          if ("layout/feature_cards_fragment_0".equals(tag)) {
            return new FeatureCardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_cards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECONTATTI: {
          if ("layout/feature_contatti_0".equals(tag)) {
            return new FeatureContattiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_contatti is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDICHIARAZIONIFRAGMENT: {
          if ("layout/feature_dichiarazioni_fragment_0".equals(tag)) {
            return new FeatureDichiarazioniFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_dichiarazioni_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREIMPOSTAZIONIFRAGMENT: {
          if ("layout/feature_impostazioni_fragment_0".equals(tag)) {
            return new FeatureImpostazioniFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_impostazioni_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMENUFRAGMENT: {
          if ("layout/feature_menu_fragment_0".equals(tag)) {
            return new FeatureMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMESSAGGIFRAGMENT: {
          if ("layout/feature_messaggi_fragment_0".equals(tag)) {
            return new FeatureMessaggiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_messaggi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMODIFICACELLULAREFRAGMENT: {
          if ("layout/feature_modifica_cellulare_fragment_0".equals(tag)) {
            return new FeatureModificaCellulareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_modifica_cellulare_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMODIFICAPASSWORDFRAGMENT: {
          if ("layout/feature_modifica_password_fragment_0".equals(tag)) {
            return new FeatureModificaPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_modifica_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPRIVACYFRAGMENT: {
          if ("layout/feature_privacy_fragment_0".equals(tag)) {
            return new FeaturePrivacyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_privacy_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0 rather than
    // for null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag not in the map returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views. A null or empty array returns null at once, before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts has a case here, so after the tag check every path returns
    // null. The check still throws when a listed layout's first view carries no tag.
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
    // The list is empty, so this mapper names no further mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, so only ids 0 and 7798784 have
    // names.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested class, its static block runs only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the catch-all entry, named _all.
      sKeys.put(0, "_all");
      // id of the viewmodel variable
      sKeys.put(7798784, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each key must equal the tag
     * that getDataBinder checks for the same layout, or the two lookups would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/feature_assistenza_0", R.layout.feature_assistenza);
      sKeys.put("layout/feature_assistenzasos_0", R.layout.feature_assistenzasos);
      sKeys.put("layout/feature_cards_fragment_0", R.layout.feature_cards_fragment);
      sKeys.put("layout/feature_contatti_0", R.layout.feature_contatti);
      sKeys.put("layout/feature_dichiarazioni_fragment_0", R.layout.feature_dichiarazioni_fragment);
      sKeys.put("layout/feature_impostazioni_fragment_0", R.layout.feature_impostazioni_fragment);
      sKeys.put("layout/feature_menu_fragment_0", R.layout.feature_menu_fragment);
      sKeys.put("layout/feature_messaggi_fragment_0", R.layout.feature_messaggi_fragment);
      sKeys.put("layout/feature_modifica_cellulare_fragment_0", R.layout.feature_modifica_cellulare_fragment);
      sKeys.put("layout/feature_modifica_password_fragment_0", R.layout.feature_modifica_password_fragment);
      sKeys.put("layout/feature_privacy_fragment_0", R.layout.feature_privacy_fragment);
    }
  }
}
