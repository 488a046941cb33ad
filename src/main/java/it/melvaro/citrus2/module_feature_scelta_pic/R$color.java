/*
 * Holds the module's one color resource id, textviewDefault.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$color {
    public static final int textviewDefault = 1895890944;

    private R$color() {
    }
}
