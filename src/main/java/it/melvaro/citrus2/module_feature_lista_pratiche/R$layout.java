/*
 * Layout resource identifiers for this module, numbered consecutively in name order in a class
 * that cannot be instantiated.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$layout {
  private R$layout() {}

  public static final int feature_dettaglio_documenti_item = 0x79040000;

  public static final int feature_dettaglio_documenti_pratica = 0x79040001;

  /**
   * This name and feature_dettaglio_pratiche are the two layouts the data binding mapper keys
   * through R.layout.
   */
  public static final int feature_dettaglio_integra_documenti = 0x79040002;

  public static final int feature_dettaglio_integra_documenti_item = 0x79040003;

  public static final int feature_dettaglio_pratiche = 0x79040004;

  public static final int feature_dettaglio_prestazione_richieste_item = 0x79040005;

  public static final int feature_lista_pratiche_fragment = 0x79040006;

  public static final int feature_lista_pratiche_item_ddr = 0x79040007;

  public static final int feature_lista_pratiche_item_pic = 0x79040008;

  public static final int feature_lista_pratiche_paragrafo_nessuna_pratica = 0x79040009;
}
