/*
 * Holds 71 int dimension identifiers, 2080636928 through 2080636998, one per name, declared in the
 * ASCII order of the names. Each value is therefore the first value plus the field's zero-based
 * position. Because every field is a compile-time constant, readers get the number copied in, and
 * the class itself is never instantiated. The other identifier classes start at steps of 65536
 * from one another, so no dimension value here equals a value in any of them.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$dimen {
  /**
   * This field holds the base value. For example, object_dot_radius is the thirtieth field, so its
   * value is 2080636928 plus 29, which is 2080636957.
   */
  public static final int barcode_bottom_sheet_padding_vertical = 2080636928;

  public static final int barcode_field_label_padding = 2080636929;

  public static final int barcode_field_label_size = 2080636930;

  public static final int barcode_field_padding_horizontal = 2080636931;

  public static final int barcode_field_padding_vertical = 2080636932;

  public static final int barcode_field_value_padding = 2080636933;

  public static final int barcode_field_value_size = 2080636934;

  public static final int barcode_reticle_corner_radius = 2080636935;

  public static final int barcode_reticle_ripple_size_offset = 2080636936;

  public static final int barcode_reticle_ripple_stroke_width = 2080636937;

  public static final int barcode_reticle_stroke_width = 2080636938;

  public static final int bottom_prompt_chip_corner_radius = 2080636939;

  public static final int bottom_prompt_chip_margin_bottom = 2080636940;

  public static final int bottom_prompt_chip_text_size = 2080636941;

  public static final int bottom_sheet_title_margin = 2080636942;

  public static final int bottom_sheet_title_size = 2080636943;

  /**
   * ASCII order puts bounding_box_confirmed_stroke_width before bounding_box_corner_radius because
   * n sorts before r at the third letter of conf and corn.
   */
  public static final int bounding_box_confirmed_stroke_width = 2080636944;

  public static final int bounding_box_corner_radius = 2080636945;

  public static final int bounding_box_stroke_width = 2080636946;

  public static final int divider_height = 2080636947;

  public static final int home_page_mode_item_padding_horizontal = 2080636948;

  public static final int home_page_mode_item_subtitle_padding_bottom = 2080636949;

  public static final int home_page_mode_item_subtitle_size = 2080636950;

  public static final int home_page_mode_item_title_padding_bottom = 2080636951;

  public static final int home_page_mode_item_title_padding_top = 2080636952;

  public static final int home_page_mode_item_title_size = 2080636953;

  public static final int home_page_title_padding_bottom = 2080636954;

  public static final int home_page_title_padding_top = 2080636955;

  public static final int home_page_title_size = 2080636956;

  public static final int object_dot_radius = 2080636957;

  public static final int object_reticle_inner_ring_stroke_radius = 2080636958;

  public static final int object_reticle_inner_ring_stroke_width = 2080636959;

  public static final int object_reticle_outer_ring_fill_radius = 2080636960;

  public static final int object_reticle_outer_ring_stroke_radius = 2080636961;

  public static final int object_reticle_outer_ring_stroke_width = 2080636962;

  public static final int object_reticle_ripple_size_offset = 2080636963;

  public static final int object_reticle_ripple_stroke_width = 2080636964;

  /**
   * Constant variables like these may serve as case labels in a switch. No two fields here share a
   * value, so a switch over this class's values cannot get duplicate labels.
   */
  public static final int object_selection_distance_threshold = 2080636965;

  public static final int object_thumbnail_height = 2080636966;

  public static final int object_thumbnail_margin = 2080636967;

  public static final int object_thumbnail_stroke_width = 2080636968;

  public static final int preview_card_carousel_height = 2080636969;

  public static final int preview_card_carousel_padding_bottom = 2080636970;

  public static final int preview_card_carousel_padding_top = 2080636971;

  public static final int preview_card_corner_radius = 2080636972;

  public static final int preview_card_height = 2080636973;

  public static final int preview_card_image_margin = 2080636974;

  public static final int preview_card_image_size = 2080636975;

  public static final int preview_card_spacing = 2080636976;

  public static final int preview_card_subtitle_padding_top = 2080636977;

  public static final int preview_card_subtitle_text_size = 2080636978;

  public static final int preview_card_title_padding_top = 2080636979;

  public static final int preview_card_title_text_size = 2080636980;

  public static final int preview_card_width = 2080636981;

  /**
   * This field is 2080636982, which is 54 above the base, matching its place as the fifty-fifth
   * field.
   */
  public static final int product_item_image_margin_end = 2080636982;

  public static final int product_item_image_size = 2080636983;

  public static final int product_item_padding = 2080636984;

  public static final int product_item_subtitle_size = 2080636985;

  public static final int product_item_title_size = 2080636986;

  public static final int search_button_margin_bottom = 2080636987;

  public static final int search_button_text_size = 2080636988;

  public static final int search_progress_bar_size = 2080636989;

  /**
   * The selected and unselected dot radii sit next to each other, at 2080636990 and 2080636991,
   * because s sorts before u.
   */
  public static final int static_image_dot_radius_selected = 2080636990;

  public static final int static_image_dot_radius_unselected = 2080636991;

  public static final int static_image_dot_view_size = 2080636992;

  public static final int static_image_loading_view_text_margin_bottom = 2080636993;

  public static final int static_image_loading_view_text_size = 2080636994;

  public static final int static_image_view_padding_horizontal = 2080636995;

  public static final int top_action_bar_height = 2080636996;

  public static final int top_action_bar_padding_horizontal = 2080636997;

  /**
   * The last field, 2080636998, is 70 above the base, matching its position as the seventy-first
   * of the 71 fields.
   */
  public static final int top_action_button_padding = 2080636998;

  /**
   * The private constructor blocks instantiation, and every member is static.
   */
  private R$dimen() {}
}
