/*
 * Holds 12 int layout identifiers, 2080833536 through 2080833547, consecutive in the ASCII order
 * of their names, in a class that cannot be instantiated from outside.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$layout {
  public static final int barcode_bottom_sheet = 2080833536;

  public static final int barcode_field = 2080833537;

  public static final int camera_preview_overlay = 2080833538;

  public static final int crop_image_activity = 2080833539;

  public static final int crop_image_view = 2080833540;

  public static final int documentazione_item = 2080833541;

  public static final int feature_camera_layout = 2080833542;

  /**
   * The step1 and step2 layouts differ by exactly one, 2080833543 and 2080833544, following name
   * order.
   */
  public static final int feature_ottimizza_step1 = 2080833543;

  public static final int feature_ottimizza_step2 = 2080833544;

  public static final int feature_scelta_image_input = 2080833545;

  public static final int fragment_live_ricetta = 2080833546;

  public static final int top_action_bar_in_live_camera = 2080833547;

  private R$layout() {}
}
