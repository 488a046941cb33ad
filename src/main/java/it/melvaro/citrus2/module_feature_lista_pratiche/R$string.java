/*
 * Holds the integer identifiers of this module's string resources as public static final int
 * fields in a class that cannot be instantiated. Values run consecutively from 0x79060000 in ASCII
 * name order, so each identifier is fixed by its place in the list. Refer to the fields, not to
 * copied numbers.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$string {
  private R$string() {}

  /**
   * DomandeRimborso comes first only because uppercase letters sort before lowercase ones.
   */
  public static final int DomandeRimborso = 0x79060000;

  public static final int app_name = 0x79060001;

  public static final int carica = 0x79060002;

  public static final int connessioneTimeOut = 0x79060003;

  public static final int descrizione = 0x79060004;

  /**
   * Action strings use the singular prefix dettaglio_azione_, while the matching view ids in R$id
   * use dettaglio_azioni_. Some actions carry several strings, such as annulla with a bare text,
   * an _alert and a _success variant.
   */
  public static final int dettaglio_azione_annulla = 0x79060005;

  public static final int dettaglio_azione_annulla_alert = 0x79060006;

  public static final int dettaglio_azione_annulla_success = 0x79060007;

  public static final int dettaglio_azione_calendario_aggiungi = 0x79060008;

  public static final int dettaglio_azione_calendario_evento_title = 0x79060009;

  public static final int dettaglio_azione_calendario_rimuovi = 0x7906000a;

  public static final int dettaglio_azione_contatti_aggiungi = 0x7906000b;

  public static final int dettaglio_azione_contatti_nonconsentito = 0x7906000c;

  public static final int dettaglio_azione_contatti_rimuovi = 0x7906000d;

  public static final int dettaglio_azione_documenti = 0x7906000e;

  public static final int dettaglio_azione_integra = 0x7906000f;

  public static final int dettaglio_azione_madre = 0x79060010;

  public static final int dettaglio_azione_mappa = 0x79060011;

  public static final int dettaglio_azione_prospetto = 0x79060012;

  public static final int dettaglio_azione_rinnovo = 0x79060013;

  public static final int dettaglio_azione_riutilizza = 0x79060014;

  public static final int dettaglio_azione_riutilizza_alert = 0x79060015;

  public static final int dettaglio_azione_riutilizza_avviso = 0x79060016;

  public static final int dettaglio_azione_voucher = 0x79060017;

  /**
   * Each dettaglio_dati_*_label string here shares its exact name with a view id in R$id, in both
   * the ddr and the pic groups.
   */
  public static final int dettaglio_dati_ddr_beneficiario_label = 0x79060018;

  public static final int dettaglio_dati_ddr_liquidato_label = 0x79060019;

  public static final int dettaglio_dati_ddr_motivazione_label = 0x7906001a;

  public static final int dettaglio_dati_ddr_pagamento_label = 0x7906001b;

  public static final int dettaglio_dati_ddr_richiesta_label = 0x7906001c;

  public static final int dettaglio_dati_ddr_richiesto_label = 0x7906001d;

  public static final int dettaglio_dati_pic_appuntamento_label = 0x7906001e;

  public static final int dettaglio_dati_pic_beneficiario_label = 0x7906001f;

  public static final int dettaglio_dati_pic_medico_label = 0x79060020;

  public static final int dettaglio_dati_pic_motivazione_label = 0x79060021;

  public static final int dettaglio_dati_pic_n_rinnovo_label = 0x79060022;

  public static final int dettaglio_dati_pic_richiesta_label = 0x79060023;

  public static final int dettaglio_dati_pic_rinnovo_label = 0x79060024;

  public static final int dettaglio_dati_pic_struttura_label = 0x79060025;

  public static final int dettaglio_dati_pic_valido_label = 0x79060026;

  public static final int dettaglio_note_label = 0x79060027;

  public static final int dettaglio_pratica_creata = 0x79060028;

  /**
   * Unlike the view ids, these dettaglio_prestazioni_ddr_ strings have no _label suffix. They
   * cover data, liquidato, motivo and richiesto, while the view ids have a pagamento row and no
   * data row.
   */
  public static final int dettaglio_prestazioni_ddr_data = 0x79060029;

  public static final int dettaglio_prestazioni_ddr_liquidato = 0x7906002a;

  public static final int dettaglio_prestazioni_ddr_motivo = 0x7906002b;

  public static final int dettaglio_prestazioni_ddr_richiesto = 0x7906002c;

  public static final int dettaglio_prestazioni_label = 0x7906002d;

  public static final int dettaglio_titolo = 0x7906002e;

  public static final int documenti = 0x7906002f;

  public static final int documentiPratica_eccezione = 0x79060030;

  /**
   * Three messages share the errore_operazione stem; the connection messages, connessioneTimeOut
   * and noConnessione, sit elsewhere in the list.
   */
  public static final int errore_operazione = 0x79060031;

  public static final int errore_operazione_assistenza = 0x79060032;

  public static final int errore_operazione_nopratica = 0x79060033;

  public static final int esibireQR = 0x79060034;

  public static final int integraDocumentazione = 0x79060035;

  /**
   * integraDocumentiButton is also a field of R$id with a different value, so the class qualifier
   * decides which resource is meant.
   */
  public static final int integraDocumentiButton = 0x79060036;

  public static final int integraDocumentiPopupScattaFoto = 0x79060037;

  public static final int integraDocumentiPopupSelezionaDoc = 0x79060038;

  public static final int integraDocumentiPopupTitolo = 0x79060039;

  public static final int integrazioneCompletataMessaggio = 0x7906003a;

  public static final int integrazioneCompletataProsegui = 0x7906003b;

  public static final int noConnessione = 0x7906003c;

  public static final int noDescrizioneMessage = 0x7906003d;

  public static final int noDocumentiDescrizioneMessage = 0x7906003e;

  public static final int noDocumentiMessage = 0x7906003f;

  public static final int noDocumentiPratica = 0x79060040;

  public static final int prenotazioneOnline = 0x79060041;

  public static final int qr_numPratica = 0x79060042;

  public static final int rinnoviEffettuati = 0x79060043;

  public static final int rinnovoDisponibile = 0x79060044;

  /**
   * The riutilizzaDati strings form one group: the bare name plus variants ending Messaggio, Salva
   * and Vai.
   */
  public static final int riutilizzaDati = 0x79060045;

  public static final int riutilizzaDatiMessaggio = 0x79060046;

  public static final int riutilizzaDatiSalva = 0x79060047;

  public static final int riutilizzaDatiVai = 0x79060048;

  public static final int title = 0x79060049;
}
