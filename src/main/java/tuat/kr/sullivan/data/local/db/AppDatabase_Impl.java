/*
 * Builds and checks the SQLite schema for six tables and hands out one access object per table
 * group. Room calls createOpenHelper, whose delegate creates the tables and the identity row for a
 * new file, checks the tables in turn against expected column info, and on open stores the
 * connection and starts change tracking. The tracker from createInvalidationTracker watches the
 * same six table names, and clearAllTables empties them in one transaction. Each getter builds its
 * access object once, under a lock on the database, and caches it in a volatile field.
 */
package tuat.kr.sullivan.data.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.GalleryDao;
import app.data.dao.GalleryDaoImpl;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.data.dao.PdfBookmarkDao;
import app.data.dao.PdfBookmarkDaoImpl;
import app.data.dao.PdfDao;
import app.data.dao.PdfDaoImpl;
import app.data.dao.ProcessingTimeDao;
import app.data.dao.ProcessingTimeDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.TagDaoImpl;


/**
 * Schema setup, schema check and cached access objects for the six tables. Table names, columns,
 * nullability and defaults must agree between the create statements in createAllTables and the
 * expected table info in onValidateSchema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This and the five fields below stay null until their getter first runs. Being volatile, a
   * published instance can be read without the lock, and a thread that sees a non-null reference
   * also sees a fully built object.
   */
  public volatile NoteDaoImpl _noteDao;

  public volatile GalleryDaoImpl _galleryDao;

  public volatile PdfDaoImpl _pdfDao;

  public volatile PdfBookmarkDaoImpl _pdfBookMarkDao;

  public volatile TagDaoImpl _tagDao;

  public volatile ProcessingTimeDaoImpl _processingTimeDao;

  /**
   * Room calls this once during setup. The delegate's 9 is the schema version: RoomOpenHelper
   * compares it with the file's stored version and runs migrations from the configuration when
   * they differ. On every open it also compares the first hash string passed below with the row in
   * room_master_table and fails the open on a mismatch.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash passed below is the same string written into room_master_table in
    // createAllTables. Change both together when the schema changes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      // RoomOpenHelper calls this when the file has no schema yet, and again right after
      // dropAllTables when a destructive migration is taken. IF NOT EXISTS keeps a repeated call
      // from failing on tables already present.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Every column here must match its entry in onValidateSchema, including NOT NULL and
        // DEFAULT 1. Any drift makes onValidateSchema report a mismatch for that table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NOTES` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TITLE` TEXT, `CONTENT` TEXT, `CDT` TEXT)");
        // With AUTOINCREMENT, SQLite never reuses an _id in this or the other five tables, even
        // after the row is deleted; the highest value used is kept in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GALLERY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `language` TEXT, `ocr` TEXT, `face` TEXT, `caption` TEXT, `caption_tags` TEXT)");
        // currentPage and totalPage are NOT NULL with DEFAULT 1, so an insert that leaves them out
        // stores 1 in each instead of failing, while path has no default and must be given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PDF` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `currentPage` INTEGER NOT NULL DEFAULT 1, `totalPage` INTEGER NOT NULL DEFAULT 1, `content` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PDF_BOOK_MARK` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `currentPage` INTEGER NOT NULL DEFAULT 1, `totalPage` INTEGER NOT NULL DEFAULT 1)");
        // status follows the same rule and becomes 1 when left out of an insert; a null tag fails
        // the NOT NULL check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TAGS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 1)");
        // Only title is required; the three time columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PROCESSING_TIME` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `run_time` TEXT, `local_time` TEXT, `server_time` TEXT)");
        // Room's own bookkeeping table, which dropAllTables leaves in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, so running this again
        // overwrites the stored hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd340b729516c587ca38f4da83d28c8a4')");
      }

      // Drops only the six data tables; their order does not matter because no table declares a
      // foreign key.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `NOTES`");
        db.execSQL("DROP TABLE IF EXISTS `GALLERY`");
        db.execSQL("DROP TABLE IF EXISTS `PDF`");
        db.execSQL("DROP TABLE IF EXISTS `PDF_BOOK_MARK`");
        db.execSQL("DROP TABLE IF EXISTS `TAGS`");
        db.execSQL("DROP TABLE IF EXISTS `PROCESSING_TIME`");
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            // callbacks have nothing to do here
          }
        }
      }

      // Runs once after the tables are first created, before onOpen.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            // callbacks have nothing to do here
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before internalInitInvalidationTracker and the callbacks run,
        // so they find it already set.
        AppDatabase_Impl.this.mDatabase = db;
        // Sets up change tracking on this connection so the tracker built by
        // createInvalidationTracker can watch the six tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this before running migrations; it removes any FTS sync triggers Room
      // added, and the six tables here are plain tables.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // RoomOpenHelper calls this after migrations and treats an invalid result as an error.
      // Tables are checked in the order NOTES, GALLERY, PDF, PDF_BOOK_MARK, TAGS, PROCESSING_TIME,
      // and the first mismatch returns at once, so later tables go unchecked. For example, a PDF
      // table whose currentPage lacks NOT NULL fails here with a message naming PdfModel and
      // showing both layouts, and TAGS is never read.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNOTES = new HashMap<String, TableInfo.Column>(4);
        // The primary-key position (fourth argument) is 1 only for _id. Nullability in the third
        // argument must follow NOT NULL in the create statement.
        _columnsNOTES.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTES.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTES.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTES.put("CDT", new TableInfo.Column("CDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected; adding either to a create
        // statement needs a matching entry here, or the comparison fails.
        final HashSet _foreignKeysNOTES = new HashSet<>(0);
        final HashSet _indicesNOTES = new HashSet<>(0);
        final TableInfo _infoNOTES = new TableInfo("NOTES", _columnsNOTES, _foreignKeysNOTES, _indicesNOTES);
        // TableInfo.read loads the live table's columns, foreign keys and indices, and equals then
        // compares them with the expected info.
        final TableInfo _existingNOTES = TableInfo.read(db, "NOTES");
        if (! _infoNOTES.equals(_existingNOTES)) {
          // The message names the table and its model class, then prints the expected and found
          // layouts one after the other.
          return new RoomOpenHelper.ValidationResult(false, "NOTES(tuat.kr.sullivan.data.model.db.NoteModel).\n"
                  + " Expected:\n" + _infoNOTES + "\n"
                  + " Found:\n" + _existingNOTES);
        }
        final HashMap<String, TableInfo.Column> _columnsGALLERY = new HashMap<String, TableInfo.Column>(7);
        _columnsGALLERY.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("ocr", new TableInfo.Column("ocr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("face", new TableInfo.Column("face", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGALLERY.put("caption_tags", new TableInfo.Column("caption_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysGALLERY = new HashSet<>(0);
        final HashSet _indicesGALLERY = new HashSet<>(0);
        final TableInfo _infoGALLERY = new TableInfo("GALLERY", _columnsGALLERY, _foreignKeysGALLERY, _indicesGALLERY);
        final TableInfo _existingGALLERY = TableInfo.read(db, "GALLERY");
        if (! _infoGALLERY.equals(_existingGALLERY)) {
          return new RoomOpenHelper.ValidationResult(false, "GALLERY(tuat.kr.sullivan.data.model.db.GalleryModel).\n"
                  + " Expected:\n" + _infoGALLERY + "\n"
                  + " Found:\n" + _existingGALLERY);
        }
        final HashMap<String, TableInfo.Column> _columnsPDF = new HashMap<String, TableInfo.Column>(5);
        _columnsPDF.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // path is NOT NULL in PDF, so its nullability flag is true here, unlike path in GALLERY.
        _columnsPDF.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fifth argument, "1", is the expected default and pairs with DEFAULT 1 in the create
        // statement.
        _columnsPDF.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPDF.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPDF.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPDF = new HashSet<>(0);
        final HashSet _indicesPDF = new HashSet<>(0);
        final TableInfo _infoPDF = new TableInfo("PDF", _columnsPDF, _foreignKeysPDF, _indicesPDF);
        final TableInfo _existingPDF = TableInfo.read(db, "PDF");
        if (! _infoPDF.equals(_existingPDF)) {
          return new RoomOpenHelper.ValidationResult(false, "PDF(tuat.kr.sullivan.data.model.db.PdfModel).\n"
                  + " Expected:\n" + _infoPDF + "\n"
                  + " Found:\n" + _existingPDF);
        }
        final HashMap<String, TableInfo.Column> _columnsPDFBOOKMARK = new HashMap<String, TableInfo.Column>(4);
        _columnsPDFBOOKMARK.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPDFBOOKMARK.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPDFBOOKMARK.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPDFBOOKMARK.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPDFBOOKMARK = new HashSet<>(0);
        final HashSet _indicesPDFBOOKMARK = new HashSet<>(0);
        final TableInfo _infoPDFBOOKMARK = new TableInfo("PDF_BOOK_MARK", _columnsPDFBOOKMARK, _foreignKeysPDFBOOKMARK, _indicesPDFBOOKMARK);
        final TableInfo _existingPDFBOOKMARK = TableInfo.read(db, "PDF_BOOK_MARK");
        if (! _infoPDFBOOKMARK.equals(_existingPDFBOOKMARK)) {
          return new RoomOpenHelper.ValidationResult(false, "PDF_BOOK_MARK(tuat.kr.sullivan.data.model.db.PdfBookMarkModel).\n"
                  + " Expected:\n" + _infoPDFBOOKMARK + "\n"
                  + " Found:\n" + _existingPDFBOOKMARK);
        }
        final HashMap<String, TableInfo.Column> _columnsTAGS = new HashMap<String, TableInfo.Column>(3);
        _columnsTAGS.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAGS.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAGS.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysTAGS = new HashSet<>(0);
        final HashSet _indicesTAGS = new HashSet<>(0);
        final TableInfo _infoTAGS = new TableInfo("TAGS", _columnsTAGS, _foreignKeysTAGS, _indicesTAGS);
        final TableInfo _existingTAGS = TableInfo.read(db, "TAGS");
        if (! _infoTAGS.equals(_existingTAGS)) {
          return new RoomOpenHelper.ValidationResult(false, "TAGS(tuat.kr.sullivan.data.model.db.TagModel).\n"
                  + " Expected:\n" + _infoTAGS + "\n"
                  + " Found:\n" + _existingTAGS);
        }
        final HashMap<String, TableInfo.Column> _columnsPROCESSINGTIME = new HashMap<String, TableInfo.Column>(5);
        _columnsPROCESSINGTIME.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROCESSINGTIME.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROCESSINGTIME.put("run_time", new TableInfo.Column("run_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROCESSINGTIME.put("local_time", new TableInfo.Column("local_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPROCESSINGTIME.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPROCESSINGTIME = new HashSet<>(0);
        final HashSet _indicesPROCESSINGTIME = new HashSet<>(0);
        final TableInfo _infoPROCESSINGTIME = new TableInfo("PROCESSING_TIME", _columnsPROCESSINGTIME, _foreignKeysPROCESSINGTIME, _indicesPROCESSINGTIME);
        final TableInfo _existingPROCESSINGTIME = TableInfo.read(db, "PROCESSING_TIME");
        if (! _infoPROCESSINGTIME.equals(_existingPROCESSINGTIME)) {
          return new RoomOpenHelper.ValidationResult(false, "PROCESSING_TIME(tuat.kr.sullivan.data.model.db.ProcessingTimeModel).\n"
                  + " Expected:\n" + _infoPROCESSINGTIME + "\n"
                  + " Found:\n" + _existingPROCESSINGTIME);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d340b729516c587ca38f4da83d28c8a4", "bc2723ae29a21ec4415eff74739c0b83");
    // The configuration carries the context, the database name and the helper wrapping the
    // delegate; the factory taken from the configuration builds the actual SQLite helper from it.
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openHelper, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Room calls this during setup to build the tracker that tells observers when the listed tables
   * change. Both maps are empty because the schema has no FTS shadow tables and no views.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers only the tables listed here, so a new table must be added to this
    // list as well as to createAllTables and onValidateSchema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NOTES","GALLERY","PDF","PDF_BOOK_MARK","TAGS","PROCESSING_TIME");
  }

  /**
   * Must run off the main thread, since assertNotMainThread throws there unless the configuration
   * allows main-thread queries.
   */
  @Override
  public final void clearAllTables() {
    // Empties all six tables in one transaction, then checkpoints the log and compacts the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE leaves sqlite_sequence alone, so ids keep counting: if NOTES last used _id 10, the
      // next note after clearing gets 11.
      _db.execSQL("DELETE FROM `NOTES`");
      _db.execSQL("DELETE FROM `GALLERY`");
      _db.execSQL("DELETE FROM `PDF`");
      _db.execSQL("DELETE FROM `PDF_BOOK_MARK`");
      _db.execSQL("DELETE FROM `TAGS`");
      _db.execSQL("DELETE FROM `PROCESSING_TIME`");
      // Reached only if all six DELETEs succeed; if one throws, endTransaction rolls back every
      // one of them and no table is left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file, and the cursor is closed at
      // once because only the side effect is needed. This also runs when the deletes failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction, and the freed space is then not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations, so version changes are handled only by what the configuration
   * supplies.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Always empty, matching the empty list from getAutoMigrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each access interface to the type converters it needs; every list is empty, so the
   * configuration need not supply any converter instance.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _paramConfigMap = new HashMap<Class<?>, List<Class<?>>>();
    _paramConfigMap.put(NoteDao.class, Collections.emptyList());
    _paramConfigMap.put(GalleryDao.class, Collections.emptyList());
    _paramConfigMap.put(PdfDao.class, Collections.emptyList());
    _paramConfigMap.put(PdfBookmarkDao.class, Collections.emptyList());
    _paramConfigMap.put(RecordDao.class, Collections.emptyList());
    _paramConfigMap.put(ProcessingTimeDao.class, Collections.emptyList());
    return _paramConfigMap;
  }

  /**
   * The unlocked read returns a cached object quickly. On a miss, the check is repeated under the
   * lock on this database, so two threads racing on the first call build only one NoteDaoImpl.
   */
  @Override
  public final NoteDao getNoteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public final GalleryDao getGalleryDao() {
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDaoImpl(this);
        }
        return _galleryDao;
      }
    }
  }

  /**
   * All six getters lock the same database object, so first calls of different getters briefly
   * wait on each other.
   */
  @Override
  public final PdfDao getPdfDao() {
    if (_pdfDao != null) {
      return _pdfDao;
    } else {
      synchronized(this) {
        if(_pdfDao == null) {
          _pdfDao = new PdfDaoImpl(this);
        }
        return _pdfDao;
      }
    }
  }

  @Override
  public final PdfBookmarkDao getPdfBookMarkDao() {
    if (_pdfBookMarkDao != null) {
      return _pdfBookMarkDao;
    } else {
      synchronized(this) {
        if(_pdfBookMarkDao == null) {
          _pdfBookMarkDao = new PdfBookmarkDaoImpl(this);
        }
        return _pdfBookMarkDao;
      }
    }
  }

  /**
   * Returns a TagDaoImpl typed as RecordDao, built once and cached in _tagDao.
   */
  @Override
  public final RecordDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDaoImpl(this);
        }
        return _tagDao;
      }
    }
  }

  /**
   * A ProcessingTimeDaoImpl is created on the first call, and that same instance is returned
   * afterward.
   */
  @Override
  public final ProcessingTimeDao getProcessingTimeDao() {
    if (_processingTimeDao != null) {
      return _processingTimeDao;
    } else {
      synchronized(this) {
        if(_processingTimeDao == null) {
          _processingTimeDao = new ProcessingTimeDaoImpl(this);
        }
        return _processingTimeDao;
      }
    }
  }
}
