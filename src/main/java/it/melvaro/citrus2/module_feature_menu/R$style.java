/*
 * Holds two style IDs with type byte 0x05 at indices 0 and 1, and the name starting with uppercase
 * S sorts first.
 */
package it.melvaro.citrus2.module_feature_menu;

public final class R$style {
    private R$style() {}
    public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 0x77050000;
    public static final int titoloSezioni = 0x77050001;
}
