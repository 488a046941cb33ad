/*
 * Holds 22 int color identifiers, rising by one from 2080571392 and declared in the ASCII order of
 * their names, in a class that cannot be instantiated from outside.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$color {
  /**
   * This base value is 65536 above R$attr's first value, 2080505856. R$attr has only 32 fields, so
   * the two ranges cannot overlap.
   */
  public static final int barcode_field_box_stroke = 2080571392;

  public static final int barcode_field_value = 2080571393;

  public static final int barcode_reticle_background = 2080571394;

  public static final int barcode_reticle_stroke = 2080571395;

  public static final int black = 2080571396;

  public static final int bounding_box_gradient_end = 2080571397;

  public static final int bounding_box_gradient_start = 2080571398;

  public static final int dark = 2080571399;

  public static final int home_page_mode_item_subtitle = 2080571400;

  public static final int lighter_grey = 2080571401;

  public static final int object_confirmed_bg_gradient_end = 2080571402;

  public static final int object_confirmed_bg_gradient_start = 2080571403;

  public static final int object_detected_bg_gradient_end = 2080571404;

  public static final int object_detected_bg_gradient_start = 2080571405;

  public static final int object_reticle_inner_ring = 2080571406;

  public static final int object_reticle_outer_ring_fill = 2080571407;

  public static final int object_reticle_outer_ring_stroke = 2080571408;

  public static final int product_description = 2080571409;

  public static final int reticle_ripple = 2080571410;

  public static final int sfondo_icona_documenti = 2080571411;

  public static final int transparent = 2080571412;

  /**
   * The last value, 2080571413, is 21 above the first, one step for each field after it.
   */
  public static final int white = 2080571413;

  private R$color() {}
}
