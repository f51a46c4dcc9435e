/*
 * Declares inserting a bookmark, finding one by path and page count, and updating its current
 * page.
 */
package app.data.dao;

import model.PdfBookmarkEntity;

public interface PdfBookmarkDao {
    long insert(PdfBookmarkEntity face);

    PdfBookmarkEntity findByPathAndTotalPage(int requiredPage, String path);

    void updateCurrentPage(int bookmarkId, int currentPage);
}
