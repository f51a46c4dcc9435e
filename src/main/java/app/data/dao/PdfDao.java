/*
 * Declares inserting a cached page and finding one by page range and path.
 */
package app.data.dao;

import model.CachedPage;

public interface PdfDao {
    long insert(CachedPage cachedPage);

    CachedPage findByPagesAndPath(int startPage, int endPage, String path);
}
