/*
 * Object entry with a resource id string, a UiAction, a title and a mutable favourite flag.
 * Sorting uses the title, while equality and hashing use the resource id. Two entries can
 * therefore compare as 0 without being equal.
 */
package app.model;

import app.feature.UiAction;

public final class ObjectModel implements Comparable<Object> {
    public final String resourceId;
    public final UiAction functionType;
    public final String title;
    public boolean isFavorite;


    public ObjectModel(String resourceId, boolean isFavorite, UiAction functionType, String title) {
        this.resourceId = resourceId;
        this.isFavorite = isFavorite;
        this.functionType = functionType;
        this.title = title;
    }


    @Override
    public int compareTo(Object targetObject) {
        String otherTitle = ((ObjectModel) targetObject).title;
        // Uses String's lexicographic order, so uppercase sorts before lowercase: "Zoo" comes
        // before "apple". The cast throws ClassCastException for other types.
        return this.title.compareTo(otherTitle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectModel)) return false;

        ObjectModel that = (ObjectModel) o;

        // isFavorite and title are ignored, so toggling the favourite flag does not change how a
        // set or map finds the entry.
        return resourceId.equals(that.resourceId);
    }

    @Override
    public int hashCode() {
        return resourceId.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectModel{" +
                "resourceId='" + resourceId + '\'' +
                ", isFavorite=" + isFavorite +
                ", functionTypeEnum=" + functionType +
                ", title='" + title + '\'' +
                '}';
    }
}
