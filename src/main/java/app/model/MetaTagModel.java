/*
 * Mutable holder for four strings, ocr, face, caption and captionTags; the no-argument constructor
 * leaves all four null for later assignment.
 */
package app.model;

public final class MetaTagModel {
    public String ocr, face, caption, captionTags;

    public MetaTagModel() {}

    public MetaTagModel(String ocr, String face, String caption, String captionTags) {
        this.ocr = ocr;
        this.face = face;
        this.caption = caption;
        this.captionTags = captionTags;
    }

    @Override
    public String toString() {
        return "MetaTagModel{" +
                "ocr='" + ocr + '\'' +
                ", face='" + face + '\'' +
                ", caption='" + caption + '\'' +
                ", captionTags='" + captionTags + '\'' +
                '}';
    }
}
