/*
 * Lists the home module's drawable resource ids as static final int constants whose values rise by
 * one per line, following the ordinal order of the names.
 */
package it.melvaro.citrus2.module_feature_home;

/** @noinspection ALL*/
public final class R$drawable {
  public static final int arrow_down = 2046885888;

  public static final int arrow_up = 2046885889;

  public static final int custom_button_bg = 2046885890;

  public static final int doctor_p = 2046885891;

  public static final int doctor_p_home = 2046885892;

  public static final int dottoressa_kim_home = 2046885893;

  public static final int dottoressa_p = 2046885894;

  public static final int indicators = 2046885895;

  public static final int pulsante_contatti = 2046885896;

  public static final int pulsante_ddr = 2046885897;

  public static final int pulsante_lista = 2046885898;

  public static final int pulsante_pic = 2046885899;

  public static final int pulsante_ricerca = 2046885900;

  public static final int scheda_clinica = 2046885901;

  /**
   * The private constructor leaves nothing to instantiate, so the ids are reached only as static
   * fields.
   */
  private R$drawable() {
  }
}
