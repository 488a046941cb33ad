/*
 * Identifier of this module's single drawable resource.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$drawable {
  private R$drawable() {}

  public static final int ic_menu_24dp = 0x79020000;
}
