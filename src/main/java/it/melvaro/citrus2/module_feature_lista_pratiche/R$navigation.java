/*
 * Navigation graph resource identifiers, numbered consecutively in name order.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$navigation {
  private R$navigation() {}

  public static final int feature_dettaglio_pratiche_nav_graph = 0x79050000;

  public static final int feature_lista_pratiche_nav_graph = 0x79050001;
}
