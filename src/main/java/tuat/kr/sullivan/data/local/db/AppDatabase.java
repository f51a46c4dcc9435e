/*
 * Declares the Room database as an abstract class with six accessors, one per access interface;
 * AppDatabase_Impl in this package supplies the tables, schema checks and cached instances.
 */
package tuat.kr.sullivan.data.local.db;

import app.data.dao.GalleryDao;
import app.data.dao.NoteDao;
import app.data.dao.PdfBookmarkDao;
import app.data.dao.PdfDao;
import app.data.dao.ProcessingTimeDao;
import app.data.dao.RecordDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract NoteDao getNoteDao();

    public abstract GalleryDao getGalleryDao();

    public abstract PdfDao getPdfDao();

    public abstract PdfBookmarkDao getPdfBookMarkDao();

    public abstract RecordDao getTagDao();

    public abstract ProcessingTimeDao getProcessingTimeDao();

}
