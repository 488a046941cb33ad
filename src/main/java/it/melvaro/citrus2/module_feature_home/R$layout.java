/*
 * Holds the home module's layout ids. Four names match the layouts that DataBinderMapperImpl binds
 * through R.layout, and the other four have no case there.
 */
package it.melvaro.citrus2.module_feature_home;

/** @noinspection ALL*/
public final class R$layout {
  public static final int dialog_avviso = 2047016960;

  public static final int feature_ebby_fragment = 2047016961;

  public static final int feature_home_fragment = 2047016962;

  public static final int feature_informativa_contenuto = 2047016963;

  public static final int feature_informativa_fragment = 2047016964;

  public static final int feature_informativa_titolo = 2047016965;

  public static final int feature_notifica_item = 2047016966;

  public static final int feature_notifiche_fragment = 2047016967;

  private R$layout() {
  }
}
