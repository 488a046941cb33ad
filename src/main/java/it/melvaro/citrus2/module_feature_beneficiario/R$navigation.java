/*
 * Holds one navigation resource id whose name also appears in R$id with a different value.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$navigation {
  public static final int feature_beneficiario_nav_graph=0x7d050000;

  private R$navigation() {}
}
