/*
 * Holds one int drawable resource constant; the private constructor blocks instances.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$drawable {
  public static final int ic_done_black_24dp=0x7d020000;

  private R$drawable() {}
}
