/*
 * Fixes the int ID of each layout name, using package byte 0x77 and type byte 0x03, with the low
 * 16 bits counting from zero in the character-code order of the names. These compile-time
 * constants are inlined into the classes that read them.
 */
package it.melvaro.citrus2.module_feature_menu;

public final class R$layout {
    private R$layout() {}
    public static final int feature_assistenza = 0x77030000;
    public static final int feature_assistenzasos = 0x77030001;
    public static final int feature_cards_fragment = 0x77030002;
    public static final int feature_cards_item = 0x77030003;
    public static final int feature_consenso_notifiche_fragment = 0x77030004;
    public static final int feature_contatti = 0x77030005;
    public static final int feature_dichiarazioni_anno_item = 0x77030006;
    public static final int feature_dichiarazioni_fragment = 0x77030007;
    public static final int feature_dichiarazioni_lingua_item = 0x77030008;
    public static final int feature_impostazioni_fragment = 0x77030009;
    public static final int feature_informativa_privacy_fragment = 0x7703000a;
    public static final int feature_menu_fragment = 0x7703000b;
    public static final int feature_messaggi_fragment = 0x7703000c;
    /**
     * feature_messaggi_item follows feature_messaggi_fragment because 'f' sorts before 'i', which
     * gives them 0x0c and 0x0d.
     */
    public static final int feature_messaggi_item = 0x7703000d;
    public static final int feature_modifica_cellulare_fragment = 0x7703000e;
    public static final int feature_modifica_password_fragment = 0x7703000f;
    public static final int feature_ocr_tutorial = 0x77030010;
    public static final int feature_ocr_tutorial_item = 0x77030011;
    /**
     * This is the nineteenth name, so its index is 18, hex 0x12.
     */
    public static final int feature_privacy_fragment = 0x77030012;
}
