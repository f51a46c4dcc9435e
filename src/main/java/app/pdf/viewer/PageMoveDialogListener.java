/*
 * Handles the confirm button of the page-jump dialog. Input in the range 1 to pageCount moves the
 * presenter to that page and renders it; empty, non-numeric or out-of-range input shows an error
 * text naming the allowed range.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class PageMoveDialogListener implements DialogInterface.OnClickListener {
   public final PdfViewerActivity activity;
   public final AppCompatEditText pageInput;
   public final int pageCount;

   public PageMoveDialogListener(PdfViewerActivity activity, AppCompatEditText pageInput, int pageCount) {
      this.activity = activity;
      this.pageInput = pageInput;
      this.pageCount = pageCount;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PdfViewerActivity activity = this.activity;
      String input = this.pageInput.getText().toString();
      Integer firstPage = 1;
      int pageCount = this.pageCount;
      String message;
      if (input.length() > 0) {
         int page;
         try {
            // Non-numeric or overflowing input, such as "abc" or "99999999999", becomes 0 and
            // fails the range check.
            page = Integer.parseInt(input);
         } catch (NumberFormatException e) {
            page = 0;
         }
         // The range is inclusive: with 10 pages, "10" moves and "11" shows the error with 1 and
         // 10.
         if (page >= 1 && page <= pageCount) {
            PdfPresenter presenter = activity.viewModel;
            // pageNumber is 1-based and must be set before renderCurrentPage; "007" becomes 7. The
            // return skips the error message.
            presenter.pageNumber = Integer.valueOf(input);
            presenter.renderCurrentPage();
            return;
         }
         message = activity.getString(R.string.error_pdf_page_move, firstPage, Integer.valueOf(pageCount));
      } else {
         message = activity.getString(R.string.error_pdf_page_move, firstPage, Integer.valueOf(pageCount));
      }

      activity.showText(message);
   }
}
