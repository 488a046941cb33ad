/*
 * Holds one int menu identifier, 2080899072, behind a private constructor that blocks
 * instantiation.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$menu {
  public static final int crop_image_menu = 2080899072;

  private R$menu() {}
}
