/*
 * Declares four layout resource ids, one apart, whose names match the layouts DataBinderMapperImpl
 * maps to binding classes.
 */
package it.melvaro.citrus2.module_feature_login;

public final class R$layout {
  public static final int feature_auto_login_fragment = 2013462528;

  public static final int feature_consenso_privacy_fragment = 2013462529;

  public static final int feature_login_fragment = 2013462530;

  public static final int feature_login_recupera_password_fragment = 2013462531;

  private R$layout() {
  }
}
