/*
 * Keeps a local SQLite table named pic that caches PICDataModel records, flattening each record
 * and its two embedded objects into one 53-column row and rebuilding them on read. Writes go
 * through storePics, which inserts or replaces a whole list inside one transaction, and clearPics,
 * which deletes every row; count reports how many rows there are. Reads are served page by page
 * through pageSourceFactory, whose data sources order rows by itemIndex and turn each cursor page
 * back into model objects. Dates pass through a DateConverter as strings, the damage list passes
 * through a CitrusDannoListConverter as JSON, and booleans are stored as 1 or 0. The write path
 * and the read path must therefore keep the same column names, positions and encodings.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.melvaro.citrus2.feature.lista_pratiche.data.util.converter.CitrusDannoListConverter;
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusStrutturaSanitariaDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionsDataModel;
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel;
import it.melvaro.citrus2.library.utils.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements PicPageCache on a RoomDatabase supplied by the caller. Every query targets the single
 * table pic, and the instance keeps statement helpers that are reused across calls.
 */
public final class PicRepositoryImpl implements PicPageCache {
  /**
   * Database used for every transaction, query and paging source. Its invalidation tracking is
   * what lets open paged sources notice writes to pic.
   */
  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement and binds one PICDataModel each time it runs. storePics
   * hands it the whole list.
   */
  private final EntityInsertionAdapter<PICDataModel> insertionAdapter;

  /**
   * Turns Date fields into the text held in the seven date columns and back again. The same
   * instance serves both bind and convertRows, so writing and reading go through one converter
   * object.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * Serialises the danni list into the JSON text of column 23 and parses that text back when a row
   * is read.
   */
  private final CitrusDannoListConverter danniConverter = new CitrusDannoListConverter();

