/*
 * Holds one int style identifier, 2081161216, behind a private constructor that blocks
 * instantiation.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$style {
  public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 2081161216;

  private R$style() {}
}
