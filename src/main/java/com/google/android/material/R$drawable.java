/*
 * Holds one int constant per drawable resource, which code passes to Android resource lookups to
 * name that drawable. The class has no state or behaviour beyond these fields, and it can be
 * neither instantiated nor subclassed. Every value begins with 0x7f08. The values rise strictly as
 * the field names go in alphabetical order, and no two fields share a value.
 */
package com.google.android.material;

/**
 * Drawable resources
 */
public final class R$drawable {
  /**
   * The private constructor means no code outside this class can create an instance. Together with
   * final, this keeps the class a plain holder of static constants that callers read as
   * R$drawable.name.
   */
  private R$drawable() {
  }

  /**
   * Each field is a static final int set from a literal, so Java treats it as a constant variable.
   * Its value is copied into every class that references it when that class is compiled, so a
   * changed value here reaches a referencing class only after that class is rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080076;

  public static final int abc_action_bar_item_background_material=0x7f080077;

  public static final int abc_btn_borderless_material=0x7f080078;

  public static final int abc_btn_check_material=0x7f080079;

  public static final int abc_btn_check_material_anim=0x7f08007a;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08007b;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08007c;

  public static final int abc_btn_colored_material=0x7f08007d;

  public static final int abc_btn_default_mtrl_shape=0x7f08007e;

  public static final int abc_btn_radio_material=0x7f08007f;

  public static final int abc_btn_radio_material_anim=0x7f080080;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080081;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080082;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080083;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080084;

  /**
   * The IDs in this run are consecutive, one apart: abc_cab_background_internal_bg is 0x7f080085
   * and the next two fields are 0x7f080086 and 0x7f080087. Even so, that spacing does not hold
   * across the whole class.
   */
  public static final int abc_cab_background_internal_bg=0x7f080085;

  public static final int abc_cab_background_top_material=0x7f080086;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080087;

  public static final int abc_control_background_material=0x7f080088;

  public static final int abc_dialog_material_background=0x7f080089;

  public static final int abc_edit_text_material=0x7f08008a;

  public static final int abc_ic_ab_back_material=0x7f08008b;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08008c;

  public static final int abc_ic_clear_material=0x7f08008d;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08008e;

  public static final int abc_ic_go_search_api_material=0x7f08008f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080090;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080091;

  public static final int abc_ic_menu_overflow_material=0x7f080092;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080093;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080094;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080095;

  public static final int abc_ic_search_api_material=0x7f080096;

  public static final int abc_ic_voice_search_api_material=0x7f080097;

  public static final int abc_item_background_holo_dark=0x7f080098;

  public static final int abc_item_background_holo_light=0x7f080099;

  public static final int abc_list_divider_material=0x7f08009a;

  public static final int abc_list_divider_mtrl_alpha=0x7f08009b;

  public static final int abc_list_focused_holo=0x7f08009c;

  public static final int abc_list_longpressed_holo=0x7f08009d;

  public static final int abc_list_pressed_holo_dark=0x7f08009e;

  public static final int abc_list_pressed_holo_light=0x7f08009f;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f0800a0;

  public static final int abc_list_selector_background_transition_holo_light=0x7f0800a1;

  public static final int abc_list_selector_disabled_holo_dark=0x7f0800a2;

  public static final int abc_list_selector_disabled_holo_light=0x7f0800a3;

  public static final int abc_list_selector_holo_dark=0x7f0800a4;

  public static final int abc_list_selector_holo_light=0x7f0800a5;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800a6;

  public static final int abc_popup_background_mtrl_mult=0x7f0800a7;

  public static final int abc_ratingbar_indicator_material=0x7f0800a8;

  public static final int abc_ratingbar_material=0x7f0800a9;

  public static final int abc_ratingbar_small_material=0x7f0800aa;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800ab;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800ac;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800ad;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f0800ae;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f0800af;

  public static final int abc_seekbar_thumb_material=0x7f0800b0;

  public static final int abc_seekbar_tick_mark_material=0x7f0800b1;

  public static final int abc_seekbar_track_material=0x7f0800b2;

  public static final int abc_spinner_mtrl_am_alpha=0x7f0800b3;

  public static final int abc_spinner_textfield_background_material=0x7f0800b4;

  /**
   * The value jumps from 0x7f0800b4 on the previous field to 0x7f0800b7 here, a step of 3.
   * Neighbouring fields are therefore not always one apart, so an ID must be read by its field
   * name and never worked out by adding an offset to another ID.
   */
  public static final int abc_switch_thumb_material=0x7f0800b7;

  public static final int abc_switch_track_mtrl_alpha=0x7f0800b8;

  public static final int abc_tab_indicator_material=0x7f0800b9;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f0800ba;

  public static final int abc_text_cursor_material=0x7f0800bb;

  /**
   * Another gap appears here: 0x7f0800bb on abc_text_cursor_material, then 0x7f0800bf on this
   * field, a step of 4 with three unused values between them.
   */
  public static final int abc_textfield_activated_mtrl_alpha=0x7f0800bf;

  public static final int abc_textfield_default_mtrl_alpha=0x7f0800c0;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800c1;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800c2;

  public static final int abc_textfield_search_material=0x7f0800c3;

  public static final int abc_vector_test=0x7f0800c4;

  /**
   * Between abc_vector_test at 0x7f0800c4 and this field at 0x7f0800c6, the value 0x7f0800c5
   * belongs to no field in this class.
   */
  public static final int avd_hide_password=0x7f0800c6;

