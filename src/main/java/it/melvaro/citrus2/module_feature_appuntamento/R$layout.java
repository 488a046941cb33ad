/*
 * Holds the single layout resource identifier as a constant.
 */
package it.melvaro.citrus2.module_feature_appuntamento;

public final class R$layout {
    public static final int feature_appuntamento_fragment = 2114060288;
    
    private R$layout() {}
}
