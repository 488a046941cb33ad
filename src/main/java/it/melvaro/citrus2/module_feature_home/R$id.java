/*
 * Gives each id name declared in the home module an int value. The values rise by one from line to
 * line and follow the ordinal order of the names, so uppercase letters sort before the underscore.
 * As compile-time constants, they are copied into the code that reads them.
 */
package it.melvaro.citrus2.module_feature_home;

/** @noinspection ALL*/
public final class R$id {
  public static final int accettoButton = 2046951424;

  public static final int avvisoNotificheButton = 2046951425;

  public static final int avvisoNotificheContainer = 2046951426;

  public static final int avvisoNotificheCorpo1 = 2046951427;

  public static final int avvisoNotificheCorpo2 = 2046951428;

  public static final int avvisoNotificheFooter = 2046951429;

  public static final int avvisoNotificheHeader = 2046951430;

  public static final int constraintLayout = 2046951431;

  public static final int contattiImageView = 2046951432;

  public static final int contatti_button = 2046951433;

  public static final int contatti_titolo = 2046951434;

  /**
   * Several dialog names here, such as dialogAccedi and dialogTitle, also appear in R$string with
   * different values. An id constant therefore can't stand in for the string of the same name.
   */
  public static final int dialogAccedi = 2046951435;

  public static final int dialogIndietro = 2046951436;

  public static final int dialogMessage = 2046951437;

  public static final int dialogSwitchPrivacy = 2046951438;

  public static final int dialogSwitchPrivacyContainer = 2046951439;

  public static final int dialogSwitchPrivacyLink = 2046951440;

  public static final int dialogSwitchPrivacyTesto = 2046951441;

  public static final int dialogSwitchTermini = 2046951442;

  public static final int dialogSwitchTerminiContainer = 2046951443;

  public static final int dialogSwitchTerminiLink = 2046951444;

  public static final int dialogSwitchTerminiTesto = 2046951445;

  public static final int dialogTitle = 2046951446;

  /**
   * ebbyButton and ebbyButtonImage sort before ebby_navUpButton because uppercase letters come
   * before the underscore in ordinal order.
   */
  public static final int ebbyButton = 2046951447;

  public static final int ebbyButtonImage = 2046951448;

  public static final int ebby_navUpButton = 2046951449;

  public static final int ebby_titolo = 2046951450;

  public static final int ebby_titolo_container = 2046951451;

  public static final int homeFragment = 2046951452;

  public static final int homeLogo = 2046951453;

  public static final int home_center = 2046951454;

  /**
   * This is a separate constant from R$navigation.feature_home_nav_graph, which holds its own
   * value in another class.
   */
  public static final int home_nav_graph = 2046951455;

  public static final int informativaFragment = 2046951456;

  public static final int informativaLista = 2046951457;

  public static final int informativaPrivacy = 2046951458;

  public static final int informativa_item_contenuto = 2046951459;

  public static final int informativa_item_image = 2046951460;

  public static final int informativa_item_sottotitolo = 2046951461;

  public static final int informativa_item_titolo = 2046951462;

  public static final int le_mie_pratiche_button = 2046951463;

  public static final int listaNotificheNo = 2046951464;

  public static final int listaNotificheRecyclerView = 2046951465;

  public static final int lockButton = 2046951466;

  public static final int mainContainer = 2046951467;

  /**
   * The notifica ids come before the notifiche ids because 'a' sorts before 'h' where the two
   * names first differ.
   */
  public static final int notificaCard = 2046951468;

  public static final int notificaCorpo = 2046951469;

  public static final int notificaData = 2046951470;

  public static final int notificaImage = 2046951471;

  public static final int notificaInfo = 2046951472;

  public static final int notificaStato = 2046951473;

  public static final int notificaTitolo = 2046951474;

  public static final int notificheCard = 2046951475;

  public static final int notificheContainer = 2046951476;

  public static final int notificheIcon = 2046951477;

  public static final int praticheImageView = 2046951478;

  public static final int prenotazioniImageView = 2046951479;

  public static final int prenotazioni_button = 2046951480;

  public static final int progressBar = 2046951481;

  public static final int ricercaImageView = 2046951482;

  public static final int ricerca_strutture_button = 2046951483;

  public static final int rimborsiImageView = 2046951484;

  public static final int rimborsi_button = 2046951485;

  public static final int scheda_button = 2046951486;

  /**
   * The numbered textView ids follow plain textView because a shorter name sorts before any longer
   * name that starts with it.
   */
  public static final int textView = 2046951487;

  public static final int textView1 = 2046951488;

  public static final int textView2 = 2046951489;

  public static final int textView3 = 2046951490;

  public static final int webView = 2046951491;

  public static final int welfareCard = 2046951492;

  public static final int welfareContainer = 2046951493;

  public static final int welfareIcon = 2046951494;

  /**
   * The private constructor leaves nothing to instantiate, so the ids are reached only as static
   * fields.
   */
  private R$id() {
  }
}
