/*
 * Holds two int color resource constants in a class that cannot be instantiated.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$color {
  public static final int beneficiarioAvviso1=0x7d010000;

  public static final int beneficiarioAvviso2=0x7d010001;

  private R$color() {}
}
