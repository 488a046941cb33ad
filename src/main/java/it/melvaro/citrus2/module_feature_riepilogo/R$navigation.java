/*
 * Holds a single Android navigation resource identifier as an int constant.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

public final class R$navigation {
    private R$navigation() {
    }

    public static final int feature_riepilogo_nav_graph = 1912864768;
}
