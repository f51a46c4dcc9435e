/*
 * Declares the storage operations for face filters, checkable note items, processing times, PDF
 * bookmarks, gallery records and cached pages; DatabaseAdapter implements every one by passing it
 * to a single AppDatabase DAO.
 */
package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.TimeInfo;
import model.CachedPage;
import model.CheckableItemModel;
import model.FaceFilter;
import model.GalleryEntity;
import model.PdfBookmarkEntity;

public interface DatabaseDao {

    void update(FaceFilter profile);

    long insert(FaceFilter profile);

    FaceFilter findByName(String name);

    List<FaceFilter> getAll();



    long insertEntry(CheckableItemModel item);

    /**
     * DatabaseAdapter hands code and status to the PDF bookmark DAO's updateCurrentPage, so status
     * is stored as the current page.
     */
    void setStatus(int code, int status);

    CheckableItemModel findEntry(String path);

    LiveData<List<CheckableItemModel>> observeAll();

    int countByName(String name);

    int deleteEntry(CheckableItemModel item);

    CheckableItemModel findEntryById(long id);

    int updateEntry(int code, String displayName, String path, String mimeType);

    List <TimeInfo> listAll();

    int count();

    long insertEvent(PdfBookmarkEntity item);

    PdfBookmarkEntity findEvent(int code, String createdAt);

    long countBy(TimeInfo date);

    List findByCode(int code);

    long insertAccount(GalleryEntity account);

    GalleryEntity findAccount(String pageLabel, String date);

    List findList(int recordId, String startDate);

    long insertItem(CachedPage value);

    /**
     * DatabaseAdapter matches this through the PDF DAO's findByPagesAndPath, passing all three
     * arguments in the order given.
     */
    CachedPage findOne(int code, int recordId, String createdAt);

    void update(int recordId, String blank, String pageLabel, String createdAt, String lastPage
    );
}
