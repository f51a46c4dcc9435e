/*
 * Dialog button handler that asks the activity to post the quota status through postQuotaStatusKo,
 * the same call the QUOTA_DONATION command makes.
 */
package app.pdf.viewer;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class QuotaDonationClickListener implements DialogInterface.OnClickListener {
   public final PdfViewerActivity activity;

   public QuotaDonationClickListener(PdfViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.postQuotaStatusKo();
   }
}
