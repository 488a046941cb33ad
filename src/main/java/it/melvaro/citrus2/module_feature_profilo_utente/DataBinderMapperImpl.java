/*
 * Maps this module's six data-bound layouts to their binding classes and translates between layout
 * ids, layout tags and variable ids. getDataBinder first turns a resource layout id into a case
 * number from 1 to 6 through layoutIndexes, then checks that the view's tag matches that layout
 * before constructing its binding. getLayoutId runs the opposite direction, resolving a tag string
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids
 * through InnerBrLookup. Both nested lookup classes are static holders, so their tables are built
 * the first time each is used.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureConfermaPraticaBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaAnagraficaBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaContattiBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaRecapitoBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaRecapitoDomicilioBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteBindingImpl;
import it.melvaro.citrus2.module_feature_profilo_utente.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values are the switch case numbers used in getDataBinder. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout does not belong to this module.
     */
    private static final SparseIntArray layoutIndexes;

    static {
        layoutIndexes = new SparseIntArray(6);
        layoutIndexes.put(R.layout.feature_conferma_pratica, 1);
        layoutIndexes.put(R.layout.feature_modifica_anagrafica, 2);
        layoutIndexes.put(R.layout.feature_modifica_contatti, 3);
        layoutIndexes.put(R.layout.feature_modifica_recapito, 4);
        layoutIndexes.put(R.layout.feature_modifica_recapito_domicilio, 5);
        layoutIndexes.put(R.layout.feature_profilo_utente, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked example: R.layout.feature_profilo_utente gives 6, and the view's tag must then
        // equal "layout/feature_profilo_utente_0". Any layout missing from the table gives 0 and
        // falls through to null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding and fails
            // at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/feature_conferma_pratica_0".equals(tag)) {
                        return new FeatureConfermaPraticaBindingImpl(bindingComponent, view);
                    }
                    // Each case accepts only its own layout's tag; a different tag throws instead
                    // of returning a mismatched binding.
                    throw new IllegalArgumentException("The tag for feature_conferma_pratica is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/feature_modifica_anagrafica_0".equals(tag)) {
                        return new FeatureModificaAnagraficaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_modifica_anagrafica is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/feature_modifica_contatti_0".equals(tag)) {
                        return new FeatureModificaContattiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_modifica_contatti is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/feature_modifica_recapito_0".equals(tag)) {
                        return new FeatureModificaRecapitoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_modifica_recapito is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/feature_modifica_recapito_domicilio_0".equals(tag)) {
                        return new FeatureModificaRecapitoDomicilioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_modifica_recapito_domicilio is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/feature_profilo_utente_0".equals(tag)) {
                        return new FeatureProfiloUtenteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_profilo_utente is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both give 0, the same "not found" value that layoutIndexes
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout only the first view's tag is checked, and a missing tag throws;
            // past that check this overload returns null for every layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Empty list: this mapper forwards no lookups to other mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table, so unknown ids come
        // back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Id 0 maps to "_all", and one variable id maps to "viewmodel". The capacity of 2 matches
         * these two entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(7602176, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against, so a tag accepted
         * there resolves here to the matching layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/feature_conferma_pratica_0", R.layout.feature_conferma_pratica);
            sKeys.put("layout/feature_modifica_anagrafica_0", R.layout.feature_modifica_anagrafica);
            sKeys.put("layout/feature_modifica_contatti_0", R.layout.feature_modifica_contatti);
            sKeys.put("layout/feature_modifica_recapito_0", R.layout.feature_modifica_recapito);
            sKeys.put("layout/feature_modifica_recapito_domicilio_0", R.layout.feature_modifica_recapito_domicilio);
            sKeys.put("layout/feature_profilo_utente_0", R.layout.feature_profilo_utente);
        }
    }
}
