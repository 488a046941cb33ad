/*
 * Maps this module's five drawable names to int resource ids, numbered one apart in name order;
 * the private constructor keeps it from being instantiated outside the class.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$drawable {
  public static final int ic_call_black_24dp = 0x74020000;

  public static final int ic_mail_outline_black_24 = 0x74020001;

  public static final int ic_mode_edit_black_24dp = 0x74020002;

  public static final int ic_save_black_24dp = 0x74020003;

  public static final int ic_smartphone_black_24dp = 0x74020004;

  private R$drawable() {
  }
}
