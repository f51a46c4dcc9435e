/*
 * Declares inserting a gallery entity, finding one by path and language, and updating its analysis
 * fields.
 */
package app.data.dao;

import model.GalleryEntity;

public interface GalleryDao {
    public long insert(GalleryEntity face);

    GalleryEntity findByPathAndLanguage(String path, String language);

    void updateAnalysis(int id, String ocr, String face, String caption, String captionTags);
}
