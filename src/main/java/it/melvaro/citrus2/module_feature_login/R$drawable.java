/*
 * Declares one drawable resource id constant; the private constructor prevents instances.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$drawable {
  public static final int ic_baseline_arrow_back_24 = 2013331456;

  private R$drawable() {
  }
}
