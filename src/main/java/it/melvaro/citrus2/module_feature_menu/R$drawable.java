/*
 * Assigns each drawable name a fixed int ID in Android's 0xPPTTEEEE resource layout. Here the
 * package byte is 0x77, the type byte is 0x01, and the 16-bit entry index counts up from zero in
 * the character-code order of the names.
 */
package it.melvaro.citrus2.module_feature_menu;

public final class R$drawable {
    private R$drawable() {}

    public static final int adv_ocr_facile_veloce = 0x77010000;
    public static final int adv_ocr_vignetta_1 = 0x77010001;
    public static final int adv_ocr_vignetta_2 = 0x77010002;
    public static final int adv_ocr_vignetta_3 = 0x77010003;
    public static final int border_top_bottom = 0x77010004;
    public static final int flag_en = 0x77010005;
    public static final int flag_it = 0x77010006;
    public static final int flag_xx = 0x77010007;
    public static final int ic_message = 0x77010008;
    public static final int ic_next = 0x77010009;
    public static final int ico_card_normal = 0x7701000a;
    public static final int vp_tab_indicator_default_new = 0x7701000b;
    public static final int vp_tab_indicator_selected_new = 0x7701000c;
    /**
     * This is the fourteenth name, so its entry index is 13, hex 0x000d.
     */
    public static final int vp_tab_selector_new = 0x7701000d;
}
