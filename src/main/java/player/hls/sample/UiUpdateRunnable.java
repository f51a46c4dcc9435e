/*
 * Runs a deferred UI update on a screen chosen by kind, casting the stored target to that screen's
 * type. Most kinds just make the screen's content view visible. Kind 0 does nothing.
 */
package player.hls.sample;

import android.view.View;

import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class UiUpdateRunnable implements Runnable {

 public final int kind;
 public final Object target;

 /**
  * The target's runtime type must match the screen type for the given kind, or run throws
  * ClassCastException.
  */
 public UiUpdateRunnable(Object activityInterface, int kind) {
 this.kind = kind;
  this.target = activityInterface;
 }

 @Override
 public void run() {
  switch (this.kind) {
   case 0:
    return;
   case 1:
    ((DetailViewActivity) this.target).binding.contentLayout.setVisibility(View.VISIBLE);
    return;
   case 2:
    PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
    try {
     // The continuousView flag shows one of the two layouts and hides the other. Playback is then
     // resumed and the options menu rebuilt.
     pdfViewerActivity.binding.continuousLayout.setVisibility(pdfViewerActivity.continuousView ? View.VISIBLE : View.GONE);
     pdfViewerActivity.binding.pageLayout.setVisibility(pdfViewerActivity.continuousView ? View.GONE : View.VISIBLE);
     pdfViewerActivity.pausePlayback(false);
     pdfViewerActivity.invalidateOptionsMenu();
     return;
    } catch (Exception e) {
     e.toString();
     return;
    }
   case 3:
    ((QNABoardDetailActivity) this.target).binding.nScroll.setVisibility(View.VISIBLE);
    return;
   case 5:
    ((SolroRiaCreateActivity) this.target).binding.contentLayout.setVisibility(View.VISIBLE);
    return;
   // Every kind not listed, 4 included, treats the target as a SolroRiaDetailActivity.
   default:
    ((SolroRiaDetailActivity) this.target).binding.contentLayout.setVisibility(View.VISIBLE);
    return;
  }
 }
}
