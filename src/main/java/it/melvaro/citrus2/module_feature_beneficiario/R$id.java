/*
 * Declares int constants for view ids as static fields of a class that cannot be instantiated. The
 * values run consecutively from 0x7d030000 to 0x7d030044, one per constant in name order, giving
 * 69 distinct ids. Every value starts with 0x7d03, a prefix not used by R$color, R$drawable,
 * R$layout, R$navigation or R$string, so no id here equals one of their constants.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$id {
  /**
   * beneficiarioAvviso1 and beneficiarioAvviso2 also exist in R$color and R$string with other
   * values. Each class is its own namespace, so the qualified name decides which value is meant.
   */
  public static final int beneficiarioAvviso1=0x7d030000;

  public static final int beneficiarioAvviso2=0x7d030001;

  public static final int beneficiarioContainer=0x7d030002;

  public static final int beneficiarioEmptyCorpo=0x7d030003;

  public static final int beneficiarioEmptyTitolo=0x7d030004;

  public static final int beneficiarioEmptyView=0x7d030005;

  public static final int beneficiarioPagina=0x7d030006;

  public static final int beneficiarioRecyclerView=0x7d030007;

  public static final int beneficiarioTitle=0x7d030008;

  /**
   * The datiPrescrizione group spans 0x7d030009 to 0x7d030021. Because each value follows its
   * name's position in the list, code should refer to the field rather than copy its number.
   */
  public static final int datiPrescrizioneDiagnosiContainer=0x7d030009;

  public static final int datiPrescrizioneDiagnosiSeparatore=0x7d03000a;

  public static final int datiPrescrizioneDiagnosiTextInput=0x7d03000b;

  public static final int datiPrescrizioneDiagnosiTitolo=0x7d03000c;

  public static final int datiPrescrizioneNota=0x7d03000d;

  /**
   * The name is spelled as shown. It sorts before the BeneficiarioTextInput field because
   * "Beneficar" precedes "Beneficia".
   */
  public static final int datiPrescrizionePrescrizioneBeneficarioAutocomplete=0x7d03000e;

  public static final int datiPrescrizionePrescrizioneBeneficiarioTextInput=0x7d03000f;

  public static final int datiPrescrizionePrescrizioneContainer=0x7d030010;

  public static final int datiPrescrizionePrescrizioneDataEditText=0x7d030011;

  public static final int datiPrescrizionePrescrizioneDataTextInput=0x7d030012;

  public static final int datiPrescrizionePrescrizioneMedicoTextInput=0x7d030013;

  public static final int datiPrescrizionePrescrizioneNumeroTextInput=0x7d030014;

  public static final int datiPrescrizionePrescrizioneSeparatore=0x7d030015;

  public static final int datiPrescrizionePrescrizioneTitolo=0x7d030016;

  public static final int datiPrescrizionePrestazioneContainer=0x7d030017;

  public static final int datiPrescrizionePrestazioneSeparatore=0x7d030018;

  public static final int datiPrescrizionePrestazioneTextInput=0x7d030019;

  public static final int datiPrescrizionePrestazioneTitolo=0x7d03001a;

  public static final int datiPrescrizioneProseguiButton=0x7d03001b;

  public static final int datiPrescrizioneSeguitoContainer=0x7d03001c;

  public static final int datiPrescrizioneSeguitoInfortunioButton=0x7d03001d;

  public static final int datiPrescrizioneSeguitoPatologiaButton=0x7d03001e;

  public static final int datiPrescrizioneSeguitoSeparatore=0x7d03001f;

  public static final int datiPrescrizioneSeguitoTitolo=0x7d030020;

  public static final int datiPrescrizioneSeguitoToggleGroup=0x7d030021;

  /**
   * The ddrBeneficiario ids occupy 0x7d030022 through 0x7d030027.
   */
  public static final int ddrBeneficiarioAttributi=0x7d030022;

  public static final int ddrBeneficiarioFoto=0x7d030023;

  public static final int ddrBeneficiarioFragment=0x7d030024;

  public static final int ddrBeneficiarioNome=0x7d030025;

  public static final int ddrBeneficiarioRow=0x7d030026;

  public static final int ddrBeneficiarioTick=0x7d030027;

  /**
   * The deviceBeneficiario ids occupy 0x7d030028 through 0x7d030033. The pic group reuses the same
   * suffixes with separate values, plus Nota.
   */
  public static final int deviceBeneficiarioAttributi=0x7d030028;

  public static final int deviceBeneficiarioContainer=0x7d030029;

  public static final int deviceBeneficiarioEmptyCorpo=0x7d03002a;

  public static final int deviceBeneficiarioEmptyTitolo=0x7d03002b;

  public static final int deviceBeneficiarioEmptyView=0x7d03002c;

  public static final int deviceBeneficiarioFoto=0x7d03002d;

  public static final int deviceBeneficiarioLabel=0x7d03002e;

  public static final int deviceBeneficiarioNome=0x7d03002f;

  public static final int deviceBeneficiarioPagina=0x7d030030;

  public static final int deviceBeneficiarioRecyclerView=0x7d030031;

  public static final int deviceBeneficiarioRow=0x7d030032;

  public static final int deviceBeneficiarioTick=0x7d030033;

  /**
   * This constant, 0x7d030034, is not the same as R$navigation.feature_beneficiario_nav_graph,
   * which is 0x7d050000, so the two cannot be swapped.
   */
  public static final int feature_beneficiario_nav_graph=0x7d030034;

  /**
   * The picBeneficiario ids run from 0x7d030035 to 0x7d030041. Nota at 0x7d03003d pushes Pagina,
   * RecyclerView, Row and Tick one step later than their device counterparts.
   */
  public static final int picBeneficiarioAttributi=0x7d030035;

  public static final int picBeneficiarioContainer=0x7d030036;

  public static final int picBeneficiarioEmptyCorpo=0x7d030037;

  public static final int picBeneficiarioEmptyTitolo=0x7d030038;

  public static final int picBeneficiarioEmptyView=0x7d030039;

  public static final int picBeneficiarioFoto=0x7d03003a;

  public static final int picBeneficiarioLabel=0x7d03003b;

  public static final int picBeneficiarioNome=0x7d03003c;

  public static final int picBeneficiarioNota=0x7d03003d;

  public static final int picBeneficiarioPagina=0x7d03003e;

  public static final int picBeneficiarioRecyclerView=0x7d03003f;

  public static final int picBeneficiarioRow=0x7d030040;

  public static final int picBeneficiarioTick=0x7d030041;

  public static final int picDentiBeneficiarioFragment=0x7d030042;

  public static final int prestazioneSeguitoErrorText=0x7d030043;

  /**
   * progressBar is the last id in the sequence, at 0x7d030044.
   */
  public static final int progressBar=0x7d030044;

  /**
   * The private constructor, together with final, keeps the class to static field access only.
   */
  private R$id() {}
}
