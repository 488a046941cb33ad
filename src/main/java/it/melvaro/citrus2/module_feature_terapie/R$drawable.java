/*
 * Integer resource ids for this module's three drawables; the private constructor keeps the class
 * uninstantiable.
 */
package it.melvaro.citrus2.module_feature_terapie;

public final class R$drawable {

    public static final int ic_baseline_info_24 = 1879113728;

    public static final int ic_baseline_warning_24 = 1879113729;

    public static final int logo_auto_login_therapies = 1879113730;

    private R$drawable() {
    }
}
