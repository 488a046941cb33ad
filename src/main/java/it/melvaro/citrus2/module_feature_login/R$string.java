/*
 * Holds the login module's string resource id constants as static ints in a class that cannot be
 * instantiated. The 39 values run from 2013593600 to 2013593638, each one above the previous in
 * declaration order, and the names are sorted by character code.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$string {
  public static final int accessoMessage = 2013593600;

  public static final int annulla = 2013593601;

  public static final int attenzione_message = 2013593602;

  public static final int autoLogin_message = 2013593603;

  public static final int confermaText = 2013593604;

  /**
   * Like every field here, errorCryptoKey is an int resource id; the text it refers to is held in
   * the resources, not in this class.
   */
  public static final int errorCryptoKey = 2013593605;

  public static final int errorMsg = 2013593606;

  public static final int errorMsgConferma = 2013593607;

  public static final int errorMsgMissingFields = 2013593608;

  public static final int errorRecupera = 2013593609;

  public static final int errorWrongCF = 2013593610;

  public static final int headerText = 2013593611;

  public static final int hintPassword = 2013593612;

  public static final int hintText = 2013593613;

  public static final int hintUsername = 2013593614;

  public static final int key_name = 2013593615;

  public static final int mail = 2013593616;

  public static final int noSecurity = 2013593617;

  public static final int oneShotConsensoPrivacy = 2013593618;

  public static final int oneShotOcrTutorial = 2013593619;

  public static final int pinChiudi = 2013593620;

  public static final int pinCopia = 2013593621;

  public static final int pinMsg = 2013593622;

  public static final int privacy_button = 2013593623;

  public static final int privacy_consenso_titolo = 2013593624;

  public static final int privacy_link_testo = 2013593625;

  public static final int privacy_testo = 2013593626;

  public static final int prompt_info_description = 2013593627;

  public static final int prompt_info_subtitle = 2013593628;

  public static final int prompt_info_title = 2013593629;

  public static final int prompt_info_use_app_password = 2013593630;

  public static final int prosegui = 2013593631;

  public static final int recupera = 2013593632;

  public static final int recuperaBodyText = 2013593633;

  public static final int recuperaVisibility = 2013593634;

  public static final int rimaniConnesso = 2013593635;

  public static final int sblocca = 2013593636;

  public static final int sms = 2013593637;

  /**
   * title is the last and highest value, 2013593638.
   */
  public static final int title = 2013593638;

  /**
   * Private and empty, so no instances can be made.
   */
  private R$string() {
  }
}
