/*
 * Holds three consecutive int animator identifiers in a class whose private constructor blocks
 * outside instantiation.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$animator {
  public static final int bottom_prompt_chip_enter = 2080440320;

  public static final int search_button_enter = 2080440321;

  public static final int static_image_dot_enter = 2080440322;

  private R$animator() {}
}
