package it.melvaro.citrus2.module_feature_camera;

/**
 * CropImageView holds the 32 attribute IDs from 0x7c020000 to 0x7c02001f. These are
 * R$attr.cropAspectRatioX through R$attr.cropTouchRadius, in the same order. The CropImageView_
 * constants are positions in this array, and in the TypedArray that obtainStyledAttributes returns
 * for it; they are not attribute IDs. Example: CropImageView_cropShape is 27, CropImageView[27] is
 * 0x7c02001b, and that equals R$attr.cropShape, 2080505883. Adding, removing or reordering an
 * attribute shifts every later offset, so the array, the offset constants and R$attr have to
 * change together. The final modifier pins only the array reference: its elements can still be
 * written, and every reader shares the same array, so its contents should be treated as read-only.
 */
public final class R$styleable {
  /**
   * Attributes of the CropImageView styleable, in index order.
   *
   * @see #CropImageView_cropAspectRatioX
   * @see #CropImageView_cropAspectRatioY
   * @see #CropImageView_cropAutoZoomEnabled
   * @see #CropImageView_cropBackgroundColor
   * @see #CropImageView_cropBorderCornerColor
   * @see #CropImageView_cropBorderCornerLength
   * @see #CropImageView_cropBorderCornerOffset
   * @see #CropImageView_cropBorderCornerThickness
   * @see #CropImageView_cropBorderLineColor
   * @see #CropImageView_cropBorderLineThickness
   * @see #CropImageView_cropFixAspectRatio
   * @see #CropImageView_cropFlipHorizontally
   * @see #CropImageView_cropFlipVertically
   * @see #CropImageView_cropGuidelines
   * @see #CropImageView_cropGuidelinesColor
   * @see #CropImageView_cropGuidelinesThickness
   * @see #CropImageView_cropInitialCropWindowPaddingRatio
   * @see #CropImageView_cropMaxCropResultHeightPX
   * @see #CropImageView_cropMaxCropResultWidthPX
   * @see #CropImageView_cropMaxZoom
   * @see #CropImageView_cropMinCropResultHeightPX
   * @see #CropImageView_cropMinCropResultWidthPX
   * @see #CropImageView_cropMinCropWindowHeight
   * @see #CropImageView_cropMinCropWindowWidth
   * @see #CropImageView_cropMultiTouchEnabled
   * @see #CropImageView_cropSaveBitmapToInstanceState
   * @see #CropImageView_cropScaleType
   * @see #CropImageView_cropShape
   * @see #CropImageView_cropShowCropOverlay
   * @see #CropImageView_cropShowProgressBar
   * @see #CropImageView_cropSnapRadius
   * @see #CropImageView_cropTouchRadius
   */
  public static final int[] CropImageView = {
      0x7c020000, 0x7c020001, 0x7c020002, 0x7c020003,
      0x7c020004, 0x7c020005, 0x7c020006, 0x7c020007,
      0x7c020008, 0x7c020009, 0x7c02000a, 0x7c02000b,
      0x7c02000c, 0x7c02000d, 0x7c02000e, 0x7c02000f,
      0x7c020010, 0x7c020011, 0x7c020012, 0x7c020013,
      0x7c020014, 0x7c020015, 0x7c020016, 0x7c020017,
      0x7c020018, 0x7c020019, 0x7c02001a, 0x7c02001b,
      0x7c02001c, 0x7c02001d, 0x7c02001e, 0x7c02001f
  };

  /**
   * Offset of the {@link R$attr#cropAspectRatioX} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropAspectRatioX = 0;

  /**
   * Offset of the {@link R$attr#cropAspectRatioY} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropAspectRatioY = 1;

  /**
   * Offset of the {@link R$attr#cropAutoZoomEnabled} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropAutoZoomEnabled = 2;

  /**
   * Offset of the {@link R$attr#cropBackgroundColor} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBackgroundColor = 3;

  /**
   * Offset of the {@link R$attr#cropBorderCornerColor} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderCornerColor = 4;

  /**
   * Offset of the {@link R$attr#cropBorderCornerLength} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderCornerLength = 5;

  /**
   * Offset of the {@link R$attr#cropBorderCornerOffset} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderCornerOffset = 6;

  /**
   * Offset of the {@link R$attr#cropBorderCornerThickness} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderCornerThickness = 7;

  /**
   * Offset of the {@link R$attr#cropBorderLineColor} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderLineColor = 8;

  /**
   * Offset of the {@link R$attr#cropBorderLineThickness} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropBorderLineThickness = 9;

  /**
   * Offset of the {@link R$attr#cropFixAspectRatio} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropFixAspectRatio = 10;

  /**
   * Offset of the {@link R$attr#cropFlipHorizontally} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropFlipHorizontally = 11;

  /**
   * Offset of the {@link R$attr#cropFlipVertically} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropFlipVertically = 12;

  /**
   * Offset of the {@link R$attr#cropGuidelines} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropGuidelines = 13;

  /**
   * Offset of the {@link R$attr#cropGuidelinesColor} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropGuidelinesColor = 14;

  /**
   * Offset of the {@link R$attr#cropGuidelinesThickness} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropGuidelinesThickness = 15;

  /**
   * Offset of the {@link R$attr#cropInitialCropWindowPaddingRatio} attribute's value in the
   * {@link #CropImageView} array.
   */
  public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;

  /**
   * Offset of the {@link R$attr#cropMaxCropResultHeightPX} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMaxCropResultHeightPX = 17;

  /**
   * Offset of the {@link R$attr#cropMaxCropResultWidthPX} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMaxCropResultWidthPX = 18;

  /**
   * Offset of the {@link R$attr#cropMaxZoom} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMaxZoom = 19;

  /**
   * Offset of the {@link R$attr#cropMinCropResultHeightPX} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMinCropResultHeightPX = 20;

  /**
   * Offset of the {@link R$attr#cropMinCropResultWidthPX} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMinCropResultWidthPX = 21;

  /**
   * Offset of the {@link R$attr#cropMinCropWindowHeight} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMinCropWindowHeight = 22;

  /**
   * Offset of the {@link R$attr#cropMinCropWindowWidth} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMinCropWindowWidth = 23;

  /**
   * Offset of the {@link R$attr#cropMultiTouchEnabled} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropMultiTouchEnabled = 24;

  /**
   * Offset of the {@link R$attr#cropSaveBitmapToInstanceState} attribute's value in the
   * {@link #CropImageView} array.
   */
  public static final int CropImageView_cropSaveBitmapToInstanceState = 25;

  /**
   * Offset of the {@link R$attr#cropScaleType} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropScaleType = 26;

  /**
   * Offset of the {@link R$attr#cropShape} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropShape = 27;

  /**
   * Offset of the {@link R$attr#cropShowCropOverlay} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropShowCropOverlay = 28;

  /**
   * Offset of the {@link R$attr#cropShowProgressBar} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropShowProgressBar = 29;

  /**
   * Offset of the {@link R$attr#cropSnapRadius} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropSnapRadius = 30;

  /**
   * Offset of the {@link R$attr#cropTouchRadius} attribute's value in the {@link #CropImageView} array.
   */
  public static final int CropImageView_cropTouchRadius = 31;

  /**
   * The private constructor means this holder is used only through its static members, and code
   * outside the class cannot create an instance.
   */
  private R$styleable() {}
}
