/*
 * Defines the Room database with two tables, `pic` and `ddr`, and hands out one shared data-access
 * object for each. `createOpenHelper` wires a delegate into Room's open helper. That delegate
 * creates the tables and the `room_master_table` row on a fresh file. On each open it records the
 * database and starts the invalidation tracker, and on a schema check it compares the live tables
 * with the expected column lists. `createInvalidationTracker` registers both tables so that writes
 * to them reach observers. `clearAllTables` empties both in one transaction. The two DAO getters
 * build their objects lazily and cache them in volatile fields shared across threads.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of `PraticheDb` that supplies the open helper, the invalidation tracker, table
 * clearing, the type-converter map and the two DAO instances that the base class asks for.
 */
public final class PraticheDb_Impl extends PraticheDb {
    /**
     * Set once by `getRemoteKeyDao` and then reused. It is volatile so that a thread reading it
     * outside the lock sees either null or a fully built `PicRepositoryImpl`.
     */
    private volatile PicPageCache picDao;
    /**
     * Cached by `getPraticaDao` under the same volatile and double-checked pattern as `picDao`,
     * holding a `DdrRepositoryImpl`.
     */
    private volatile DdrPageCache ddrDao;

    /**
     * Builds the `SupportSQLiteOpenHelper` that Room uses for every connection. Schema creation,
     * validation and callback dispatch go through the `RoomOpenHelper` wrapper built here. The
     * actual SQLite helper comes from whatever factory the `DatabaseConfiguration` carries.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built with schema version 1. The first hash string passed after the
        // delegate is the same value that `createAllTables` writes into `room_master_table`, so
        // Room can tell whether an existing file matches this schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs on a brand-new database file. `IF NOT EXISTS` makes each statement a no-op when
            // the table is already there, so a repeated call does not fail.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // `pic` has 53 columns with `codNumPratica` as the only key column and the only
                // NOT NULL one. Every other column accepts NULL, so a row needs nothing but its
                // key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pic` (`codNumPratica` TEXT NOT NULL, `codNumPraticaOrig` TEXT, `itemIndex` INTEGER, `tipoPratica` TEXT, `statoPraticaPerIscritto` TEXT, `dataRichiesta` TEXT, `dataConfermaAutorizzazione` TEXT, `cognomeBeneficiario` TEXT, `nomeBeneficiario` TEXT, `motivoRifiuto` TEXT, `dataAppuntamento` TEXT, `oraAppuntamento` TEXT, `descMedico` TEXT, `dataPagamento` TEXT, `medicoPersonalizzato` INTEGER, `note` TEXT, `dataScadenzaErogazione` TEXT, `dataDecorrenzaErogazione` TEXT, `qrCodeUrl` TEXT, `appuntamentoPerIscritto` TEXT, `dataDecorrenzaProroga` TEXT, `numeroProroga` INTEGER, `danni` TEXT, `rinnovoVouchervisible` INTEGER, `rinnovoVoucherenable` INTEGER, `rinnovoVoucherdispositivo` INTEGER, `documentazionevisible` INTEGER, `documentazioneenable` INTEGER, `documentazionedispositivo` INTEGER, `integraDocumentazionevisible` INTEGER, `integraDocumentazioneenable` INTEGER, `integraDocumentazionedispositivo` INTEGER, `annullavisible` INTEGER, `annullaenable` INTEGER, `annulladispositivo` INTEGER, `prospettoLiquidazionevisible` INTEGER, `prospettoLiquidazioneenable` INTEGER, `prospettoLiquidazionedispositivo` INTEGER, `riutilizzaDatiPraticavisible` INTEGER, `riutilizzaDatiPraticaenable` INTEGER, `riutilizzaDatiPraticadispositivo` INTEGER, `codNominativo` TEXT, `codiceSede` TEXT, `ragioneSociale` TEXT, `tipoIstituzione` TEXT, `indirizzo` TEXT, `localita` TEXT, `cap` TEXT, `provincia` TEXT, `telefono` TEXT, `latitudine` REAL, `longitudine` REAL, `codConvenzione` TEXT, PRIMARY KEY(`codNumPratica`))");
                // `ddr` has the same layout as `pic` minus eight columns: the two appointment
                // fields, the two erogazione dates, `qrCodeUrl`, `appuntamentoPerIscritto` and the
                // two proroga fields. That leaves 45 columns, a count that `onValidateSchema`
                // checks again later.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ddr` (`codNumPratica` TEXT NOT NULL, `codNumPraticaOrig` TEXT, `itemIndex` INTEGER, `tipoPratica` TEXT, `statoPraticaPerIscritto` TEXT, `dataRichiesta` TEXT, `dataConfermaAutorizzazione` TEXT, `cognomeBeneficiario` TEXT, `nomeBeneficiario` TEXT, `motivoRifiuto` TEXT, `descMedico` TEXT, `dataPagamento` TEXT, `medicoPersonalizzato` INTEGER, `note` TEXT, `danni` TEXT, `rinnovoVouchervisible` INTEGER, `rinnovoVoucherenable` INTEGER, `rinnovoVoucherdispositivo` INTEGER, `documentazionevisible` INTEGER, `documentazioneenable` INTEGER, `documentazionedispositivo` INTEGER, `integraDocumentazionevisible` INTEGER, `integraDocumentazioneenable` INTEGER, `integraDocumentazionedispositivo` INTEGER, `annullavisible` INTEGER, `annullaenable` INTEGER, `annulladispositivo` INTEGER, `prospettoLiquidazionevisible` INTEGER, `prospettoLiquidazioneenable` INTEGER, `prospettoLiquidazionedispositivo` INTEGER, `riutilizzaDatiPraticavisible` INTEGER, `riutilizzaDatiPraticaenable` INTEGER, `riutilizzaDatiPraticadispositivo` INTEGER, `codNominativo` TEXT, `codiceSede` TEXT, `ragioneSociale` TEXT, `tipoIstituzione` TEXT, `indirizzo` TEXT, `localita` TEXT, `cap` TEXT, `provincia` TEXT, `telefono` TEXT, `latitudine` REAL, `longitudine` REAL, `codConvenzione` TEXT, PRIMARY KEY(`codNumPratica`))");
                // Room's bookkeeping table, holding the identity hash that is compared with the
                // expected one when an existing file is opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Because `id` is the primary key and always takes the same value, `INSERT OR
                // REPLACE` overwrites the previous row instead of adding a second one. The table
                // therefore holds exactly one hash after creation.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab1e8d3d7fc74ececd109813beb6f906')");
            }

            // Used when Room falls back to destroying and rebuilding the database. Both tables are
            // dropped first, and only then are registered callbacks told through
            // `onDestructiveMigration`, so they see the already emptied schema.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `pic`");
                db.execSQL("DROP TABLE IF EXISTS `ddr`");
                // The callbacks list belongs to the enclosing database object. It is read into a
                // local so that the null check and the loop use the same reference.
                List<? extends RoomDatabase.Callback> _callbacks = PraticheDb_Impl.this.mCallbacks;
                // No callbacks may have been registered, in which case the field is null and the
                // notification is skipped.
                if (_callbacks != null) {
                    // The size is read once before the loop, so the loop walks the list as it
                    // stood when iteration began.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(db);
                    }
                }

            }

            // Called after `createAllTables` on a new file. It only forwards `onCreate` to each
            // registered callback, in list order, and does nothing when the list is null.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = PraticheDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(db);
                    }
                }

            }

            // Runs every time a connection is opened, new or existing.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored before the tracker is initialised and before
                // callbacks run, because both may reach the database through the enclosing object.
                PraticheDb_Impl.this.mDatabase = db;
                // Sets up change tracking on this connection so that later writes to `pic` or
                // `ddr` can be reported to observers registered through
                // `createInvalidationTracker`.
                PraticheDb_Impl.this.internalInitInvalidationTracker(db);
                // User callbacks run last, after the database and tracker are ready, so any query
                // they make goes through a fully prepared connection.
                List<? extends RoomDatabase.Callback> _callbacks = PraticheDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(db);
                    }
                }

            }

            // Nothing needs to happen before migrations for this schema, so the hook is left
            // empty.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // After migrations run, Room's helper drops its FTS sync triggers from the database.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the live tables with the expected schema. A false result makes Room reject
            // the database and report the message carried in the result. `pic` is checked first
            // and returns early, so a `ddr` mismatch is reported only when `pic` already matches.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 53 is the exact number of `pic` columns that follow, so the map is
                // sized for them all.
                final HashMap<String, TableInfo.Column> _columnsPic = new HashMap<String, TableInfo.Column>(53);
                // Arguments in order are name, declared type, NOT NULL flag, position in the
                // primary key, and default value. For this column the flag is true and the
                // position is 1, which matches `NOT NULL` and `PRIMARY KEY(codNumPratica)` in the
                // create statement.
                _columnsPic.put("codNumPratica", new TableInfo.Column("codNumPratica", "TEXT", true, 1, null, 1));
                // Every non-key column uses false and 0: it may be NULL and is not part of the
                // key. It has no default, matching the create statement with no `DEFAULT` clause.
                _columnsPic.put("codNumPraticaOrig", new TableInfo.Column("codNumPraticaOrig", "TEXT", false, 0, null, 1));
                _columnsPic.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, 1));
                _columnsPic.put("tipoPratica", new TableInfo.Column("tipoPratica", "TEXT", false, 0, null, 1));
                _columnsPic.put("statoPraticaPerIscritto", new TableInfo.Column("statoPraticaPerIscritto", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataRichiesta", new TableInfo.Column("dataRichiesta", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataConfermaAutorizzazione", new TableInfo.Column("dataConfermaAutorizzazione", "TEXT", false, 0, null, 1));
                _columnsPic.put("cognomeBeneficiario", new TableInfo.Column("cognomeBeneficiario", "TEXT", false, 0, null, 1));
                _columnsPic.put("nomeBeneficiario", new TableInfo.Column("nomeBeneficiario", "TEXT", false, 0, null, 1));
                _columnsPic.put("motivoRifiuto", new TableInfo.Column("motivoRifiuto", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataAppuntamento", new TableInfo.Column("dataAppuntamento", "TEXT", false, 0, null, 1));
                _columnsPic.put("oraAppuntamento", new TableInfo.Column("oraAppuntamento", "TEXT", false, 0, null, 1));
                _columnsPic.put("descMedico", new TableInfo.Column("descMedico", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataPagamento", new TableInfo.Column("dataPagamento", "TEXT", false, 0, null, 1));
                _columnsPic.put("medicoPersonalizzato", new TableInfo.Column("medicoPersonalizzato", "INTEGER", false, 0, null, 1));
                _columnsPic.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataScadenzaErogazione", new TableInfo.Column("dataScadenzaErogazione", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataDecorrenzaErogazione", new TableInfo.Column("dataDecorrenzaErogazione", "TEXT", false, 0, null, 1));
                _columnsPic.put("qrCodeUrl", new TableInfo.Column("qrCodeUrl", "TEXT", false, 0, null, 1));
                _columnsPic.put("appuntamentoPerIscritto", new TableInfo.Column("appuntamentoPerIscritto", "TEXT", false, 0, null, 1));
                _columnsPic.put("dataDecorrenzaProroga", new TableInfo.Column("dataDecorrenzaProroga", "TEXT", false, 0, null, 1));
                _columnsPic.put("numeroProroga", new TableInfo.Column("numeroProroga", "INTEGER", false, 0, null, 1));
                _columnsPic.put("danni", new TableInfo.Column("danni", "TEXT", false, 0, null, 1));
                _columnsPic.put("rinnovoVouchervisible", new TableInfo.Column("rinnovoVouchervisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("rinnovoVoucherenable", new TableInfo.Column("rinnovoVoucherenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("rinnovoVoucherdispositivo", new TableInfo.Column("rinnovoVoucherdispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("documentazionevisible", new TableInfo.Column("documentazionevisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("documentazioneenable", new TableInfo.Column("documentazioneenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("documentazionedispositivo", new TableInfo.Column("documentazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("integraDocumentazionevisible", new TableInfo.Column("integraDocumentazionevisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("integraDocumentazioneenable", new TableInfo.Column("integraDocumentazioneenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("integraDocumentazionedispositivo", new TableInfo.Column("integraDocumentazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("annullavisible", new TableInfo.Column("annullavisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("annullaenable", new TableInfo.Column("annullaenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("annulladispositivo", new TableInfo.Column("annulladispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("prospettoLiquidazionevisible", new TableInfo.Column("prospettoLiquidazionevisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("prospettoLiquidazioneenable", new TableInfo.Column("prospettoLiquidazioneenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("prospettoLiquidazionedispositivo", new TableInfo.Column("prospettoLiquidazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("riutilizzaDatiPraticavisible", new TableInfo.Column("riutilizzaDatiPraticavisible", "INTEGER", false, 0, null, 1));
                _columnsPic.put("riutilizzaDatiPraticaenable", new TableInfo.Column("riutilizzaDatiPraticaenable", "INTEGER", false, 0, null, 1));
                _columnsPic.put("riutilizzaDatiPraticadispositivo", new TableInfo.Column("riutilizzaDatiPraticadispositivo", "INTEGER", false, 0, null, 1));
                _columnsPic.put("codNominativo", new TableInfo.Column("codNominativo", "TEXT", false, 0, null, 1));
                _columnsPic.put("codiceSede", new TableInfo.Column("codiceSede", "TEXT", false, 0, null, 1));
                _columnsPic.put("ragioneSociale", new TableInfo.Column("ragioneSociale", "TEXT", false, 0, null, 1));
                _columnsPic.put("tipoIstituzione", new TableInfo.Column("tipoIstituzione", "TEXT", false, 0, null, 1));
                _columnsPic.put("indirizzo", new TableInfo.Column("indirizzo", "TEXT", false, 0, null, 1));
                _columnsPic.put("localita", new TableInfo.Column("localita", "TEXT", false, 0, null, 1));
                _columnsPic.put("cap", new TableInfo.Column("cap", "TEXT", false, 0, null, 1));
                _columnsPic.put("provincia", new TableInfo.Column("provincia", "TEXT", false, 0, null, 1));
                _columnsPic.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, null, 1));
                // `REAL` columns must be declared with that exact affinity, so changing a type
                // here without changing the create statement would make validation fail.
                _columnsPic.put("latitudine", new TableInfo.Column("latitudine", "REAL", false, 0, null, 1));
                _columnsPic.put("longitudine", new TableInfo.Column("longitudine", "REAL", false, 0, null, 1));
                _columnsPic.put("codConvenzione", new TableInfo.Column("codConvenzione", "TEXT", false, 0, null, 1));
                // Neither table declares foreign keys or indices, so empty sets are expected.
                // Adding an index to the table without listing it here would cause a mismatch.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPic = new HashSet<TableInfo.Index>(0);
                // Expected description of `pic`, built from the column map and the empty key and
                // index sets.
                final TableInfo _infoPic = new TableInfo("pic", _columnsPic, _foreignKeysPic, _indicesPic);
                // Reads the actual column, foreign-key and index layout of `pic` from the open
                // database for comparison.
                final TableInfo _existingPic = TableInfo.read(db, "pic");
                // Equality covers columns, foreign keys and indices together. A missing column, an
                // extra column or a changed type or nullability on any of the 53 entries fails it.
                if (!_infoPic.equals(_existingPic)) {
                    // The message names the table and its model class and prints both the expected
                    // and the found layout, so a mismatch can be compared field by field.
                    return new RoomOpenHelper.ValidationResult(false, "pic(it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel).\n Expected:\n" + _infoPic + "\n Found:\n" + _existingPic);
                }
                // Sized for 45 entries: the 53 `pic` columns minus the eight that `ddr` lacks.
                final HashMap<String, TableInfo.Column> _columnsDdr = new HashMap<String, TableInfo.Column>(45);
                // Same key definition as in `pic`: NOT NULL and position 1 of the primary key.
                _columnsDdr.put("codNumPratica", new TableInfo.Column("codNumPratica", "TEXT", true, 1, null, 1));
                _columnsDdr.put("codNumPraticaOrig", new TableInfo.Column("codNumPraticaOrig", "TEXT", false, 0, null, 1));
                _columnsDdr.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("tipoPratica", new TableInfo.Column("tipoPratica", "TEXT", false, 0, null, 1));
                _columnsDdr.put("statoPraticaPerIscritto", new TableInfo.Column("statoPraticaPerIscritto", "TEXT", false, 0, null, 1));
                _columnsDdr.put("dataRichiesta", new TableInfo.Column("dataRichiesta", "TEXT", false, 0, null, 1));
                _columnsDdr.put("dataConfermaAutorizzazione", new TableInfo.Column("dataConfermaAutorizzazione", "TEXT", false, 0, null, 1));
                _columnsDdr.put("cognomeBeneficiario", new TableInfo.Column("cognomeBeneficiario", "TEXT", false, 0, null, 1));
                _columnsDdr.put("nomeBeneficiario", new TableInfo.Column("nomeBeneficiario", "TEXT", false, 0, null, 1));
                _columnsDdr.put("motivoRifiuto", new TableInfo.Column("motivoRifiuto", "TEXT", false, 0, null, 1));
                _columnsDdr.put("descMedico", new TableInfo.Column("descMedico", "TEXT", false, 0, null, 1));
                _columnsDdr.put("dataPagamento", new TableInfo.Column("dataPagamento", "TEXT", false, 0, null, 1));
                _columnsDdr.put("medicoPersonalizzato", new TableInfo.Column("medicoPersonalizzato", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                _columnsDdr.put("danni", new TableInfo.Column("danni", "TEXT", false, 0, null, 1));
                _columnsDdr.put("rinnovoVouchervisible", new TableInfo.Column("rinnovoVouchervisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("rinnovoVoucherenable", new TableInfo.Column("rinnovoVoucherenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("rinnovoVoucherdispositivo", new TableInfo.Column("rinnovoVoucherdispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("documentazionevisible", new TableInfo.Column("documentazionevisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("documentazioneenable", new TableInfo.Column("documentazioneenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("documentazionedispositivo", new TableInfo.Column("documentazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("integraDocumentazionevisible", new TableInfo.Column("integraDocumentazionevisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("integraDocumentazioneenable", new TableInfo.Column("integraDocumentazioneenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("integraDocumentazionedispositivo", new TableInfo.Column("integraDocumentazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("annullavisible", new TableInfo.Column("annullavisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("annullaenable", new TableInfo.Column("annullaenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("annulladispositivo", new TableInfo.Column("annulladispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("prospettoLiquidazionevisible", new TableInfo.Column("prospettoLiquidazionevisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("prospettoLiquidazioneenable", new TableInfo.Column("prospettoLiquidazioneenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("prospettoLiquidazionedispositivo", new TableInfo.Column("prospettoLiquidazionedispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("riutilizzaDatiPraticavisible", new TableInfo.Column("riutilizzaDatiPraticavisible", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("riutilizzaDatiPraticaenable", new TableInfo.Column("riutilizzaDatiPraticaenable", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("riutilizzaDatiPraticadispositivo", new TableInfo.Column("riutilizzaDatiPraticadispositivo", "INTEGER", false, 0, null, 1));
                _columnsDdr.put("codNominativo", new TableInfo.Column("codNominativo", "TEXT", false, 0, null, 1));
                _columnsDdr.put("codiceSede", new TableInfo.Column("codiceSede", "TEXT", false, 0, null, 1));
                _columnsDdr.put("ragioneSociale", new TableInfo.Column("ragioneSociale", "TEXT", false, 0, null, 1));
                _columnsDdr.put("tipoIstituzione", new TableInfo.Column("tipoIstituzione", "TEXT", false, 0, null, 1));
                _columnsDdr.put("indirizzo", new TableInfo.Column("indirizzo", "TEXT", false, 0, null, 1));
                _columnsDdr.put("localita", new TableInfo.Column("localita", "TEXT", false, 0, null, 1));
                _columnsDdr.put("cap", new TableInfo.Column("cap", "TEXT", false, 0, null, 1));
                _columnsDdr.put("provincia", new TableInfo.Column("provincia", "TEXT", false, 0, null, 1));
                _columnsDdr.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, null, 1));
                _columnsDdr.put("latitudine", new TableInfo.Column("latitudine", "REAL", false, 0, null, 1));
                _columnsDdr.put("longitudine", new TableInfo.Column("longitudine", "REAL", false, 0, null, 1));
                _columnsDdr.put("codConvenzione", new TableInfo.Column("codConvenzione", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDdr = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDdr = new HashSet<TableInfo.Index>(0);
                // Expected `ddr` description, again with no foreign keys or indices.
                final TableInfo _infoDdr = new TableInfo("ddr", _columnsDdr, _foreignKeysDdr, _indicesDdr);
                // Reads the live `ddr` layout so it can be compared with the expected one.
                final TableInfo _existingDdr = TableInfo.read(db, "ddr");
                // Reached only after `pic` has matched. A `ddr` difference alone still fails the
                // whole validation.
                if (!_infoDdr.equals(_existingDdr)) {
                    return new RoomOpenHelper.ValidationResult(false, "ddr(it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel).\n Expected:\n" + _infoDdr + "\n Found:\n" + _existingDdr);
                }
                // Both tables matched, so the result reports success and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ab1e8d3d7fc74ececd109813beb6f906", "f117192acc714b4cdb3463b0a683a95d");
        // The helper configuration takes the context and database name from the Room
        // configuration. Its callback is the `RoomOpenHelper` built above, so every create, open
        // and migrate event passes through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory in the configuration decides which SQLite implementation opens the file.
        // This method only returns what that factory produces.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker that lets observers learn when `pic` or `ddr` changes.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the schema has no shadow tables and no views whose changes would
        // have to be mapped back to base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two table names are tracked. A table added to the schema but left out of this
        // list would not notify observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pic", "ddr");
    }

    /**
     * Deletes every row from both tables and then tries to reclaim file space.
     */
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes, the checkpoint and the vacuum all
        // touch the file.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction, so the same handle is used for
        // the deletes and for the clean-up in `finally`.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so the two tables are emptied together or not
            // at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `pic`");
            _db.execSQL("DELETE FROM `ddr`");
            // Marks the transaction to commit. If either delete throws, this line is skipped and
            // `endTransaction` rolls the changes back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is never left open.
            super.endTransaction();
            // Forces a full WAL checkpoint so the deleted pages are written back to the main file
            // before vacuuming. The result cursor is closed at once because only the side effect
            // is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction. If this call was made while an outer
            // transaction is still open, the vacuum is skipped and only the deletes and checkpoint
            // take effect.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the converter classes it needs, so that Room can check they were
        // supplied when the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO class is mapped to the converter classes it needs. The DdrPageCache entry is an
        // empty list from getRequiredConverters, so that DAO has no converters to check.
        _typesMap.put(PicPageCache.class, PicRepositoryImpl.getRequiredTypeConverters());
        // The `ddr` entry comes from `getRequiredConverters`, a method whose name differs from the
        // one used for the `pic` entry on the line above.
        _typesMap.put(DdrPageCache.class, DdrRepositoryImpl.getRequiredConverters());
        return _typesMap;
    }

    /**
     * Returns the single `PicRepositoryImpl` for this database, building it on first use.
     */
    @Override
    public PicPageCache getRemoteKeyDao() {
        // Fast path without locking: once the volatile field is set, later calls return it
        // directly.
        if (picDao != null) {
            return picDao;
        }
        // Locks on the database object so that threads racing past the first check cannot each
        // build their own instance.
        synchronized(this) {
            // The null check is repeated inside the lock. A thread that waited for the lock then
            // finds the instance the first thread created and returns it instead of replacing it.
            if(picDao == null) {
                // The DAO receives this database, so all its queries run through the same open
                // helper and invalidation tracker.
                picDao = new PicRepositoryImpl(this);
            }
            return picDao;
        }
    }

    /**
     * Returns the single `DdrRepositoryImpl` for this database, built lazily with the same
     * double-checked locking as `getRemoteKeyDao` and sharing the same lock object.
     */
    @Override
    public DdrPageCache getPraticaDao() {
        if (ddrDao != null) {
            return ddrDao;
        }
        // Shares the `this` lock with the other getter, so building one DAO briefly blocks
        // building the other.
        synchronized(this) {
            if(ddrDao == null) {
                ddrDao = new DdrRepositoryImpl(this);
            }
            return ddrDao;
        }
    }
}
