package model;

/**
 * One row of the PDF table: the text recognised on one page of a PDF file, keyed by the file path,
 * the page and the page count.
 */
public class CachedPage {
    public int id;
    public String path;
    public int currentPage;
    public int totalPage;
    public String content;

    public CachedPage() {
    }

    /** The text recognised on page currentPage (counted from 0) of the file at path. */
    public CachedPage(String path, int currentPage, int totalPage, String content) {
        this.path = path;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.content = content;
    }
}
