/*
 * Runs one of three UI jobs chosen by type and casts target to the matching class. Type 0
 * post-processes a captured camera photo. Type 1 refreshes the PDF viewer's page controls and
 * text. Any other type moves ReadDetailActivity to its current page and hands that page on. Each
 * case casts target outside any try, so type and target must be passed as a matching pair.
 */
package app.viewdelegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import exif.ExifEditor;

import app.feature.AppUtils;

import java.io.FileOutputStream;

import task.DelayedAction;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class UiUpdateTask implements Runnable {
    public final int type;
    public final Object target;

    public UiUpdateTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        final int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                CameraFragment cameraFragment = ((CameraFragment.RenderTask) target).fragment;
                try {
                    cameraFragment.postCodedMessage(2, cameraFragment.captureMode.toString());
                    try {
                        // DateTime is read first because the file is rewritten from a decoded
                        // bitmap, and Bitmap.compress writes a JPEG without the old EXIF data. The
                        // value is written back after the rewrite.
                        String original = new ExifEditor(cameraFragment.pictureFile.getPath()).getAttribute("DateTime");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        String pictureFilePath = cameraFragment.pictureFile.getPath();
                        Bitmap s = BitmapFactory.decodeFile(pictureFilePath, options);
                        Bitmap bitmap = AppUtils.rotateByExifOrientation(s, cameraFragment.defaultOrientation);
                        bitmap.getWidth();
                        bitmap.getHeight();
                        // The image is rotated by its EXIF orientation, and it is also flipped
                        // vertically only when lensFacing is 0.
                        Bitmap bitmap2 = cameraFragment.lensFacing == 0 ? AppUtils.flipVertical(bitmap) : bitmap;

                        // The original file is overwritten in place at quality 100. finally closes
                        // the stream even if compress or flush fails.
                        FileOutputStream outputStream = new FileOutputStream(cameraFragment.pictureFile);
                        try {
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }

                        ExifEditor exifEditor = new ExifEditor(cameraFragment.pictureFile.getPath());
                        exifEditor.setAttribute("DateTime", original);
                        exifEditor.save();
                    } catch (Exception e) {
                        e.toString();
                    }
                    CameraFragment.processImageFile(cameraFragment, cameraFragment.pictureFile.getPath());
                } catch (Exception e) {
                    e.toString();
                    // A failure here clears both busy flags and calls stopSound(2), so a new
                    // capture can start.
                    cameraFragment.isCapturing = false;
                    cameraFragment.isProcessing = false;
                    cameraFragment.stopSound(2);
                }
                break;
            }
            case 1: {
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
                // INVISIBLE keeps the buttons' space. Example: page 1 of 3 hides prev and shows
                // next, while page 3 of 3 shows prev and hides next.
                pdfViewerActivity.binding.prevButton.setVisibility(pdfViewerActivity.viewModel.pageNumber == 1 ? View.INVISIBLE : View.VISIBLE);
                pdfViewerActivity.binding.nextButton.setVisibility(pdfViewerActivity.viewModel.pageNumber >= pdfViewerActivity.viewModel.pageCount ? View.INVISIBLE : View.VISIBLE);
                pdfViewerActivity.binding.pageText.setText(pdfViewerActivity.getString(R.string.text_menu_pdf_pages, pdfViewerActivity.viewModel.pageNumber, pdfViewerActivity.viewModel.pageCount));
                // For "ko" the page count and page number are passed to the spoken description in
                // the opposite order.
                if (pdfViewerActivity.languageCode.equals("ko")) {
                    pdfViewerActivity.binding.pageText.setContentDescription(pdfViewerActivity.getString(R.string.text_menu_pdf_page_content, pdfViewerActivity.viewModel.pageCount, pdfViewerActivity.viewModel.pageNumber));
                } else {
                    pdfViewerActivity.binding.pageText.setContentDescription(pdfViewerActivity.getString(R.string.text_menu_pdf_page_content, pdfViewerActivity.viewModel.pageNumber, pdfViewerActivity.viewModel.pageCount));
                }

                pdfViewerActivity.binding.contentText.setText(pdfViewerActivity.fullText);

                pdfViewerActivity.resetPlayback();

                // autoStartEnabled is set here, so setupDialogOptions(true) runs once: on the
                // first page whose text is not the empty-data message.
                if (!pdfViewerActivity.fullText.equals(pdfViewerActivity.getString(R.string.text_menu_pdf_data_empty)) && !pdfViewerActivity.autoStartEnabled) {
                    pdfViewerActivity.autoStartEnabled = true;
                    pdfViewerActivity.setupDialogOptions(true);
                }
                break;
            }
            default: {
                ReadDetailActivity readDetailActivity = (ReadDetailActivity) target;
                int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
                try {
                    // A negative index is clamped to 0 before it selects a page.
                    if (readDetailActivity.currentPageIndex < 0) {
                        readDetailActivity.currentPageIndex = 0;
                    }

                    readDetailActivity.pageAdapter.selectPosition(readDetailActivity.currentPageIndex);

                    String item = readDetailActivity.pageAdapter.getItem(readDetailActivity.currentPageIndex);
                    readDetailActivity.isSpeaking();
                    String currentString = String.format("current:%d, title:%s, speaking:%s", readDetailActivity.currentPageIndex, item, String.valueOf(false));

                    // A non-empty title goes to DelayedAction 2 after 500 ms. An empty one moves
                    // the index forward and calls updateText for the next page.
                    if (!TextUtils.isEmpty(item)) {
                        new Handler().postDelayed(new DelayedAction(2, readDetailActivity, item), 500);
                    } else {
                        readDetailActivity.currentPageIndex++;
                        readDetailActivity.updateText();
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }
        }
    }
}
