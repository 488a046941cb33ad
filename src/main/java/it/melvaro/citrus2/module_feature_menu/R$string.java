/*
 * Fixes the int ID of each string name with package byte 0x77 and type byte 0x04, numbering the
 * names from zero in character-code order, so the 87 entries run from 0x77040000 to 0x77040056.
 * Each value depends on how many names sort before it, so inserting a name shifts every later ID.
 * The fields are literal static final ints, so classes that read them hold inlined values and must
 * be recompiled after such a shift.
 */
package it.melvaro.citrus2.module_feature_menu;

public final class R$string {
    /**
     * The private constructor keeps this class a carrier of constants only, so it is never
     * instantiated.
     */
    private R$string() {}

    public static final int accedi = 0x77040000;
    public static final int assistenza_avviso_permessi = 0x77040001;
    public static final int assistenza_titolo_alert = 0x77040002;
    public static final int cambioPolizza = 0x77040003;
    /**
     * campo_vuoto follows cambioPolizza because, after the shared "cam", 'b' sorts before 'p'.
     */
    public static final int campo_vuoto = 0x77040004;
    public static final int cards_codice = 0x77040005;
    public static final int cards_listaVuota = 0x77040006;
    public static final int cards_scadenza = 0x77040007;
    public static final int cards_titolo = 0x77040008;
    public static final int centraleOperativaDisponibile = 0x77040009;
    public static final int change_password_error_format = 0x7704000a;
    public static final int change_password_error_invalid = 0x7704000b;
    public static final int change_password_standard_error = 0x7704000c;
    public static final int conferma = 0x7704000d;
    public static final int confermaMsg = 0x7704000e;
    /**
     * By the prefix rule, confermaMsg at 0x0e comes before confermaMsgMAIL at 0x0f.
     * confermaPratica follows next because 'M' sorts before 'P'.
     */
    public static final int confermaMsgMAIL = 0x7704000f;
    public static final int confermaPratica = 0x77040010;
    public static final int confermaPraticaHint = 0x77040011;
    public static final int consenso = 0x77040012;
    public static final int contatti = 0x77040013;
    public static final int contattiTelefono = 0x77040014;
    public static final int contatti_hint = 0x77040015;
    public static final int contatti_titolo = 0x77040016;
    public static final int dichiarazioneDiCopertura = 0x77040017;
    public static final int dichiarazioni_anno = 0x77040018;
    public static final int dichiarazioni_invia = 0x77040019;
    public static final int dichiarazioni_lingua = 0x7704001a;
    /**
     * dichiarazioni_lingua comes before its _in and _it variants because it is their prefix, and
     * _in comes before _it because 'n' sorts before 't'.
     */
    public static final int dichiarazioni_lingua_in = 0x7704001b;
    public static final int dichiarazioni_lingua_it = 0x7704001c;
    public static final int dichiarazioni_listaVuota = 0x7704001d;
    public static final int dispositiviMedici = 0x7704001e;
    public static final int email = 0x7704001f;
    public static final int estero = 0x77040020;
    public static final int impostazioni = 0x77040021;
    public static final int impostazioni_pratica_titolo = 0x77040022;
    public static final int impostazioni_titolo = 0x77040023;
    public static final int indirizzo = 0x77040024;
    public static final int indirizzoInvioRimborso = 0x77040025;
    public static final int leggiInformativa = 0x77040026;
    public static final int loginText = 0x77040027;
    public static final int logout = 0x77040028;
    public static final int mail = 0x77040029;
    public static final int menu_titolo = 0x7704002a;
    public static final int messaggi_leggi = 0x7704002b;
    public static final int messaggi_listaVuota = 0x7704002c;
    public static final int messaggi_riduci = 0x7704002d;
    public static final int messaggi_titolo = 0x7704002e;
    /**
     * Uppercase letters sort before the underscore, so modificaCell, modificaConsenso,
     * modificaNotifiche and modificaPsw take 0x2f to 0x32, ahead of modifica_cellulare_titolo at
     * 0x33.
     */
    public static final int modificaCell = 0x7704002f;
    public static final int modificaConsenso = 0x77040030;
    public static final int modificaNotifiche = 0x77040031;
    public static final int modificaPsw = 0x77040032;
    public static final int modifica_cellulare_titolo = 0x77040033;
    public static final int modifica_password_btn = 0x77040034;
    public static final int modifica_password_confirm = 0x77040035;
    public static final int modifica_password_new = 0x77040036;
    public static final int modifica_password_old = 0x77040037;
    public static final int modifica_password_titolo = 0x77040038;
    /**
     * new_password_no_match and old_password_no_match sit far apart, at 0x39 and 0x3f, because the
     * order depends only on the first character that differs.
     */
    public static final int new_password_no_match = 0x77040039;
    public static final int nonLoggatoAvviso = 0x7704003a;
    public static final int notifiche = 0x7704003b;
    public static final int notifiche_prebottone = 0x7704003c;
    public static final int notifiche_titolo = 0x7704003d;
    public static final int numeroVerde = 0x7704003e;
    public static final int old_password_no_match = 0x7704003f;
    public static final int oneShotConsensoPrivacy = 0x77040040;
    /**
     * oneShotOcrTutorial follows oneShotConsensoPrivacy because 'O' sorts after 'C', which gives
     * 0x41 after 0x40.
     */
    public static final int oneShotOcrTutorial = 0x77040041;
    public static final int privacy = 0x77040042;
    public static final int privacy_link_testo = 0x77040043;
    public static final int privacy_testo = 0x77040044;
    public static final int privacy_titolo = 0x77040045;
    public static final int richiestaAssitenza = 0x77040046;
    public static final int richiesteRimborso = 0x77040047;
    /**
     * saved_check_state_key takes index 0x48 right after richiesteRimborso, because 'r' sorts
     * before 's'.
     */
    public static final int saved_check_state_key = 0x77040048;
    public static final int sedeLegale = 0x77040049;
    public static final int sedeSecondaria = 0x7704004a;
    public static final int sms = 0x7704004b;
    public static final int solo_finalita = 0x7704004c;
    public static final int telefono = 0x7704004d;
    public static final int telefonoAgevolato = 0x7704004e;
    public static final int textWeb = 0x7704004f;
    public static final int tutorial = 0x77040050;
    public static final int tutorial_button = 0x77040051;
    public static final int tutorial_testo = 0x77040052;
    public static final int tutorial_titolo = 0x77040053;
    public static final int userMessageErroreRevocaToken = 0x77040054;
    public static final int webLinkMelvaro = 0x77040055;
    /**
     * This is the last of 87 names, so its index is 86, hex 0x56.
     */
    public static final int webLinkRbm = 0x77040056;
}
