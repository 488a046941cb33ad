/*
 * Holds the integer identifiers for this module's view ids and navigation destinations as public
 * static final int fields in a class that cannot be instantiated. Values run consecutively from
 * 0x79030000 in ASCII name order. In that order uppercase letters sort before the underscore and
 * the underscore before lowercase, so dettaglioPraticheFragment precedes dettaglio_azioni. Each
 * value is fixed by its place in that order, so code should compare against these fields rather
 * than against copied numbers.
 */
package it.melvaro.citrus2.module_feature_lista_pratiche;

public final class R$id {
  private R$id() {}

  public static final int bottom_guideline = 0x79030000;

  public static final int buttonContainer = 0x79030001;

  public static final int caricaButton = 0x79030002;

  public static final int dataTextView = 0x79030003;

  /**
   * The ddr-prefixed ids form one set built from the suffixes CardView, Container, ItemLayout,
   * NoPratica, ProgressBar, RecyclerView, StatoTextView, StatoTitle, TabCard, the TextView fields
   * and Title. The pic-prefixed set further down reuses most of these suffixes.
   */
  public static final int ddrCardView = 0x79030004;

  public static final int ddrContainer = 0x79030005;

  public static final int ddrItemLayout = 0x79030006;

  public static final int ddrNoPratica = 0x79030007;

  public static final int ddrProgressBar = 0x79030008;

  public static final int ddrRecyclerView = 0x79030009;

  public static final int ddrStatoTextView = 0x7903000a;

  public static final int ddrStatoTitle = 0x7903000b;

  public static final int ddrTabCard = 0x7903000c;

  public static final int ddrTextViewData = 0x7903000d;

  public static final int ddrTextViewImporto = 0x7903000e;

  public static final int ddrTextViewNumPratica = 0x7903000f;

  public static final int ddrTextViewPrestazione = 0x79030010;

  public static final int ddrTitle = 0x79030011;

  public static final int descrizioneContainer = 0x79030012;

  /**
   * dettaglioPraticheFragment2 sorts right after dettaglioPraticheFragment because a shorter name
   * that is a prefix comes first; the two are separate ids with different values.
   */
  public static final int dettaglioPraticheFragment = 0x79030013;

  public static final int dettaglioPraticheFragment2 = 0x79030014;

  /**
   * From here on each action has three ids: the bare name, a _btn id and a _label id. For example:
   * dettaglio_azioni_annulla, dettaglio_azioni_annulla_btn and dettaglio_azioni_annulla_label.
   */
  public static final int dettaglio_azioni = 0x79030015;

  public static final int dettaglio_azioni_annulla = 0x79030016;

  public static final int dettaglio_azioni_annulla_btn = 0x79030017;

  public static final int dettaglio_azioni_annulla_label = 0x79030018;

  public static final int dettaglio_azioni_calendario = 0x79030019;

  public static final int dettaglio_azioni_calendario_btn = 0x7903001a;

  public static final int dettaglio_azioni_calendario_label = 0x7903001b;

  public static final int dettaglio_azioni_contatti = 0x7903001c;

  public static final int dettaglio_azioni_contatti_btn = 0x7903001d;

  public static final int dettaglio_azioni_contatti_label = 0x7903001e;

  public static final int dettaglio_azioni_documenti = 0x7903001f;

  public static final int dettaglio_azioni_documenti_btn = 0x79030020;

  public static final int dettaglio_azioni_documenti_label = 0x79030021;

  public static final int dettaglio_azioni_integra = 0x79030022;

  public static final int dettaglio_azioni_integra_btn = 0x79030023;

  public static final int dettaglio_azioni_integra_label = 0x79030024;

  public static final int dettaglio_azioni_madre = 0x79030025;

  public static final int dettaglio_azioni_madre_btn = 0x79030026;

  public static final int dettaglio_azioni_madre_label = 0x79030027;

