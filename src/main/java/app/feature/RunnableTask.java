/*
 * A single Runnable type that dispatches on taskId to unrelated jobs for target, which must be the
 * type each case casts to. Id 0 runs BeepPlayer's beep loop. Id 1 shows MagnifyActivity's toggle
 * view. Id 2 stores the resolved camera provider in MainActivity and resets its camera. Any other
 * id renders PdfPresenter's current page to a JPEG in a DCIM subfolder and reports the outcome
 * through the presenter's view.
 */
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

import app.pdf.viewer.PdfPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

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
                    // The check pairs with BeepPlayer.start and stop under the same lock. Clearing
                    // both flags marks the player idle, so a later start can launch a new thread.
                    synchronized (player.lock) {
                        if (player.stopRequested) {
                            player.running = false;
                            player.stopRequested = false;
                            return;
                        }
                    }
                    // startTone returns without waiting, so the sleep alone sets the spacing. With
                    // intervalMs 500, a beep starts roughly every half second.
                    player.toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
                    try {
                        Thread.sleep(player.intervalMs);
                    } catch (InterruptedException e) {
                        // An interrupt, as sent by BeepPlayer.destroy, ends the loop at once. The
                        // interrupt status is set again because catching the exception cleared it.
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
                try {
                    // get blocks until the future finishes. On interruption or a failed future,
                    // the camera is left untouched and the task simply returns.
                    mainActivity.cameraController2 = mainActivity.cameraProviderListenable.get();
                    mainActivity.resetCamera();
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    return;
                }
            }
            default: {
                PdfPresenter pdfPresenter = (PdfPresenter) target;
                int START_INDEX = PdfPresenter.START_INDEX;
                String str;
                try {
                    PdfRenderer renderer = pdfPresenter.renderer;
                    Context context = pdfPresenter.context;
                    try {
                        // No renderer means no document is open, so the error text is shown
                        // instead.
                        if (renderer == null) {
                            str = context.getString(R.string.error_result);
                        } else {
                            android.graphics.pdf.PdfRenderer.Page page = pdfPresenter.currentPage;
                            if (page != null) {
                                // PdfRenderer allows only one open page at a time, so the previous
                                // page is closed first.
                                page.close();
                            }
                            // pageNumber is 1-based and openPage takes a 0-based index, so page 1
                            // opens index 0.
                            pdfPresenter.currentPage = pdfPresenter.renderer.openPage(pdfPresenter.pageNumber - 1);
                            // The size is the page size in PDF points, giving one pixel per point.
                            Bitmap bitmap = Bitmap.createBitmap(pdfPresenter.currentPage.getWidth(), pdfPresenter.currentPage.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            // The white fill leaves areas the page does not paint white rather
                            // than transparent in the saved JPEG.
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                            // A null clip and transform make the page fill the whole bitmap.
                            pdfPresenter.currentPage.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                            // For example, sourceName "report" on page 7 gives "report_007.jpg". A
                            // null or empty name gives "temp_007.jpg".
                            String formatted = String.format("%s_%03d.jpg", !TextUtils.isEmpty(pdfPresenter.sourceName) ? pdfPresenter.sourceName : "temp", pdfPresenter.pageNumber);
                            // From API 30 the image is inserted through MediaStore under a
                            // relative path. Older versions write the file straight into public
                            // DCIM and broadcast a media scan so galleries pick it up.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, formatted);
                                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Sullivan");
                                // insert creates the media row; the JPEG bytes at quality 100 are
                                // then streamed into its URI.
                                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                OutputStream stream = context.getContentResolver().openOutputStream(uri);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                                stream.close();
                                str = context.getString(R.string.text_menu_pdf_save_success, formatted);
                            } else {
                                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Sullivan");
                                if (!directory.exists()) {
                                    directory.mkdirs();
                                }
                                directory.getPath();
                                File file = new File(directory, formatted);
                                FileOutputStream stream = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                                stream.close();
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(file));
                                context.sendBroadcast(intent);
                                str = context.getString(R.string.text_menu_pdf_save_success, formatted);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while opening, rendering or writing leaves an empty
                        // message and no file result.
                        e.toString();
                        str = "";
                    }
                } catch (Throwable th) {
                    // Non-Exception throwables still clear the loading state and show empty text
                    // before propagating.
                    pdfPresenter.getView().setLoading(false);
                    pdfPresenter.getView().showResult("");
                    throw th;
                }
                pdfPresenter.getView().setLoading(false);
                pdfPresenter.getView().showResult(str);
            }
        }
    }
}