  /**
   * Shared DELETE statement used by clearPics. It is acquired before use and released afterwards
   * so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only sets up the insert adapter and the delete statement for this database. Rows are written
   * and removed later, through storePics and clearPics.
   */
  public PicRepositoryImpl(RoomDatabase database) {
    this.database = database;
    // Anonymous adapter in which createQuery supplies the SQL and bind maps one entity onto it.
    // insert(list) in storePics runs bind once for each element.
    this.insertionAdapter = new EntityInsertionAdapter<PICDataModel>(database) {
      // INSERT OR REPLACE means that when a new row clashes with an existing one on the table's
      // primary key or a unique constraint, SQLite deletes the old row and writes the new one.
      // Storing the same record twice therefore leaves a single row holding the latest values. The
      // 53 placeholders match the column list in order, and bind fills them by position.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pic` (`codNumPratica`,`codNumPraticaOrig`,`itemIndex`,`tipoPratica`,`statoPraticaPerIscritto`,`dataRichiesta`,`dataConfermaAutorizzazione`,`cognomeBeneficiario`,`nomeBeneficiario`,`motivoRifiuto`,`dataAppuntamento`,`oraAppuntamento`,`descMedico`,`dataPagamento`,`medicoPersonalizzato`,`note`,`dataScadenzaErogazione`,`dataDecorrenzaErogazione`,`qrCodeUrl`,`appuntamentoPerIscritto`,`dataDecorrenzaProroga`,`numeroProroga`,`danni`,`rinnovoVouchervisible`,`rinnovoVoucherenable`,`rinnovoVoucherdispositivo`,`documentazionevisible`,`documentazioneenable`,`documentazionedispositivo`,`integraDocumentazionevisible`,`integraDocumentazioneenable`,`integraDocumentazionedispositivo`,`annullavisible`,`annullaenable`,`annulladispositivo`,`prospettoLiquidazionevisible`,`prospettoLiquidazioneenable`,`prospettoLiquidazionedispositivo`,`riutilizzaDatiPraticavisible`,`riutilizzaDatiPraticaenable`,`riutilizzaDatiPraticadispositivo`,`codNominativo`,`codiceSede`,`ragioneSociale`,`tipoIstituzione`,`indirizzo`,`localita`,`cap`,`provincia`,`telefono`,`latitudine`,`longitudine`,`codConvenzione`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 53 placeholders by 1-based position, and each position must match the column
      // list in createQuery exactly. Shifting one index silently stores values in the wrong
      // column. Each nullable value is checked first because the typed bind calls take a value, so
      // a missing value is written with bindNull instead.
      @Override
      public void bind(SupportSQLiteStatement statement, PICDataModel entity) {
        // The first five columns are copied as text or as an integer with no conversion. A null
        // getter result writes NULL.
        if (entity.getCodNumPratica() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCodNumPratica());
        }
        if (entity.getCodNumPraticaOrig() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCodNumPraticaOrig());
        }
        // itemIndex is a nullable Integer stored as an SQLite integer, and it is the sort key used
        // by pageSourceFactory.
        if (entity.getItemIndex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getItemIndex());
        }
        if (entity.getTipoPratica() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTipoPratica());
        }
        if (entity.getStatoPraticaPerIscritto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatoPraticaPerIscritto());
        }
        // Dates are not stored natively: the converter turns each one into text. The converter's
        // result, not the original field, decides between bindNull and bindString, so whatever it
        // returns for a date is what lands in column 6. The same pattern is used for the other six
        // date columns.
        final String _tmpDataRichiesta;
        _tmpDataRichiesta = dateConverter.toString(entity.getDataRichiesta());
        if (_tmpDataRichiesta == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpDataRichiesta);
        }
        final String _tmpDataConfermaAutorizzazione;
        _tmpDataConfermaAutorizzazione = dateConverter.toString(entity.getDataConfermaAutorizzazione());
        if (_tmpDataConfermaAutorizzazione == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpDataConfermaAutorizzazione);
        }
        if (entity.getCognomeBeneficiario() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCognomeBeneficiario());
        }
        if (entity.getNomeBeneficiario() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNomeBeneficiario());
        }
        if (entity.getMotivoRifiuto() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMotivoRifiuto());
        }
        final String _tmpDataAppuntamento;
        _tmpDataAppuntamento = dateConverter.toString(entity.getDataAppuntamento());
        if (_tmpDataAppuntamento == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpDataAppuntamento);
        }
        if (entity.getOraAppuntamento() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOraAppuntamento());
        }
        if (entity.getDescMedico() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescMedico());
        }
        final String _tmpDataPagamento;
        _tmpDataPagamento = dateConverter.toString(entity.getDataPagamento());
        if (_tmpDataPagamento == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpDataPagamento);
        }
        // The Boolean is kept three-state: null stays NULL, true becomes 1 and false becomes 0.
        // For example, a flag of false is stored as 0 rather than NULL, so convertRows can tell it
        // apart from an absent value.
        final Integer _tmpMedicoPersonalizzato;
        if (entity.getMedicoPersonalizzato() == null) {
          _tmpMedicoPersonalizzato = null;
        } else {
          _tmpMedicoPersonalizzato = entity.getMedicoPersonalizzato() ? 1 : 0;
        }
        if (_tmpMedicoPersonalizzato == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpMedicoPersonalizzato);
        }
        if (entity.getNote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNote());
        }
        final String _tmpDataScadenzaErogazione;
        _tmpDataScadenzaErogazione = dateConverter.toString(entity.getDataScadenzaErogazione());
        if (_tmpDataScadenzaErogazione == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpDataScadenzaErogazione);
        }
        final String _tmpDataDecorrenzaErogazione;
        _tmpDataDecorrenzaErogazione = dateConverter.toString(entity.getDataDecorrenzaErogazione());
        if (_tmpDataDecorrenzaErogazione == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpDataDecorrenzaErogazione);
        }
        if (entity.getQrCodeUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getQrCodeUrl());
        }
        if (entity.getAppuntamentoPerIscritto() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppuntamentoPerIscritto());
        }
        final String _tmpDataDecorrenzaProroga;
        _tmpDataDecorrenzaProroga = dateConverter.toString(entity.getDataDecorrenzaProroga());
        if (_tmpDataDecorrenzaProroga == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpDataDecorrenzaProroga);
        }
        // numeroProroga is widened to long for bindLong. For example, a value of 3 is stored as
        // the integer 3 and read back with getInt.
        if (entity.getNumeroProroga() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getNumeroProroga());
        }
        // The damage list is stored as one JSON string in column 23. As with dates, the
        // converter's output decides whether NULL is written.
        final String _tmpDanni;
        _tmpDanni = danniConverter.toJson(entity.getDanni());
        if (_tmpDanni == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpDanni);
        }
        // Embedded claim functions occupy columns 24-41, three per function
        final ClaimFunctionsDataModel _tmpFunctions = entity.getFunctions();
        // Every placeholder from 24 to 41 is bound on both branches. When the functions holder
        // exists, each of its six entries is handled separately. When it is missing, the else
        // branch writes NULL to all 18 columns.
        if (_tmpFunctions != null) {
          final ClaimFunctionDataModel _tmpRinnovoVoucher = _tmpFunctions.getRinnovoVoucher();
          // A present function writes its three flags as 1 or 0 in the order visible, enable,
          // dispositivo, so a stored function always has three non-null columns. A missing
          // function writes three NULLs. The same pattern repeats for the next five functions,
          // each shifted three positions.
          if (_tmpRinnovoVoucher != null) {
            final int _tmpRinnovoVoucherVisible;
            _tmpRinnovoVoucherVisible = _tmpRinnovoVoucher.getVisible() ? 1 : 0;
            statement.bindLong(24, _tmpRinnovoVoucherVisible);
            final int _tmpRinnovoVoucherEnable;
            _tmpRinnovoVoucherEnable = _tmpRinnovoVoucher.getEnable() ? 1 : 0;
            statement.bindLong(25, _tmpRinnovoVoucherEnable);
            final int _tmpRinnovoVoucherDispositivo;
            _tmpRinnovoVoucherDispositivo = _tmpRinnovoVoucher.getDispositivo() ? 1 : 0;
            statement.bindLong(26, _tmpRinnovoVoucherDispositivo);
          } else {
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
          }
          final ClaimFunctionDataModel _tmpDocumentazione = _tmpFunctions.getDocumentazione();
          if (_tmpDocumentazione != null) {
            final int _tmpDocumentazioneVisible;
            _tmpDocumentazioneVisible = _tmpDocumentazione.getVisible() ? 1 : 0;
            statement.bindLong(27, _tmpDocumentazioneVisible);
            final int _tmpDocumentazioneEnable;
            _tmpDocumentazioneEnable = _tmpDocumentazione.getEnable() ? 1 : 0;
            statement.bindLong(28, _tmpDocumentazioneEnable);
            final int _tmpDocumentazioneDispositivo;
            _tmpDocumentazioneDispositivo = _tmpDocumentazione.getDispositivo() ? 1 : 0;
            statement.bindLong(29, _tmpDocumentazioneDispositivo);
          } else {
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
          }
          final ClaimFunctionDataModel _tmpIntegraDocumentazione = _tmpFunctions.getIntegraDocumentazione();
          if (_tmpIntegraDocumentazione != null) {
            final int _tmpIntegraDocumentazioneVisible;
            _tmpIntegraDocumentazioneVisible = _tmpIntegraDocumentazione.getVisible() ? 1 : 0;
            statement.bindLong(30, _tmpIntegraDocumentazioneVisible);
            final int _tmpIntegraDocumentazioneEnable;
            _tmpIntegraDocumentazioneEnable = _tmpIntegraDocumentazione.getEnable() ? 1 : 0;
            statement.bindLong(31, _tmpIntegraDocumentazioneEnable);
            final int _tmpIntegraDocumentazioneDispositivo;
            _tmpIntegraDocumentazioneDispositivo = _tmpIntegraDocumentazione.getDispositivo() ? 1 : 0;
            statement.bindLong(32, _tmpIntegraDocumentazioneDispositivo);
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
          }
          final ClaimFunctionDataModel _tmpAnnulla = _tmpFunctions.getAnnulla();
          if (_tmpAnnulla != null) {
            final int _tmpAnnullaVisible;
            _tmpAnnullaVisible = _tmpAnnulla.getVisible() ? 1 : 0;
            statement.bindLong(33, _tmpAnnullaVisible);
            final int _tmpAnnullaEnable;
            _tmpAnnullaEnable = _tmpAnnulla.getEnable() ? 1 : 0;
            statement.bindLong(34, _tmpAnnullaEnable);
            final int _tmpAnnullaDispositivo;
            _tmpAnnullaDispositivo = _tmpAnnulla.getDispositivo() ? 1 : 0;
            statement.bindLong(35, _tmpAnnullaDispositivo);
          } else {
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
          }
          final ClaimFunctionDataModel _tmpProspettoLiquidazione = _tmpFunctions.getProspettoLiquidazione();
          if (_tmpProspettoLiquidazione != null) {
            final int _tmpProspettoLiquidazioneVisible;
            _tmpProspettoLiquidazioneVisible = _tmpProspettoLiquidazione.getVisible() ? 1 : 0;
            statement.bindLong(36, _tmpProspettoLiquidazioneVisible);
            final int _tmpProspettoLiquidazioneEnable;
            _tmpProspettoLiquidazioneEnable = _tmpProspettoLiquidazione.getEnable() ? 1 : 0;
            statement.bindLong(37, _tmpProspettoLiquidazioneEnable);
            final int _tmpProspettoLiquidazioneDispositivo;
            _tmpProspettoLiquidazioneDispositivo = _tmpProspettoLiquidazione.getDispositivo() ? 1 : 0;
            statement.bindLong(38, _tmpProspettoLiquidazioneDispositivo);
          } else {
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
          }
          final ClaimFunctionDataModel _tmpRiutilizzaDatiPratica = _tmpFunctions.getRiutilizzaDatiPratica();
          if (_tmpRiutilizzaDatiPratica != null) {
            final int _tmpRiutilizzaDatiPraticaVisible;
            _tmpRiutilizzaDatiPraticaVisible = _tmpRiutilizzaDatiPratica.getVisible() ? 1 : 0;
            statement.bindLong(39, _tmpRiutilizzaDatiPraticaVisible);
            final int _tmpRiutilizzaDatiPraticaEnable;
            _tmpRiutilizzaDatiPraticaEnable = _tmpRiutilizzaDatiPratica.getEnable() ? 1 : 0;
            statement.bindLong(40, _tmpRiutilizzaDatiPraticaEnable);
            final int _tmpRiutilizzaDatiPraticaDispositivo;
            _tmpRiutilizzaDatiPraticaDispositivo = _tmpRiutilizzaDatiPratica.getDispositivo() ? 1 : 0;
            statement.bindLong(41, _tmpRiutilizzaDatiPraticaDispositivo);
          } else {
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
          }
        } else {
          // These 18 NULLs are what the inner branches would also write if all six functions were
          // missing. On disk, a null holder and a holder with six null entries are identical, and
          // both read back as a null holder.
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // Embedded health facility occupies columns 42-53
        final CitrusStrutturaSanitariaDataModel _tmpStruttura = entity.getStruttura();
        // When the facility exists, each of its twelve fields is bound on its own. A facility with
        // only some fields set keeps NULL in the rest.
        if (_tmpStruttura != null) {
          if (_tmpStruttura.getCodNominativo() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpStruttura.getCodNominativo());
          }
          if (_tmpStruttura.getCodiceSede() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpStruttura.getCodiceSede());
          }
          if (_tmpStruttura.getRagioneSociale() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpStruttura.getRagioneSociale());
          }
          if (_tmpStruttura.getTipoIstituzione() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpStruttura.getTipoIstituzione());
          }
          if (_tmpStruttura.getIndirizzo() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpStruttura.getIndirizzo());
          }
          if (_tmpStruttura.getLocalita() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpStruttura.getLocalita());
          }
          if (_tmpStruttura.getCap() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpStruttura.getCap());
          }
          if (_tmpStruttura.getProvincia() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpStruttura.getProvincia());
          }
          if (_tmpStruttura.getTelefono() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpStruttura.getTelefono());
          }
          // Coordinates are nullable Doubles written with bindDouble, so they are stored as REAL
          // values and read back with getDouble.
          if (_tmpStruttura.getLatitudine() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpStruttura.getLatitudine());
          }
          if (_tmpStruttura.getLongitudine() == null) {
            statement.bindNull(52);
          } else {
            statement.bindDouble(52, _tmpStruttura.getLongitudine());
          }
          if (_tmpStruttura.getCodConvenzione() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpStruttura.getCodConvenzione());
          }
        } else {
          // A missing facility writes NULL to all twelve columns. That is the same on disk as a
          // facility whose twelve fields are all null, and both read back as a null facility.
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
      }
    };
    // Statement that empties the table. It takes no arguments, so the same compiled form serves
    // every clearPics call.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, while the table and its schema remain.
        final String query = "DELETE FROM pic";
        return query;
      }
    };
  }

  /**
   * Returns a factory for paged loading of every row in pic. Each data source the factory creates
   * runs the same query object, acquired once below.
   */
  @Override
  public DataSource.Factory<Integer, PICDataModel> pageSourceFactory() {
    // Rows with a NULL itemIndex come first, because SQLite sorts NULL below every number. Rows
    // that share an itemIndex have no defined relative order under this ORDER BY.
    final String _sql = "SELECT * FROM pic ORDER BY itemIndex";
    // Takes a pooled query object sized for zero bound arguments, matching the parameterless SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PICDataModel>() {
      // Called by the paging library whenever it needs a fresh data source, for example after the
      // previous one was invalidated by a change to pic.
      @Override
      public LimitOffsetDataSource<PICDataModel> create() {
        // LimitOffsetDataSource pages over the query with LIMIT and OFFSET. The false argument
        // loads pages outside an explicit transaction, and true registers the table observer at
        // once. The observer watches the table named pic, so a committed write by storePics or
        // clearPics invalidates this source.
        return new LimitOffsetDataSource<PICDataModel>(database, _statement, false, true, "pic") {
          // Turns one page's cursor into model objects. Column positions are looked up by name
          // once per page, before the row loop. getColumnIndexOrThrow throws if the result lacks
          // any expected column, so a table missing one of the 53 columns fails the page load
          // instead of returning partial objects.
          @Override
          protected List<PICDataModel> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfDataAppuntamento = CursorUtil.getColumnIndexOrThrow(cursor, "dataAppuntamento");
            final int _cursorIndexOfOraAppuntamento = CursorUtil.getColumnIndexOrThrow(cursor, "oraAppuntamento");
            final int _cursorIndexOfDescMedico = CursorUtil.getColumnIndexOrThrow(cursor, "descMedico");
            final int _cursorIndexOfDataPagamento = CursorUtil.getColumnIndexOrThrow(cursor, "dataPagamento");
            final int _cursorIndexOfMedicoPersonalizzato = CursorUtil.getColumnIndexOrThrow(cursor, "medicoPersonalizzato");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfDataScadenzaErogazione = CursorUtil.getColumnIndexOrThrow(cursor, "dataScadenzaErogazione");
            final int _cursorIndexOfDataDecorrenzaErogazione = CursorUtil.getColumnIndexOrThrow(cursor, "dataDecorrenzaErogazione");
            final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "qrCodeUrl");
            final int _cursorIndexOfAppuntamentoPerIscritto = CursorUtil.getColumnIndexOrThrow(cursor, "appuntamentoPerIscritto");
            final int _cursorIndexOfDataDecorrenzaProroga = CursorUtil.getColumnIndexOrThrow(cursor, "dataDecorrenzaProroga");
            final int _cursorIndexOfNumeroProroga = CursorUtil.getColumnIndexOrThrow(cursor, "numeroProroga");
            final int _cursorIndexOfDanni = CursorUtil.getColumnIndexOrThrow(cursor, "danni");
            final int _cursorIndexOfRinnovoVouchervisible = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVouchervisible");
            final int _cursorIndexOfRinnovoVoucherenable = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVoucherenable");
            final int _cursorIndexOfRinnovoVoucherdispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "rinnovoVoucherdispositivo");
            final int _cursorIndexOfDocumentazionevisible = CursorUtil.getColumnIndexOrThrow(cursor, "documentazionevisible");
            final int _cursorIndexOfDocumentazioneenable = CursorUtil.getColumnIndexOrThrow(cursor, "documentazioneenable");
            final int _cursorIndexOfDocumentazionedispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "documentazionedispositivo");
            final int _cursorIndexOfIntegraDocumentazionevisible = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazionevisible");
            final int _cursorIndexOfIntegraDocumentazioneenable = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazioneenable");
            final int _cursorIndexOfIntegraDocumentazionedispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "integraDocumentazionedispositivo");
            final int _cursorIndexOfAnnullavisible = CursorUtil.getColumnIndexOrThrow(cursor, "annullavisible");
            final int _cursorIndexOfAnnullaenable = CursorUtil.getColumnIndexOrThrow(cursor, "annullaenable");
            final int _cursorIndexOfAnnulladispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "annulladispositivo");
            final int _cursorIndexOfProspettoLiquidazionevisible = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazionevisible");
            final int _cursorIndexOfProspettoLiquidazioneenable = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazioneenable");
            final int _cursorIndexOfProspettoLiquidazionedispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "prospettoLiquidazionedispositivo");
            final int _cursorIndexOfRiutilizzaDatiPraticavisible = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticavisible");
            final int _cursorIndexOfRiutilizzaDatiPraticaenable = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticaenable");
            final int _cursorIndexOfRiutilizzaDatiPraticadispositivo = CursorUtil.getColumnIndexOrThrow(cursor, "riutilizzaDatiPraticadispositivo");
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
            // The list is sized to the page's row count up front, and an empty page yields an
            // empty list.
            final List<PICDataModel> _result = new ArrayList<PICDataModel>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // of the page is visited once in query order.
            while(cursor.moveToNext()) {
              final PICDataModel _item;
              final String _tmpCodNumPratica;
              // Each text column is checked with isNull before getString, so a NULL column becomes
              // a null field.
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
              // itemIndex is kept as an Integer so that a NULL column becomes null rather than 0.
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
              // The raw text is read first and then passed to the date converter. A NULL column
              // hands the converter null, and whatever it returns becomes the field value.
              final String _tmpDataRichiestaRaw;
              if (cursor.isNull(_cursorIndexOfDataRichiesta)) {
                _tmpDataRichiestaRaw = null;
              } else {
                _tmpDataRichiestaRaw = cursor.getString(_cursorIndexOfDataRichiesta);
              }
              final Date _tmpDataRichiesta;
              _tmpDataRichiesta = dateConverter.fromString(_tmpDataRichiestaRaw);
              final String _tmpDataConfermaAutorizzazioneRaw;
              if (cursor.isNull(_cursorIndexOfDataConfermaAutorizzazione)) {
                _tmpDataConfermaAutorizzazioneRaw = null;
              } else {
                _tmpDataConfermaAutorizzazioneRaw = cursor.getString(_cursorIndexOfDataConfermaAutorizzazione);
              }
              final Date _tmpDataConfermaAutorizzazione;
              _tmpDataConfermaAutorizzazione = dateConverter.fromString(_tmpDataConfermaAutorizzazioneRaw);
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
              final String _tmpDataAppuntamentoRaw;
              if (cursor.isNull(_cursorIndexOfDataAppuntamento)) {
                _tmpDataAppuntamentoRaw = null;
              } else {
                _tmpDataAppuntamentoRaw = cursor.getString(_cursorIndexOfDataAppuntamento);
              }
              final Date _tmpDataAppuntamento;
              _tmpDataAppuntamento = dateConverter.fromString(_tmpDataAppuntamentoRaw);
              final String _tmpOraAppuntamento;
              if (cursor.isNull(_cursorIndexOfOraAppuntamento)) {
                _tmpOraAppuntamento = null;
              } else {
                _tmpOraAppuntamento = cursor.getString(_cursorIndexOfOraAppuntamento);
              }
              final String _tmpDescMedico;
              if (cursor.isNull(_cursorIndexOfDescMedico)) {
                _tmpDescMedico = null;
              } else {
                _tmpDescMedico = cursor.getString(_cursorIndexOfDescMedico);
              }
              final String _tmpDataPagamentoRaw;
              if (cursor.isNull(_cursorIndexOfDataPagamento)) {
                _tmpDataPagamentoRaw = null;
              } else {
                _tmpDataPagamentoRaw = cursor.getString(_cursorIndexOfDataPagamento);
              }
              final Date _tmpDataPagamento;
              _tmpDataPagamento = dateConverter.fromString(_tmpDataPagamentoRaw);
              // Reverses the three-state encoding used in bind. NULL gives null, and any non-zero
              // integer gives true. So a stored 1 reads as true, 0 reads as false, and a stored 2
              // would also read as true.
              final Boolean _tmpMedicoPersonalizzato;
              final Integer _tmpMedicoPersonalizzatoRaw;
              if (cursor.isNull(_cursorIndexOfMedicoPersonalizzato)) {
                _tmpMedicoPersonalizzatoRaw = null;
              } else {
                _tmpMedicoPersonalizzatoRaw = cursor.getInt(_cursorIndexOfMedicoPersonalizzato);
              }
              if (_tmpMedicoPersonalizzatoRaw == null) {
                _tmpMedicoPersonalizzato = null;
              } else {
                _tmpMedicoPersonalizzato = _tmpMedicoPersonalizzatoRaw != 0;
              }
              final String _tmpNote;
              if (cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpDataScadenzaErogazioneRaw;
              if (cursor.isNull(_cursorIndexOfDataScadenzaErogazione)) {
                _tmpDataScadenzaErogazioneRaw = null;
              } else {
                _tmpDataScadenzaErogazioneRaw = cursor.getString(_cursorIndexOfDataScadenzaErogazione);
              }
              final Date _tmpDataScadenzaErogazione;
              _tmpDataScadenzaErogazione = dateConverter.fromString(_tmpDataScadenzaErogazioneRaw);
              final String _tmpDataDecorrenzaErogazioneRaw;
              if (cursor.isNull(_cursorIndexOfDataDecorrenzaErogazione)) {
                _tmpDataDecorrenzaErogazioneRaw = null;
              } else {
                _tmpDataDecorrenzaErogazioneRaw = cursor.getString(_cursorIndexOfDataDecorrenzaErogazione);
              }
              final Date _tmpDataDecorrenzaErogazione;
              _tmpDataDecorrenzaErogazione = dateConverter.fromString(_tmpDataDecorrenzaErogazioneRaw);
              final String _tmpQrCodeUrl;
              if (cursor.isNull(_cursorIndexOfQrCodeUrl)) {
                _tmpQrCodeUrl = null;
              } else {
                _tmpQrCodeUrl = cursor.getString(_cursorIndexOfQrCodeUrl);
              }
              final String _tmpAppuntamentoPerIscritto;
              if (cursor.isNull(_cursorIndexOfAppuntamentoPerIscritto)) {
                _tmpAppuntamentoPerIscritto = null;
              } else {
                _tmpAppuntamentoPerIscritto = cursor.getString(_cursorIndexOfAppuntamentoPerIscritto);
              }
              final String _tmpDataDecorrenzaProrogaRaw;
              if (cursor.isNull(_cursorIndexOfDataDecorrenzaProroga)) {
                _tmpDataDecorrenzaProrogaRaw = null;
              } else {
                _tmpDataDecorrenzaProrogaRaw = cursor.getString(_cursorIndexOfDataDecorrenzaProroga);
              }
              final Date _tmpDataDecorrenzaProroga;
              _tmpDataDecorrenzaProroga = dateConverter.fromString(_tmpDataDecorrenzaProrogaRaw);
              final Integer _tmpNumeroProroga;
              if (cursor.isNull(_cursorIndexOfNumeroProroga)) {
                _tmpNumeroProroga = null;
              } else {
                _tmpNumeroProroga = cursor.getInt(_cursorIndexOfNumeroProroga);
              }
              // The JSON text from column 23 is parsed back into the damage list. As with dates, a
              // NULL column passes null to the converter.
              final String _tmpDanniRaw;
              if (cursor.isNull(_cursorIndexOfDanni)) {
                _tmpDanniRaw = null;
              } else {
                _tmpDanniRaw = cursor.getString(_cursorIndexOfDanni);
              }
              final List<CitrusDannoDataModel> _tmpDanni;
              _tmpDanni = danniConverter.fromJson(_tmpDanniRaw);
              // The embedded functions object is null only when all of its columns are null
              final ClaimFunctionsDataModel _tmpFunctions;
              // The check covers all 18 flag columns. bind writes either three 1/0 values or three
              // NULLs for each function. A record stored with a holder whose six entries were all
              // null therefore has 18 NULLs and comes back with functions set to null, not as an
              // empty holder.
              final boolean _tmpFunctionsAllNull;
              _tmpFunctionsAllNull = cursor.isNull(_cursorIndexOfRinnovoVouchervisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherenable) && cursor.isNull(_cursorIndexOfRinnovoVoucherdispositivo) && cursor.isNull(_cursorIndexOfDocumentazionevisible) && cursor.isNull(_cursorIndexOfDocumentazioneenable) && cursor.isNull(_cursorIndexOfDocumentazionedispositivo) && cursor.isNull(_cursorIndexOfIntegraDocumentazionevisible) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneenable) && cursor.isNull(_cursorIndexOfIntegraDocumentazionedispositivo) && cursor.isNull(_cursorIndexOfAnnullavisible) && cursor.isNull(_cursorIndexOfAnnullaenable) && cursor.isNull(_cursorIndexOfAnnulladispositivo) && cursor.isNull(_cursorIndexOfProspettoLiquidazionevisible) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneenable) && cursor.isNull(_cursorIndexOfProspettoLiquidazionedispositivo) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticavisible) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaenable) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticadispositivo);
              if (_tmpFunctionsAllNull) {
                _tmpFunctions = null;
              } else {
                final ClaimFunctionDataModel _tmpRinnovoVoucher;
                // A function group counts as present when at least one of its three columns is
                // non-null. bind never leaves a group partly NULL, so in rows written by storePics
                // a present group has all three flags.
                if ((cursor.isNull(_cursorIndexOfRinnovoVouchervisible) && cursor.isNull(_cursorIndexOfRinnovoVoucherenable) && cursor.isNull(_cursorIndexOfRinnovoVoucherdispositivo))) {
                  _tmpRinnovoVoucher = null;
                } else {
                  // Each flag is read as an int and compared with zero, which reverses the ?1:0
                  // encoding in bind. For example, stored values 1, 0, 1 give visible true, enable
                  // false and dispositivo true.
                  _tmpRinnovoVoucher = new ClaimFunctionDataModel();
                  final boolean _tmpRinnovoVoucherVisible;
                  _tmpRinnovoVoucherVisible = cursor.getInt(_cursorIndexOfRinnovoVouchervisible) != 0;
                  _tmpRinnovoVoucher.setVisible(_tmpRinnovoVoucherVisible);
                  final boolean _tmpRinnovoVoucherEnable;
                  _tmpRinnovoVoucherEnable = cursor.getInt(_cursorIndexOfRinnovoVoucherenable) != 0;
                  _tmpRinnovoVoucher.setEnable(_tmpRinnovoVoucherEnable);
                  final boolean _tmpRinnovoVoucherDispositivo;
                  _tmpRinnovoVoucherDispositivo = cursor.getInt(_cursorIndexOfRinnovoVoucherdispositivo) != 0;
                  _tmpRinnovoVoucher.setDispositivo(_tmpRinnovoVoucherDispositivo);
                }
                final ClaimFunctionDataModel _tmpDocumentazione;
                if ((cursor.isNull(_cursorIndexOfDocumentazionevisible) && cursor.isNull(_cursorIndexOfDocumentazioneenable) && cursor.isNull(_cursorIndexOfDocumentazionedispositivo))) {
                  _tmpDocumentazione = null;
                } else {
                  _tmpDocumentazione = new ClaimFunctionDataModel();
                  final boolean _tmpDocumentazioneVisible;
                  _tmpDocumentazioneVisible = cursor.getInt(_cursorIndexOfDocumentazionevisible) != 0;
                  _tmpDocumentazione.setVisible(_tmpDocumentazioneVisible);
                  final boolean _tmpDocumentazioneEnable;
                  _tmpDocumentazioneEnable = cursor.getInt(_cursorIndexOfDocumentazioneenable) != 0;
                  _tmpDocumentazione.setEnable(_tmpDocumentazioneEnable);
                  final boolean _tmpDocumentazioneDispositivo;
                  _tmpDocumentazioneDispositivo = cursor.getInt(_cursorIndexOfDocumentazionedispositivo) != 0;
                  _tmpDocumentazione.setDispositivo(_tmpDocumentazioneDispositivo);
                }
                final ClaimFunctionDataModel _tmpIntegraDocumentazione;
                if ((cursor.isNull(_cursorIndexOfIntegraDocumentazionevisible) && cursor.isNull(_cursorIndexOfIntegraDocumentazioneenable) && cursor.isNull(_cursorIndexOfIntegraDocumentazionedispositivo))) {
                  _tmpIntegraDocumentazione = null;
                } else {
                  _tmpIntegraDocumentazione = new ClaimFunctionDataModel();
                  final boolean _tmpIntegraDocumentazioneVisible;
                  _tmpIntegraDocumentazioneVisible = cursor.getInt(_cursorIndexOfIntegraDocumentazionevisible) != 0;
                  _tmpIntegraDocumentazione.setVisible(_tmpIntegraDocumentazioneVisible);
                  final boolean _tmpIntegraDocumentazioneEnable;
                  _tmpIntegraDocumentazioneEnable = cursor.getInt(_cursorIndexOfIntegraDocumentazioneenable) != 0;
                  _tmpIntegraDocumentazione.setEnable(_tmpIntegraDocumentazioneEnable);
                  final boolean _tmpIntegraDocumentazioneDispositivo;
                  _tmpIntegraDocumentazioneDispositivo = cursor.getInt(_cursorIndexOfIntegraDocumentazionedispositivo) != 0;
                  _tmpIntegraDocumentazione.setDispositivo(_tmpIntegraDocumentazioneDispositivo);
                }
                final ClaimFunctionDataModel _tmpAnnulla;
                if ((cursor.isNull(_cursorIndexOfAnnullavisible) && cursor.isNull(_cursorIndexOfAnnullaenable) && cursor.isNull(_cursorIndexOfAnnulladispositivo))) {
                  _tmpAnnulla = null;
                } else {
                  _tmpAnnulla = new ClaimFunctionDataModel();
                  final boolean _tmpAnnullaVisible;
                  _tmpAnnullaVisible = cursor.getInt(_cursorIndexOfAnnullavisible) != 0;
                  _tmpAnnulla.setVisible(_tmpAnnullaVisible);
                  final boolean _tmpAnnullaEnable;
                  _tmpAnnullaEnable = cursor.getInt(_cursorIndexOfAnnullaenable) != 0;
                  _tmpAnnulla.setEnable(_tmpAnnullaEnable);
                  final boolean _tmpAnnullaDispositivo;
                  _tmpAnnullaDispositivo = cursor.getInt(_cursorIndexOfAnnulladispositivo) != 0;
                  _tmpAnnulla.setDispositivo(_tmpAnnullaDispositivo);
                }
                final ClaimFunctionDataModel _tmpProspettoLiquidazione;
                if ((cursor.isNull(_cursorIndexOfProspettoLiquidazionevisible) && cursor.isNull(_cursorIndexOfProspettoLiquidazioneenable) && cursor.isNull(_cursorIndexOfProspettoLiquidazionedispositivo))) {
                  _tmpProspettoLiquidazione = null;
                } else {
                  _tmpProspettoLiquidazione = new ClaimFunctionDataModel();
                  final boolean _tmpProspettoLiquidazioneVisible;
                  _tmpProspettoLiquidazioneVisible = cursor.getInt(_cursorIndexOfProspettoLiquidazionevisible) != 0;
                  _tmpProspettoLiquidazione.setVisible(_tmpProspettoLiquidazioneVisible);
                  final boolean _tmpProspettoLiquidazioneEnable;
                  _tmpProspettoLiquidazioneEnable = cursor.getInt(_cursorIndexOfProspettoLiquidazioneenable) != 0;
                  _tmpProspettoLiquidazione.setEnable(_tmpProspettoLiquidazioneEnable);
                  final boolean _tmpProspettoLiquidazioneDispositivo;
                  _tmpProspettoLiquidazioneDispositivo = cursor.getInt(_cursorIndexOfProspettoLiquidazionedispositivo) != 0;
                  _tmpProspettoLiquidazione.setDispositivo(_tmpProspettoLiquidazioneDispositivo);
                }
                final ClaimFunctionDataModel _tmpRiutilizzaDatiPratica;
                if ((cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticavisible) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticaenable) && cursor.isNull(_cursorIndexOfRiutilizzaDatiPraticadispositivo))) {
                  _tmpRiutilizzaDatiPratica = null;
                } else {
                  _tmpRiutilizzaDatiPratica = new ClaimFunctionDataModel();
                  final boolean _tmpRiutilizzaDatiPraticaVisible;
                  _tmpRiutilizzaDatiPraticaVisible = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticavisible) != 0;
                  _tmpRiutilizzaDatiPratica.setVisible(_tmpRiutilizzaDatiPraticaVisible);
                  final boolean _tmpRiutilizzaDatiPraticaEnable;
                  _tmpRiutilizzaDatiPraticaEnable = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticaenable) != 0;
                  _tmpRiutilizzaDatiPratica.setEnable(_tmpRiutilizzaDatiPraticaEnable);
                  final boolean _tmpRiutilizzaDatiPraticaDispositivo;
                  _tmpRiutilizzaDatiPraticaDispositivo = cursor.getInt(_cursorIndexOfRiutilizzaDatiPraticadispositivo) != 0;
                  _tmpRiutilizzaDatiPratica.setDispositivo(_tmpRiutilizzaDatiPraticaDispositivo);
                }
                // Arguments follow the holder's constructor order: rinnovoVoucher, documentazione,
                // integraDocumentazione, annulla, prospettoLiquidazione, riutilizzaDatiPratica.
                // Any of them may be null when only some functions were stored.
                _tmpFunctions = new ClaimFunctionsDataModel(_tmpRinnovoVoucher,_tmpDocumentazione,_tmpIntegraDocumentazione,_tmpAnnulla,_tmpProspettoLiquidazione,_tmpRiutilizzaDatiPratica);
              }
              // The embedded health facility is null only when all of its columns are null
              final CitrusStrutturaSanitariaDataModel _tmpStruttura;
              final boolean _tmpStrutturaAllNull;
              // All twelve facility columns must be NULL for a null facility. For example, a row
              // with only latitudine set still produces a facility object whose other eleven
              // fields are null.
              _tmpStrutturaAllNull = cursor.isNull(_cursorIndexOfCodNominativo) && cursor.isNull(_cursorIndexOfCodiceSede) && cursor.isNull(_cursorIndexOfRagioneSociale) && cursor.isNull(_cursorIndexOfTipoIstituzione) && cursor.isNull(_cursorIndexOfIndirizzo) && cursor.isNull(_cursorIndexOfLocalita) && cursor.isNull(_cursorIndexOfCap) && cursor.isNull(_cursorIndexOfProvincia) && cursor.isNull(_cursorIndexOfTelefono) && cursor.isNull(_cursorIndexOfLatitudine) && cursor.isNull(_cursorIndexOfLongitudine) && cursor.isNull(_cursorIndexOfCodConvenzione);
              if (_tmpStrutturaAllNull) {
                _tmpStruttura = null;
              } else {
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
                // Coordinates use Double rather than double, so a NULL column stays null instead
                // of becoming 0.0.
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
                // Arguments follow the column order from 42 to 53, codNominativo through
                // codConvenzione.
                _tmpStruttura = new CitrusStrutturaSanitariaDataModel(_tmpCodNominativo,_tmpCodiceSede,_tmpRagioneSociale,_tmpTipoIstituzione,_tmpIndirizzo,_tmpLocalita,_tmpCap,_tmpProvincia,_tmpTelefono,_tmpLatitudine,_tmpLongitudine,_tmpCodConvenzione);
              }
              // The constructor takes functions before danni, while the table stores danni in
              // column 23, ahead of the function flags. The argument order here follows the
              // constructor, not the columns.
              _item = new PICDataModel(_tmpCodNumPratica,_tmpCodNumPraticaOrig,_tmpItemIndex,_tmpTipoPratica,_tmpStatoPraticaPerIscritto,_tmpDataRichiesta,_tmpDataConfermaAutorizzazione,_tmpCognomeBeneficiario,_tmpNomeBeneficiario,_tmpMotivoRifiuto,_tmpDataAppuntamento,_tmpOraAppuntamento,_tmpDescMedico,_tmpDataPagamento,_tmpMedicoPersonalizzato,_tmpNote,_tmpDataScadenzaErogazione,_tmpDataDecorrenzaErogazione,_tmpQrCodeUrl,_tmpAppuntamentoPerIscritto,_tmpDataDecorrenzaProroga,_tmpNumeroProroga,_tmpFunctions,_tmpDanni,_tmpStruttura);
              // Rows are appended in cursor order, so the returned page keeps the ordering of the
              // query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Writes the whole list in one transaction, and each record either inserts a new row or replaces
   * a clashing one. If any insert throws, setTransactionSuccessful is never reached and
   * endTransaction rolls back every row of this call. An empty list opens and commits a
   * transaction that writes nothing.
   */
  @Override
  public void storePics(final List<PICDataModel> list) {
    // Throws if the calling thread is inside a suspending transaction, because this method runs
    // blocking database work directly on the calling thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      // Running endTransaction in finally closes the transaction on success and on failure alike.
      // It commits only if setTransactionSuccessful was reached.
      database.endTransaction();
    }
  }

  /**
   * Deletes every row of pic inside a transaction. Once the transaction commits, open paging
   * sources on pic are invalidated and their factories create new, empty ones.
   */
  @Override
  public void clearPics() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. It is therefore returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and this method ignores that
      // number.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns how many rows pic holds by running one COUNT query on the calling thread.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(1) FROM pic";
    // A pooled query with zero bound arguments, handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means no
    // cancellation signal is attached. The cursor is read directly and closed below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT always produces exactly one row, so the else branch only guards against a cursor
      // with no rows and reports 0. An empty table reads 0 from that single row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement released on every path, including when getInt
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no extra type converters are required. The date and damage converters are created
   * directly as fields of this class.
   */
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }
}
