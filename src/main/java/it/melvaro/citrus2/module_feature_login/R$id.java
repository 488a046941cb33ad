/*
 * Holds the login module's id resource constants as static ints in a class that cannot be
 * instantiated. There are 51 of them, declared in character-code order, so names starting with a
 * capital come before lowercase ones. Each value is one more than the one before it.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$id {
  /**
   * UserName starts the sequence at 2013396992; the last constant, textView4, is 50 higher at
   * 2013397042.
   */
  public static final int UserName = 2013396992;

  public static final int UserNameContainer = 2013396993;

  public static final int UserPassword = 2013396994;

  public static final int UserPasswordContainer = 2013396995;

  /**
   * Lowercase names start here, after the four capitalized ones, continuing the same one-step
   * sequence.
   */
  public static final int accessoTextView = 2013396996;

  public static final int annullaButton = 2013396997;

  public static final int autoLoginFragment = 2013396998;

  public static final int bodyText = 2013396999;

  public static final int confermalButtonToggleGroup = 2013397000;

  public static final int headerText = 2013397001;

  public static final int header_titolo = 2013397002;

  public static final int imageLoginView = 2013397003;

  public static final int imageView = 2013397004;

  public static final int inputForm = 2013397005;

  public static final int loginAnnullaButton = 2013397006;

  public static final int loginButton = 2013397007;

  public static final int loginContainer = 2013397008;

  public static final int loginDebugButton = 2013397009;

  public static final int loginForm = 2013397010;

  public static final int loginFragment = 2013397011;

  public static final int loginPage = 2013397012;

  public static final int loginRedirect = 2013397013;

  public static final int loginRedirectButton = 2013397014;

  public static final int loginWebView = 2013397015;

  /**
   * login_nav_graph is an id constant here, separate from feature_login_nav_graph in R$navigation,
   * and the two have different values.
   */
  public static final int login_nav_graph = 2013397016;

  public static final int logoImageView = 2013397017;

  public static final int mailButton = 2013397018;

  public static final int navUpButton = 2013397019;

  public static final int opzioniContainer = 2013397020;

  public static final int privacyButton = 2013397021;

  public static final int privacy_corpo = 2013397022;

  public static final int privacy_link = 2013397023;

  public static final int privacy_switch = 2013397024;

  public static final int privacy_testo = 2013397025;

  public static final int privacy_testo_sezione = 2013397026;

  public static final int privacy_titolo = 2013397027;

  public static final int privacy_titolo_sezione = 2013397028;

  public static final int progressBar = 2013397029;

  public static final int proseguiButton = 2013397030;

  public static final int recuperaPSWbutton = 2013397031;

  public static final int recuperaPasswordFragment = 2013397032;

  public static final int recuperaTextView = 2013397033;

  public static final int recupera_password_header = 2013397034;

  public static final int recupera_password_page = 2013397035;

  public static final int rememberCheckBox = 2013397036;

  public static final int salvaButton = 2013397037;

  public static final int sbloccaButton = 2013397038;

  public static final int smsButton = 2013397039;

  public static final int textInputLayoutCodiceFiscale = 2013397040;

  public static final int textView2 = 2013397041;

  public static final int textView4 = 2013397042;

  /**
   * Private and empty so the class only serves as a holder for its static constants.
   */
  private R$id() {
  }
}
