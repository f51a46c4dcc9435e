/*
 * Runs one of several UI or background actions, chosen by the integer code `what` and applied to
 * `arg` cast to the type that case expects. The actions are: hide a progress bar, request focus,
 * obtain the camera provider and start the camera, load the current PDF page's text, or hide a
 * detail screen's loading view. The PDF case fills the presenter's query text from the page's text
 * layer. If that text is too short, it falls back to cached page text, or renders the page to a
 * bitmap and posts it for text recognition.
 */
package ui.compat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import model.CachedPage;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.db.DatabaseDao;
import app.pdf.viewer.PdfPresenter;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.util.concurrent.ExecutionException;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ActionRunnable implements Runnable {
    // selects which action run() performs on arg
    public final int what;
    /**
     * Cast in run() to the type the selected case needs, so a mismatched arg throws
     * ClassCastException only when the runnable runs.
     */
    public final Object arg;

    /**
     * The argument order is arg first, then the action code.
     */
    public ActionRunnable(Object arg, int what) {
        this.what = what;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (what) {
            case 0:
                ((ContentLoadingProgressBar) arg).setVisibility(View.GONE);
                break;
            case 1:
                ((View) arg).requestFocus();
                break;
            case 2: {
                final CameraActivity activity = (CameraActivity) arg;
                try {
                    // get() blocks until the provider future completes, so startCamera is reached
                    // only after cameraSession has been stored.
                    activity.cameraSession = (ProcessCameraProvider) activity.cameraSessionFuture.get();
                    activity.startCamera();
                } catch (ExecutionException | InterruptedException e) {
                    // Restores the interrupt flag so code further up the thread can still see it;
                    // the failure is only logged and the camera is not started.
                    if (e instanceof InterruptedException) Thread.currentThread().interrupt();
                    Log.e("ActionRunnable", "Camera provider could not be obtained", e);
                }
                break;
            }
            case 3: {
                final PdfPresenter presenter = (PdfPresenter) arg;
                final DatabaseDao database = presenter.database;
                final long start = System.currentTimeMillis();
                Bitmap bitmap = null;
                boolean useOcr = false;
                // false once an exception interrupted loading the page
                boolean loaded = true;

                try {
                    // With no document only a message is shown; finally still runs with useOcr
                    // false and loaded true, so the result view is shown and processing is turned
                    // off.
                    if (null == presenter.document) {
                        presenter.getView().showMessage(R.string.text_menu_pdf_empty);
                    } else {
                        // Stores the current page number as the status of the event found by page
                        // count and source path.
                        database.setStatus(database.findEvent(presenter.pageCount, presenter.sourcePath).id, presenter.pageNumber);

                        final PDFTextStripper extractor = new PDFTextStripper();
                        // Equal start and end pages limit extraction to the current page; the
                        // stripper counts pages from 1, while the cache and both renderers below
                        // use pageNumber - 1.
                        extractor.setStartPage(presenter.pageNumber); extractor.setEndPage(presenter.pageNumber);
                        presenter.searchQuery = extractor.getText(presenter.document);
                        String.format("page(%d/%d), text:%s(%d)", presenter.pageNumber, presenter.pageCount, presenter.searchQuery,
                                presenter.searchQuery.length());
                        presenter.getView().showPrompt(presenter.searchQuery, false);
                        new String(presenter.searchQuery.getBytes("windows-1256"), "UTF-8");

                        // Text under two characters counts as no usable text layer. For example, a
                        // scanned page that yields "" or a single character takes the fallback
                        // path.
                        if (TextUtils.isEmpty(presenter.searchQuery) || presenter.searchQuery.length() < 2) {
                            final CachedPage page = database.findOne(presenter.pageNumber - 1, presenter.pageCount, presenter.sourcePath);
                            if (null != page) {
                                presenter.searchQuery = page.content;
                                // The second argument is true for any page after the first.
                                presenter.getView().showPrompt(presenter.searchQuery, presenter.pageNumber > 1);
                            } else if (!presenter.skipRender && null == presenter.renderer) {
                                // Where the platform has no PDF renderer, pdfbox-android renders.
                                bitmap = new PDFRenderer(presenter.document).renderImage(presenter.pageNumber - 1);
                                useOcr = true;
                            } else if (!presenter.skipRender) {
                                // The page opened for the previous call is closed first, because
                                // PdfRenderer allows only one open page at a time.
                                if (null != presenter.currentPage) presenter.currentPage.close();
                                presenter.currentPage = presenter.renderer.openPage(presenter.pageNumber - 1);
                                // The bitmap matches the page's reported width and height.
                                bitmap = Bitmap.createBitmap(presenter.currentPage.getWidth(), presenter.currentPage.getHeight(), Bitmap.Config.ARGB_8888);
                                final Canvas canvas = new Canvas(bitmap);
                                // Fills the bitmap with white so the page is drawn on an opaque
                                // background.
                                canvas.drawColor(Color.WHITE);
                                canvas.drawBitmap(bitmap, 0f, 0f, null);
                                // Null clip and transform make the page fill the whole bitmap.
                                presenter.currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                                useOcr = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                    // A failure anywhere above makes finally hide the result view.
                    loaded = false;
                } finally {
                    String.format("%.3f sec", (System.currentTimeMillis() - start) / 1000f);
                    String.format("Ocr is %s, Bitmap is %s", String.valueOf(useOcr), null != bitmap ? "not null" : "null");
                    // A bitmap goes to recognition only when a render path set useOcr, so the
                    // processing indicator stays on.
                    if (useOcr && null != bitmap) {
                        // the rendered page is handed over for text recognition
                        presenter.pageBitmap.postValue(bitmap);
                        presenter.getView().setProcessing(true);
                    } else {
                        if (useOcr) {
                            presenter.getView().showPrompt("", false);
                        }
                        // Without a recognition step, result visibility follows loaded and the
                        // processing indicator is switched off.
                        presenter.getView().setResultVisible(loaded);
                        presenter.getView().setProcessing(false);
                    }
                }
                break;
            }
            default:
                // Every code other than 0 to 3 treats arg as a ReadDetailActivity.
                final ReadDetailActivity readDetailActivity = (ReadDetailActivity) arg;
                readDetailActivity.binding.loadingView.setVisibility(View.GONE);
                break;
        }
    }
}
