package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.CachedPage;
import entity.CheckableItemModel;
import entity.FaceFilter;
import entity.GalleryEntity;
import entity.PdfBookmarkEntity;
import entity.TimeInfo;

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
     * The FaceFilter calls (update, insert, findByName, getAll) all go to the processing-time DAO.
     */
    @Override
    public final void update(FaceFilter profile) {
        this.database.getProcessingTimeDao().update(profile);
    }

    /**
     * setStatus, insertEvent and findEvent go to the PDF DAO, not the PDF bookmark DAO.
     */
    @Override
    public final void setStatus(int code, int status) {
        this.database.getPdfDao().setStatus(code, status);
    }

    /**
     * count, countBy, countByName, findList, findByCode and listAll all go to the tag DAO.
     */
    @Override
    public final int count() {
        return this.database.getTagDao().count();
    }

    /**
     * The note DAO takes this five-argument update together with insertAccount and findAccount,
     * even though those two use GalleryEntity.
     */
    @Override
    public final void update(int recordId, String blank, String pageLabel, String createdAt, String lastPage) {
        this.database.getNoteDao().update(recordId, blank, pageLabel, createdAt, lastPage);
    }

    /**
     * findOne and insertItem for CachedPage go to the PDF bookmark DAO.
     */
    @Override
    public final CachedPage findOne(int code, int recordId, String createdAt) {
        return this.database.getPdfBookMarkDao().findOne(code, recordId, createdAt);
    }

    /**
     * Returns the gallery DAO's LiveData directly, so observers see that DAO's own updates.
     */
    @Override
    public final LiveData<List<CheckableItemModel>> observeAll() {
        return this.database.getGalleryDao().observeAll();
    }

    @Override
    public final long insertItem(CachedPage value) {
        return this.database.getPdfBookMarkDao().insertItem(value);
    }

    @Override
    public final long insertAccount(GalleryEntity account) {
        return this.database.getNoteDao().insertAccount(account);
    }

    @Override
    public final long insertEvent(PdfBookmarkEntity item) {
        return this.database.getPdfDao().insertEvent(item);
    }

    @Override
    public final long insertEntry(CheckableItemModel item) {
        return this.database.getGalleryDao().insertEntry(item);
    }

    @Override
    public final List findList(int recordId, String startDate) {
        return this.database.getTagDao().findList(recordId, startDate);
    }

    @Override
    public final List findByCode(int code) {
        return this.database.getTagDao().findByCode(code);
    }

    @Override
    public final GalleryEntity findAccount(String pageLabel, String date) {
        return this.database.getNoteDao().findAccount(pageLabel, date);
    }

    @Override
    public final PdfBookmarkEntity findEvent(int code, String createdAt) {
        return this.database.getPdfDao().findEvent(code, createdAt);
    }

    @Override
    public final long countBy(TimeInfo date) {
        return this.database.getTagDao().countBy(date);
    }

    @Override
    public final FaceFilter findByName(String name) {
        return this.database.getProcessingTimeDao().findByName(name);
    }

    @Override
    public final List<FaceFilter> getAll() {
        return this.database.getProcessingTimeDao().getAll();
    }






    @Override
    public final long insert(FaceFilter profile) {
        return this.database.getProcessingTimeDao().insert(profile);
    }



    /**
     * findEntry, findEntryById, insertEntry, updateEntry and deleteEntry all use the gallery DAO.
     */
    @Override
    public final CheckableItemModel findEntry(String path) {
        return this.database.getGalleryDao().findEntry(path);
    }

    @Override
    public final int countByName(String name) {
        return this.database.getTagDao().countByName(name);
    }

    @Override
    public final int deleteEntry(CheckableItemModel item) {
        return this.database.getGalleryDao().deleteEntry(item);
    }

    @Override
    public final CheckableItemModel findEntryById(long id) {
        return this.database.getGalleryDao().findEntryById(id);
    }

    @Override
    public final int updateEntry(int code, String displayName, String path, String mimeType) {
        return this.database.getGalleryDao().updateEntry(code, displayName, path, mimeType);
    }

    @Override
    public final List<TimeInfo> listAll() {
        return this.database.getTagDao().listAll();
    }
}
