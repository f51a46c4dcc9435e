package app.dispatch3;

import app.feature.RunnableTask;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

/**
 * Saves the PDF reader's current page as an image (kind 4): the page is rendered and written on the
 * presenter's executor (RunnableTask), which tells the file's name when done.
 */
public final class ImageSaveRunnable implements Runnable {
    public final PdfViewerActivity activity;
    public final int kind;

    public ImageSaveRunnable(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.viewModel.document == null) {
            activity.showMessage(R.string.text_menu_pdf_empty);
            return;
        }
        activity.setProcessing(true);
        activity.viewModel.executor.execute(new RunnableTask(activity.viewModel, 3));
    }
}
