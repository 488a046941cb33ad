/*
 * Holds one Android color resource identifier as a compile-time int constant.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

public final class R$color {
    private R$color() {
    }

    public static final int sfondo_icona_documenti = 1912668160;
}
