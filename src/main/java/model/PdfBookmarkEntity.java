package model;

/**
 * One row of the PDF_BOOK_MARK table: the page last read in a PDF file with the given page count.
 */
public class PdfBookmarkEntity {
    public int id;
    public String path;
    public int currentPage;
    public int totalPage;

    public PdfBookmarkEntity(String path, int currentPage, int totalPage) {
        this.path = path;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
    }
}
