/*
 * Identifier of this module's single style resource.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$style {
  private R$style() {}

  public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 0x79070000;
}
