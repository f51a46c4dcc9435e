/*
 * Scrolls the PDF text view vertically so that a target position ends up lineOffset pixels below
 * the top, never past the top.
 */
package app.pdf.viewer;

import android.view.View;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ScrollToPageRunnable implements Runnable {
   public final PdfViewerActivity activity;
   public final int scrollY;

   public ScrollToPageRunnable(PdfViewerActivity activity, int scrollY) {
      this.activity = activity;
      this.scrollY = scrollY;
   }

   @Override
   public final void run() {
      PdfViewerActivity activity = this.activity;
      View view = activity.binding.contentText;
      int offset = activity.lineOffset;
      int scrollY = this.scrollY;
      // Subtracts the offset and clamps at 0: 500 with offset 120 scrolls to 380, while 100 or 120
      // scrolls to 0.
      view.scrollTo(0, scrollY > offset ? scrollY - offset : 0);
   }
}
