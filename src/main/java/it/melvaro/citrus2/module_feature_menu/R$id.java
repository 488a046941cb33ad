/*
 * Gives each view ID name a fixed int in Android's 0xPPTTEEEE resource layout, and every entry
 * shares package byte 0x77 and type byte 0x02. These values cannot collide with the drawable,
 * layout, string or style IDs, which use other type bytes. The low 16 bits number the names in a
 * row from zero in character-code order, so each value depends on how many names sort before it,
 * and adding or removing a name shifts every later value. The fields are static final ints set
 * from literals, so Java inlines them into the classes that read them, and those readers must be
 * recompiled when a value changes.
 */
package it.melvaro.citrus2.module_feature_menu;

public final class R$id {
    /**
     * The private constructor leaves the class as a holder of constants only; nothing can
     * instantiate it, and because it is final it cannot be subclassed.
     */
    private R$id() {}
    /**
     * This is the first name in sort order, so its entry index is 0 and its value is 0x77020000.
     */
    public static final int assistenzaContainer = 0x77020000;
    public static final int assistenzaImageView = 0x77020001;
    public static final int assistenzaText = 0x77020002;
    public static final int assistenzaWebView = 0x77020003;
    public static final int banner = 0x77020004;
    public static final int beneficarioTextView = 0x77020005;
    public static final int buttonConferma = 0x77020006;
    public static final int cambioPolizzaButton = 0x77020007;
    public static final int cardsBeneficiario = 0x77020008;
    public static final int cardsCodice = 0x77020009;
    public static final int cardsContainer = 0x7702000a;
    public static final int cardsImage = 0x7702000b;
    public static final int cardsRecyclerView = 0x7702000c;
    public static final int cardsScadenza = 0x7702000d;
    /**
     * This sorts after cardsScadenza because the order goes by character code and ignores case
     * folding: 'S' is 0x53 and '_' is 0x5F, so uppercase letters come before the underscore, and
     * the underscore comes before lowercase letters.
     */
    public static final int cards_listaVuota = 0x7702000e;
    public static final int chiudiButton = 0x7702000f;
    public static final int confermaPraticaButton = 0x77020010;
    public static final int confermaPraticaNota = 0x77020011;
    public static final int confermaPraticaText = 0x77020012;
    public static final int container = 0x77020013;
    public static final int contattiArea = 0x77020014;
    public static final int contattiAvviso = 0x77020015;
    public static final int contattiButton = 0x77020016;
    public static final int contattiButtonLogout = 0x77020017;
    public static final int contattiContainer = 0x77020018;
    public static final int contattiSeparatore = 0x77020019;
    public static final int contattiTitolo = 0x7702001a;
    /**
     * A name that is a prefix of other names comes first, so dallEstero takes 0x1b and
     * dallEsteroContainer, dallEsteroImageView and dallEsteroTitolo follow at 0x1c to 0x1e.
     */
    public static final int dallEstero = 0x7702001b;
    public static final int dallEsteroContainer = 0x7702001c;
    public static final int dallEsteroImageView = 0x7702001d;
    public static final int dallEsteroTitolo = 0x7702001e;
    public static final int dichiarazioneAnno = 0x7702001f;
    public static final int dichiarazioneAnnoContainer = 0x77020020;
    public static final int dichiarazioneAnnoTick = 0x77020021;
    public static final int dichiarazioneButton = 0x77020022;
    public static final int dichiarazioneLingua = 0x77020023;
    public static final int dichiarazioneLinguaBandiera = 0x77020024;
    public static final int dichiarazioneLinguaContainer = 0x77020025;
    public static final int dichiarazioneLinguaTick = 0x77020026;
    /**
     * The dichiarazioni names follow every dichiarazione name because, after the shared stem, 'e'
     * sorts before 'i'.
     */
    public static final int dichiarazioniAnno = 0x77020027;
    public static final int dichiarazioniAnnoContainer = 0x77020028;
    public static final int dichiarazioniAnnoRecyclerView = 0x77020029;
    public static final int dichiarazioniAnnoSeparatore = 0x7702002a;
    public static final int dichiarazioniDocScarica = 0x7702002b;
    public static final int dichiarazioniLingua = 0x7702002c;
    public static final int dichiarazioniLinguaContainer = 0x7702002d;
    public static final int dichiarazioniLinguaRecyclerView = 0x7702002e;
    public static final int dichiarazioniLinguaSeparatore = 0x7702002f;
    public static final int dichiarazioniNO = 0x77020030;
    public static final int dichiarazioniSI = 0x77020031;
    public static final int dispositiviButton = 0x77020032;
    /**
     * Numeric suffixes sort as characters, not as numbers, so these four take 0x33 to 0x36 in
     * order. A name ending in 10 would land between divider1 and divider2 and push divider2 and
     * everything after it up by one.
     */
    public static final int divider1 = 0x77020033;
    public static final int divider2 = 0x77020034;
    public static final int divider3 = 0x77020035;
    public static final int divider4 = 0x77020036;
    public static final int email = 0x77020037;
    public static final int emailContainer = 0x77020038;
    public static final int emailImageView = 0x77020039;
    public static final int emailSeparatore = 0x7702003a;
    public static final int emailTitolo = 0x7702003b;
    public static final int imageView = 0x7702003c;
    public static final int impostazioniButton = 0x7702003d;
    public static final int informativaPrivacyButton = 0x7702003e;
    public static final int lockButton = 0x7702003f;
    public static final int lockButtonImage = 0x77020040;
    public static final int loginButton = 0x77020041;
    public static final int logoutButton = 0x77020042;
    /**
     * Names with underscores sort among the camelCase ones by their leading characters. So
     * main_pager sits at 0x43, between logoutButton and menuCambioPolizzaContainer, and tab_pager
     * sits at 0x9b, between sedeSecondariaTitolo and telefonoAgevolato.
     */
    public static final int main_pager = 0x77020043;
    public static final int menuCambioPolizzaContainer = 0x77020044;
    public static final int menuContattiContainer = 0x77020045;
    public static final int menuContattiContainerLogout = 0x77020046;
    public static final int menuDichiarazioneContainer = 0x77020047;
    public static final int menuDispositiviContainer = 0x77020048;
    public static final int menuElencoContainer = 0x77020049;
    public static final int menuImpostazioniContainer = 0x7702004a;
    public static final int menuLogoutContainer = 0x7702004b;
    public static final int menuPrivacyContainer = 0x7702004c;
    public static final int menuProfiloContainer = 0x7702004d;
    public static final int menuTutorialContainer = 0x7702004e;
    public static final int menuWebView = 0x7702004f;
    public static final int messaggiRecyclerView = 0x77020050;
    public static final int messaggi_listaVuota = 0x77020051;
    public static final int messaggioBeneficiario = 0x77020052;
    public static final int messaggioDataInvio = 0x77020053;
    public static final int messaggioLeggi = 0x77020054;
    public static final int messaggioOggetto = 0x77020055;
    public static final int messaggioPratica = 0x77020056;
    public static final int messaggioTesto = 0x77020057;
    public static final int messaggioTopContainer = 0x77020058;
    public static final int modificaCellulareButton = 0x77020059;
    public static final int modificaCellulareWebView = 0x7702005a;
    public static final int modificaPasswordButton = 0x7702005b;
    public static final int modificaPasswordConfirm = 0x7702005c;
    public static final int modificaPasswordConfirmInput = 0x7702005d;
    public static final int modificaPasswordNew = 0x7702005e;
    public static final int modificaPasswordNewInput = 0x7702005f;
    public static final int modificaPasswordNormale = 0x77020060;
    public static final int modificaPasswordOld = 0x77020061;
    public static final int modificaPasswordOldInput = 0x77020062;
    public static final int modificaPasswordWeb = 0x77020063;
    public static final int modificaPasswordWebView = 0x77020064;
    public static final int nonLoggatoAvviso = 0x77020065;
    public static final int nonLoggatoAvvisoContainer = 0x77020066;
    public static final int notificheButton = 0x77020067;
    public static final int notificheContainer = 0x77020068;
    public static final int notificheTitle = 0x77020069;
    /**
     * The same rule as for cards_listaVuota applies here: notificheTitle at 0x69 comes before
     * notifiche_corpo1 because 'T' sorts before '_'.
     */
    public static final int notifiche_corpo1 = 0x7702006a;
    public static final int notifiche_corpo2 = 0x7702006b;
    public static final int notifiche_footer = 0x7702006c;
    public static final int notifiche_settings = 0x7702006d;
    public static final int numeroVerde = 0x7702006e;
    public static final int numeroVerdeContainer = 0x7702006f;
    public static final int numeroVerdeImageView = 0x77020070;
    public static final int numeroVerdeTitolo = 0x77020071;
    public static final int pager_container = 0x77020072;
    public static final int portaleContainer = 0x77020073;
    public static final int portaleImageView = 0x77020074;
    public static final int portaleText = 0x77020075;
    public static final int privacyButton = 0x77020076;
    public static final int profiloLoggedContainer = 0x77020077;
    public static final int profiloLoggedView = 0x77020078;
    public static final int profiloNotLoggedContainer = 0x77020079;
    public static final int progressBar = 0x7702007a;
    public static final int rimborsoArea = 0x7702007b;
    public static final int rimborsoAvviso = 0x7702007c;
    public static final int rimborsoContainer = 0x7702007d;
    public static final int rimborsoIndirizzo1 = 0x7702007e;
    public static final int rimborsoIndirizzo2 = 0x7702007f;
    public static final int rimborsoIndirizzo3 = 0x77020080;
    public static final int rimborsoIndirizzoImageView = 0x77020081;
    public static final int rimborsoIndirizzoTitolo = 0x77020082;
    public static final int rimborsoSeparatore = 0x77020083;
    public static final int rimborsoTitolo = 0x77020084;
    /**
     * The sedeLegale and sedeSecondaria groups each hold eleven names with the same set of
     * suffixes, so each name in the second group is exactly 0x0b above its match in the first. For
     * example, sedeLegaleContainer is 0x85 and sedeSecondariaContainer is 0x90. This offset holds
     * only while both groups keep identical suffixes.
     */
    public static final int sedeLegaleContainer = 0x77020085;
    public static final int sedeLegaleIndirizzo = 0x77020086;
    public static final int sedeLegaleIndirizzoContainer = 0x77020087;
    public static final int sedeLegaleIndirizzoImageView = 0x77020088;
    public static final int sedeLegaleIndirizzoTitolo = 0x77020089;
    public static final int sedeLegaleSeparatore = 0x7702008a;
    public static final int sedeLegaleTelefono = 0x7702008b;
    public static final int sedeLegaleTelefonoContainer = 0x7702008c;
    public static final int sedeLegaleTelefonoImageView = 0x7702008d;
    public static final int sedeLegaleTelefonoTitolo = 0x7702008e;
    public static final int sedeLegaleTitolo = 0x7702008f;
    /**
     * sedeSecondariaTitolo, the last of this group, has entry 0x9a, which is 154 in decimal and
     * also its zero-based position in the list.
     */
    public static final int sedeSecondariaContainer = 0x77020090;
    public static final int sedeSecondariaIndirizzo = 0x77020091;
    public static final int sedeSecondariaIndirizzoContainer = 0x77020092;
    public static final int sedeSecondariaIndirizzoImageView = 0x77020093;
    public static final int sedeSecondariaIndirizzoTitolo = 0x77020094;
    public static final int sedeSecondariaSeparatore = 0x77020095;
    public static final int sedeSecondariaTelefono = 0x77020096;
    public static final int sedeSecondariaTelefonoContainer = 0x77020097;
    public static final int sedeSecondariaTelefonoImageView = 0x77020098;
    public static final int sedeSecondariaTelefonoTitolo = 0x77020099;
    public static final int sedeSecondariaTitolo = 0x7702009a;
    public static final int tab_pager = 0x7702009b;
    /**
     * telefonoAgevolato at 0x9c comes before its Container, ImageView and Titolo variants by the
     * prefix rule. textInstantVoucher follows them because 'l' sorts before 'x'.
     */
    public static final int telefonoAgevolato = 0x7702009c;
    public static final int telefonoAgevolatoContainer = 0x7702009d;
    public static final int telefonoAgevolatoImageView = 0x7702009e;
    public static final int telefonoAgevolatoTitolo = 0x7702009f;
    public static final int textInstantVoucher = 0x770200a0;
    /**
     * This is the last of 162 names, so its index is 161, hex 0xa1. The 16-bit entry field has
     * room for 65,536 indices.
     */
    public static final int tutorialButton = 0x770200a1;
}
