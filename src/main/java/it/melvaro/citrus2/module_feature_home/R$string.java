/*
 * Lists the home module's string resource ids as consecutive int constants in the ordinal order of
 * their names. That order puts the capitalized Contatti, LeMiePratiche and Rimborsi first.
 */
package it.melvaro.citrus2.module_feature_home;

/** @noinspection ALL*/
public final class R$string {
  public static final int Contatti = 2047148032;

  public static final int LeMiePratiche = 2047148033;

  public static final int Rimborsi = 2047148034;

  /**
   * The data_usage group holds a title, description and privacy_text id for each of four
   * informazioni topics. It also holds the accetto button, full text and overall title ids.
   */
  public static final int data_usage_btn_accetto = 2047148035;

  public static final int data_usage_txt_informazioni_geolocalizzazione_description = 2047148036;

  public static final int data_usage_txt_informazioni_geolocalizzazione_privacy_text = 2047148037;

  public static final int data_usage_txt_informazioni_geolocalizzazione_title = 2047148038;

  public static final int data_usage_txt_informazioni_profilo_description = 2047148039;

  public static final int data_usage_txt_informazioni_profilo_privacy_text = 2047148040;

  public static final int data_usage_txt_informazioni_profilo_title = 2047148041;

  public static final int data_usage_txt_informazioni_sanitarie_description = 2047148042;

  public static final int data_usage_txt_informazioni_sanitarie_privacy_text = 2047148043;

  public static final int data_usage_txt_informazioni_sanitarie_title = 2047148044;

  public static final int data_usage_txt_informazioni_statistiche_description = 2047148045;

  public static final int data_usage_txt_informazioni_statistiche_privacy_text = 2047148046;

  public static final int data_usage_txt_informazioni_statistiche_title = 2047148047;

  public static final int data_usage_txt_testo_completo = 2047148048;

  public static final int data_usage_txt_title = 2047148049;

  /**
   * These dialog names also appear in R$id with other values. The switch and container ids in R$id
   * have no string of the same name.
   */
  public static final int dialogAccedi = 2047148050;

  public static final int dialogIndietro = 2047148051;

  public static final int dialogMessage = 2047148052;

  public static final int dialogSwitchPrivacyLink = 2047148053;

  public static final int dialogSwitchPrivacyTesto = 2047148054;

  public static final int dialogSwitchTerminiLink = 2047148055;

  public static final int dialogSwitchTerminiTesto = 2047148056;

  public static final int dialogTitle = 2047148057;

  /**
   * ebbyEmptyError and ebbyWebErrorNoAuthorization precede ebby_failure because uppercase letters
   * sort before the underscore.
   */
  public static final int ebbyEmptyError = 2047148058;

  public static final int ebbyWebErrorNoAuthorization = 2047148059;

  public static final int ebby_failure = 2047148060;

  public static final int ebby_titolo = 2047148061;

  public static final int notifiche_etichetta = 2047148062;

  public static final int notifiche_info = 2047148063;

  public static final int notifiche_informativa_titolo = 2047148064;

  public static final int notifiche_lista_vuota = 2047148065;

  public static final int notifiche_titolo = 2047148066;

  public static final int piattaforma_digitale = 2047148067;

  public static final int prenotazioni = 2047148068;

  public static final int ricercaStrutture = 2047148069;

  public static final int richiestaRimborsi = 2047148070;

  public static final int welfare_etichetta = 2047148071;

  /**
   * The private constructor keeps the holder from being instantiated, leaving only its static
   * fields to read.
   */
  private R$string() {
  }
}
