/*
 * Holds the module's view and navigation ids. FeatureSceltaPicBindingImpl maps progressBar and
 * sceltaTipoRecyclerView to binding slots, and FeatureTipoPicItemBinding finds bodytextView,
 * divider, iconView, itemCardView and titleTextView by these values.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$id {
    public static final int bodytextView = 1896022016;
    public static final int divider = 1896022017;
    public static final int iconView = 1896022018;
    public static final int itemCardView = 1896022019;
    public static final int nav_graph = 1896022020;
    public static final int progressBar = 1896022021;
    public static final int sceltaPicFragment = 1896022022;
    public static final int sceltaPicMETASALUTEFragment = 1896022023;
    public static final int sceltaTipoRecyclerView = 1896022024;
    public static final int titleTextView = 1896022025;

    private R$id() {
    }
}
