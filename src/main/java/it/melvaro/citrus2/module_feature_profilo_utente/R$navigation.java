/*
 * Holds the int id of this module's one navigation graph.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$navigation {
  public static final int feature_profilo_utente_nav_graph = 0x74050000;

  private R$navigation() {
  }
}
