/*
 * Loads a PDF from a content Uri and prepares the text of its current page for display or OCR. The
 * document, path, page count, page number and text are written to the shared presenter, and a
 * stored bookmark restores the last page read. Embedded text is shown at once. When it is missing
 * or shorter than two characters, cached OCR text is used, or else the page is rendered to a
 * bitmap with the platform PdfRenderer or pdfbox. The finally block then either passes the bitmap
 * on through pageBitmap or ends the processing state on the view.
 */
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
import model.CachedPage;

import java.util.Objects;

import java.io.File;
import java.io.InputStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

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
         try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // The stream is closed right after loading; the loaded document is kept on the
            // presenter for text extraction and rendering below.
            presenter.document = PDDocument.load(input);
         }
         presenter.sourcePath = file.getAbsolutePath();

         presenter.pageCount = presenter.document.getNumberOfPages();

         // The lookup uses page count and path together, so the same path with a different page
         // count is stored as a new entry starting at the presenter's current pageNumber.
         PdfBookmarkEntity bookmark = database.findEvent(presenter.pageCount, presenter.sourcePath);
         if (bookmark == null) {
            database.insertEvent(new PdfBookmarkEntity(presenter.sourcePath, presenter.pageNumber, presenter.pageCount));
         } else {
            // Restores the last page read, which then drives the text extraction, the cache lookup
            // and the render index below.
            presenter.pageNumber = bookmark.currentPage;
            bookmark.toString();
         }

         PDFTextStripper stripper = new PDFTextStripper();
         // PDFTextStripper pages are 1-based, so pageNumber is used as is; the cache and both
         // renderers take pageNumber - 1, so page 3 is index 2.
         stripper.setStartPage(presenter.pageNumber); stripper.setEndPage(presenter.pageNumber);
         presenter.searchQuery = stripper.getText(presenter.document);
         String.format("page(%d/%d), text:%s(%d)", presenter.pageNumber, presenter.pageCount,
               presenter.searchQuery, presenter.searchQuery.length());
         String name = file.getName();
         Objects.requireNonNull(name);
         // replace removes every ".pdf", not just the extension: "a.pdf.pdf" becomes "a".
         presenter.sourceName = name.replace(".pdf", "");
         String.format("file path : %s, name: %s", presenter.sourcePath, presenter.sourceName);
         // The second argument is true from page 2 on.
         presenter.getView().showPrompt(presenter.searchQuery, presenter.pageNumber > 1);
         ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
         // Where the platform has no PDF renderer (a JVM under Robolectric), pdfbox-android renders.
         try {
         // A LinkageError leaves renderer null, and that null is what picks the pdfbox branch
         // below.
         presenter.renderer = new PdfRenderer(descriptor);
         } catch (LinkageError e) {
            presenter.renderer = null;
         }

         // without usable embedded text, use the cached OCR text or render the page for OCR
         if (TextUtils.isEmpty(presenter.searchQuery) || presenter.searchQuery.length() < 2) {
            CachedPage cached = database.findOne(presenter.pageNumber - 1, presenter.pageCount,
                  presenter.sourcePath);
            // A cached entry is used even when its content is empty, so a page once stored as
            // empty is not rendered again.
            if (cached != null) {
               presenter.searchQuery = cached.content;
               presenter.getView().showPrompt(presenter.searchQuery, presenter.pageNumber > 1);
               cached.toString();
            } else if (!presenter.skipRender && presenter.renderer == null) {
               bitmap = new PDFRenderer(presenter.document).renderImage(presenter.pageNumber - 1);
               ocr = true;
            } else if (!presenter.skipRender) {
               // The previous page is closed first because a PdfRenderer allows only one open page
               // at a time.
               if (presenter.currentPage != null) {
                  presenter.currentPage.close();
               }
               presenter.currentPage = presenter.renderer.openPage(presenter.pageNumber - 1);
               bitmap = Bitmap.createBitmap(presenter.currentPage.getWidth(), presenter.currentPage.getHeight(),
                     Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               // Fills the bitmap with -1, which as an ARGB int is opaque white, before the page
               // is drawn into it.
               canvas.drawColor(-1);
               canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
               presenter.currentPage.render(bitmap, null, null, 2);
               ocr = true;
            }
         }
      } catch (Exception e) {
         e.toString();
         success = false;
      } finally {
         String.format("%.3f sec", Float.valueOf((System.currentTimeMillis() - startTime) / 1000.0F));
         String.format("Ocr is %s, Bitmap is %s", String.valueOf(ocr), bitmap != null ? "not null" : "null");
         // Only a rendered bitmap is passed on, and then the view is left in the processing state;
         // every other outcome ends processing here and shows the result area only if no exception
         // occurred.
         if (ocr && bitmap != null) {
            presenter.pageBitmap.postValue(bitmap);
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
