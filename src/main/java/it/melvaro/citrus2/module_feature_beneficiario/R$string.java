/*
 * Declares 29 string resource ids, consecutive from 0x7d060000 to 0x7d06001c in name order, with
 * capitalized names placed ahead of lowercase ones.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$string {
  /**
   * Diagnosi and diagnosi, like Prestazione and prestazione, are distinct constants with distinct
   * values, since Java names are case-sensitive. Choosing the wrong case still compiles but refers
   * to another resource.
   */
  public static final int Diagnosi=0x7d060000;

  public static final int Prestazione=0x7d060001;

  public static final int PrestazioneSeguito=0x7d060002;

  public static final int beneficiario=0x7d060003;

  /**
   * These two share names with fields of R$color and R$id but hold values with the 0x7d06 prefix.
   */
  public static final int beneficiarioAvviso1=0x7d060004;

  public static final int beneficiarioAvviso2=0x7d060005;

  public static final int beneficiario_titolo=0x7d060006;

  public static final int data=0x7d060007;

  public static final int device_beneficiario_seleziona=0x7d060008;

  public static final int diagnosi=0x7d060009;

  public static final int errorMsg=0x7d06000a;

  public static final int error_cell=0x7d06000b;

  public static final int error_iban=0x7d06000c;

  public static final int error_mail=0x7d06000d;

  public static final int infortunio=0x7d06000e;

  public static final int medico=0x7d06000f;

  public static final int noBeneficiarioMessaggio=0x7d060010;

  public static final int noBeneficiarioTitolo=0x7d060011;

  public static final int noRuoloUtente=0x7d060012;

  public static final int numeroPrescrizione=0x7d060013;

  public static final int patologia=0x7d060014;

  public static final int pic_beneficiario_empty_corpo=0x7d060015;

  public static final int pic_beneficiario_empty_titolo=0x7d060016;

  public static final int pic_beneficiario_nota=0x7d060017;

  public static final int pic_beneficiario_seleziona=0x7d060018;

  public static final int prescrizione=0x7d060019;

  public static final int prescrizione_titolo=0x7d06001a;

  public static final int prestazione=0x7d06001b;

  public static final int seleziona_data=0x7d06001c;

  private R$string() {}
}
