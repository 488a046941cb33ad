/*
 * Holds 65 int view and item identifiers, 2080768000 through 2080768064, each one more than the
 * field before it. Fields follow ASCII order, so names starting with a capital letter, such as
 * CropOverlayView and OCRbutton, come before every lowercase name. Since all fields are constant
 * variables, code that reads them compiles the numbers in and can use them as switch case labels.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$id {
  /**
   * As an example of the numbering, close_button is the eighteenth field, so its value is
   * 2080768000 plus 17, giving 2080768017.
   */
  public static final int CropOverlayView = 2080768000;

  public static final int CropProgressBar = 2080768001;

  public static final int ImageView_image = 2080768002;

  public static final int OCRbutton = 2080768003;

  public static final int OCRbuttonNote = 2080768004;

  public static final int barcode_field_container = 2080768005;

  public static final int barcode_field_label = 2080768006;

  public static final int barcode_field_recycler_view = 2080768007;

  public static final int barcode_field_value = 2080768008;

  public static final int bottom_prompt_chip = 2080768009;

  public static final int cameraFragment = 2080768010;

  public static final int camera_preview = 2080768011;

  public static final int camera_preview_graphic_overlay = 2080768012;

  public static final int camera_preview_overlay = 2080768013;

  /**
   * Name ordering splits related-looking names. center, centerCrop and centerInside are adjacent
   * here, but fitCenter falls much later, at 2080768033, because it starts with f.
   */
  public static final int center = 2080768014;

  public static final int centerCrop = 2080768015;

  public static final int centerInside = 2080768016;

  public static final int close_button = 2080768017;

  /**
   * cropImageView comes before crop_image_menu_crop because, in ASCII, capital letters sort before
   * the underscore.
   */
  public static final int cropImageView = 2080768018;

  public static final int crop_image_menu_crop = 2080768019;

  public static final int crop_image_menu_flip = 2080768020;

  public static final int crop_image_menu_flip_horizontally = 2080768021;

  public static final int crop_image_menu_flip_vertically = 2080768022;

  public static final int crop_image_menu_rotate_left = 2080768023;

  public static final int crop_image_menu_rotate_right = 2080768024;

  public static final int documentazioneAggiungi = 2080768025;

  public static final int documentazioneContainer = 2080768026;

  public static final int documentazioneNotaSOS = 2080768027;

  public static final int documentazioneRecyclerView = 2080768028;

  public static final int documentazioneSottotitolo = 2080768029;

  public static final int documentoContainer = 2080768030;

  public static final int documentoImage = 2080768031;

  public static final int documentoRemove = 2080768032;

  public static final int fitCenter = 2080768033;

  public static final int flash_button = 2080768034;

  public static final int fotoTakenContainer = 2080768035;

  public static final int navigation = 2080768036;

  public static final int noFotoButton = 2080768037;

  public static final int off = 2080768038;

  public static final int on = 2080768039;

  public static final int onTouch = 2080768040;

  public static final int ottimizzaConferma = 2080768041;

  public static final int ottimizzaCropImageView = 2080768042;

  public static final int ottimizzaHeader = 2080768043;

  public static final int ottimizzaImageView = 2080768044;

  public static final int ottimizzaProsegui = 2080768045;

  public static final int ottimizzaRotate = 2080768046;

  /**
   * oval and rectangle are far apart, at 2080768047 and 2080768053, because ordering depends on
   * the name alone.
   */
  public static final int oval = 2080768047;

  public static final int previewImageView = 2080768048;

  public static final int previewView = 2080768049;

  public static final int product_search_button = 2080768050;

  public static final int progressBar = 2080768051;

  public static final int proseguiButton = 2080768052;

  public static final int rectangle = 2080768053;

  public static final int ricettaScannerFragment2 = 2080768054;

  public static final int riprovaButton = 2080768055;

  public static final int sceltaButtonAvviso = 2080768056;

  public static final int sceltaButtonContainer = 2080768057;

  public static final int sceltaButtonFooter = 2080768058;

  public static final int sceltaImageInputFragment = 2080768059;

  public static final int search_progress_bar = 2080768060;

  public static final int shutterButton = 2080768061;

  public static final int static_overlay_container = 2080768062;

  public static final int top_action_bar = 2080768063;

  /**
   * The last value, 2080768064, is 64 above the first, so there are no gaps across the 65 fields.
   */
  public static final int usaFotoButton = 2080768064;

  /**
   * The constructor is private so no instance can be created, and all access goes through the
   * static fields.
   */
  private R$id() {}
}
