/*
 * Holds int resource ids for the module's drawables, which code passes to Android resource lookups
 * instead of naming files. The private constructor keeps the holder from being instantiated, so
 * only its static fields are used.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$drawable {
    public static final int attenzione_ico = 1895956480;
    public static final int ic_info = 1895956481;
    public static final int ico_dentist_normal = 1895956482;
    public static final int ico_diagnostics_normal = 1895956483;
    public static final int ico_laboratorio_normal = 1895956484;
    public static final int ico_optic_normal = 1895956485;
    public static final int ico_pacchetti_normal = 1895956486;
    public static final int ico_terapie_normal = 1895956487;
    public static final int ico_visit_normal = 1895956488;
    public static final int ico_weekend_normal = 1895956489;

    private R$drawable() {
    }
}