  public static final int dettaglio_azioni_mappa = 0x79030028;

  public static final int dettaglio_azioni_mappa_btn = 0x79030029;

  public static final int dettaglio_azioni_mappa_label = 0x7903002a;

  public static final int dettaglio_azioni_prospetto = 0x7903002b;

  public static final int dettaglio_azioni_prospetto_btn = 0x7903002c;

  public static final int dettaglio_azioni_prospetto_label = 0x7903002d;

  public static final int dettaglio_azioni_rinnovo = 0x7903002e;

  public static final int dettaglio_azioni_rinnovo_btn = 0x7903002f;

  public static final int dettaglio_azioni_rinnovo_label = 0x79030030;

  public static final int dettaglio_azioni_riutilizza = 0x79030031;

  /**
   * riutilizza is the only action with a fourth id, _avviso, which sorts between the bare name and
   * _btn.
   */
  public static final int dettaglio_azioni_riutilizza_avviso = 0x79030032;

  public static final int dettaglio_azioni_riutilizza_btn = 0x79030033;

  public static final int dettaglio_azioni_riutilizza_label = 0x79030034;

  public static final int dettaglio_azioni_voucher = 0x79030035;

  public static final int dettaglio_azioni_voucher_btn = 0x79030036;

  public static final int dettaglio_azioni_voucher_label = 0x79030037;

  public static final int dettaglio_creazione = 0x79030038;

  /**
   * dettaglio_dati is the stem of two branches, ddr and pic, each followed by its own field ids.
   */
  public static final int dettaglio_dati = 0x79030039;

  /**
   * The ddr data rows follow the pattern name, name_container, name_label;
   * dettaglio_dati_ddr_richiesto is the one row here with no _container id.
   */
  public static final int dettaglio_dati_ddr = 0x7903003a;

  public static final int dettaglio_dati_ddr_beneficiario = 0x7903003b;

  public static final int dettaglio_dati_ddr_beneficiario_container = 0x7903003c;

  public static final int dettaglio_dati_ddr_beneficiario_label = 0x7903003d;

  public static final int dettaglio_dati_ddr_liquidato = 0x7903003e;

  public static final int dettaglio_dati_ddr_liquidato_container = 0x7903003f;

  public static final int dettaglio_dati_ddr_liquidato_label = 0x79030040;

  public static final int dettaglio_dati_ddr_motivazione = 0x79030041;

  public static final int dettaglio_dati_ddr_motivazione_container = 0x79030042;

  public static final int dettaglio_dati_ddr_motivazione_label = 0x79030043;

  public static final int dettaglio_dati_ddr_pagamento = 0x79030044;

  public static final int dettaglio_dati_ddr_pagamento_container = 0x79030045;

  public static final int dettaglio_dati_ddr_pagamento_label = 0x79030046;

  public static final int dettaglio_dati_ddr_richiesta = 0x79030047;

  public static final int dettaglio_dati_ddr_richiesta_container = 0x79030048;

  public static final int dettaglio_dati_ddr_richiesta_label = 0x79030049;

  public static final int dettaglio_dati_ddr_richiesto = 0x7903004a;

  public static final int dettaglio_dati_ddr_richiesto_label = 0x7903004b;

  /**
   * The pic data rows use the same name, _container, _label triple for each of their nine fields,
   * from appuntamento to valido.
   */
  public static final int dettaglio_dati_pic = 0x7903004c;

  public static final int dettaglio_dati_pic_appuntamento = 0x7903004d;

  public static final int dettaglio_dati_pic_appuntamento_container = 0x7903004e;

  public static final int dettaglio_dati_pic_appuntamento_label = 0x7903004f;

  public static final int dettaglio_dati_pic_beneficiario = 0x79030050;

  public static final int dettaglio_dati_pic_beneficiario_container = 0x79030051;

  public static final int dettaglio_dati_pic_beneficiario_label = 0x79030052;

