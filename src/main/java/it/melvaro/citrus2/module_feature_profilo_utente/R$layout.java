/*
 * Maps this module's ten layout files to int resource ids, numbered one apart in name order.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$layout {
  /**
   * FeatureConfermaPraticaBinding inflates this layout and passes this id from its bind methods.
   */
  public static final int feature_conferma_pratica = 0x74040000;

  /**
   * Layout inflated, and passed by id when binding, in FeatureModificaAnagraficaBinding.
   */
  public static final int feature_modifica_anagrafica = 0x74040001;

  public static final int feature_modifica_contatti = 0x74040002;

  public static final int feature_modifica_recapito = 0x74040003;

  public static final int feature_modifica_recapito_domicilio = 0x74040004;

  public static final int feature_profilo_utente = 0x74040005;

  public static final int feature_profilo_utente_item_copertura = 0x74040006;

  public static final int feature_profilo_utente_item_familiare = 0x74040007;

  public static final int feature_profilo_utente_item_polizza = 0x74040008;

  public static final int feature_profilo_utente_item_recapito = 0x74040009;

  private R$layout() {
  }
}
