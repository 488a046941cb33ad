/*
 * Holds three Android style resource identifiers as int constants, from 1912995840 to 1912995842.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

public final class R$style {
    private R$style() {
    }

    public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 1912995840;

    public static final int riepilogoTitle = 1912995841;

    public static final int titoloSezioni = 1912995842;
}
