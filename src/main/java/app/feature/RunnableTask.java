package app.feature;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

// pending: PdfViewerActivity import app.pdf.viewer.PdfPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * taskId selects what runs, and target must be the type that case casts to, or a
 * ClassCastException follows.
 */
public final class RunnableTask implements Runnable {

    public final Object target;
    public final int taskId;

    public RunnableTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                BeepPlayer player = (BeepPlayer) target;
                while (true) {
                    synchronized (player.lock) {
                        // Both flags are reset under the lock, so a later start() can launch a new
                        // loop.
                        if (player.stopRequested) {
                            player.running = false;
                            player.stopRequested = false;
                            return;
                        }
                    }
                    // startTone does not block, so beeps repeat every intervalMs and each one
                    // lasts 100 ms.
                    player.toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
                    try {
                        Thread.sleep(player.intervalMs);
                    } catch (InterruptedException e) {
                        // The interrupt status is restored before exiting, so the thread still
                        // reports as interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 1: {
                MagnifyActivity.Callback h = (MagnifyActivity.Callback) target;
                h.outer.binding.toggleView.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) target;
                int DEFAULT_FLAGS = MainActivity.DEFAULT_FLAGS;
                try {
                    // get() blocks until the camera provider is ready. Interruption or a failure
                    // leaves the camera unchanged.
                    mainActivity.cameraController2 = mainActivity.cameraProviderListenable.get();
                    mainActivity.resetCamera();
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    return;
                }
            }
            default: {
                // pending: PdfViewerActivity PdfPresenter pdfPresenter = (PdfPresenter) target;
                // pending: PdfViewerActivity int START_INDEX = PdfPresenter.START_INDEX;
                // pending: PdfViewerActivity String str;
                // pending: PdfViewerActivity try {
                    // pending: PdfViewerActivity PdfRenderer renderer = pdfPresenter.renderer;
                    // pending: PdfViewerActivity Context context = pdfPresenter.context;
                    // pending: PdfViewerActivity try {
                        // pending: PdfViewerActivity if (renderer == null) {
                            // pending: PdfViewerActivity str = context.getString(R.string.error_result);
                        // pending: PdfViewerActivity } else {
                            // pending: PdfViewerActivity // PdfRenderer permits only one open page, so the previous page must be
                            // pending: PdfViewerActivity // closed before opening the next.
                            // pending: PdfViewerActivity android.graphics.pdf.PdfRenderer.Page page = pdfPresenter.currentPage;
                            // pending: PdfViewerActivity if (page != null) {
                                // pending: PdfViewerActivity page.close();
                            // pending: PdfViewerActivity }
                            // pending: PdfViewerActivity // pageNumber is 1-based, while openPage takes a 0-based index.
                            // pending: PdfViewerActivity pdfPresenter.currentPage = pdfPresenter.renderer.openPage(pdfPresenter.pageNumber - 1);
                            // pending: PdfViewerActivity Bitmap bitmap = Bitmap.createBitmap(pdfPresenter.currentPage.getWidth(), pdfPresenter.currentPage.getHeight(), Bitmap.Config.ARGB_8888);
                            // pending: PdfViewerActivity Canvas canvas = new Canvas(bitmap);
                            // pending: PdfViewerActivity // JPEG has no alpha channel, so the page is given a white background
                            // pending: PdfViewerActivity // first.
                            // pending: PdfViewerActivity canvas.drawColor(Color.WHITE);
                            // pending: PdfViewerActivity canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                            // pending: PdfViewerActivity pdfPresenter.currentPage.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                            // pending: PdfViewerActivity // For example, source "report" and page 7 give "report_007.jpg". An
                            // pending: PdfViewerActivity // empty or null name gives "temp_007.jpg".
                            // pending: PdfViewerActivity String formatted = String.format("%s_%03d.jpg", !TextUtils.isEmpty(pdfPresenter.sourceName) ? pdfPresenter.sourceName : "temp", pdfPresenter.pageNumber);
                            // pending: PdfViewerActivity // From API 30 the image goes through MediaStore under DCIM/Sullivan.
                            // pending: PdfViewerActivity // Older versions write the file directly and then request a media
                            // pending: PdfViewerActivity // scan.
                            // pending: PdfViewerActivity if (Build.VERSION.SDK_INT >= 30) {
                                // pending: PdfViewerActivity ContentValues values = new ContentValues();
                                // pending: PdfViewerActivity values.put(MediaStore.MediaColumns.DISPLAY_NAME, formatted);
                                // pending: PdfViewerActivity values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                // pending: PdfViewerActivity values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Sullivan");
                                // pending: PdfViewerActivity Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                // pending: PdfViewerActivity OutputStream stream = context.getContentResolver().openOutputStream(uri);
                                // pending: PdfViewerActivity bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                // pending: PdfViewerActivity str = context.getString(R.string.text_menu_pdf_save_success, formatted);
                            // pending: PdfViewerActivity } else {
                                // pending: PdfViewerActivity File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Sullivan");
                                // pending: PdfViewerActivity if (!directory.exists()) {
                                    // pending: PdfViewerActivity directory.mkdirs();
                                // pending: PdfViewerActivity }
                                // pending: PdfViewerActivity directory.getPath();
                                // pending: PdfViewerActivity File file = new File(directory, formatted);
                                // pending: PdfViewerActivity FileOutputStream stream = new FileOutputStream(file);
                                // pending: PdfViewerActivity bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                // pending: PdfViewerActivity stream.flush();
                                // pending: PdfViewerActivity stream.close();
                                // pending: PdfViewerActivity Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // pending: PdfViewerActivity intent.setData(Uri.fromFile(file));
                                // pending: PdfViewerActivity context.sendBroadcast(intent);
                                // pending: PdfViewerActivity str = context.getString(R.string.text_menu_pdf_save_success, formatted);
                            // pending: PdfViewerActivity }
                        // pending: PdfViewerActivity }
                    // pending: PdfViewerActivity } catch (Exception e) {
                        // pending: PdfViewerActivity // Any exception reports an empty result instead of a message.
                        // pending: PdfViewerActivity e.toString();
                        // pending: PdfViewerActivity str = "";
                    // pending: PdfViewerActivity }
                // pending: PdfViewerActivity } catch (Throwable th) {
                    // pending: PdfViewerActivity // For errors that are not Exceptions, the view is still taken out of loading
                    // pending: PdfViewerActivity // before the rethrow.
                    // pending: PdfViewerActivity pdfPresenter.getView().setLoading(false);
                    // pending: PdfViewerActivity pdfPresenter.getView().showResult("");
                    // pending: PdfViewerActivity throw th;
                // pending: PdfViewerActivity }
                // pending: PdfViewerActivity pdfPresenter.getView().setLoading(false);
                // pending: PdfViewerActivity pdfPresenter.getView().showResult(str);
            }
        }
    }
}
