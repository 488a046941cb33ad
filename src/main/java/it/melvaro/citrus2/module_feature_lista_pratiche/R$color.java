/*
 * Color resource identifiers for this module, numbered consecutively in name order.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$color {
  private R$color() {}

  public static final int disabled = 0x79010000;

  public static final int enabled = 0x79010001;

  public static final int state_color = 0x79010002;
}
