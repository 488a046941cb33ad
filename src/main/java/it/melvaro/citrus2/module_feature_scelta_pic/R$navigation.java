/*
 * Holds the resource id of the module's navigation graph, nav_graph.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$navigation {
    public static final int nav_graph = 1896153088;

    private R$navigation() {
    }
}
