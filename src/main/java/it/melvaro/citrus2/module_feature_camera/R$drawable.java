/*
 * Holds 13 int drawable identifiers, numbered consecutively from 2080702464 in the ASCII order of
 * their names, in a class that carries only static constants.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$drawable {
  public static final int barcode_field_box = 2080702464;

  public static final int camera_flash = 2080702465;

  public static final int crop_image_menu_flip = 2080702466;

  public static final int crop_image_menu_rotate_left = 2080702467;

  public static final int crop_image_menu_rotate_right = 2080702468;

  public static final int ic_close_vd_white_24 = 2080702469;

  public static final int ic_flash_off_vd_white_24 = 2080702470;

  /**
   * The flash off and flash on icons get adjacent values, 2080702470 and 2080702471, because off
   * sorts before on.
   */
  public static final int ic_flash_on_vd_white_24 = 2080702471;

  public static final int ic_image_search_vd_black_24 = 2080702472;

  public static final int ic_launcher_background_ricetta = 2080702473;

  public static final int ic_photo_library_vd_white_24 = 2080702474;

  public static final int ic_settings_vd_white_24 = 2080702475;

  public static final int top_action_bar_scrim = 2080702476;

  private R$drawable() {}
}
