/*
 * Holds one int plurals identifier, 2081030144, behind a private constructor that blocks
 * instantiation.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$plurals {
  public static final int bottom_sheet_title = 2081030144;

  private R$plurals() {}
}
