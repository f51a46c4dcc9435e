package model;

/**
 * One row of the GALLERY table: an image path and language with the analysis results stored for
 * it (recognised text, faces, caption and caption tags).
 */
public class GalleryEntity {
    public int id;
    public String path;
    public String language;
    public String ocr;
    public String face;
    public String caption;
    public String captionTags;
}
