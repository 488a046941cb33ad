/*
 * Holds 32 int crop attribute identifiers, numbered consecutively from 2080505856 to 2080505887 in
 * the ASCII order of their names. The R$styleable class names the same 32 attributes at offsets 0
 * to 31 in this same order. Each attribute's offset there therefore equals its value here minus
 * 2080505856: cropAspectRatioX is offset 0, and cropTouchRadius is offset 31.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$attr {
  /**
   * Because this is a constant variable, the compiler copies its value into every class that reads
   * it, so a change here reaches those classes only after they are recompiled.
   */
  public static final int cropAspectRatioX = 2080505856;

  public static final int cropAspectRatioY = 2080505857;

  public static final int cropAutoZoomEnabled = 2080505858;

  public static final int cropBackgroundColor = 2080505859;

  public static final int cropBorderCornerColor = 2080505860;

  public static final int cropBorderCornerLength = 2080505861;

  public static final int cropBorderCornerOffset = 2080505862;

  public static final int cropBorderCornerThickness = 2080505863;

  public static final int cropBorderLineColor = 2080505864;

  public static final int cropBorderLineThickness = 2080505865;

  public static final int cropFixAspectRatio = 2080505866;

  public static final int cropFlipHorizontally = 2080505867;

  public static final int cropFlipVertically = 2080505868;

  public static final int cropGuidelines = 2080505869;

  public static final int cropGuidelinesColor = 2080505870;

  public static final int cropGuidelinesThickness = 2080505871;

  public static final int cropInitialCropWindowPaddingRatio = 2080505872;

  public static final int cropMaxCropResultHeightPX = 2080505873;

  public static final int cropMaxCropResultWidthPX = 2080505874;

  public static final int cropMaxZoom = 2080505875;

  public static final int cropMinCropResultHeightPX = 2080505876;

  public static final int cropMinCropResultWidthPX = 2080505877;

  public static final int cropMinCropWindowHeight = 2080505878;

  public static final int cropMinCropWindowWidth = 2080505879;

  public static final int cropMultiTouchEnabled = 2080505880;

  public static final int cropSaveBitmapToInstanceState = 2080505881;

  public static final int cropScaleType = 2080505882;

  public static final int cropShape = 2080505883;

  public static final int cropShowCropOverlay = 2080505884;

  public static final int cropShowProgressBar = 2080505885;

  public static final int cropSnapRadius = 2080505886;

  public static final int cropTouchRadius = 2080505887;

  /**
   * The private constructor keeps the class from being instantiated from outside, so it serves
   * only as a holder of static constants.
   */
  private R$attr() {}
}
