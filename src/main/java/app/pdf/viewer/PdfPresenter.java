/*
 * View model for the PDF viewer. It holds the open document, the current page number and page
 * count, and publishes the rendered page bitmap and the quota as LiveData. Loading and rendering
 * run on one single-thread executor, so the tasks queued by openPdf, startLoading and
 * renderCurrentPage run one at a time in the order submitted. nextPage and previousPage keep
 * pageNumber within 1..pageCount and re-render. Three request methods post quota, donation and
 * donation-request bodies to the server and route the replies back to the PdfView.
 */
package app.pdf.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import app.api.ApiService;
import app.db.DatabaseDao;

import app.ui.CommandViewModel;

import ui.compat.ActionRunnable;

import app.repository.AppConfig;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api2.DonationResponseCallback;
import app.api2.ObjectCallback;
import app.api2.QuotaCallback;
import app.api2.OcrResponseCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;

public final class PdfPresenter extends CommandViewModel<PdfView> {
    public static final int START_INDEX = 0;

    public PdfRenderer renderer;
    public PdfRenderer.Page currentPage;
    public PDDocument document = null;
    /**
     * Page numbers are 1-based: they start at START_INDEX + 1, and previousPage never goes below
     * 1.
     */
    public int pageNumber = START_INDEX + 1;
    /**
     * This stays 0 until a document has been loaded; nextPage advances only while pageNumber is
     * below it.
     */
    public int pageCount = START_INDEX;
    public String sourcePath;
    public String sourceName;
    public String searchQuery = "";
    public boolean isOpen = false;
    public boolean isSearching = false;
    public final MutableLiveData<Bitmap> pageBitmap = new MutableLiveData<>();
    public final MutableLiveData<Integer> quotaLive = new MutableLiveData<>();
    public int quota;
    /**
     * The executor has one worker thread, so a render queued while another is running waits its
     * turn.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The app's database, for the bookmarks and the recognised pages. */
    public final DatabaseDao database;
    /** The donated quota the member has, from the quota status. */
    public int donationQuota;
    /** Set once the server said the OCR quota is used up. */
    public boolean quotaExceeded = false;
    /** While true, a page without text is not rendered for recognition. */
    public boolean skipRender = false;

    public PdfPresenter(Context context, AppConfig config, ApiService apiService) {
        super(context, config, apiService);
        // PDFBox resources are initialised here, before any document can be opened through this
        // presenter.
        PDFBoxResourceLoader.init(context);
        // The same config object also serves as the database.
        this.database = config;
    }

    public final void startLoading() {
        // This queues ActionRunnable with code 3, the same task that renderCurrentPage queues, but
        // without the processing message.
        executor.execute(new ActionRunnable(this, 3));
    }

    public void openPdf(Uri fileUri) {
        try {
            getView().setProcessing(true);
            getView().showResMessage(R.string.text_processing);
            String fileName = app.feature.AppUtils.getFilePathFromUri(this.context, fileUri);
            // When the URI cannot be resolved to a path, its string form becomes the file name.
            // OcrPageTask receives the URI alongside the File in either case.
            if (TextUtils.isEmpty(fileName)) {
                fileName = fileUri.toString();
            }
            File pdfFile = new File(fileName);
            // The file is read on the executor; this method only shows the processing state and
            // returns.
            executor.execute(new OcrPageTask(this, fileUri, pdfFile));
        } catch (Exception e) {
            // This block only covers path resolution and queuing. Failures inside the queued task
            // are not caught here.
            e.toString();
            getView().setProcessing(false);
            getView().showResMessage(R.string.error_pdf);
        }
    }

    public void renderCurrentPage() {
        try {
            getView().setProcessing(true);
            getView().showResMessage(R.string.text_processing);
            executor.execute(new ActionRunnable(this, 3));
        } catch (Exception e) {
            e.toString();
            getView().setProcessing(false);
            getView().showResMessage(R.string.error_pdf);
        }
    }

    public void requestPdfQuota(MultipartBody body) {
        String url = util.StringFormatter.appendFormatted(
                "%s",
                new Object[]{"https://api.service.example"},
                app.camera.SessionStates.newStringBuilder(),
                "/api/v1/quota/pdf"
        );
        // The reply passes through OcrResponseCallback into OcrResultCallback, which holds this
        // presenter.
        OcrResultCallback responseCallback = new OcrResultCallback(this);
        api.postRefreshToken(url, body)
                .enqueue(new OcrResponseCallback(context, responseCallback));
    }

    public void requestDonate(RequestBody body) {
        String url = util.StringFormatter.appendFormatted(
                "%s",
                new Object[]{"https://api.service.example"},
                app.camera.SessionStates.newStringBuilder(),
                "/api/v1/quota/donate"
        );
        PdfQuotaDonateCallback responseCallback =
                new PdfQuotaDonateCallback(this);
        // PdfQuotaDonateCallback turns each reply outcome into a view message and, on success,
        // publishes the quota.
        api.postAction(url, body)
                .enqueue(new DonationResponseCallback(responseCallback, context));
    }

    public void requestDonationRequest(RequestBody body) {
        String url = util.StringFormatter.appendFormatted(
                "%s",
                new Object[]{"https://api.service.example"},
                app.camera.SessionStates.newStringBuilder(),
                "/api/v1/quota/reqDonate"
        );
        ObjectCallback responseCallback = new ObjectCallback() {
            @Override
            public final void showMessage(String str) {
                PdfPresenter.this.getView().showText(str);
            }

            @Override
            public final void showResult(Object obj, boolean z) {
                PdfView view2 = PdfPresenter.this.getView();
                // When z is false the view shows its failure state. When z is true it shows the
                // fixed success text instead of a server message.
                if (!z) {
                    view2.showFailure();
                } else {
                    view2.showText(
                            R.string.text_pdf_quota_donation_request_success);
                }
            }
        };
        api.postAction(url, body)
                .enqueue(new QuotaCallback(context, responseCallback));
    }

    public void nextPage() {
        PdfView view;
        int messageResId;
        // With no document the user gets the empty message; at the last page, the last-page
        // message. For example, pageCount 5 and pageNumber 5 stay on page 5.
        if (this.document == null) {
            view = getView();
            messageResId = R.string.text_menu_pdf_empty;
        } else if (this.pageNumber < this.pageCount) {
            // pageNumber is raised before rendering, so the queued task renders the new page.
            this.pageNumber++;
            renderCurrentPage();
            return;
        } else {
            view = getView();
            messageResId = R.string.text_menu_pdf_page_last;
        }
        view.showResMessage(messageResId);
    }

    public void previousPage() {
        PdfView view;
        int messageResId;
        if (this.document == null) {
            view = getView();
            messageResId = R.string.text_menu_pdf_empty;
        } else if (this.pageNumber > 1) {
            this.pageNumber--;
            renderCurrentPage();
            return;
        } else {
            view = getView();
            messageResId = R.string.text_menu_pdf_page_first;
        }
        view.showResMessage(messageResId);
    }

    /**
     * A page without text is read by the server's OCR only for a signed-in member, whose quota
     * the server counts.
     */
    public boolean isQuotaEnabled() {
        return preferences.isLogin();
    }
}