  public static final int dettaglio_dati_pic_medico = 0x79030053;

  public static final int dettaglio_dati_pic_medico_container = 0x79030054;

  public static final int dettaglio_dati_pic_medico_label = 0x79030055;

  public static final int dettaglio_dati_pic_motivazione = 0x79030056;

  public static final int dettaglio_dati_pic_motivazione_container = 0x79030057;

  public static final int dettaglio_dati_pic_motivazione_label = 0x79030058;

  public static final int dettaglio_dati_pic_n_rinnovo = 0x79030059;

  public static final int dettaglio_dati_pic_n_rinnovo_container = 0x7903005a;

  public static final int dettaglio_dati_pic_n_rinnovo_label = 0x7903005b;

  public static final int dettaglio_dati_pic_richiesta = 0x7903005c;

  public static final int dettaglio_dati_pic_richiesta_container = 0x7903005d;

  public static final int dettaglio_dati_pic_richiesta_label = 0x7903005e;

  public static final int dettaglio_dati_pic_rinnovo = 0x7903005f;

  public static final int dettaglio_dati_pic_rinnovo_container = 0x79030060;

  public static final int dettaglio_dati_pic_rinnovo_label = 0x79030061;

  public static final int dettaglio_dati_pic_struttura = 0x79030062;

  public static final int dettaglio_dati_pic_struttura_container = 0x79030063;

  public static final int dettaglio_dati_pic_struttura_label = 0x79030064;

  public static final int dettaglio_dati_pic_valido = 0x79030065;

  public static final int dettaglio_dati_pic_valido_container = 0x79030066;

  public static final int dettaglio_dati_pic_valido_label = 0x79030067;

  /**
   * The header ids are an indicatore, three numbered labels and dettaglio_header_labels.
   */
  public static final int dettaglio_header = 0x79030068;

  public static final int dettaglio_header_indicatore = 0x79030069;

  public static final int dettaglio_header_label1 = 0x7903006a;

  public static final int dettaglio_header_label2 = 0x7903006b;

  public static final int dettaglio_header_label3 = 0x7903006c;

  public static final int dettaglio_header_labels = 0x7903006d;

  /**
   * The note section has campo, label and separatore ids, the same suffixes the prestazioni
   * section uses.
   */
  public static final int dettaglio_note = 0x7903006e;

  public static final int dettaglio_note_campo = 0x7903006f;

  public static final int dettaglio_note_label = 0x79030070;

  public static final int dettaglio_note_separatore = 0x79030071;

  /**
   * dettaglio_prestazioni likewise splits into ddr and pic branches, with shared _label, _lista
   * and _separatore ids.
   */
  public static final int dettaglio_prestazioni = 0x79030072;

  /**
   * The ddr prestazioni rows use the Italian suffix _contenitore where the dati rows above use
   * _container, so a search by suffix must try both spellings.
   */
  public static final int dettaglio_prestazioni_ddr = 0x79030073;

  public static final int dettaglio_prestazioni_ddr_campo = 0x79030074;

  public static final int dettaglio_prestazioni_ddr_liquidato = 0x79030075;

  public static final int dettaglio_prestazioni_ddr_liquidato_contenitore = 0x79030076;

  public static final int dettaglio_prestazioni_ddr_liquidato_label = 0x79030077;

  public static final int dettaglio_prestazioni_ddr_motivo = 0x79030078;

  public static final int dettaglio_prestazioni_ddr_motivo_contenitore = 0x79030079;

  public static final int dettaglio_prestazioni_ddr_motivo_label = 0x7903007a;

  public static final int dettaglio_prestazioni_ddr_pagamento = 0x7903007b;

  public static final int dettaglio_prestazioni_ddr_pagamento_contenitore = 0x7903007c;

  public static final int dettaglio_prestazioni_ddr_pagamento_label = 0x7903007d;

  public static final int dettaglio_prestazioni_ddr_richiesto = 0x7903007e;

