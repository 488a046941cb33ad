/*
 * Stores, pages, clears and counts DDRDataModel rows in the Room table ddr, flattening each model
 * into one row of 45 columns. Writes go through insertionAdapter, whose bind() maps the model's
 * plain fields, its six ClaimFunctionDataModel groups and its CitrusStrutturaSanitariaDataModel
 * onto fixed statement positions; convertRows() inside pageSourceFactory() reverses that mapping
 * column by column. Dates pass through the shared dateConverter and the danni list through
 * danniConverter in both directions, so the write side and the read side must change together.
 * storeDdrs() and clearDdrs() each open their own transaction, and both end by changing the table
 * that the paged source watches. A nested object whose columns are all NULL is read back as null,
 * so an empty nested object does not survive a round trip.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
 * Implements DdrPageCache on top of one RoomDatabase. It keeps no row data itself: every method
 * reads or writes the ddr table directly. Its only state is the database handle, the two statement
 * helpers and the two converters, all created once in the constructor or field initialisers and
 * never replaced afterwards.
 */
public final class DdrRepositoryImpl implements DdrPageCache {
    /**
     * Database that every statement and query in this class runs against; it is also the object
     * whose beginTransaction() and endTransaction() calls bracket storeDdrs() and clearDdrs().
     */
    private final RoomDatabase database;

    /**
     * Helper that owns the INSERT OR REPLACE statement and calls bind() once per model;
     * storeDdrs() passes it the whole list in a single insert call.
     */
    private final EntityInsertionAdapter<DDRDataModel> insertionAdapter;

    /**
     * Turns Date fields into the text stored in dataRichiesta, dataConfermaAutorizzazione and
     * dataPagamento, and turns that text back into dates in convertRows(). One instance serves
     * both writes and reads, so a change to its text format also changes how rows already stored
     * are read back.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * Serialises the danni list into the single text column danni on write and parses it back on
     * read. The list has no table of its own, so its whole content lives in that one string per
     * row.
     */
    private final CitrusDannoListConverter danniConverter = new CitrusDannoListConverter();

    /**
     * Reusable helper for the unconditional DELETE used by clearDdrs(); acquire() and release() in
     * that method hand its statement out and take it back.
     */
    private final SharedSQLiteStatement deleteAdapter;

