/*
 * Maps the view, container and graph ids declared for this module to int constants, numbered one
 * apart in ASCII order of the names, so uppercase letters sort before lowercase ones and divider10
 * comes before divider2. Code that looks views up, such as the id-to-slot table of the
 * confirmation binding, must use these names and not literal numbers. Being static final ints, the
 * values are copied into referencing classes at compile time, so a class compiled against older
 * values keeps the old numbers. The private constructor keeps the class from being instantiated
 * outside it.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$id {
  /**
   * The confirmation binding puts the view with this id in slot 8 and exposes it as the
   * ConstraintLayout field confermaMailContainer, whose spelling differs from this id.
   */
  public static final int confermaMAIL = 0x74030000;

  /**
   * Slot 9 in the confirmation binding, exposed as the ImageView field confermaMailTick.
   */
  public static final int confermaMAILTick = 0x74030001;

  /**
   * Slot 5, exposed as confermaSmsContainer; it sorts before the confermaSalva names because
   * uppercase 'M' (77) precedes lowercase 'a' (97).
   */
  public static final int confermaSMS = 0x74030002;

  /**
   * Slot 6, exposed as the ImageView field confermaSmsTick.
   */
  public static final int confermaSMSTick = 0x74030003;

  /**
   * Slot 14, the highest of the 15 binding slots, exposed as the MaterialButton
   * confermaSalvaButton.
   */
  public static final int confermaSalvaButton = 0x74030004;

  /**
   * Slot 11, exposed as the ConstraintLayout confermaSalvaContainer.
   */
  public static final int confermaSalvaContainer = 0x74030005;

  /**
   * Slot 13, the MaterialTextView confermaSalvaFooter.
   */
  public static final int confermaSalvaFooter = 0x74030006;

  /**
   * Slot 12, cast to TextInputLayout and exposed as confermaSalvaTextLayout rather than under this
   * id's name.
   */
  public static final int confermaSalvaTesto = 0x74030007;

  public static final int confermaSalvaTestoEdit = 0x74030008;

  /**
   * Slot 3, the ConstraintLayout confermaSceltaContainer.
   */
  public static final int confermaSceltaContainer = 0x74030009;

  /**
   * The three separator ids fill slots 4, 7 and 10 and are exposed as plain View fields
   * confermaSceltaSeparator1 to confermaSceltaSeparator3.
   */
  public static final int confermaSceltaSeparatore1 = 0x7403000a;

  public static final int confermaSceltaSeparatore2 = 0x7403000b;

  public static final int confermaSceltaSeparatore3 = 0x7403000c;

  public static final int coperturaButton = 0x7403000d;

  public static final int coperturaContainer = 0x7403000e;

  public static final int coperturaNome = 0x7403000f;

  /**
   * Numeric suffixes sort as text, so divider10 gets a lower value than divider2, divider8 and
   * divider9.
   */
  public static final int divider10 = 0x74030010;

  public static final int divider2 = 0x74030011;

  public static final int divider8 = 0x74030012;

  public static final int divider9 = 0x74030013;

  public static final int feature_detail_nav_graph = 0x74030014;

  public static final int materialTextView = 0x74030015;

  public static final int modificaAnagraficaContainer = 0x74030016;

  public static final int modificaAnagraficaFragment = 0x74030017;

  public static final int modificaAnagraficaSalva = 0x74030018;

  public static final int modificaContattiCellulare = 0x74030019;

  public static final int modificaContattiContainer = 0x7403001a;

  public static final int modificaContattiEmail = 0x7403001b;

  public static final int modificaContattiFragment = 0x7403001c;

  public static final int modificaContattiSalva = 0x7403001d;

  public static final int modificaContattiSalvaLabel = 0x7403001e;

  public static final int modificaContattiTelefono = 0x7403001f;

  public static final int modificaRecapitoCap = 0x74030020;

  public static final int modificaRecapitoComune = 0x74030021;

  public static final int modificaRecapitoDomicilioAnnulla = 0x74030022;

  public static final int modificaRecapitoDomicilioCap = 0x74030023;

  public static final int modificaRecapitoDomicilioComune = 0x74030024;

  public static final int modificaRecapitoDomicilioContainer = 0x74030025;

  public static final int modificaRecapitoDomicilioIndirizzo = 0x74030026;

  public static final int modificaRecapitoDomicilioLabel = 0x74030027;

  public static final int modificaRecapitoDomicilioProvincia = 0x74030028;

  public static final int modificaRecapitoDomicilioSalva = 0x74030029;

  public static final int modificaRecapitoFragment = 0x7403002a;

  public static final int modificaRecapitoIndirizzo = 0x7403002b;

  public static final int modificaRecapitoProvincia = 0x7403002c;

  public static final int modificaRecapitoSalva = 0x7403002d;

  public static final int modificaRecapitoTitolo = 0x7403002e;

  public static final int profiloAnagraficaContainer = 0x7403002f;

  public static final int profiloCellulare = 0x74030030;

  public static final int profiloCodfiscale = 0x74030031;

  public static final int profiloCognome = 0x74030032;

  public static final int profiloContattiContainer = 0x74030033;

  public static final int profiloContattiMessage = 0x74030034;

  public static final int profiloContattiModifica = 0x74030035;

  public static final int profiloContattiSeparatore = 0x74030036;

  public static final int profiloCopertureContainer = 0x74030037;

  public static final int profiloCopertureSeparatore = 0x74030038;

  public static final int profiloCopertureTitolo = 0x74030039;

  public static final int profiloEmail = 0x7403003a;

  /**
   * A style in R$style has the same name but a different value; the class used to reach the
   * constant decides which resource is meant.
   */
  public static final int profiloFamiliareGrado = 0x7403003b;

  public static final int profiloFamiliareNome = 0x7403003c;

  public static final int profiloFamiliariContainer = 0x7403003d;

  public static final int profiloFamiliariSeparatore = 0x7403003e;

  public static final int profiloFamiliariTitolo = 0x7403003f;

  public static final int profiloIban = 0x74030040;

  public static final int profiloIbanArea = 0x74030041;

  public static final int profiloIbanContainer = 0x74030042;

  public static final int profiloIbanMessage = 0x74030043;

  public static final int profiloIbanSeparatore = 0x74030044;

  public static final int profiloIbanTitolo = 0x74030045;

  public static final int profiloModificaAnagrafica = 0x74030046;

  public static final int profiloNascita = 0x74030047;

  public static final int profiloNome = 0x74030048;

  public static final int profiloPolizzaNum = 0x74030049;

  public static final int profiloPolizzaNumContainer = 0x7403004a;

  public static final int profiloPolizzaOpzione = 0x7403004b;

  public static final int profiloPolizzaOpzioneContainer = 0x7403004c;

  public static final int profiloPolizzaValidita = 0x7403004d;

  public static final int profiloPolizzaValiditaContainer = 0x7403004e;

  public static final int profiloPolizzeContainer = 0x7403004f;

  public static final int profiloPolizzeSeparatore = 0x74030050;

  public static final int profiloPolizzeTitolo = 0x74030051;

  public static final int profiloRecapitiContainer = 0x74030052;

  public static final int profiloRecapitiMessage = 0x74030053;

  public static final int profiloRecapitiSeparatore = 0x74030054;

  public static final int profiloRecyclerViewCoperture = 0x74030055;

  public static final int profiloRecyclerViewFamiliari = 0x74030056;

  public static final int profiloRecyclerViewPolizze = 0x74030057;

  public static final int profiloRecyclerViewRecapiti = 0x74030058;

  public static final int profiloSesso = 0x74030059;

  public static final int profiloTelefono = 0x7403005a;

  public static final int profiloUtenteFragment = 0x7403005b;

  /**
   * Differs from the next id only in the case of one letter, yet the two are separate resources;
   * the confirmation binding maps the lowercase progressbar, not this one, into its progressBar
   * field.
   */
  public static final int progressBar = 0x7403005c;

  /**
   * Slot 2 of the confirmation binding, where it is cast to CustomProgressBar.
   */
  public static final int progressbar = 0x7403005d;

  public static final int recapitoComune = 0x7403005e;

  public static final int recapitoIndirizzo = 0x7403005f;

  public static final int recapitoModifica = 0x74030060;

  public static final int recapitoModificaContainer = 0x74030061;

  public static final int recapitoProvincia = 0x74030062;

  public static final int recapitoTipo = 0x74030063;

  public static final int relativeLayout = 0x74030064;

  public static final int relativeLayout2 = 0x74030065;

  private R$id() {
  }
}
