/*
 * Maps this module's ten style names to int ids, numbered one apart in name order.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$style {
  public static final int modificaProfiloInputField = 0x74070000;

  public static final int profiloAnagraficaField = 0x74070001;

  public static final int profiloAnagraficaLabel = 0x74070002;

  /**
   * Has the same name as an R$id constant but is a different resource with a different value.
   */
  public static final int profiloFamiliareGrado = 0x74070003;

  public static final int profiloFamiliareNome = 0x74070004;

  public static final int profiloModificaAnagraficaField = 0x74070005;

  public static final int profiloModificaAnagraficaInputField = 0x74070006;

  public static final int profiloPolizzaField = 0x74070007;

  public static final int profiloPolizzaLabel = 0x74070008;

  public static final int profiloSection = 0x74070009;

  private R$style() {
  }
}
