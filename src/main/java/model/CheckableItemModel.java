package model;

/**
 * One row of the NOTES table: a saved note with its title, full text and creation date (CDT).
 * An id of 0 means not stored yet; the insert then lets SQLite assign one.
 */
public class CheckableItemModel {
    public int id;
    public String title;
    public String content;
    public String cdt;

    public CheckableItemModel() {
    }

    public CheckableItemModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
