/*
 * Holds one int navigation identifier, 2080964608, behind a private constructor that blocks
 * instantiation.
 */
package it.melvaro.citrus2.module_feature_camera;

public final class R$navigation {
  public static final int navigation = 2080964608;

  private R$navigation() {}
}
