package tuat.kr.sullivan.data.local.db;

import app.data.dao.GalleryDao;
import app.data.dao.NoteDao;
import dao.PdfBookMarkDao;
import app.data.dao.PdfDao;
import app.data.dao.ProcessingTimeDao;
import dao.TagDao;

import app.data.o_2;

/**
 * Each getter returns the data access object for one table; the subclass creates each one once per
 * database instance.
 */
public abstract class AppDatabase extends o_2 {

    public abstract NoteDao getNoteDao();

    public abstract GalleryDao getGalleryDao();

    public abstract PdfDao getPdfDao();

    public abstract PdfBookMarkDao getPdfBookMarkDao();

    public abstract TagDao getTagDao();

    public abstract ProcessingTimeDao getProcessingTimeDao();

}
