/*
 * Holds this module's six string resource ids as static final int constants, which the compiler
 * copies into each use site; the private constructor blocks instances.
 */
package it.melvaro.citrus2.module_feature_contesto_utente;

/** @noinspection ALL*/
public final class R$string {
  public static final int titleModuleFeature = 2063663104;

  public static final int userMessageErrorAuthenticate = 2063663105;

  public static final int userMessageErrorConfig = 2063663106;

  public static final int userMessageErrorFirebaseTokenRegister = 2063663107;

  public static final int userMessageErrorNetworkList = 2063663108;

  public static final int userMessageErrorNominativo = 2063663109;

  private R$string() {
  }
}
