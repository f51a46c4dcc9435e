/*
 * Applies the outcome of an OCR request to the PDF presenter's view and state. Each of its three
 * entry points shows the result area and clears the processing state first. A successful result
 * updates the quota values, becomes the page's search text and prompt, and is stored in the
 * database under the zero-based page index, where OcrPageTask looks for it before rendering a page
 * again.
 */
package app.pdf.viewer;

import android.content.Context;


import model.CachedPage;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QuotaData;

public final class OcrResultCallback {
   public final PdfPresenter presenter;

   public OcrResultCallback(PdfPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Ends an OCR attempt by showing the given message.
    */
   public final void showError(String message) {
      PdfPresenter presenter = this.presenter;
      presenter.getView().showMessage(message);
      presenter.getView().setResultVisible(true);
      presenter.getView().setProcessing(false);
   }

   /**
    * Builds the same empty-result text that onResult compares against.
    */
   public final void showEmpty() {
      PdfPresenter presenter = this.presenter;
      Context context = presenter.context;
      String message = context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr));
      presenter.getView().showText(message);
      presenter.getView().setResultVisible(true);
      presenter.getView().setProcessing(false);
   }

   /**
    * The result area and processing state are reset before the outcome is checked, so they change
    * on failure too.
    */
   public final void onResult(boolean success, String text, QuotaData quota, int type) {
      PdfPresenter presenter = this.presenter;
      presenter.getView().setResultVisible(true);
      presenter.getView().setProcessing(false);
      if (!success) {
         presenter.getView().showFailure();
      } else {
         // quota is read only on success; the limit is stored directly, while the used count goes
         // through quotaLive.postValue.
         presenter.quota = quota.getLimit();
         presenter.quotaLive.postValue(quota.getCount());
         Context context = presenter.context;
         // The localized empty-result message is mapped back to "", so the prompt and the cache
         // hold an empty string instead of that message.
         if (text.equals(context.getString(R.string.text_result_empty, context.getString(R.string.text_detect_type_ocr)))) {
            text = "";
         }

         presenter.searchQuery = text;
         presenter.getView().showPrompt(presenter.searchQuery, false);
         // Stored under pageNumber - 1, the same key OcrPageTask looks up, so this page is not
         // OCRed again.
         CachedPage page = new CachedPage(presenter.sourcePath, presenter.pageNumber - 1, presenter.pageCount, text);
         presenter.database.insertItem(page);
         // type 0 picks the normal quota message; any other value picks the donation one.
         presenter.getView().showText(type == 0 ? R.string.text_pdf_use_quota : R.string.text_pdf_use_quota_donation);
      }
   }
}
