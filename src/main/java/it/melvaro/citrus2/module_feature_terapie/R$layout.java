/*
 * Resource ids of the two layouts inflated by FeatureTerapieFragmentBinding and
 * FeatureTerapieListItemBinding.
 */
package it.melvaro.citrus2.module_feature_terapie;

public final class R$layout {

    public static final int feature_terapie_fragment = 1879244800;

    public static final int feature_terapie_list_item = 1879244801;

    private R$layout() {
    }
}
