/*
 * Declares a single navigation resource id constant in a non-instantiable holder class.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$navigation {
  public static final int feature_login_nav_graph = 2013528064;

  private R$navigation() {
  }
}