  public static final int dettaglio_prestazioni_ddr_richiesto_contenitore = 0x7903007f;

  public static final int dettaglio_prestazioni_ddr_richiesto_label = 0x79030080;

  public static final int dettaglio_prestazioni_label = 0x79030081;

  public static final int dettaglio_prestazioni_lista = 0x79030082;

  /**
   * The pic prestazioni branch has only a _campo id, unlike the ddr branch with its liquidato,
   * motivo, pagamento and richiesto rows.
   */
  public static final int dettaglio_prestazioni_pic = 0x79030083;

  public static final int dettaglio_prestazioni_pic_campo = 0x79030084;

  public static final int dettaglio_prestazioni_separatore = 0x79030085;

  public static final int divider = 0x79030086;

  /**
   * documentoPraticaImageView uses the singular documento, unlike the documenti ids around it.
   */
  public static final int documentiContainer = 0x79030087;

  public static final int documentiLayout = 0x79030088;

  /**
   * The ids ending in Fragment are dettaglioPraticheFragment, documentiPraticaFragment,
   * integraDocumentiFragment and listaPraticheFragment. They are spread through the list by name
   * rather than grouped.
   */
  public static final int documentiPraticaFragment = 0x79030089;

  public static final int documentiPraticaRecyclerView = 0x7903008a;

  public static final int documentoPraticaImageView = 0x7903008b;

  public static final int editTextDescrizione = 0x7903008c;

  /**
   * These id fields have their own values, separate from the R$navigation fields.
   * feature_lista_pratiche_nav_graph has the same name there, while feature_detail_nav_graph has
   * no same-named navigation field.
   */
  public static final int feature_detail_nav_graph = 0x7903008d;

  public static final int feature_lista_pratiche_nav_graph = 0x7903008e;

  public static final int fragmentTitle = 0x7903008f;

  public static final int importo = 0x79030090;

  /**
   * integraDocumentiButton also names a string resource; the two fields have different values, so
   * use the one from the right class.
   */
  public static final int integraDocumentiButton = 0x79030091;

  public static final int integraDocumentiFragment = 0x79030092;

  public static final int integraDocumentiRecyclerView = 0x79030093;

  public static final int integraNavigationBar = 0x79030094;

  public static final int layoutCardView = 0x79030095;

  public static final int listaPraticheFragment = 0x79030096;

  public static final int navUpButton = 0x79030097;

  public static final int nomeFileTextView = 0x79030098;

  /**
   * The pic set shares most suffixes with the ddr set but adds AppuntamentoTextView and
   * FrameContainer, and has no ItemLayout, StatoTitle or TextViewImporto ids.
   */
  public static final int picAppuntamentoTextView = 0x79030099;

  public static final int picCardView = 0x7903009a;

  public static final int picContainer = 0x7903009b;

  public static final int picFrameContainer = 0x7903009c;

  public static final int picNoPratica = 0x7903009d;

  public static final int picProgressBar = 0x7903009e;

  public static final int picRecyclerView = 0x7903009f;

  public static final int picStatoTextView = 0x790300a0;

  public static final int picTabCard = 0x790300a1;

  public static final int picTextViewData = 0x790300a2;

  public static final int picTextViewNumPratica = 0x790300a3;

  public static final int picTextViewPrestazione = 0x790300a4;

  public static final int picTitle = 0x790300a5;

  public static final int previewCard = 0x790300a6;

  public static final int previewImageView = 0x790300a7;

  public static final int progressBar = 0x790300a8;

  public static final int removeButton = 0x790300a9;

  public static final int textDescrizione = 0x790300aa;

  /**
   * textView, textView7 and textView8 keep numbered default names; the bare name sorts before its
   * numbered forms.
   */
  public static final int textView = 0x790300ab;

  public static final int textView7 = 0x790300ac;

  public static final int textView8 = 0x790300ad;
}
