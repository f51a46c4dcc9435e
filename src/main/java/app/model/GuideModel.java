/*
 * Immutable guide entry holding a resource id, a title and content, whose equality and hash depend
 * only on the title.
 */
package app.model;

public final class GuideModel {
    public final int resourceId;
    public final String title;
    public final String content;


    public GuideModel(int resourceId, String title, String content) {
        this.resourceId = resourceId;
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GuideModel)) return false;
        GuideModel n = (GuideModel) obj;
        // Two guides with the same title but different content or resource id are equal; a null
        // title on this object throws NullPointerException here, while hashCode maps a null title
        // to 0.
        return this.title.equals(n.title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }

    @Override
    public String toString() {
        return "GuideModel{" +
                "resourceId=" + resourceId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
