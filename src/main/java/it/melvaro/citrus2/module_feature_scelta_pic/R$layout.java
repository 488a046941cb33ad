/*
 * Holds the ids of the module's two layouts: the one handled by DataBinderMapperImpl and the one
 * wrapped by FeatureTipoPicItemBinding.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$layout {
    public static final int feature_scelta_pic = 1896087552;
    public static final int feature_tipo_pic_item = 1896087553;

    private R$layout() {
    }
}
