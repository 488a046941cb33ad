/*
 * Maps this module's string resource names to int ids, numbered one apart in ASCII order of the
 * names. Because they are compile-time constants, their values are copied into the classes that
 * reference them.
 */
package it.melvaro.citrus2.module_feature_profilo_utente;

public final class R$string {
  public static final int Iban_titolo = 0x74060000;

  public static final int anagrafica_cf = 0x74060001;

  public static final int anagrafica_cognome = 0x74060002;

  public static final int anagrafica_data = 0x74060003;

  public static final int anagrafica_iban = 0x74060004;

  public static final int anagrafica_nome = 0x74060005;

  public static final int anagrafica_sesso = 0x74060006;

  public static final int anagrafica_titolo = 0x74060007;

  public static final int cellulare = 0x74060008;

  public static final int conferma_pratica_cellulare = 0x74060009;

  public static final int conferma_pratica_footer_mail = 0x7406000a;

  public static final int conferma_pratica_footer_sms = 0x7406000b;

  /**
   * A separate resource from the unprefixed indirizzoMail further down, with its own value, so the
   * two can hold different texts.
   */
  public static final int conferma_pratica_indirizzoMail = 0x7406000c;

  public static final int conferma_pratica_mail = 0x7406000d;

  /**
   * A resource of its own, separate from conferma_pratica_mail; it has the same prefix and a
   * longer name, so it sorts and is numbered right after it.
   */
  public static final int conferma_pratica_mail_non_valido = 0x7406000e;

  public static final int conferma_pratica_salva = 0x7406000f;

  public static final int conferma_pratica_sms = 0x74060010;

  public static final int conferma_pratica_sms_non_valido = 0x74060011;

  public static final int conferma_pratica_titolo = 0x74060012;

  public static final int contatti_cellulare = 0x74060013;

  public static final int contatti_email = 0x74060014;

  public static final int contatti_telefono = 0x74060015;

  public static final int contatti_titolo = 0x74060016;

  /**
   * Singular copertura_ sorts before plural coperture_ because 'a' precedes 'e', and that sets
   * their relative values.
   */
  public static final int copertura_documento_error = 0x74060017;

  public static final int coperture_titolo = 0x74060018;

  public static final int domicilio_titolo = 0x74060019;

  public static final int familiari_titolo = 0x7406001a;

  public static final int iban_message_no_modifica = 0x7406001b;

  public static final int indirizzoMail = 0x7406001c;

  public static final int modifica_anagrafica_salva = 0x7406001d;

  public static final int modifica_anagrafica_titolo = 0x7406001e;

  public static final int modifica_contatti_cellulare = 0x7406001f;

  public static final int modifica_contatti_disabilitato = 0x74060020;

  public static final int modifica_contatti_email = 0x74060021;

  public static final int modifica_contatti_email_ko = 0x74060022;

  public static final int modifica_contatti_no_modifica = 0x74060023;

  public static final int modifica_contatti_salva = 0x74060024;

  public static final int modifica_contatti_telefono = 0x74060025;

  public static final int modifica_contatti_titolo = 0x74060026;

  public static final int modifica_dati_pagamento_titolo = 0x74060027;

  public static final int modifica_recapito_annulla = 0x74060028;

  public static final int modifica_recapito_domicilio_label = 0x74060029;

  /**
   * The only string under the modifica_recapito prefix with error in its name.
   */
  public static final int modifica_recapito_errore_posizione = 0x7406002a;

  public static final int modifica_recapito_salva = 0x7406002b;

  public static final int modifica_recapito_titolo = 0x7406002c;

  public static final int polizze_numero = 0x7406002d;

  public static final int polizze_opzione = 0x7406002e;

  public static final int polizze_titolo = 0x7406002f;

  public static final int polizze_validita = 0x74060030;

  public static final int profilo_titolo = 0x74060031;

  public static final int recapiti_cap = 0x74060032;

  public static final int recapiti_comune = 0x74060033;

  public static final int recapiti_indirizzo = 0x74060034;

  public static final int recapiti_provincia = 0x74060035;

  public static final int recapiti_titolo = 0x74060036;

  private R$string() {
  }
}
