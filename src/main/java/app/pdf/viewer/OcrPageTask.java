package app.pdf.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.db.DatabaseDao;
import model.PdfBookmarkEntity;
import app.db.PdfPageCache;

import java.util.Objects;

import java.io.File;
import java.util.HashSet;

/**
 * Opens the PDF, restores the bookmarked page and reads its embedded text. If the text is
 * unusable, it falls back to cached OCR text or renders the page to a bitmap for OCR.
 */
public final class OcrPageTask implements Runnable {
   public final PdfPresenter presenter;
   public final Uri uri;
   public final File file;

   public OcrPageTask(PdfPresenter presenter, Uri uri, File file) {
      this.presenter = presenter;
      this.uri = uri;
      this.file = file;
   }

   @Override
   public final void run() {
      Uri uri = this.uri;
      File file = this.file;
      PdfPresenter presenter = this.presenter;
      Context context = presenter.context;
      DatabaseDao database = presenter.database;
      long startTime = System.currentTimeMillis();
      boolean ocr = false;
      boolean success = true;
      Bitmap bitmap = null;
      try {
         presenter.document = rm.b_2.c(context.getContentResolver().openInputStream(uri));
         presenter.sourcePath = file.getAbsolutePath();

         // count the pages of the document's page tree
         nm.d_2 pages = (nm.d_2) presenter.document.b().a.T(nm.j_2.w2);
         new HashSet<>();
         if (pages == null) {
            throw new IllegalArgumentException("page tree root cannot be null");
         }
         if (nm.j_2.v2.equals(pages.J(nm.j_2.s3))) {
            nm.a_2 kids = new nm.a_2();
            kids.b(pages);
            pages = new nm.d_2();
            pages.r1(kids, nm.j_2.H1);
            pages.i1(nm.j_2.n0, 1);
         }
         presenter.pageCount = pages.Q0(nm.j_2.n0, null, 0);

         // Bookmarks are matched by page count and path. A new file is stored at the current page;
         // a known one resumes at lastPage.
         PdfBookmarkEntity bookmark = database.findBookmark(presenter.pageCount, presenter.sourcePath);
         if (bookmark == null) {
            database.insertBookmark(new PdfBookmarkEntity(presenter.sourcePath, presenter.pageNumber, presenter.pageCount));
         } else {
            presenter.pageNumber = bookmark.lastPage;
            bookmark.toString();
         }

         gn.b_2 stripper = new gn.b_2();
         stripper.w = stripper.v = presenter.pageNumber;
         presenter.searchQuery = stripper.m(presenter.document);
         String.format("page(%d/%d), text:%s(%d)", presenter.pageNumber, presenter.pageCount,
               presenter.searchQuery, presenter.searchQuery.length());
         String name = file.getName();
         Objects.requireNonNull(name);
         // Every ".pdf" occurrence is removed, so "report.pdf" becomes "report".
         presenter.fileName = name.replace(".pdf", "");
         String.format("file path : %s, name: %s", presenter.sourcePath, presenter.fileName);
         // The second argument is true only past the first page.
         presenter.getView().showPrompt(presenter.searchQuery, presenter.pageNumber > 1);
         ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
         presenter.renderer = new PdfRenderer(descriptor);

         // without usable embedded text, use the cached OCR text or render the page for OCR
         if (TextUtils.isEmpty(presenter.searchQuery) || presenter.searchQuery.length() < 2) {
            // Cached pages are keyed by the 0-based index, pageNumber - 1.
            PdfPageCache cached = database.findCachedPage(presenter.pageNumber - 1, presenter.pageCount,
                  presenter.sourcePath);
            if (cached != null) {
               presenter.searchQuery = cached.text;
               presenter.getView().showPrompt(presenter.searchQuery, presenter.pageNumber > 1);
               cached.toString();
            } else if (!presenter.skipRender) {
               // PdfRenderer allows one open page at a time, so the previous page must be closed
               // before opening another.
               if (presenter.currentPage != null) {
                  presenter.currentPage.close();
               }
               presenter.currentPage = presenter.renderer.openPage(presenter.pageNumber - 1);
               bitmap = Bitmap.createBitmap(presenter.currentPage.getWidth(), presenter.currentPage.getHeight(),
                     Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               // Fills with opaque white (-1 is 0xFFFFFFFF) so transparent areas render white.
               canvas.drawColor(-1);
               canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
               // Mode 2 is RENDER_MODE_FOR_PRINT.
               presenter.currentPage.render(bitmap, null, null, 2);
               ocr = true;
            }
         }
      } catch (Exception e) {
         e.toString();
         // A failure hides the result view in the finally block.
         success = false;
      } finally {
         String.format("%.3f sec", Float.valueOf((System.currentTimeMillis() - startTime) / 1000.0F));
         String.format("Ocr is %s, Bitmap is %s", String.valueOf(ocr), bitmap != null ? "not null" : "null");
         // A rendered bitmap goes to pageBitmap and processing stays on until OCR answers.
         // Otherwise processing ends and result visibility follows success.
         if (ocr && bitmap != null) {
            presenter.pageBitmap.i(bitmap);
            presenter.getView().setProcessing(true);
         } else {
            if (ocr) {
               presenter.getView().showPrompt("", presenter.pageNumber > 1);
            }
            presenter.getView().setResultVisible(success);
            presenter.getView().setProcessing(false);
         }
      }
   }
}
