package it.melvaro.citrus2.feature.lista_pratiche.data.repository;

import android.database.Cursor;

import androidx.paging.d;
import androidx.room.RoomDatabase;
import androidx.room.p;
import androidx.room.paging.a;
import androidx.room.r0;
import androidx.room.u0;
import androidx.room.util.c;
import androidx.sqlite.db.f;

import it.melvaro.citrus2.feature.lista_pratiche.data.util.converter.CitrusDannoListConverter;
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusStrutturaSanitariaDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionsDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel;
import it.melvaro.citrus2.library.utils.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room-backed store for DDRDataModel rows in table ddr. Each model is flattened into 45 columns:
 * 15 scalar fields, 18 flags for the six claim functions, and 12 struttura fields. The binder
 * built in the constructor and the mapper in pageSourceFactory must agree on these columns and
 * their order.
 */
public final class DdrRepositoryImpl implements DdrPageCache {
    private final RoomDatabase database;

    private final p<DDRDataModel> insertionAdapter;

    /**
     * The binder and the mapper share one instance, so dates are written and read through the same
     * converter.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * The danni list goes through this converter in both directions.
     */
    private final CitrusDannoListConverter danniConverter = new CitrusDannoListConverter();

    private final u0 deleteAdapter;

    public DdrRepositoryImpl(final RoomDatabase database) {
        this.database = database;
        // Binds one DDRDataModel into the 45 placeholders of the INSERT statement returned by d()
        // below.
        this.insertionAdapter = new p<DDRDataModel>(database) {
            @Override
            public void g(final f stmt, final DDRDataModel value) {
                // Bind positions start at 1 and follow the column list of the INSERT statement in
                // d(). Every nullable field has a null branch, so each of the 45 positions is
                // bound on every call whichever fields are set. This keeps a reused statement from
                // carrying a value over from the previous row.
                if (value.getCodNumPratica() == null) {
                    stmt.D0(1);
                } else {
                    stmt.y(1, value.getCodNumPratica());
                }
                if (value.getCodNumPraticaOrig() == null) {
                    stmt.D0(2);
                } else {
                    stmt.y(2, value.getCodNumPraticaOrig());
                }
                if (value.getItemIndex() == null) {
                    stmt.D0(3);
                } else {
                    // itemIndex is the sort key of the paging query. Rows saved with it null sort
                    // before all others, because SQLite puts NULL first in ascending order.
                    stmt.a0(3, value.getItemIndex().intValue());
                }
                if (value.getTipoPratica() == null) {
                    stmt.D0(4);
                } else {
                    stmt.y(4, value.getTipoPratica());
                }
                if (value.getStatoPraticaPerIscritto() == null) {
                    stmt.D0(5);
                } else {
                    stmt.y(5, value.getStatoPraticaPerIscritto());
                }
                // Dates are turned into text by DateConverter before binding. The null test is on
                // the converted string, so a date the converter maps to null is handled like a
                // missing date.
                final String _tmp = dateConverter.toString(value.getDataRichiesta());
                if (_tmp == null) {
                    stmt.D0(6);
                } else {
                    stmt.y(6, _tmp);
                }
                final String _tmp_1 = dateConverter.toString(value.getDataConfermaAutorizzazione());
                if (_tmp_1 == null) {
                    stmt.D0(7);
                } else {
                    stmt.y(7, _tmp_1);
                }
                if (value.getCognomeBeneficiario() == null) {
                    stmt.D0(8);
                } else {
                    stmt.y(8, value.getCognomeBeneficiario());
                }
                if (value.getNomeBeneficiario() == null) {
                    stmt.D0(9);
                } else {
                    stmt.y(9, value.getNomeBeneficiario());
                }
                if (value.getMotivoRifiuto() == null) {
                    stmt.D0(10);
                } else {
                    stmt.y(10, value.getMotivoRifiuto());
                }
                if (value.getDescMedico() == null) {
                    stmt.D0(11);
                } else {
                    stmt.y(11, value.getDescMedico());
                }
                final String _tmp_2 = dateConverter.toString(value.getDataPagamento());
                if (_tmp_2 == null) {
                    stmt.D0(12);
                } else {
                    stmt.y(12, _tmp_2);
                }
                final Integer _tmp_3;
                // medicoPersonalizzato keeps three states: null stays null, true is stored as 1
                // and false as 0. The read side maps any non-zero value back to true.
                if (value.getMedicoPersonalizzato() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getMedicoPersonalizzato().booleanValue() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.D0(13);
                } else {
                    stmt.a0(13, _tmp_3.intValue());
                }
                if (value.getNote() == null) {
                    stmt.D0(14);
                } else {
                    stmt.y(14, value.getNote());
                }
                // The whole danni list is stored in the single text column 15 through
                // CitrusDannoListConverter. A null result from the converter takes the null branch
                // like any other absent value.
                final String _tmp_4 = danniConverter.fromList(value.getDanni());
                if (_tmp_4 == null) {
                    stmt.D0(15);
                } else {
                    stmt.y(15, _tmp_4);
                }
                final ClaimFunctionsDataModel _tmpFunctions = value.getFunctions();
                // Each function group takes three consecutive positions starting at 16 + 3 * k,
                // with k counted from 0 in the order rinnovoVoucher, documentazione,
                // integraDocumentazione, annulla, prospettoLiquidazione, riutilizzaDatiPratica.
                // For example, annulla has k = 3 and lands on 25-27. Within a group the order is
                // visible, enable, dispositivo, as in the column names.
                if (_tmpFunctions != null) {
                    final ClaimFunctionDataModel _tmpRinnovoVoucher = _tmpFunctions.getRinnovoVoucher();
                    if (_tmpRinnovoVoucher != null) {
                        // The three flags are primitive booleans written as 1 or 0, so a present
                        // group never writes null here. For rows written by this class, an
                        // all-null triple on read therefore means the group itself was null.
                        stmt.a0(16, _tmpRinnovoVoucher.getVisible() ? 1 : 0);
                        stmt.a0(17, _tmpRinnovoVoucher.getEnable() ? 1 : 0);
                        stmt.a0(18, _tmpRinnovoVoucher.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(16);
                        stmt.D0(17);
                        stmt.D0(18);
                    }
                    final ClaimFunctionDataModel _tmpDocumentazione = _tmpFunctions.getDocumentazione();
                    if (_tmpDocumentazione != null) {
                        stmt.a0(19, _tmpDocumentazione.getVisible() ? 1 : 0);
                        stmt.a0(20, _tmpDocumentazione.getEnable() ? 1 : 0);
                        stmt.a0(21, _tmpDocumentazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(19);
                        stmt.D0(20);
                        stmt.D0(21);
                    }
                    final ClaimFunctionDataModel _tmpIntegraDocumentazione = _tmpFunctions.getIntegraDocumentazione();
                    if (_tmpIntegraDocumentazione != null) {
                        stmt.a0(22, _tmpIntegraDocumentazione.getVisible() ? 1 : 0);
                        stmt.a0(23, _tmpIntegraDocumentazione.getEnable() ? 1 : 0);
                        stmt.a0(24, _tmpIntegraDocumentazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(22);
                        stmt.D0(23);
                        stmt.D0(24);
                    }
                    final ClaimFunctionDataModel _tmpAnnulla = _tmpFunctions.getAnnulla();
                    if (_tmpAnnulla != null) {
                        stmt.a0(25, _tmpAnnulla.getVisible() ? 1 : 0);
                        stmt.a0(26, _tmpAnnulla.getEnable() ? 1 : 0);
                        stmt.a0(27, _tmpAnnulla.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(25);
                        stmt.D0(26);
                        stmt.D0(27);
                    }
                    final ClaimFunctionDataModel _tmpProspettoLiquidazione = _tmpFunctions.getProspettoLiquidazione();
                    if (_tmpProspettoLiquidazione != null) {
                        stmt.a0(28, _tmpProspettoLiquidazione.getVisible() ? 1 : 0);
                        stmt.a0(29, _tmpProspettoLiquidazione.getEnable() ? 1 : 0);
                        stmt.a0(30, _tmpProspettoLiquidazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(28);
                        stmt.D0(29);
                        stmt.D0(30);
                    }
                    final ClaimFunctionDataModel _tmpRiutilizzaDatiPratica = _tmpFunctions.getRiutilizzaDatiPratica();
                    if (_tmpRiutilizzaDatiPratica != null) {
                        stmt.a0(31, _tmpRiutilizzaDatiPratica.getVisible() ? 1 : 0);
                        stmt.a0(32, _tmpRiutilizzaDatiPratica.getEnable() ? 1 : 0);
                        stmt.a0(33, _tmpRiutilizzaDatiPratica.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.D0(31);
                        stmt.D0(32);
                        stmt.D0(33);
                    }
                } else {
                    // With no functions object, all eighteen flag positions take the null branch,
                    // exactly as if each of the six groups were absent.
                    stmt.D0(16);
                    stmt.D0(17);
                    stmt.D0(18);
                    stmt.D0(19);
                    stmt.D0(20);
                    stmt.D0(21);
                    stmt.D0(22);
                    stmt.D0(23);
                    stmt.D0(24);
                    stmt.D0(25);
                    stmt.D0(26);
                    stmt.D0(27);
                    stmt.D0(28);
                    stmt.D0(29);
                    stmt.D0(30);
                    stmt.D0(31);
                    stmt.D0(32);
                    stmt.D0(33);
                }
                // Struttura fields go to positions 34-45 in the same order as their columns and as
                // the constructor arguments rebuilt in the page mapper.
                final CitrusStrutturaSanitariaDataModel _tmpStruttura = value.getStruttura();
                if (_tmpStruttura != null) {
                    if (_tmpStruttura.getCodNominativo() == null) {
                        stmt.D0(34);
                    } else {
                        stmt.y(34, _tmpStruttura.getCodNominativo());
                    }
                    if (_tmpStruttura.getCodiceSede() == null) {
                        stmt.D0(35);
                    } else {
                        stmt.y(35, _tmpStruttura.getCodiceSede());
                    }
                    if (_tmpStruttura.getRagioneSociale() == null) {
                        stmt.D0(36);
                    } else {
                        stmt.y(36, _tmpStruttura.getRagioneSociale());
                    }
                    if (_tmpStruttura.getTipoIstituzione() == null) {
                        stmt.D0(37);
                    } else {
                        stmt.y(37, _tmpStruttura.getTipoIstituzione());
                    }
                    if (_tmpStruttura.getIndirizzo() == null) {
                        stmt.D0(38);
                    } else {
                        stmt.y(38, _tmpStruttura.getIndirizzo());
                    }
                    if (_tmpStruttura.getLocalita() == null) {
                        stmt.D0(39);
                    } else {
                        stmt.y(39, _tmpStruttura.getLocalita());
                    }
                    if (_tmpStruttura.getCap() == null) {
                        stmt.D0(40);
                    } else {
                        stmt.y(40, _tmpStruttura.getCap());
                    }
                    if (_tmpStruttura.getProvincia() == null) {
                        stmt.D0(41);
                    } else {
                        stmt.y(41, _tmpStruttura.getProvincia());
                    }
                    if (_tmpStruttura.getTelefono() == null) {
                        stmt.D0(42);
                    } else {
                        stmt.y(42, _tmpStruttura.getTelefono());
                    }
                    if (_tmpStruttura.getLatitudine() == null) {
                        stmt.D0(43);
                    } else {
                        // Latitudine and longitudine are the only floating-point columns in the
                        // table, and the mapper reads them back with getDouble.
                        stmt.H(43, _tmpStruttura.getLatitudine());
                    }
                    if (_tmpStruttura.getLongitudine() == null) {
                        stmt.D0(44);
                    } else {
                        stmt.H(44, _tmpStruttura.getLongitudine());
                    }
                    if (_tmpStruttura.getCodConvenzione() == null) {
                        stmt.D0(45);
                    } else {
                        stmt.y(45, _tmpStruttura.getCodConvenzione());
                    }
                } else {
                    // Without a struttura, all twelve struttura positions, 34-45, take the null
                    // branch, just as twelve absent fields would.
                    stmt.D0(34);
                    stmt.D0(35);
                    stmt.D0(36);
                    stmt.D0(37);
                    stmt.D0(38);
                    stmt.D0(39);
                    stmt.D0(40);
                    stmt.D0(41);
                    stmt.D0(42);
                    stmt.D0(43);
                    stmt.D0(44);
                    stmt.D0(45);
                }
            }

            @Override
            public String d() {
                // This column list fixes the positions used by the binder above. Positions 1-15
                // are the scalar fields, 16-33 are the six function groups of three flags each,
                // and 34-45 are the struttura fields. Adding, removing or reordering a column here
                // means renumbering every bind position and keeping the number of ? placeholders
                // at one per column, 45 now. With INSERT OR REPLACE, a row that collides with a
                // stored row on a uniqueness constraint of ddr replaces that row instead of
                // failing the statement.
                return "INSERT OR REPLACE INTO `ddr` (`codNumPratica`,`codNumPraticaOrig`,`itemIndex`,`tipoPratica`,`statoPraticaPerIscritto`,`dataRichiesta`,`dataConfermaAutorizzazione`,`cognomeBeneficiario`,`nomeBeneficiario`,`motivoRifiuto`,`descMedico`,`dataPagamento`,`medicoPersonalizzato`,`note`,`danni`,`rinnovoVouchervisible`,`rinnovoVoucherenable`,`rinnovoVoucherdispositivo`,`documentazionevisible`,`documentazioneenable`,`documentazionedispositivo`,`integraDocumentazionevisible`,`integraDocumentazioneenable`,`integraDocumentazionedispositivo`,`annullavisible`,`annullaenable`,`annulladispositivo`,`prospettoLiquidazionevisible`,`prospettoLiquidazioneenable`,`prospettoLiquidazionedispositivo`,`riutilizzaDatiPraticavisible`,`riutilizzaDatiPraticaenable`,`riutilizzaDatiPraticadispositivo`,`codNominativo`,`codiceSede`,`ragioneSociale`,`tipoIstituzione`,`indirizzo`,`localita`,`cap`,`provincia`,`telefono`,`latitudine`,`longitudine`,`codConvenzione`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes every row of ddr. There is no WHERE clause, so this statement can only empty the
        // whole table.
        this.deleteAdapter = new u0(database) {
            @Override
            public String d() {
                return "DELETE FROM ddr";
            }
        };
    }

    /**
     * Paged source of all stored DDRs, ordered by itemIndex.
     */
    @Override
    public d.b<Integer, DDRDataModel> pageSourceFactory() {
        // SELECT * works whatever the physical column order is, because the mapper looks up each
        // column by name. The query has no placeholders.
        final String _sql = "SELECT * FROM ddr ORDER BY itemIndex";
        final r0 _statement = r0.c(_sql, 0);
        return new d.b<Integer, DDRDataModel>() {
            @Override
            public a<DDRDataModel> a() {
                return new a<DDRDataModel>(database, _statement, false, true, "ddr") {
                    @Override
                    protected List<DDRDataModel> q(Cursor cursor) {
                        // Column indexes are looked up once per page, outside the row loop, and
                        // reused for every row.
                        final int _cursorIndexOfCodNumPratica = androidx.room.util.b.e(cursor, "codNumPratica");
                        final int _cursorIndexOfCodNumPraticaOrig = androidx.room.util.b.e(cursor, "codNumPraticaOrig");
                        final int _cursorIndexOfItemIndex = androidx.room.util.b.e(cursor, "itemIndex");
                        final int _cursorIndexOfTipoPratica = androidx.room.util.b.e(cursor, "tipoPratica");
                        final int _cursorIndexOfStatoPraticaPerIscritto = androidx.room.util.b.e(cursor, "statoPraticaPerIscritto");
                        final int _cursorIndexOfDataRichiesta = androidx.room.util.b.e(cursor, "dataRichiesta");
                        final int _cursorIndexOfDataConfermaAutorizzazione = androidx.room.util.b.e(cursor, "dataConfermaAutorizzazione");
                        final int _cursorIndexOfCognomeBeneficiario = androidx.room.util.b.e(cursor, "cognomeBeneficiario");
                        final int _cursorIndexOfNomeBeneficiario = androidx.room.util.b.e(cursor, "nomeBeneficiario");
                        final int _cursorIndexOfMotivoRifiuto = androidx.room.util.b.e(cursor, "motivoRifiuto");
                        final int _cursorIndexOfDescMedico = androidx.room.util.b.e(cursor, "descMedico");
                        final int _cursorIndexOfDataPagamento = androidx.room.util.b.e(cursor, "dataPagamento");
                        final int _cursorIndexOfMedicoPersonalizzato = androidx.room.util.b.e(cursor, "medicoPersonalizzato");
                        final int _cursorIndexOfNote = androidx.room.util.b.e(cursor, "note");
                        final int _cursorIndexOfDanni = androidx.room.util.b.e(cursor, "danni");
                        final int _cursorIndexOfRinnovoVoucherVisible = androidx.room.util.b.e(cursor, "rinnovoVouchervisible");
                        final int _cursorIndexOfRinnovoVoucherEnable = androidx.room.util.b.e(cursor, "rinnovoVoucherenable");
                        final int _cursorIndexOfRinnovoVoucherDispositivo = androidx.room.util.b.e(cursor, "rinnovoVoucherdispositivo");
                        final int _cursorIndexOfDocumentazioneVisible = androidx.room.util.b.e(cursor, "documentazionevisible");
                        final int _cursorIndexOfDocumentazioneEnable = androidx.room.util.b.e(cursor, "documentazioneenable");
                        final int _cursorIndexOfDocumentazioneDispositivo = androidx.room.util.b.e(cursor, "documentazionedispositivo");
                        final int _cursorIndexOfIntegraDocumentazioneVisible = androidx.room.util.b.e(cursor, "integraDocumentazionevisible");
                        final int _cursorIndexOfIntegraDocumentazioneEnable = androidx.room.util.b.e(cursor, "integraDocumentazioneenable");
                        final int _cursorIndexOfIntegraDocumentazioneDispositivo = androidx.room.util.b.e(cursor, "integraDocumentazionedispositivo");
                        final int _cursorIndexOfAnnullaVisible = androidx.room.util.b.e(cursor, "annullavisible");
                        final int _cursorIndexOfAnnullaEnable = androidx.room.util.b.e(cursor, "annullaenable");
                        final int _cursorIndexOfAnnullaDispositivo = androidx.room.util.b.e(cursor, "annulladispositivo");
                        final int _cursorIndexOfProspettoLiquidazioneVisible = androidx.room.util.b.e(cursor, "prospettoLiquidazionevisible");
                        final int _cursorIndexOfProspettoLiquidazioneEnable = androidx.room.util.b.e(cursor, "prospettoLiquidazioneenable");
                        final int _cursorIndexOfProspettoLiquidazioneDispositivo = androidx.room.util.b.e(cursor, "prospettoLiquidazionedispositivo");
                        final int _cursorIndexOfRiutilizzaDatiPraticaVisible = androidx.room.util.b.e(cursor, "riutilizzaDatiPraticavisible");
                        final int _cursorIndexOfRiutilizzaDatiPraticaEnable = androidx.room.util.b.e(cursor, "riutilizzaDatiPraticaenable");
                        final int _cursorIndexOfRiutilizzaDatiPraticaDispositivo = androidx.room.util.b.e(cursor, "riutilizzaDatiPraticadispositivo");
                        final int _cursorIndexOfCodNominativo = androidx.room.util.b.e(cursor, "codNominativo");
                        final int _cursorIndexOfCodiceSede = androidx.room.util.b.e(cursor, "codiceSede");
                        final int _cursorIndexOfRagioneSociale = androidx.room.util.b.e(cursor, "ragioneSociale");
                        final int _cursorIndexOfTipoIstituzione = androidx.room.util.b.e(cursor, "tipoIstituzione");
                        final int _cursorIndexOfIndirizzo = androidx.room.util.b.e(cursor, "indirizzo");
                        final int _cursorIndexOfLocalita = androidx.room.util.b.e(cursor, "localita");
                        final int _cursorIndexOfCap = androidx.room.util.b.e(cursor, "cap");
                        final int _cursorIndexOfProvincia = androidx.room.util.b.e(cursor, "provincia");
                        final int _cursorIndexOfTelefono = androidx.room.util.b.e(cursor, "telefono");
                        final int _cursorIndexOfLatitudine = androidx.room.util.b.e(cursor, "latitudine");
                        final int _cursorIndexOfLongitudine = androidx.room.util.b.e(cursor, "longitudine");
                        final int _cursorIndexOfCodConvenzione = androidx.room.util.b.e(cursor, "codConvenzione");
                        // The list is sized to the cursor's row count, so a page of n rows needs
                        // no growth. An empty cursor yields an empty list, never null.
                        final List<DDRDataModel> _result = new ArrayList<DDRDataModel>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final String _tmpCodNumPratica;
                            if (cursor.isNull(_cursorIndexOfCodNumPratica)) {
                                _tmpCodNumPratica = null;
                            } else {
                                _tmpCodNumPratica = cursor.getString(_cursorIndexOfCodNumPratica);
                            }
                            final String _tmpCodNumPraticaOrig;
                            if (cursor.isNull(_cursorIndexOfCodNumPraticaOrig)) {
                                _tmpCodNumPraticaOrig = null;
                            } else {
                                _tmpCodNumPraticaOrig = cursor.getString(_cursorIndexOfCodNumPraticaOrig);
                            }
                            final Integer _tmpItemIndex;
                            if (cursor.isNull(_cursorIndexOfItemIndex)) {
                                _tmpItemIndex = null;
                            } else {
                                _tmpItemIndex = cursor.getInt(_cursorIndexOfItemIndex);
                            }
                            final String _tmpTipoPratica;
                            if (cursor.isNull(_cursorIndexOfTipoPratica)) {
                                _tmpTipoPratica = null;
                            } else {
                                _tmpTipoPratica = cursor.getString(_cursorIndexOfTipoPratica);
                            }
                            final String _tmpStatoPraticaPerIscritto;
                            if (cursor.isNull(_cursorIndexOfStatoPraticaPerIscritto)) {
                                _tmpStatoPraticaPerIscritto = null;
                            } else {
                                _tmpStatoPraticaPerIscritto = cursor.getString(_cursorIndexOfStatoPraticaPerIscritto);
                            }
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfDataRichiesta)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfDataRichiesta);
                            }
                            final Date _tmpDataRichiesta;
                            // When the column is null, fromString receives null and the converter
                            // decides what, if anything, that becomes.
                            _tmpDataRichiesta = dateConverter.fromString(_tmp);
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfDataConfermaAutorizzazione)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfDataConfermaAutorizzazione);
                            }
                            final Date _tmpDataConfermaAutorizzazione;
                            _tmpDataConfermaAutorizzazione = dateConverter.fromString(_tmp_1);
                            final String _tmpCognomeBeneficiario;
                            if (cursor.isNull(_cursorIndexOfCognomeBeneficiario)) {
                                _tmpCognomeBeneficiario = null;
                            } else {
                                _tmpCognomeBeneficiario = cursor.getString(_cursorIndexOfCognomeBeneficiario);
                            }
                            final String _tmpNomeBeneficiario;
                            if (cursor.isNull(_cursorIndexOfNomeBeneficiario)) {
                                _tmpNomeBeneficiario = null;
                            } else {
                                _tmpNomeBeneficiario = cursor.getString(_cursorIndexOfNomeBeneficiario);
                            }
                            final String _tmpMotivoRifiuto;
                            if (cursor.isNull(_cursorIndexOfMotivoRifiuto)) {
                                _tmpMotivoRifiuto = null;
                            } else {
                                _tmpMotivoRifiuto = cursor.getString(_cursorIndexOfMotivoRifiuto);
                            }
                            final String _tmpDescMedico;
                            if (cursor.isNull(_cursorIndexOfDescMedico)) {
                                _tmpDescMedico = null;
                            } else {
                                _tmpDescMedico = cursor.getString(_cursorIndexOfDescMedico);
                            }
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfDataPagamento)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfDataPagamento);
                            }
                            final Date _tmpDataPagamento;
                            _tmpDataPagamento = dateConverter.fromString(_tmp_2);
                            final Integer _tmp_3;
                            if (cursor.isNull(_cursorIndexOfMedicoPersonalizzato)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(_cursorIndexOfMedicoPersonalizzato);
                            }
                            final Boolean _tmpMedicoPersonalizzato;
                            if (_tmp_3 == null) {
                                _tmpMedicoPersonalizzato = null;
                            } else {
                                // Any non-zero integer reads as true, not only the 1 that the
                                // binder writes.
                                _tmpMedicoPersonalizzato = _tmp_3 != 0;
                            }
                            final String _tmpNote;
                            if (cursor.isNull(_cursorIndexOfNote)) {
                                _tmpNote = null;
                            } else {
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                            }
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfDanni)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfDanni);
                            }
                            final List<CitrusDannoDataModel> _tmpDanni;
                            // danni is decoded from its single text column. For a null column the
                            // converter is given null.
                            _tmpDanni = danniConverter.toList(_tmp_4);
                            final ClaimFunctionsDataModel _tmpFunctions;
                            // A null functions object and a functions object whose six members are
                            // all null are written the same way, as eighteen null columns, so both
                            // read back here as a null ClaimFunctionsDataModel. The object is
                            // built only when at least one of the eighteen flag columns holds a
                            // value, and each of its six members is then decided on its own below.
                            if ((cursor.isNull(_cursorIndexOfRinnovoVoucherVisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherEnable) && cursor.isNull(_cursorIndexOfRinnovoVoucherDispositivo)) && (cursor.isNull(_cursorIndexOfDocumentazioneVisible) && cursor.isNull(_cursorIndexOfDocumentazioneEnable) && cursor.isNull(_cursorIndexOfDocumentazioneDispositivo)) && (cursor.isNull(_cursorIndexOfIntegraDocumentazioneVisible) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneEnable) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneDispositivo)) && (cursor.isNull(_cursorIndexOfAnnullaVisible) && cursor.isNull(_cursorIndexOfAnnullaEnable) && cursor.isNull(_cursorIndexOfAnnullaDispositivo)) && (cursor.isNull(_cursorIndexOfProspettoLiquidazioneVisible) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneEnable) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneDispositivo)) && (cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaVisible) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaEnable) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaDispositivo))) {
                                _tmpFunctions = null;
                            } else {
                                final ClaimFunctionDataModel _tmpRinnovoVoucher;
                                // Inside a present functions object, a group is null only if all
                                // three of its columns are null. If any one of them holds a value,
                                // the group is built and all three flags are read as integers,
                                // with non-zero meaning true.
                                if ((cursor.isNull(_cursorIndexOfRinnovoVoucherVisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherEnable) && cursor.isNull(_cursorIndexOfRinnovoVoucherDispositivo))) {
                                    _tmpRinnovoVoucher = null;
                                } else {
                                    _tmpRinnovoVoucher = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible;
                                    _tmpVisible = cursor.getInt(_cursorIndexOfRinnovoVoucherVisible) != 0;
                                    _tmpRinnovoVoucher.setVisible(_tmpVisible);
                                    final boolean _tmpEnable;
                                    _tmpEnable = cursor.getInt(_cursorIndexOfRinnovoVoucherEnable) != 0;
                                    _tmpRinnovoVoucher.setEnable(_tmpEnable);
                                    final boolean _tmpDispositivo;
                                    _tmpDispositivo = cursor.getInt(_cursorIndexOfRinnovoVoucherDispositivo) != 0;
                                    _tmpRinnovoVoucher.setDispositivo(_tmpDispositivo);
                                }
                                final ClaimFunctionDataModel _tmpDocumentazione;
                                if ((cursor.isNull(_cursorIndexOfDocumentazioneVisible) && cursor.isNull(_cursorIndexOfDocumentazioneEnable) && cursor.isNull(_cursorIndexOfDocumentazioneDispositivo))) {
                                    _tmpDocumentazione = null;
                                } else {
                                    _tmpDocumentazione = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible_1;
                                    _tmpVisible_1 = cursor.getInt(_cursorIndexOfDocumentazioneVisible) != 0;
                                    _tmpDocumentazione.setVisible(_tmpVisible_1);
                                    final boolean _tmpEnable_1;
                                    _tmpEnable_1 = cursor.getInt(_cursorIndexOfDocumentazioneEnable) != 0;
                                    _tmpDocumentazione.setEnable(_tmpEnable_1);
                                    final boolean _tmpDispositivo_1;
                                    _tmpDispositivo_1 = cursor.getInt(_cursorIndexOfDocumentazioneDispositivo) != 0;
                                    _tmpDocumentazione.setDispositivo(_tmpDispositivo_1);
                                }
                                final ClaimFunctionDataModel _tmpIntegraDocumentazione;
                                if ((cursor.isNull(_cursorIndexOfIntegraDocumentazioneVisible) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneEnable) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneDispositivo))) {
                                    _tmpIntegraDocumentazione = null;
                                } else {
                                    _tmpIntegraDocumentazione = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible_2;
                                    _tmpVisible_2 = cursor.getInt(_cursorIndexOfIntegraDocumentazioneVisible) != 0;
                                    _tmpIntegraDocumentazione.setVisible(_tmpVisible_2);
                                    final boolean _tmpEnable_2;
                                    _tmpEnable_2 = cursor.getInt(_cursorIndexOfIntegraDocumentazioneEnable) != 0;
                                    _tmpIntegraDocumentazione.setEnable(_tmpEnable_2);
                                    final boolean _tmpDispositivo_2;
                                    _tmpDispositivo_2 = cursor.getInt(_cursorIndexOfIntegraDocumentazioneDispositivo) != 0;
                                    _tmpIntegraDocumentazione.setDispositivo(_tmpDispositivo_2);
                                }
                                final ClaimFunctionDataModel _tmpAnnulla;
                                if ((cursor.isNull(_cursorIndexOfAnnullaVisible) && cursor.isNull(_cursorIndexOfAnnullaEnable) && cursor.isNull(_cursorIndexOfAnnullaDispositivo))) {
                                    _tmpAnnulla = null;
                                } else {
                                    _tmpAnnulla = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible_3;
                                    _tmpVisible_3 = cursor.getInt(_cursorIndexOfAnnullaVisible) != 0;
                                    _tmpAnnulla.setVisible(_tmpVisible_3);
                                    final boolean _tmpEnable_3;
                                    _tmpEnable_3 = cursor.getInt(_cursorIndexOfAnnullaEnable) != 0;
                                    _tmpAnnulla.setEnable(_tmpEnable_3);
                                    final boolean _tmpDispositivo_3;
                                    _tmpDispositivo_3 = cursor.getInt(_cursorIndexOfAnnullaDispositivo) != 0;
                                    _tmpAnnulla.setDispositivo(_tmpDispositivo_3);
                                }
                                final ClaimFunctionDataModel _tmpProspettoLiquidazione;
                                if ((cursor.isNull(_cursorIndexOfProspettoLiquidazioneVisible) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneEnable) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneDispositivo))) {
                                    _tmpProspettoLiquidazione = null;
                                } else {
                                    _tmpProspettoLiquidazione = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible_4;
                                    _tmpVisible_4 = cursor.getInt(_cursorIndexOfProspettoLiquidazioneVisible) != 0;
                                    _tmpProspettoLiquidazione.setVisible(_tmpVisible_4);
                                    final boolean _tmpEnable_4;
                                    _tmpEnable_4 = cursor.getInt(_cursorIndexOfProspettoLiquidazioneEnable) != 0;
                                    _tmpProspettoLiquidazione.setEnable(_tmpEnable_4);
                                    final boolean _tmpDispositivo_4;
                                    _tmpDispositivo_4 = cursor.getInt(_cursorIndexOfProspettoLiquidazioneDispositivo) != 0;
                                    _tmpProspettoLiquidazione.setDispositivo(_tmpDispositivo_4);
                                }
                                final ClaimFunctionDataModel _tmpRiutilizzaDatiPratica;
                                if ((cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaVisible) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaEnable) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaDispositivo))) {
                                    _tmpRiutilizzaDatiPratica = null;
                                } else {
                                    _tmpRiutilizzaDatiPratica = new ClaimFunctionDataModel();
                                    final boolean _tmpVisible_5;
                                    _tmpVisible_5 = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticaVisible) != 0;
                                    _tmpRiutilizzaDatiPratica.setVisible(_tmpVisible_5);
                                    final boolean _tmpEnable_5;
                                    _tmpEnable_5 = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticaEnable) != 0;
                                    _tmpRiutilizzaDatiPratica.setEnable(_tmpEnable_5);
                                    final boolean _tmpDispositivo_5;
                                    _tmpDispositivo_5 = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticaDispositivo) != 0;
                                    _tmpRiutilizzaDatiPratica.setDispositivo(_tmpDispositivo_5);
                                }
                                // The arguments follow the group order of columns 16-33.
                                _tmpFunctions = new ClaimFunctionsDataModel(_tmpRinnovoVoucher,_tmpDocumentazione,_tmpIntegraDocumentazione,_tmpAnnulla,_tmpProspettoLiquidazione,_tmpRiutilizzaDatiPratica);
                            }
                            final CitrusStrutturaSanitariaDataModel _tmpStruttura;
                            // Struttura follows the same rule as functions. It is rebuilt only if
                            // at least one of the twelve columns from codNominativo to
                            // codConvenzione is non-null, so a stored struttura whose fields were
                            // all null comes back as null, not as an empty object.
                            if (!(cursor.isNull(_cursorIndexOfCodNominativo) && cursor.isNull(_cursorIndexOfCodiceSede) && cursor.isNull(_cursorIndexOfRagioneSociale) && cursor.isNull(_cursorIndexOfTipoIstituzione) && cursor.isNull(_cursorIndexOfIndirizzo) && cursor.isNull(_cursorIndexOfLocalita) && cursor.isNull(_cursorIndexOfCap) && cursor.isNull(_cursorIndexOfProvincia) && cursor.isNull(_cursorIndexOfTelefono) && cursor.isNull(_cursorIndexOfLatitudine) && cursor.isNull(_cursorIndexOfLongitudine) && cursor.isNull(_cursorIndexOfCodConvenzione))) {
                                final String _tmpCodNominativo;
                                if (cursor.isNull(_cursorIndexOfCodNominativo)) {
                                    _tmpCodNominativo = null;
                                } else {
                                    _tmpCodNominativo = cursor.getString(_cursorIndexOfCodNominativo);
                                }
                                final String _tmpCodiceSede;
                                if (cursor.isNull(_cursorIndexOfCodiceSede)) {
                                    _tmpCodiceSede = null;
                                } else {
                                    _tmpCodiceSede = cursor.getString(_cursorIndexOfCodiceSede);
                                }
                                final String _tmpRagioneSociale;
                                if (cursor.isNull(_cursorIndexOfRagioneSociale)) {
                                    _tmpRagioneSociale = null;
                                } else {
                                    _tmpRagioneSociale = cursor.getString(_cursorIndexOfRagioneSociale);
                                }
                                final String _tmpTipoIstituzione;
                                if (cursor.isNull(_cursorIndexOfTipoIstituzione)) {
                                    _tmpTipoIstituzione = null;
                                } else {
                                    _tmpTipoIstituzione = cursor.getString(_cursorIndexOfTipoIstituzione);
                                }
                                final String _tmpIndirizzo;
                                if (cursor.isNull(_cursorIndexOfIndirizzo)) {
                                    _tmpIndirizzo = null;
                                } else {
                                    _tmpIndirizzo = cursor.getString(_cursorIndexOfIndirizzo);
                                }
                                final String _tmpLocalita;
                                if (cursor.isNull(_cursorIndexOfLocalita)) {
                                    _tmpLocalita = null;
                                } else {
                                    _tmpLocalita = cursor.getString(_cursorIndexOfLocalita);
                                }
                                final String _tmpCap;
                                if (cursor.isNull(_cursorIndexOfCap)) {
                                    _tmpCap = null;
                                } else {
                                    _tmpCap = cursor.getString(_cursorIndexOfCap);
                                }
                                final String _tmpProvincia;
                                if (cursor.isNull(_cursorIndexOfProvincia)) {
                                    _tmpProvincia = null;
                                } else {
                                    _tmpProvincia = cursor.getString(_cursorIndexOfProvincia);
                                }
                                final String _tmpTelefono;
                                if (cursor.isNull(_cursorIndexOfTelefono)) {
                                    _tmpTelefono = null;
                                } else {
                                    _tmpTelefono = cursor.getString(_cursorIndexOfTelefono);
                                }
                                final Double _tmpLatitudine;
                                if (cursor.isNull(_cursorIndexOfLatitudine)) {
                                    _tmpLatitudine = null;
                                } else {
                                    _tmpLatitudine = cursor.getDouble(_cursorIndexOfLatitudine);
                                }
                                final Double _tmpLongitudine;
                                if (cursor.isNull(_cursorIndexOfLongitudine)) {
                                    _tmpLongitudine = null;
                                } else {
                                    _tmpLongitudine = cursor.getDouble(_cursorIndexOfLongitudine);
                                }
                                final String _tmpCodConvenzione;
                                if (cursor.isNull(_cursorIndexOfCodConvenzione)) {
                                    _tmpCodConvenzione = null;
                                } else {
                                    _tmpCodConvenzione = cursor.getString(_cursorIndexOfCodConvenzione);
                                }
                                // The arguments follow the order of columns 34-45.
                                _tmpStruttura = new CitrusStrutturaSanitariaDataModel(_tmpCodNominativo,_tmpCodiceSede,_tmpRagioneSociale,_tmpTipoIstituzione,_tmpIndirizzo,_tmpLocalita,_tmpCap,_tmpProvincia,_tmpTelefono,_tmpLatitudine,_tmpLongitudine,_tmpCodConvenzione);
                            } else {
                                _tmpStruttura = null;
                            }
                            // The constructor takes functions before danni, the reverse of their
                            // column order: danni is column 15 and the function flags start at 16.
                            // This argument list must follow DDRDataModel's constructor, not the
                            // SELECT column order.
                            final DDRDataModel _item = new DDRDataModel(_tmpCodNumPratica,_tmpCodNumPraticaOrig,_tmpItemIndex,_tmpTipoPratica,_tmpStatoPraticaPerIscritto,_tmpDataRichiesta,_tmpDataConfermaAutorizzazione,_tmpCognomeBeneficiario,_tmpNomeBeneficiario,_tmpMotivoRifiuto,_tmpDescMedico,_tmpDataPagamento,_tmpMedicoPersonalizzato,_tmpNote,_tmpFunctions,_tmpDanni,_tmpStruttura);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Writes all given DDRs with INSERT OR REPLACE, so an item that conflicts with a stored row on
     * a uniqueness constraint replaces that row instead of being added alongside it.
     */
    @Override
    public void storeDdrs(final List<DDRDataModel> ddrDataModelList) {
        this.database.d();
        // The whole list goes in through a single call between e() and C(). C() is reached only if
        // that call returns without an exception. j() runs in the finally in every case, so a
        // failure part way through skips C() but still reaches j().
        this.database.e();
        try {
            this.insertionAdapter.h(ddrDataModelList);
            this.database.C();
        } finally {
            this.database.j();
        }
    }

    /**
     * Removes every row from ddr with a single DELETE statement.
     */
    @Override
    public void clearDdrs() {
        this.database.d();
        // The statement is obtained before the try. If obtaining it throws, neither j() nor f()
        // runs. Otherwise the finally hands it back through f(), and only after j().
        final f stmt = this.deleteAdapter.a();
        this.database.e();
        try {
            stmt.D();
            this.database.C();
        } finally {
            this.database.j();
            this.deleteAdapter.f(stmt);
        }
    }

    /**
     * Counts the rows in ddr. The cursor is closed and _statement.i() is called in the finally,
     * even when reading throws.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(1) FROM ddr";
        final r0 _statement = r0.c(_sql, 0);
        this.database.d();
        final Cursor _cursor = c.b(this.database, _statement, false, null);
        try {
            final int _result;
            // COUNT(1) returns exactly one row, so the 0 branch covers only a cursor with no first
            // row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Returns an empty list. This class creates its own DateConverter and CitrusDannoListConverter
     * as fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
