/*
 * Holds this module's one color resource id as an int constant.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$color {
  public static final int bordo_input_field = 0x74010000;

  private R$color() {
  }
}