    /**
     * Builds both statement helpers up front. The SQL text returned by their createQuery() methods
     * is compiled only when a statement is first acquired, so constructing this class does not yet
     * touch the database.
     */
    public DdrRepositoryImpl(final RoomDatabase database) {
        this.database = database;
        // Binds one DDRDataModel into the 45 placeholders of the INSERT statement returned by createQuery()
        // below.
        this.insertionAdapter = new EntityInsertionAdapter<DDRDataModel>(database) {
            // Called by insertionAdapter for each element passed to insert(). value itself must
            // not be null, because its getters are called on it with no check at all.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final DDRDataModel value) {
                // Bind positions start at 1 and follow the column list of the INSERT statement in
                // createQuery(). Every nullable field has a null branch, so each of the 45 positions is
                // bound on every call whichever fields are set. This keeps a reused statement from
                // carrying a value over from the previous row.
                if (value.getCodNumPratica() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCodNumPratica());
                }
                if (value.getCodNumPraticaOrig() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCodNumPraticaOrig());
                }
                if (value.getItemIndex() == null) {
                    stmt.bindNull(3);
                } else {
                    // itemIndex is unboxed and stored as an SQLite integer. This is the column the
                    // paged query orders by, so a row written with 3 sorts after one written with
                    // 2.
                    stmt.bindLong(3, value.getItemIndex().intValue());
                }
                if (value.getTipoPratica() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTipoPratica());
                }
                if (value.getStatoPraticaPerIscritto() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStatoPraticaPerIscritto());
                }
                // Dates are not bound directly. Each one is first converted to text by
                // dateConverter, and whether that text comes back null decides between bindNull
                // and bindString. Positions 7 and 12 repeat the same pattern for the other two
                // dates.
                final String _tmp = dateConverter.toString(value.getDataRichiesta());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                final String _tmp_1 = dateConverter.toString(value.getDataConfermaAutorizzazione());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                if (value.getCognomeBeneficiario() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCognomeBeneficiario());
                }
                if (value.getNomeBeneficiario() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNomeBeneficiario());
                }
                if (value.getMotivoRifiuto() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMotivoRifiuto());
                }
                if (value.getDescMedico() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescMedico());
                }
                final String _tmp_2 = dateConverter.toString(value.getDataPagamento());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_2);
                }
                // Boolean has no SQLite type, so it is stored as an integer: true becomes 1 and
                // false becomes 0, while a null Boolean stays NULL instead of defaulting to false.
                // convertRows() reverses this by testing the stored value with != 0.
                final Integer _tmp_3;
                if (value.getMedicoPersonalizzato() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getMedicoPersonalizzato().booleanValue() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3.intValue());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNote());
                }
                // The danni list becomes one JSON string produced by danniConverter; if the
                // converter returns null, the column is bound to NULL.
                final String _tmp_4 = danniConverter.toJson(value.getDanni());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                // The six claim functions are flattened into 18 columns, three per function in the
                // order visible, enable, dispositivo. Counting groups from 0 in the order
                // rinnovoVoucher, documentazione, integraDocumentazione, annulla,
                // prospettoLiquidazione, riutilizzaDatiPratica, group k starts at position 16 +
                // 3k. For example annulla, with k = 3, fills positions 25 to 27.
                final ClaimFunctionsDataModel _tmpFunctions = value.getFunctions();
                if (_tmpFunctions != null) {
                    final ClaimFunctionDataModel _tmpRinnovoVoucher = _tmpFunctions.getRinnovoVoucher();
                    if (_tmpRinnovoVoucher != null) {
                        // The three flags of a present group are written as 1 or 0 with no null
                        // branch of their own, so a present group always stores three non-null
                        // values. convertRows() relies on that to tell a present group from an
                        // absent one.
                        stmt.bindLong(16, _tmpRinnovoVoucher.getVisible() ? 1 : 0);
                        stmt.bindLong(17, _tmpRinnovoVoucher.getEnable() ? 1 : 0);
                        stmt.bindLong(18, _tmpRinnovoVoucher.getDispositivo() ? 1 : 0);
                    } else {
                        // An absent function group becomes three NULLs. On reading, a group is
                        // rebuilt only if at least one of its three columns is non-null, so this
                        // null comes back as null.
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                    }
                    final ClaimFunctionDataModel _tmpDocumentazione = _tmpFunctions.getDocumentazione();
                    if (_tmpDocumentazione != null) {
                        stmt.bindLong(19, _tmpDocumentazione.getVisible() ? 1 : 0);
                        stmt.bindLong(20, _tmpDocumentazione.getEnable() ? 1 : 0);
                        stmt.bindLong(21, _tmpDocumentazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                        stmt.bindNull(21);
                    }
                    final ClaimFunctionDataModel _tmpIntegraDocumentazione = _tmpFunctions.getIntegraDocumentazione();
                    if (_tmpIntegraDocumentazione != null) {
                        stmt.bindLong(22, _tmpIntegraDocumentazione.getVisible() ? 1 : 0);
                        stmt.bindLong(23, _tmpIntegraDocumentazione.getEnable() ? 1 : 0);
                        stmt.bindLong(24, _tmpIntegraDocumentazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.bindNull(22);
                        stmt.bindNull(23);
                        stmt.bindNull(24);
                    }
                    final ClaimFunctionDataModel _tmpAnnulla = _tmpFunctions.getAnnulla();
                    if (_tmpAnnulla != null) {
                        stmt.bindLong(25, _tmpAnnulla.getVisible() ? 1 : 0);
                        stmt.bindLong(26, _tmpAnnulla.getEnable() ? 1 : 0);
                        stmt.bindLong(27, _tmpAnnulla.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                    }
                    final ClaimFunctionDataModel _tmpProspettoLiquidazione = _tmpFunctions.getProspettoLiquidazione();
                    if (_tmpProspettoLiquidazione != null) {
                        stmt.bindLong(28, _tmpProspettoLiquidazione.getVisible() ? 1 : 0);
                        stmt.bindLong(29, _tmpProspettoLiquidazione.getEnable() ? 1 : 0);
                        stmt.bindLong(30, _tmpProspettoLiquidazione.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                    }
                    final ClaimFunctionDataModel _tmpRiutilizzaDatiPratica = _tmpFunctions.getRiutilizzaDatiPratica();
                    if (_tmpRiutilizzaDatiPratica != null) {
                        stmt.bindLong(31, _tmpRiutilizzaDatiPratica.getVisible() ? 1 : 0);
                        stmt.bindLong(32, _tmpRiutilizzaDatiPratica.getEnable() ? 1 : 0);
                        stmt.bindLong(33, _tmpRiutilizzaDatiPratica.getDispositivo() ? 1 : 0);
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                    }
                } else {
                    // With no functions object at all, every position from 16 to 33 is NULL. On
                    // reading, functions comes back null only when all 18 columns are NULL. A
                    // functions object whose six groups are all null is written exactly the same
                    // way, so it also reads back as null rather than as an empty object.
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
                // The struttura object is flattened into positions 34 to 45, in the same order as
                // the twelve constructor arguments convertRows() passes when it rebuilds it.
                final CitrusStrutturaSanitariaDataModel _tmpStruttura = value.getStruttura();
                if (_tmpStruttura != null) {
                    if (_tmpStruttura.getCodNominativo() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpStruttura.getCodNominativo());
                    }
                    if (_tmpStruttura.getCodiceSede() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpStruttura.getCodiceSede());
                    }
                    if (_tmpStruttura.getRagioneSociale() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpStruttura.getRagioneSociale());
                    }
                    if (_tmpStruttura.getTipoIstituzione() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpStruttura.getTipoIstituzione());
                    }
                    if (_tmpStruttura.getIndirizzo() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpStruttura.getIndirizzo());
                    }
                    if (_tmpStruttura.getLocalita() == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, _tmpStruttura.getLocalita());
                    }
                    if (_tmpStruttura.getCap() == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindString(40, _tmpStruttura.getCap());
                    }
                    if (_tmpStruttura.getProvincia() == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, _tmpStruttura.getProvincia());
                    }
                    if (_tmpStruttura.getTelefono() == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindString(42, _tmpStruttura.getTelefono());
                    }
                    if (_tmpStruttura.getLatitudine() == null) {
                        stmt.bindNull(43);
                    } else {
                        // latitudine and longitudine are the only REAL columns. Their Double
                        // values are unboxed by bindDouble once the null check above has passed.
                        stmt.bindDouble(43, _tmpStruttura.getLatitudine());
                    }
                    if (_tmpStruttura.getLongitudine() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindDouble(44, _tmpStruttura.getLongitudine());
                    }
                    if (_tmpStruttura.getCodConvenzione() == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindString(45, _tmpStruttura.getCodConvenzione());
                    }
                } else {
                    // A missing struttura writes NULL to all twelve of its columns. Because
                    // convertRows() builds a struttura only when at least one of those columns is
                    // non-null, a struttura that exists but has every field null is stored the
                    // same way and reads back as null.
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                }
            }

            @Override
            public String createQuery() {
                // The column list fixes the meaning of each bind position: position n in bind()
                // fills the nth column named here, with 45 columns and 45 placeholders. Adding or
                // reordering a column means changing both this text and every affected bind index.
                // OR REPLACE makes a row that clashes with an existing one on a uniqueness
                // constraint replace it instead of failing, so storing the same record again
                // overwrites it.
                return "INSERT OR REPLACE INTO `ddr` (`codNumPratica`,`codNumPraticaOrig`,`itemIndex`,`tipoPratica`,`statoPraticaPerIscritto`,`dataRichiesta`,`dataConfermaAutorizzazione`,`cognomeBeneficiario`,`nomeBeneficiario`,`motivoRifiuto`,`descMedico`,`dataPagamento`,`medicoPersonalizzato`,`note`,`danni`,`rinnovoVouchervisible`,`rinnovoVoucherenable`,`rinnovoVoucherdispositivo`,`documentazionevisible`,`documentazioneenable`,`documentazionedispositivo`,`integraDocumentazionevisible`,`integraDocumentazioneenable`,`integraDocumentazionedispositivo`,`annullavisible`,`annullaenable`,`annulladispositivo`,`prospettoLiquidazionevisible`,`prospettoLiquidazioneenable`,`prospettoLiquidazionedispositivo`,`riutilizzaDatiPraticavisible`,`riutilizzaDatiPraticaenable`,`riutilizzaDatiPraticadispositivo`,`codNominativo`,`codiceSede`,`ragioneSociale`,`tipoIstituzione`,`indirizzo`,`localita`,`cap`,`provincia`,`telefono`,`latitudine`,`longitudine`,`codConvenzione`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing this statement removes every row of ddr.
                return "DELETE FROM ddr";
            }
        };
    }

    /**
     * Paged source of all stored DDRs, ordered by itemIndex.
     */
    @Override
    public DataSource.Factory<Integer, DDRDataModel> pageSourceFactory() {
        // In ascending order SQLite sorts NULL before any number, so rows stored without an
        // itemIndex come first. Rows that share an itemIndex have no defined order between them,
        // and that order can differ between pages.
        final String _sql = "SELECT * FROM ddr ORDER BY itemIndex";
        // Built once per factory call with no bind arguments. The same query object is handed to
        // every data source this factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The paging library calls create() again each time the current data source is
        // invalidated, and each new source runs the query against the table as it is at that
        // moment.
        return new DataSource.Factory<Integer, DDRDataModel>() {
            @Override
            public LimitOffsetDataSource<DDRDataModel> create() {
                // The arguments mean: run against database with _statement, do not wrap the count
                // and page loads in one transaction, register the table observer immediately, and
                // watch table ddr. Any write to ddr, such as storeDdrs() or clearDdrs(), therefore
                // invalidates the source and leads the paging library to call create() for a fresh
                // one.
                return new LimitOffsetDataSource<DDRDataModel>(database, _statement, false, true, "ddr") {
                    @Override
                    protected List<DDRDataModel> convertRows(Cursor cursor) {
                        final int _cursorIndexOfCodNumPratica = CursorUtil.getColumnIndexOrThrow(cursor, "codNumPratica");
                        final int _cursorIndexOfCodNumPraticaOrig = CursorUtil.getColumnIndexOrThrow(cursor, "codNumPraticaOrig");
                        final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemIndex");
                        final int _cursorIndexOfTipoPratica = CursorUtil.getColumnIndexOrThrow(cursor, "tipoPratica");
                        final int _cursorIndexOfStatoPraticaPerIscritto = CursorUtil.getColumnIndexOrThrow(cursor, "statoPraticaPerIscritto");
                        final int _cursorIndexOfDataRichiesta = CursorUtil.getColumnIndexOrThrow(cursor, "dataRichiesta");
                        final int _cursorIndexOfDataConfermaAutorizzazione = CursorUtil.getColumnIndexOrThrow(cursor, "dataConfermaAutorizzazione");
                        final int _cursorIndexOfCognomeBeneficiario = CursorUtil.getColumnIndexOrThrow(cursor, "cognomeBeneficiario");
                        final int _cursorIndexOfNomeBeneficiario = CursorUtil.getColumnIndexOrThrow(cursor, "nomeBeneficiario");
                        final int _cursorIndexOfMotivoRifiuto = CursorUtil.getColumnIndexOrThrow(cursor, "motivoRifiuto");
                        final int _cursorIndexOfDescMedico = CursorUtil.getColumnIndexOrThrow(cursor, "descMedico");
                        final int _cursorIndexOfDataPagamento = CursorUtil.getColumnIndexOrThrow(cursor, "dataPagamento");
                        final int _cursorIndexOfMedicoPersonalizzato = CursorUtil.getColumnIndexOrThrow(cursor, "medicoPersonalizzato");
                        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                        final int _cursorIndexOfDanni = CursorUtil.getColumnIndexOrThrow(cursor, "danni");
                        final int _cursorIndexOfRinnovoVoucherVisible = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVouchervisible");
                        final int _cursorIndexOfRinnovoVoucherEnable = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVoucherenable");
                        final int _cursorIndexOfRinnovoVoucherDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVoucherdispositivo");
                        final int _cursorIndexOfDocumentazioneVisible = CursorUtil.getColumnIndexOrThrow(cursor, "documentazionevisible");
                        final int _cursorIndexOfDocumentazioneEnable = CursorUtil.getColumnIndexOrThrow(cursor, "documentazioneenable");
                        final int _cursorIndexOfDocumentazioneDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "documentazionedispositivo");
                        final int _cursorIndexOfIntegraDocumentazioneVisible = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazionevisible");
                        final int _cursorIndexOfIntegraDocumentazioneEnable = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazioneenable");
                        final int _cursorIndexOfIntegraDocumentazioneDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazionedispositivo");
                        final int _cursorIndexOfAnnullaVisible = CursorUtil.getColumnIndexOrThrow(cursor, "annullavisible");
                        final int _cursorIndexOfAnnullaEnable = CursorUtil.getColumnIndexOrThrow(cursor, "annullaenable");
                        final int _cursorIndexOfAnnullaDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "annulladispositivo");
                        final int _cursorIndexOfProspettoLiquidazioneVisible = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazionevisible");
                        final int _cursorIndexOfProspettoLiquidazioneEnable = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazioneenable");
                        final int _cursorIndexOfProspettoLiquidazioneDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazionedispositivo");
                        final int _cursorIndexOfRiutilizzaDatiPraticaVisible = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticavisible");
                        final int _cursorIndexOfRiutilizzaDatiPraticaEnable = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticaenable");
                        final int _cursorIndexOfRiutilizzaDatiPraticaDispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticadispositivo");
                        final int _cursorIndexOfCodNominativo = CursorUtil.getColumnIndexOrThrow(cursor, "codNominativo");
                        final int _cursorIndexOfCodiceSede = CursorUtil.getColumnIndexOrThrow(cursor, "codiceSede");
                        final int _cursorIndexOfRagioneSociale = CursorUtil.getColumnIndexOrThrow(cursor, "ragioneSociale");
                        final int _cursorIndexOfTipoIstituzione = CursorUtil.getColumnIndexOrThrow(cursor, "tipoIstituzione");
                        final int _cursorIndexOfIndirizzo = CursorUtil.getColumnIndexOrThrow(cursor, "indirizzo");
                        final int _cursorIndexOfLocalita = CursorUtil.getColumnIndexOrThrow(cursor, "localita");
                        final int _cursorIndexOfCap = CursorUtil.getColumnIndexOrThrow(cursor, "cap");
                        final int _cursorIndexOfProvincia = CursorUtil.getColumnIndexOrThrow(cursor, "provincia");
                        final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(cursor, "telefono");
                        final int _cursorIndexOfLatitudine = CursorUtil.getColumnIndexOrThrow(cursor, "latitudine");
                        final int _cursorIndexOfLongitudine = CursorUtil.getColumnIndexOrThrow(cursor, "longitudine");
                        final int _cursorIndexOfCodConvenzione = CursorUtil.getColumnIndexOrThrow(cursor, "codConvenzione");
                        // Sized to the number of rows in this page, since exactly one model is
                        // added for each row.
                        final List<DDRDataModel> _result = new ArrayList<DDRDataModel>(cursor.getCount());
                        // The cursor starts before its first row, so moveToNext() both advances it
                        // and ends the loop; an empty page yields an empty list.
                        while(cursor.moveToNext()) {
                            final String _tmpCodNumPratica;
                            // Each nullable column is tested with isNull before it is read, so a
                            // NULL comes back as a Java null instead of a type default such as 0.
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
                            // Date columns are read as raw text first; converting them into Date
                            // values is left to dateConverter on the following line.
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfDataRichiesta)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfDataRichiesta);
                            }
                            final Date _tmpDataRichiesta;
                            // The stored text reaches dateConverter.fromString whether or not it
                            // is null, so the converter alone decides what a NULL date column
                            // becomes. The same holds for the two later dates.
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
                                // Reverses the Boolean encoding used in bind(): 1 reads as true, 0
                                // as false and NULL as null. Any other nonzero integer also reads
                                // as true.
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
                            // danni is parsed back from its JSON text. As with the dates, NULL
                            // text is passed to the converter without a check.
                            _tmpDanni = danniConverter.fromJson(_tmp_4);
                            final ClaimFunctionsDataModel _tmpFunctions;
                            // functions is left null only when all 18 function columns are NULL.
                            // If any single column of any group holds a value, a
                            // ClaimFunctionsDataModel is built and its absent groups are passed in
                            // as null.
                            if ((cursor.isNull(_cursorIndexOfRinnovoVoucherVisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherEnable) && cursor.isNull(_cursorIndexOfRinnovoVoucherDispositivo)) && (cursor.isNull(_cursorIndexOfDocumentazioneVisible) && cursor.isNull(_cursorIndexOfDocumentazioneEnable) && cursor.isNull(_cursorIndexOfDocumentazioneDispositivo)) && (cursor.isNull(_cursorIndexOfIntegraDocumentazioneVisible) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneEnable) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneDispositivo)) && (cursor.isNull(_cursorIndexOfAnnullaVisible) && cursor.isNull(_cursorIndexOfAnnullaEnable) && cursor.isNull(_cursorIndexOfAnnullaDispositivo)) && (cursor.isNull(_cursorIndexOfProspettoLiquidazioneVisible) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneEnable) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneDispositivo)) && (cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaVisible) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaEnable) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaDispositivo))) {
                                _tmpFunctions = null;
                            } else {
                                final ClaimFunctionDataModel _tmpRinnovoVoucher;
                                // A group is rebuilt when any one of its three columns is
                                // non-null. Its flags are then read with getInt and no null checks
                                // of their own, which fits bind(): it writes either three values
                                // or three NULLs for each group.
                                if ((cursor.isNull(_cursorIndexOfRinnovoVoucherVisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherEnable) && cursor.isNull(_cursorIndexOfRinnovoVoucherDispositivo))) {
                                    _tmpRinnovoVoucher = null;
                                } else {
                                    // Each group is built with the no-argument constructor and
                                    // then filled through setters, while ClaimFunctionsDataModel
                                    // and struttura are built through their constructors.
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
                                // The six arguments follow the same group order as positions 16 to
                                // 33 in bind(); a null argument stands for a group whose three
                                // columns were all NULL.
                                _tmpFunctions = new ClaimFunctionsDataModel(_tmpRinnovoVoucher,_tmpDocumentazione,_tmpIntegraDocumentazione,_tmpAnnulla,_tmpProspettoLiquidazione,_tmpRiutilizzaDatiPratica);
                            }
                            final CitrusStrutturaSanitariaDataModel _tmpStruttura;
                            // struttura is built when at least one of its twelve columns is
                            // non-null; if all twelve are NULL it stays null through the else
                            // branch below.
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
                                // latitudine and longitudine stay boxed as Double, so a NULL
                                // column remains null instead of becoming 0.0.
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
                                // The twelve arguments follow the column order of positions 34 to
                                // 45; fields whose columns were NULL are passed as null.
                                _tmpStruttura = new CitrusStrutturaSanitariaDataModel(_tmpCodNominativo,_tmpCodiceSede,_tmpRagioneSociale,_tmpTipoIstituzione,_tmpIndirizzo,_tmpLocalita,_tmpCap,_tmpProvincia,_tmpTelefono,_tmpLatitudine,_tmpLongitudine,_tmpCodConvenzione);
                            } else {
                                _tmpStruttura = null;
                            }
                            // Mind the argument order here: functions comes before danni, while in
                            // the table the danni column comes before the function columns. A
                            // change to the DDRDataModel constructor has to follow this argument
                            // order, not the column order.
                            final DDRDataModel _item = new DDRDataModel(_tmpCodNumPratica,_tmpCodNumPraticaOrig,_tmpItemIndex,_tmpTipoPratica,_tmpStatoPraticaPerIscritto,_tmpDataRichiesta,_tmpDataConfermaAutorizzazione,_tmpCognomeBeneficiario,_tmpNomeBeneficiario,_tmpMotivoRifiuto,_tmpDescMedico,_tmpDataPagamento,_tmpMedicoPersonalizzato,_tmpNote,_tmpFunctions,_tmpDanni,_tmpStruttura);
                            _result.add(_item);
                        }
                        // The list holds one model per cursor row, in cursor order, which is
                        // itemIndex order within the page.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Writes the whole list in one transaction, and INSERT OR REPLACE overwrites any row it
     * clashes with. An empty list still opens and commits a transaction that writes nothing. A
     * store that changes rows reaches the paged source through its observer on ddr.
     */
    @Override
    public void storeDdrs(final List<DDRDataModel> ddrDataModelList) {
        // Room's guard against calling this blocking method from a coroutine context that belongs
        // to a suspending transaction; in that case it throws instead of running. clearDdrs() and
        // count() start with the same check.
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in through a single call between beginTransaction() and setTransactionSuccessful(). setTransactionSuccessful() is reached only if
        // that call returns without an exception. endTransaction() runs in the finally in every case, so a
        // failure part way through skips setTransactionSuccessful() but still reaches endTransaction().
        this.database.beginTransaction();
        try {
            // insert(list) reuses one statement, calling bind() and executing it once per element
            // in list order. If two elements clash on a uniqueness constraint, the later one
            // replaces the earlier, so the later values are what ends up stored.
            this.insertionAdapter.insert(ddrDataModelList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes every stored row inside its own transaction. Once it commits, count() returns 0 and
     * any open paged source is invalidated through its observer on ddr.
     */
    @Override
    public void clearDdrs() {
        this.database.assertNotSuspendingTransaction();
        // The statement is obtained before the try. If obtaining it throws, neither endTransaction() nor release()
        // runs. Otherwise the finally hands it back through release(), and only after endTransaction().
        final SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // The deleted row count returned here is not used, so clearing a table that is already
            // empty completes just like any other call.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    /**
     * Counts the rows in ddr. The cursor is closed and _statement.release() is called in the finally,
     * even when reading throws.
     */
    @Override
    public int count() {
        // COUNT(1) over the whole table returns exactly one row, holding 0 when the table is
        // empty.
        final String _sql = "SELECT COUNT(1) FROM ddr";
        // Taken from Room's shared pool of query objects; the release() call in the finally
        // returns it to that pool, so it must not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory before it is returned, and null means
        // no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // moveToFirst() is still checked, and a cursor with no row falls back to 0 instead of
            // reading from an invalid position.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: this class asks the database for no type converters, because
     * dateConverter and danniConverter are created as fields and called directly in bind() and
     * convertRows().
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
