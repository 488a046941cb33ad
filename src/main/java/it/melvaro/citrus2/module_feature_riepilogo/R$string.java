/*
 * Lists Android string resource identifiers as int constants in a holder that cannot be
 * instantiated. The 77 values run without gaps from 1912930304 to 1912930380, one per field, and
 * do not overlap the ranges of the id, layout, color, navigation or style holders. Each constant
 * names a resource, not its text, so code must resolve it to get the characters.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

/**
 * Final class with a single private constructor, so it serves only as a namespace for the static
 * fields below.
 */
public final class R$string {
    private R$string() {
    }

    /**
     * IbanTitle starts with a capital letter, unlike its neighbours, and that spelling must match
     * exactly wherever the constant is used. Its value, 1912930304, is the lowest here.
     */
    public static final int IbanTitle = 1912930304;

    public static final int altroContoTab = 1912930305;

    public static final int attenzioneMessage = 1912930306;

    public static final int avvisoIban = 1912930307;

    public static final int beneficarioHint = 1912930308;

    /**
     * The ddr_riepilogo entries run from 1912930309 to 1912930325, 17 consecutive values.
     */
    public static final int ddr_riepilogo_avviso = 1912930309;

    public static final int ddr_riepilogo_beneficiario_nominativo = 1912930310;

    public static final int ddr_riepilogo_beneficiario_titolo = 1912930311;

    public static final int ddr_riepilogo_fatturazione_doc = 1912930312;

    public static final int ddr_riepilogo_fatturazione_ente = 1912930313;

    public static final int ddr_riepilogo_fatturazione_fattura = 1912930314;

    /**
     * ddr_riepilogo_fatturazione_fattura_format (1912930315) and
     * ddr_riepilogo_fatturazione_fattura (1912930314) are separate entries, and a caller must pick
     * the one it needs explicitly.
     */
    public static final int ddr_riepilogo_fatturazione_fattura_format = 1912930315;

    public static final int ddr_riepilogo_fatturazione_importo = 1912930316;

    public static final int ddr_riepilogo_fatturazione_importo_euro = 1912930317;

    public static final int ddr_riepilogo_fatturazione_piva = 1912930318;

    public static final int ddr_riepilogo_fatturazione_titolo = 1912930319;

    public static final int ddr_riepilogo_integrazione = 1912930320;

    public static final int ddr_riepilogo_invia = 1912930321;

    public static final int ddr_riepilogo_prestazione_patologia = 1912930322;

    public static final int ddr_riepilogo_prestazione_prestazione = 1912930323;

    public static final int ddr_riepilogo_prestazione_titolo = 1912930324;

    public static final int ddr_riepilogo_privacy_link = 1912930325;

    /**
     * The device_riepilogo entries occupy 1912930326 to 1912930331, six values.
     */
    public static final int device_riepilogo_alert_messaggio = 1912930326;

    public static final int device_riepilogo_alert_titolo = 1912930327;

    public static final int device_riepilogo_beneficiario_titolo = 1912930328;

    public static final int device_riepilogo_invia = 1912930329;

    public static final int device_riepilogo_note_titolo = 1912930330;

    public static final int device_riepilogo_prestazione_titolo = 1912930331;

    public static final int ibanHint = 1912930332;

    public static final int infoMancantiError = 1912930333;

    public static final int noConfermaMessage = 1912930334;

    /**
     * The pic_riepilogo entries span 1912930335 to 1912930353, 19 values. The prescrizione ones
     * among them are 1912930344 to 1912930349.
     */
    public static final int pic_riepilogo_avviso = 1912930335;

    public static final int pic_riepilogo_beneficiario_titolo = 1912930336;

    /**
     * The email and sms variants of conferma and no are four distinct entries: 1912930337,
     * 1912930338, 1912930341 and 1912930342.
     */
    public static final int pic_riepilogo_conferma_email = 1912930337;

    public static final int pic_riepilogo_conferma_sms = 1912930338;

    public static final int pic_riepilogo_integrazione = 1912930339;

    public static final int pic_riepilogo_messaggio_conferma = 1912930340;

    public static final int pic_riepilogo_no_email = 1912930341;

    public static final int pic_riepilogo_no_sms = 1912930342;

    public static final int pic_riepilogo_note = 1912930343;

    public static final int pic_riepilogo_prescrizione = 1912930344;

    public static final int pic_riepilogo_prescrizione_data = 1912930345;

    public static final int pic_riepilogo_prescrizione_diagnosi = 1912930346;

    public static final int pic_riepilogo_prescrizione_foto = 1912930347;

    public static final int pic_riepilogo_prescrizione_medico = 1912930348;

    public static final int pic_riepilogo_prescrizione_numero = 1912930349;

    public static final int pic_riepilogo_prestazione = 1912930350;

    public static final int pic_riepilogo_prestazione_datiStruttura = 1912930351;

    public static final int pic_riepilogo_prestazione_medico = 1912930352;

    public static final int pic_riepilogo_prestazioni = 1912930353;

    public static final int predefinito = 1912930354;

    public static final int prestoConsensoMessageNegative = 1912930355;

    public static final int prestoConsensoMessagePositive = 1912930356;

    public static final int privacyError = 1912930357;

    /**
     * Same name as R$id.privacyLinkButton, yet it is 1912930358 here against 1912733765 there, so
     * the two constants cannot be swapped.
     */
    public static final int privacyLinkButton = 1912930358;

    public static final int privacyTitle = 1912930359;

    public static final int privacy_avviso = 1912930360;

    public static final int privacy_site = 1912930361;

    public static final int riepilogoDDRErrorMessage = 1912930362;

    public static final int riepilogoEtichettaIbanTesto = 1912930363;

    public static final int riepilogoPICErrorInvioPic = 1912930364;

    public static final int riepilogoPICErrorMessage = 1912930365;

    public static final int riepilogo_avviso_footer = 1912930366;

    public static final int riepilogo_avviso_header = 1912930367;

    public static final int riepilogo_errore_cellulareConferma = 1912930368;

    public static final int riepilogo_errore_emailConferma = 1912930369;

    public static final int riepilogo_fine = 1912930370;

    public static final int riepilogo_mappa = 1912930371;

    public static final int riepilogo_portami = 1912930372;

    public static final int riepilogo_prestazione = 1912930373;

    /**
     * The three riepilogo_privacy entries, 1912930374 to 1912930376, are separate strings, and
     * each must be looked up on its own.
     */
    public static final int riepilogo_privacy = 1912930374;

    public static final int riepilogo_privacy_href = 1912930375;

    public static final int riepilogo_privacy_melvaro = 1912930376;

    public static final int riepilogo_street = 1912930377;

    public static final int riepilogo_struttura = 1912930378;

    public static final int riepilogo_titolo = 1912930379;

    /**
     * This is the highest value in this holder, 1912930304 plus 76, closing the run of 77 entries.
     */
    public static final int struttura = 1912930380;
}
