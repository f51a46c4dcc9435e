/*
 * Runnable that performs one UI action on a target object, chosen by kind when it is built. Kind 0
 * finishes a MagnifyActivity with its result, 1 schedules a MedicationActivity's init, 2 does
 * nothing, and any other value moves a ReadDetailActivity's page list to its current page.
 */
package app.ui2;

import android.view.View;

import app.adapter.PdfPageAdapter;

import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ActionRunnable implements Runnable {

  public final int kind; public final Object target;

  public ActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    // The target has to be of the class this kind expects, or the cast throws ClassCastException.
    switch (kind) {
      case 0:
        ((MagnifyActivity) target).finishWithResult();
        break;
      case 1:
        MedicationActivity.scheduleInit((MedicationActivity) target);
        break;
      case 2:
        break;
      default:
        final PdfPageAdapter pageAdapter = ((ReadDetailActivity) target).pageAdapter;
        // Without an adapter the selection is skipped, but the list still scrolls to the current
        // page.
        if (pageAdapter != null) {
          pageAdapter.selectPosition(((ReadDetailActivity) target).currentPageIndex);
        }
        ((ReadDetailActivity) target).binding.pageList.scrollToPosition(((ReadDetailActivity) target).currentPageIndex);
        break;
    }
  }
}
