/*
 * Declares two style resource id constants, one apart, in a non-instantiable holder.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$style {
  public static final int AppTheme = 2013659136;

  public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 2013659137;

  private R$style() {
  }
}
