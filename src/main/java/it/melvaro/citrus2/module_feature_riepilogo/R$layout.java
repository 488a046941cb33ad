/*
 * Holds eight Android layout resource identifiers, consecutive from 1912799232 to 1912799239.
 * layout_privacy sits at the top and shares its name, but not its value, with the entry in R$id.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

public final class R$layout {
    private R$layout() {
    }

    public static final int feature_ddr_riepilogo = 1912799232;

    public static final int feature_ddr_riepilogo_prestazione_item = 1912799233;

    public static final int feature_device_riepilogo = 1912799234;

    public static final int feature_pic_riepilogo = 1912799235;

    public static final int feature_riepilogo = 1912799236;

    public static final int feature_riepilogo_foto_item = 1912799237;

    public static final int feature_riepilogo_prestazione_item = 1912799238;

    public static final int layout_privacy = 1912799239;
}
