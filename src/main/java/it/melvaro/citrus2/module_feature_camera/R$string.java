/*
 * Holds 115 int string identifiers, 2081095680 through 2081095794, each one more than the field
 * above it. Fields follow the ASCII order of their names, so the three names with an initial
 * capital come first and the lowercase names follow. Every field is a compile-time constant, so
 * classes reading them hold copies of the numbers and see a change only after recompiling. The
 * private constructor blocks outside instantiation, leaving only the static fields.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$string {
  /**
   * This is the base value, and any field's value is 2081095680 plus its zero-based position. For
   * example, pref_category_camera is at position 51, so its value is 2081095731.
   */
  public static final int OCR_ERROR = 2081095680;

  public static final int Riprova = 2081095681;

  public static final int UsaFoto = 2081095682;

  /**
   * The first lowercase name comes after UsaFoto because every capital letter sorts before every
   * lowercase letter in ASCII, and its value is 2081095683.
   */
  public static final int aggiungiFotoTitle = 2081095683;

  public static final int buttom_sheet_custom_model_title = 2081095684;

  public static final int cameraInputMsgFooter = 2081095685;

  /**
   * cameraInputMsgFooter comes before cameraInputMsgHeader, at 2081095685 against 2081095686,
   * because F sorts before H.
   */
  public static final int cameraInputMsgHeader = 2081095686;

  public static final int caricamento = 2081095687;

  public static final int cd_close_button = 2081095688;

  public static final int cd_flash_button = 2081095689;

  public static final int cd_photo_library_button = 2081095690;

  public static final int cd_settings_button = 2081095691;

  public static final int crop_image_activity_no_permissions = 2081095692;

  public static final int crop_image_activity_title = 2081095693;

  public static final int crop_image_menu_crop = 2081095694;

  public static final int crop_image_menu_flip = 2081095695;

  public static final int crop_image_menu_flip_horizontally = 2081095696;

  public static final int crop_image_menu_flip_vertically = 2081095697;

  public static final int crop_image_menu_rotate_left = 2081095698;

  public static final int crop_image_menu_rotate_right = 2081095699;

  public static final int custom_model_live_subtitle = 2081095700;

  public static final int custom_model_live_title = 2081095701;

  public static final int documentazione_dialog_foto_elimina = 2081095702;

  public static final int documentazione_dialog_galleria = 2081095703;

  public static final int documentazione_dialog_obbligo = 2081095704;

  public static final int documentazione_dialog_scatta = 2081095705;

  public static final int documentazione_dialog_titolo = 2081095706;

  /**
   * entry_java_subtitle and entry_java_title are adjacent, at 2081095707 and 2081095708. The same
   * subtitle-then-title order holds for every pair here whose names differ only in those endings,
   * because s sorts before t.
   */
  public static final int entry_java_subtitle = 2081095707;

  public static final int entry_java_title = 2081095708;

  public static final int entry_kotlin_subtitle = 2081095709;

  public static final int entry_kotlin_title = 2081095710;

  public static final int gallery = 2081095711;

  public static final int hint_OCR = 2081095712;

  public static final int imageError = 2081095713;

  public static final int leggendo = 2081095714;

  public static final int mode_barcode_live_subtitle = 2081095715;

  public static final int mode_barcode_live_title = 2081095716;

  public static final int mode_odt_live_subtitle = 2081095717;

  public static final int mode_odt_live_title = 2081095718;

  public static final int mode_odt_static_subtitle = 2081095719;

  public static final int mode_odt_static_title = 2081095720;

  /**
   * Both ocr_Prompt_ names come before ocr_errore_acquisizione_foto because the capital P sorts
   * ahead of the lowercase e.
   */
  public static final int ocr_Prompt_di_avvicinamento = 2081095721;

  public static final int ocr_Prompt_di_scansione = 2081095722;

  public static final int ocr_errore_acquisizione_foto = 2081095723;

  public static final int ottimizza_limite_dimensioni = 2081095724;

  public static final int ottimizza_step1_header = 2081095725;

  public static final int ottimizza_step1_titolo = 2081095726;

  public static final int ottimizza_step2_header = 2081095727;

  public static final int ottimizza_step2_titolo = 2081095728;

  public static final int pick_image_intent_chooser_title = 2081095729;

  public static final int pref_category_barcode_detection = 2081095730;

  public static final int pref_category_camera = 2081095731;

  public static final int pref_category_object_detection = 2081095732;

  public static final int pref_category_product_search = 2081095733;

  /**
   * The pref_key_ fields run from 2081095734 to 2081095747, fourteen consecutive values, because
   * their shared prefix keeps them together under ASCII ordering.
   */
  public static final int pref_key_barcode_reticle_height = 2081095734;

  public static final int pref_key_barcode_reticle_width = 2081095735;

  public static final int pref_key_camera_live_viewport = 2081095736;

  public static final int pref_key_confirmation_time_in_auto_search = 2081095737;

  public static final int pref_key_confirmation_time_in_manual_search = 2081095738;

  public static final int pref_key_delay_loading_barcode_result = 2081095739;

  public static final int pref_key_enable_auto_search = 2081095740;

  public static final int pref_key_enable_barcode_size_check = 2081095741;

  public static final int pref_key_group_recognized_text_in_blocks = 2081095742;

  public static final int pref_key_minimum_barcode_width = 2081095743;

  public static final int pref_key_object_detector_enable_classification = 2081095744;

  public static final int pref_key_object_detector_enable_multiple_objects = 2081095745;

  public static final int pref_key_rear_camera_picture_size = 2081095746;

  public static final int pref_key_rear_camera_preview_size = 2081095747;

  /**
   * The pref_summary_ fields follow directly, taking seven values from 2081095748 to 2081095754.
   */
  public static final int pref_summary_barcode_reticle_height = 2081095748;

  public static final int pref_summary_barcode_reticle_width = 2081095749;

  public static final int pref_summary_confirmation_time_in_auto_search = 2081095750;

  public static final int pref_summary_confirmation_time_in_manual_search = 2081095751;

  public static final int pref_summary_delay_loading_barcode_result = 2081095752;

  public static final int pref_summary_enable_barcode_size_check = 2081095753;

  public static final int pref_summary_minimum_barcode_width = 2081095754;

  /**
   * The pref_title_ fields take the next twelve values, 2081095755 to 2081095766.
   */
  public static final int pref_title_barcode_reticle_height = 2081095755;

  public static final int pref_title_barcode_reticle_width = 2081095756;

  public static final int pref_title_confirmation_time_in_auto_search = 2081095757;

  public static final int pref_title_confirmation_time_in_manual_search = 2081095758;

  public static final int pref_title_delay_loading_barcode_result = 2081095759;

  public static final int pref_title_enable_auto_search = 2081095760;

  public static final int pref_title_enable_barcode_size_check = 2081095761;

  public static final int pref_title_group_recognized_text_in_blocks = 2081095762;

  public static final int pref_title_minimum_barcode_width = 2081095763;

  public static final int pref_title_object_detector_enable_classification = 2081095764;

  public static final int pref_title_object_detector_enable_multiple_objects = 2081095765;

  public static final int pref_title_rear_camera_preview_size = 2081095766;

  /**
   * preparati_OCR sorts after all the pref_ names because f comes before p at the fourth letter,
   * which gives it 2081095767.
   */
  public static final int preparati_OCR = 2081095767;

  public static final int procediSenza = 2081095768;

  public static final int product_search_button = 2081095769;

  public static final int prompt_hold_camera_steady = 2081095770;

  public static final int prompt_leggendo = 2081095771;

  public static final int prompt_move_camera_closer = 2081095772;

  public static final int prompt_point_at_a_barcode = 2081095773;

  public static final int prompt_point_at_a_bird = 2081095774;

  public static final int prompt_point_at_an_object = 2081095775;

  /**
   * prosegui follows the prompt_ fields because m sorts before s at the fourth letter, and its
   * value is 2081095776.
   */
  public static final int prosegui = 2081095776;

  public static final int readData = 2081095777;

  public static final int readDataNote = 2081095778;

  public static final int resolution_error = 2081095779;

  public static final int rileggendo = 2081095780;

  public static final int rivedi = 2081095781;

  /**
   * Constant fields like these may be used as case labels in a switch. Every value in this class
   * is distinct, so such a switch cannot hit a duplicate label from this class.
   */
  public static final int scansione_OCR = 2081095782;

  public static final int scatta = 2081095783;

  public static final int settings_noFlash = 2081095784;

  public static final int settings_noSize = 2081095785;

  public static final int settings_title = 2081095786;

  public static final int static_image_card_no_result_subtitle = 2081095787;

  public static final int static_image_card_no_result_title = 2081095788;

  public static final int static_image_preview_card_subtitle = 2081095789;

  public static final int static_image_prompt_detected_no_results = 2081095790;

  public static final int static_image_prompt_detected_results = 2081095791;

  /**
   * The base value, 2081095680, is 65536 above R$plurals' only value, 2081030144, so string
   * identifiers fall in a range separate from the preceding classes.
   */
  public static final int title = 2081095792;

  public static final int tutorial_PREF = 2081095793;

  /**
   * wipMsg is the last field, and its value, 2081095794, is the base plus 114, the highest
   * position among the 115 fields.
   */
  public static final int wipMsg = 2081095794;

  private R$string() {}
}
