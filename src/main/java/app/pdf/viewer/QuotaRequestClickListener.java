/*
 * Dialog button handler that asks the activity to post the quota status through postQuotaStatus,
 * the same call the QUOTA_REQUEST_DONATION command makes.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class QuotaRequestClickListener implements DialogInterface.OnClickListener {
   public final PdfViewerActivity activity;

   public QuotaRequestClickListener(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.postQuotaStatus();
   }
}
