package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.TimeInfo;
import model.CachedPage;
import model.CheckableItemModel;
import model.FaceFilter;
import model.GalleryEntity;
import model.PdfBookmarkEntity;

import tuat.kr.sullivan.data.local.db.AppDatabase;

/**
 * Implements DatabaseDao by passing each call unchanged to one DAO of the AppDatabase. It adds no
 * checks, caching or threading, so callers get the DAO's behaviour on null or missing rows.
 */
public final class DatabaseAdapter implements DatabaseDao {
    public final AppDatabase database;

    /**
     * Only the database is held, not its DAOs, so every call fetches its DAO from the database
     * again.
     */
    public DatabaseAdapter(AppDatabase database) {
        super();
        this.database = database;
    }


    /**
     * The FaceFilter calls (update, insert, findByName, getAll) all go to the tag DAO, whose delete
     * runs the update statement.
     */
    @Override
    public final void update(FaceFilter profile) {
        this.database.getTagDao().delete(profile);
    }

    /**
     * setStatus, insertEvent and findEvent go to the PDF bookmark DAO.
     */
    @Override
    public final void setStatus(int code, int status) {
        this.database.getPdfBookMarkDao().updateCurrentPage(code, status);
    }

    /**
     * count, countBy, countByName, findList, findByCode and listAll all go to the processing-time
     * DAO; countBy stores the row and returns its id.
     */
    @Override
    public final int count() {
        return this.database.getProcessingTimeDao().count();
    }

    /**
     * The gallery DAO takes this five-argument update together with insertAccount and findAccount.
     */
    @Override
    public final void update(int recordId, String blank, String pageLabel, String createdAt, String lastPage) {
        this.database.getGalleryDao().updateAnalysis(recordId, blank, pageLabel, createdAt, lastPage);
    }

    /**
     * findOne and insertItem for CachedPage go to the PDF DAO.
     */
    @Override
    public final CachedPage findOne(int code, int recordId, String createdAt) {
        return this.database.getPdfDao().findByPagesAndPath(code, recordId, createdAt);
    }

    /**
     * Returns the note DAO's LiveData directly, so observers see that DAO's own updates.
     */
    @Override
    public final LiveData<List<CheckableItemModel>> observeAll() {
        return this.database.getNoteDao().getAllNotes();
    }

    @Override
    public final long insertItem(CachedPage value) {
        return this.database.getPdfDao().insert(value);
    }

    @Override
    public final long insertAccount(GalleryEntity account) {
        return this.database.getGalleryDao().insert(account);
    }

    @Override
    public final long insertEvent(PdfBookmarkEntity item) {
        return this.database.getPdfBookMarkDao().insert(item);
    }

    @Override
    public final long insertEntry(CheckableItemModel item) {
        return this.database.getNoteDao().insert(item);
    }

    @Override
    public final List findList(int recordId, String startDate) {
        return this.database.getProcessingTimeDao().findPageByTitle(recordId, startDate);
    }

    @Override
    public final List findByCode(int code) {
        return this.database.getProcessingTimeDao().findPage(code);
    }

    @Override
    public final GalleryEntity findAccount(String pageLabel, String date) {
        return this.database.getGalleryDao().findByPathAndLanguage(pageLabel, date);
    }

    @Override
    public final PdfBookmarkEntity findEvent(int code, String createdAt) {
        return this.database.getPdfBookMarkDao().findByPathAndTotalPage(code, createdAt);
    }

    @Override
    public final long countBy(TimeInfo date) {
        return this.database.getProcessingTimeDao().insert(date);
    }

    @Override
    public final FaceFilter findByName(String name) {
        return this.database.getTagDao().findByKey(name);
    }

    @Override
    public final List<FaceFilter> getAll() {
        return this.database.getTagDao().findAll();
    }






    @Override
    public final long insert(FaceFilter profile) {
        return this.database.getTagDao().insert(profile);
    }



    /**
     * findEntry, findEntryById, insertEntry, updateEntry and deleteEntry all use the note DAO.
     */
    @Override
    public final CheckableItemModel findEntry(String path) {
        return this.database.getNoteDao().findByContent(path);
    }

    @Override
    public final int countByName(String name) {
        return this.database.getProcessingTimeDao().countByTitle(name);
    }

    @Override
    public final int deleteEntry(CheckableItemModel item) {
        return this.database.getNoteDao().delete(item);
    }

    @Override
    public final CheckableItemModel findEntryById(long id) {
        return this.database.getNoteDao().findById(id);
    }

    @Override
    public final int updateEntry(int code, String displayName, String path, String mimeType) {
        return this.database.getNoteDao().updateNote(code, displayName, path, mimeType);
    }

    @Override
    public final List<TimeInfo> listAll() {
        return this.database.getProcessingTimeDao().findAll();
    }
}