  public static final int avd_show_password=0x7f0800c7;

  /**
   * The previous field is 0x7f0800c7 and this one is 0x7f0800d1, so the step is 10. The btn_
   * entries that follow run consecutively up to 0x7f0800d8.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800d4;

  public static final int btn_radio_off_mtrl=0x7f0800d5;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800d6;

  public static final int btn_radio_on_mtrl=0x7f0800d7;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800d8;

  /**
   * From 0x7f0800d8 to 0x7f0800ef is a step of 23 (0xef minus 0xd8 is 239 minus 216). The five
   * design_ fields that follow are consecutive, ending at 0x7f0800f3.
   */
  public static final int design_fab_background=0x7f0800ef;

  public static final int design_ic_visibility=0x7f0800f0;

  public static final int design_ic_visibility_off=0x7f0800f1;

  public static final int design_password_eye=0x7f0800f2;

  public static final int design_snackbar_background=0x7f0800f3;

  /**
   * The step from 0x7f0800f3 to 0x7f080103 is 16. The ic_ fields after it are also spread out:
   * 0x7f08010c, then 0x7f080110 to 0x7f080112, then 0x7f080117 to 0x7f08011a.
   */
  public static final int ic_clock_black_24dp=0x7f080103;

  public static final int ic_keyboard_black_24dp=0x7f08010c;

  public static final int ic_m3_chip_check=0x7f080110;

  public static final int ic_m3_chip_checked_circle=0x7f080111;

  public static final int ic_m3_chip_close=0x7f080112;

  public static final int ic_mtrl_checked_circle=0x7f080117;

  public static final int ic_mtrl_chip_checked_black=0x7f080118;

  public static final int ic_mtrl_chip_checked_circle=0x7f080119;

  public static final int ic_mtrl_chip_close_circle=0x7f08011a;

  /**
   * The step from 0x7f08011a to 0x7f08018f is 117 (399 minus 282), the largest jump between
   * neighbouring fields in this class.
   */
  public static final int m3_appbar_background=0x7f08018f;

  public static final int m3_popupmenu_background_overlay=0x7f080190;

  public static final int m3_radiobutton_ripple=0x7f080191;

  public static final int m3_selection_control_ripple=0x7f080192;

  public static final int m3_tabs_background=0x7f080193;

  public static final int m3_tabs_line_indicator=0x7f080194;

  public static final int m3_tabs_rounded_line_indicator=0x7f080195;

  public static final int m3_tabs_transparent_background=0x7f080196;

  public static final int material_cursor_drawable=0x7f080197;

  public static final int material_ic_calendar_black_24dp=0x7f080198;

  public static final int material_ic_clear_black_24dp=0x7f080199;

  public static final int material_ic_edit_black_24dp=0x7f08019a;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08019b;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08019c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08019d;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08019e;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08019f;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0801a0;

  /**
   * Starting at m3_appbar_background and ending at notify_panel_notification_icon_bg, the IDs run
   * with no gap: 41 fields covering 0x7f08018f through 0x7f0801b7, which is 0x1b7 minus 0x18f plus
   * 1.
   */
  public static final int mtrl_dialog_background=0x7f0801a1;

  public static final int mtrl_dropdown_arrow=0x7f0801a2;

  public static final int mtrl_ic_arrow_drop_down=0x7f0801a3;

  public static final int mtrl_ic_arrow_drop_up=0x7f0801a4;

  public static final int mtrl_ic_cancel=0x7f0801a5;

  public static final int mtrl_ic_error=0x7f0801a6;

  public static final int mtrl_navigation_bar_item_background=0x7f0801a7;

  public static final int mtrl_popupmenu_background=0x7f0801a8;

  public static final int mtrl_popupmenu_background_overlay=0x7f0801a9;

  public static final int mtrl_tabs_default_indicator=0x7f0801aa;

  public static final int navigation_empty_icon=0x7f0801ab;

  /**
   * Like every field here, this is only a number. Turning it into a drawable happens in the
   * platform's Resources lookup, such as Resources.getDrawable, which throws
   * Resources.NotFoundException when no resource in the loaded package carries the ID.
   */
  public static final int notification_action_background=0x7f0801ac;

  public static final int notification_bg=0x7f0801ad;

  public static final int notification_bg_low=0x7f0801ae;

  public static final int notification_bg_low_normal=0x7f0801af;

  public static final int notification_bg_low_pressed=0x7f0801b0;

  public static final int notification_bg_normal=0x7f0801b1;

  public static final int notification_bg_normal_pressed=0x7f0801b2;

  public static final int notification_icon_background=0x7f0801b3;

  public static final int notification_template_icon_bg=0x7f0801b4;

  public static final int notification_template_icon_low_bg=0x7f0801b5;

  public static final int notification_tile_bg=0x7f0801b6;

  public static final int notify_panel_notification_icon_bg=0x7f0801b7;

  /**
   * The step from 0x7f0801b7 to 0x7f0801c7 is 16. After this field, 0x7f0801c8 is skipped before
   * tooltip_frame_dark at 0x7f0801c9.
   */
  public static final int test_custom_background=0x7f0801c7;

  public static final int tooltip_frame_dark=0x7f0801c9;

  /**
   * This field is last both by name and by value. At 0x7f0801ca it holds the highest ID in the
   * class, just as abc_ab_share_pack_mtrl_alpha holds the lowest, 0x7f080076.
   */
  public static final int tooltip_frame_light=0x7f0801ca;
}
