/*
 * Immutable record of a license title, its text and an isDetailed flag, with a toString that
 * prints all three.
 */
package app.model;

public final class LicenseModel {
    public final String title;
    public final String content;
    public final boolean isDetailed;

    public LicenseModel(String title, String content, boolean isDetailed) {
        this.title = title;
        this.content = content;
        this.isDetailed = isDetailed;
    }

    @Override
    public String toString() {
        return "LicenseModel{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isDetailed=" + isDetailed +
                '}';
    }
}
