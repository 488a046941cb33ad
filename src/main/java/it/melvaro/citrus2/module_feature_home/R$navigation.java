/*
 * Holds the home module's single navigation graph id as an inlined int constant.
 */
package it.melvaro.citrus2.module_feature_home;

/** @noinspection ALL*/
public final class R$navigation {
  public static final int feature_home_nav_graph = 2047082496;

  private R$navigation() {
  }
}
