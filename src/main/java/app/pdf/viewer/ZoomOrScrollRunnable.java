/*
 * Runs one of two UI updates picked by kind. Kind 0 applies a new text size to the PDF page
 * adapter and the PDF text view. Any other kind scrolls a read-detail text view so a position sits
 * halfViewHeight below the top.
 */
package app.pdf.viewer;

import android.util.TypedValue;
import android.view.View;

import app.adapter.PdfPageAdapter;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ZoomOrScrollRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int value;

   /**
    * The constructor takes value first, then kind and target, unlike the field order.
    */
   public ZoomOrScrollRunnable(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      int value = this.value;
      switch (this.kind) {
      case 0:
         // Kind 0 expects a ZoomSeekBarListener as target and reaches the activity through it; any
         // other kind expects a ReadDetailActivity, and a mismatched target throws
         // ClassCastException.
         PdfViewerActivity activity = ((ZoomSeekBarListener) this.target).activity;
         PdfPageAdapter adapter = activity.pageAdapter;
         // The adapter may be null; then only the text view is resized.
         if (adapter != null) {
            adapter.textSize = value;
            adapter.notifyDataSetChanged();
         }

         // value is in dp.
         activity.binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
         return;
      default:
         ReadDetailActivity detailActivity = (ReadDetailActivity) this.target;
         View view = detailActivity.binding.readText;
         int offset = detailActivity.halfViewHeight;
         // Clamped scroll with halfViewHeight as offset: 300 with offset 200 scrolls to 100, and
         // 150 scrolls to 0.
         view.scrollTo(0, value > offset ? value - offset : 0);
         return;
      }
   }
}
