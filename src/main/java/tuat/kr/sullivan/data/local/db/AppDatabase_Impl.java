package tuat.kr.sullivan.data.local.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.GalleryDao;
import app.data.dao.GalleryDaoImpl;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import dao.PdfBookMarkDao;
import dao.PdfBookMarkDaoImpl;
import app.data.dao.PdfDao;
import app.data.dao.PdfDaoImpl;
import app.data.dao.ProcessingTimeDao;
import app.data.dao.ProcessingTimeDaoImpl;
import dao.TagDao;
import app.data.dao.TagDaoImpl;

import app.data.o_2;

/**
 * Schema setup, schema check and cached access objects for the six tables. Table names, columns,
 * nullability and defaults must agree between the create statements in a and the expected table
 * info in g.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a thread that reads a non-null access object without the lock also sees it fully
   * built.
   */
  public volatile NoteDaoImpl _noteDao;

  public volatile GalleryDaoImpl _galleryDao;

  public volatile PdfDaoImpl _pdfDao;

  public volatile PdfBookMarkDaoImpl _pdfBookMarkDao;

  public volatile TagDaoImpl _tagDao;

  public volatile ProcessingTimeDaoImpl _processingTimeDao;

  @Override
  public final z3.c_2 e(v3.c_2 config) {
    // The first hash passed below is the same string written into room_master_table in a. Change
    // both together when the schema changes.
    final v3.p_2 _openHelper = new v3.p_2(config, new v3.p_2.a_2(9) {
      @Override
      public final void a(a4.c_2 db) {
        // Every column here must match its entry in g, including NOT NULL and DEFAULT 1. Any drift
        // makes g report a mismatch for that table.
        app.measurement.G("CREATE TABLE IF NOT EXISTS `NOTES` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TITLE` TEXT, `CONTENT` TEXT, `CDT` TEXT)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS `GALLERY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `language` TEXT, `ocr` TEXT, `face` TEXT, `caption` TEXT, `caption_tags` TEXT)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS `PDF` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `currentPage` INTEGER NOT NULL DEFAULT 1, `totalPage` INTEGER NOT NULL DEFAULT 1, `content` TEXT)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS `PDF_BOOK_MARK` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `currentPage` INTEGER NOT NULL DEFAULT 1, `totalPage` INTEGER NOT NULL DEFAULT 1)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS `TAGS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 1)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS `PROCESSING_TIME` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `run_time` TEXT, `local_time` TEXT, `server_time` TEXT)");
        app.measurement.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table at one row, even if this
        // runs again.
        app.measurement.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd340b729516c587ca38f4da83d28c8a4')");
      }

      @Override
      public final void b(a4.c_2 db) {
        // None of the tables declares a foreign key, so the order of these drops does not matter.
        app.measurement.G("DROP TABLE IF EXISTS `NOTES`");
        app.measurement.G("DROP TABLE IF EXISTS `GALLERY`");
        app.measurement.G("DROP TABLE IF EXISTS `PDF`");
        app.measurement.G("DROP TABLE IF EXISTS `PDF_BOOK_MARK`");
        app.measurement.G("DROP TABLE IF EXISTS `TAGS`");
        app.measurement.G("DROP TABLE IF EXISTS `PROCESSING_TIME`");
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : (List<o_2.b_2>) _callbacks) {
            // callbacks have nothing to do here
          }
        }
      }

      @Override
      public final void c(a4.c_2 db) {
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : (List<o_2.b_2>) _callbacks) {
            // callbacks have nothing to do here
          }
        }
      }

      @Override
      public final void d(a4.c_2 db) {
        // The connection is stored before k and the callbacks run, so they find it already set.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.k(db);
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : (List<o_2.b_2>) _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(a4.c_2 db) {
        x3.b_2.a(db);
      }

      @Override
      public final v3.p_2.b_2 g(a4.c_2 db) {
        // The initial capacity equals the column count of the table, here 4.
        final HashMap<String, x3.c_2.a_2> _columnsNOTES = new HashMap<String, x3.c_2.a_2>(4);
        // The first two numbers are 1 only for _id, the primary key. Nullability in the last
        // argument must follow NOT NULL in the create statement.
        _columnsNOTES.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsNOTES.put("TITLE", new x3.c_2.a_2(0, 1, "TITLE", "TEXT", null, false));
        _columnsNOTES.put("CONTENT", new x3.c_2.a_2(0, 1, "CONTENT", "TEXT", null, false));
        _columnsNOTES.put("CDT", new x3.c_2.a_2(0, 1, "CDT", "TEXT", null, false));
        final HashSet _foreignKeysNOTES = new HashSet<>(0);
        final HashSet _indicesNOTES = new HashSet<>(0);
        final x3.c_2 _infoNOTES = new x3.c_2("NOTES", _columnsNOTES, _foreignKeysNOTES, _indicesNOTES);
        final x3.c_2 _existingNOTES = x3.c_2.a(db, "NOTES");
        // The check stops at the first table that differs and returns false with the expected and
        // found layouts. Tables after it are not checked.
        if (! _infoNOTES.equals(_existingNOTES)) {
          return new v3.p_2.b_2("NOTES(tuat.kr.sullivan.data.model.db.NoteModel).\n"
                  + " Expected:\n" + _infoNOTES + "\n"
                  + " Found:\n" + _existingNOTES, false);
        }
        final HashMap<String, x3.c_2.a_2> _columnsGALLERY = new HashMap<String, x3.c_2.a_2>(7);
        _columnsGALLERY.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsGALLERY.put("path", new x3.c_2.a_2(0, 1, "path", "TEXT", null, false));
        _columnsGALLERY.put("language", new x3.c_2.a_2(0, 1, "language", "TEXT", null, false));
        _columnsGALLERY.put("ocr", new x3.c_2.a_2(0, 1, "ocr", "TEXT", null, false));
        _columnsGALLERY.put("face", new x3.c_2.a_2(0, 1, "face", "TEXT", null, false));
        _columnsGALLERY.put("caption", new x3.c_2.a_2(0, 1, "caption", "TEXT", null, false));
        _columnsGALLERY.put("caption_tags", new x3.c_2.a_2(0, 1, "caption_tags", "TEXT", null, false));
        final HashSet _foreignKeysGALLERY = new HashSet<>(0);
        final HashSet _indicesGALLERY = new HashSet<>(0);
        final x3.c_2 _infoGALLERY = new x3.c_2("GALLERY", _columnsGALLERY, _foreignKeysGALLERY, _indicesGALLERY);
        final x3.c_2 _existingGALLERY = x3.c_2.a(db, "GALLERY");
        if (! _infoGALLERY.equals(_existingGALLERY)) {
          return new v3.p_2.b_2("GALLERY(tuat.kr.sullivan.data.model.db.GalleryModel).\n"
                  + " Expected:\n" + _infoGALLERY + "\n"
                  + " Found:\n" + _existingGALLERY, false);
        }
        final HashMap<String, x3.c_2.a_2> _columnsPDF = new HashMap<String, x3.c_2.a_2>(5);
        _columnsPDF.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsPDF.put("path", new x3.c_2.a_2(0, 1, "path", "TEXT", null, true));
        // The default is given as the string "1" to match DEFAULT 1 in the create statement. A
        // different spelling would count as a mismatch.
        _columnsPDF.put("currentPage", new x3.c_2.a_2(0, 1, "currentPage", "INTEGER", "1", true));
        _columnsPDF.put("totalPage", new x3.c_2.a_2(0, 1, "totalPage", "INTEGER", "1", true));
        _columnsPDF.put("content", new x3.c_2.a_2(0, 1, "content", "TEXT", null, false));
        final HashSet _foreignKeysPDF = new HashSet<>(0);
        final HashSet _indicesPDF = new HashSet<>(0);
        final x3.c_2 _infoPDF = new x3.c_2("PDF", _columnsPDF, _foreignKeysPDF, _indicesPDF);
        final x3.c_2 _existingPDF = x3.c_2.a(db, "PDF");
        if (! _infoPDF.equals(_existingPDF)) {
          return new v3.p_2.b_2("PDF(tuat.kr.sullivan.data.model.db.PdfModel).\n"
                  + " Expected:\n" + _infoPDF + "\n"
                  + " Found:\n" + _existingPDF, false);
        }
        final HashMap<String, x3.c_2.a_2> _columnsPDFBOOKMARK = new HashMap<String, x3.c_2.a_2>(4);
        _columnsPDFBOOKMARK.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsPDFBOOKMARK.put("path", new x3.c_2.a_2(0, 1, "path", "TEXT", null, true));
        _columnsPDFBOOKMARK.put("currentPage", new x3.c_2.a_2(0, 1, "currentPage", "INTEGER", "1", true));
        _columnsPDFBOOKMARK.put("totalPage", new x3.c_2.a_2(0, 1, "totalPage", "INTEGER", "1", true));
        final HashSet _foreignKeysPDFBOOKMARK = new HashSet<>(0);
        final HashSet _indicesPDFBOOKMARK = new HashSet<>(0);
        final x3.c_2 _infoPDFBOOKMARK = new x3.c_2("PDF_BOOK_MARK", _columnsPDFBOOKMARK, _foreignKeysPDFBOOKMARK, _indicesPDFBOOKMARK);
        final x3.c_2 _existingPDFBOOKMARK = x3.c_2.a(db, "PDF_BOOK_MARK");
        if (! _infoPDFBOOKMARK.equals(_existingPDFBOOKMARK)) {
          return new v3.p_2.b_2("PDF_BOOK_MARK(tuat.kr.sullivan.data.model.db.PdfBookMarkModel).\n"
                  + " Expected:\n" + _infoPDFBOOKMARK + "\n"
                  + " Found:\n" + _existingPDFBOOKMARK, false);
        }
        final HashMap<String, x3.c_2.a_2> _columnsTAGS = new HashMap<String, x3.c_2.a_2>(3);
        _columnsTAGS.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsTAGS.put("tag", new x3.c_2.a_2(0, 1, "tag", "TEXT", null, true));
        _columnsTAGS.put("status", new x3.c_2.a_2(0, 1, "status", "INTEGER", "1", true));
        final HashSet _foreignKeysTAGS = new HashSet<>(0);
        final HashSet _indicesTAGS = new HashSet<>(0);
        final x3.c_2 _infoTAGS = new x3.c_2("TAGS", _columnsTAGS, _foreignKeysTAGS, _indicesTAGS);
        final x3.c_2 _existingTAGS = x3.c_2.a(db, "TAGS");
        if (! _infoTAGS.equals(_existingTAGS)) {
          return new v3.p_2.b_2("TAGS(tuat.kr.sullivan.data.model.db.TagModel).\n"
                  + " Expected:\n" + _infoTAGS + "\n"
                  + " Found:\n" + _existingTAGS, false);
        }
        final HashMap<String, x3.c_2.a_2> _columnsPROCESSINGTIME = new HashMap<String, x3.c_2.a_2>(5);
        _columnsPROCESSINGTIME.put("_id", new x3.c_2.a_2(1, 1, "_id", "INTEGER", null, true));
        _columnsPROCESSINGTIME.put("title", new x3.c_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsPROCESSINGTIME.put("run_time", new x3.c_2.a_2(0, 1, "run_time", "TEXT", null, false));
        _columnsPROCESSINGTIME.put("local_time", new x3.c_2.a_2(0, 1, "local_time", "TEXT", null, false));
        _columnsPROCESSINGTIME.put("server_time", new x3.c_2.a_2(0, 1, "server_time", "TEXT", null, false));
        final HashSet _foreignKeysPROCESSINGTIME = new HashSet<>(0);
        final HashSet _indicesPROCESSINGTIME = new HashSet<>(0);
        final x3.c_2 _infoPROCESSINGTIME = new x3.c_2("PROCESSING_TIME", _columnsPROCESSINGTIME, _foreignKeysPROCESSINGTIME, _indicesPROCESSINGTIME);
        final x3.c_2 _existingPROCESSINGTIME = x3.c_2.a(db, "PROCESSING_TIME");
        if (! _infoPROCESSINGTIME.equals(_existingPROCESSINGTIME)) {
          return new v3.p_2.b_2("PROCESSING_TIME(tuat.kr.sullivan.data.model.db.ProcessingTimeModel).\n"
                  + " Expected:\n" + _infoPROCESSINGTIME + "\n"
                  + " Found:\n" + _existingPROCESSINGTIME, false);
        }
        // Reached only when all six tables match their expected layout.
        return new v3.p_2.b_2(null, true);
      }
    }, "d340b729516c587ca38f4da83d28c8a4", "bc2723ae29a21ec4415eff74739c0b83");
    final Context _context = config.a;
    final z3.c_2.b_2 _sqliteConfig = new z3.c_2.b_2(_context, config.b, _openHelper, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker d() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers only the tables listed here, so a new table must be added to this
    // list as well as to a and g.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NOTES","GALLERY","PDF","PDF_BOOK_MARK","TAGS","PROCESSING_TIME");
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecsMap) {
    // No automatic migrations: the map passed in is ignored and the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> h() {
    // Always empty, matching the empty list from f.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Every access object maps to an empty list, so none of them declares extra required classes.
    final HashMap<Class<?>, List<Class<?>>> _paramConfigMap = new HashMap<Class<?>, List<Class<?>>>();
    _paramConfigMap.put(NoteDao.class, Collections.emptyList());
    _paramConfigMap.put(GalleryDao.class, Collections.emptyList());
    _paramConfigMap.put(PdfDao.class, Collections.emptyList());
    _paramConfigMap.put(PdfBookMarkDao.class, Collections.emptyList());
    _paramConfigMap.put(TagDao.class, Collections.emptyList());
    _paramConfigMap.put(ProcessingTimeDao.class, Collections.emptyList());
    return _paramConfigMap;
  }

  @Override
  public final NoteDao getNoteDao() {
    // Double-checked locking. The unlocked read skips the lock once the object exists. The second
    // check inside the lock stops two threads from each building one.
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

  /**
   * Same double-checked pattern as getNoteDao.
   */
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
   * Same double-checked pattern as getNoteDao.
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

  /**
   * Same double-checked pattern as getNoteDao.
   */
  @Override
  public final PdfBookMarkDao getPdfBookMarkDao() {
    if (_pdfBookMarkDao != null) {
      return _pdfBookMarkDao;
    } else {
      synchronized(this) {
        if(_pdfBookMarkDao == null) {
          _pdfBookMarkDao = new PdfBookMarkDaoImpl(this);
        }
        return _pdfBookMarkDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getNoteDao.
   */
  @Override
  public final TagDao getTagDao() {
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
   * Same double-checked pattern as getNoteDao.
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
