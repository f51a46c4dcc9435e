/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (text-recognition), whose native
 * model can't run on the JVM: the image goes as a PNG to Debian's tesseract-ocr
 * (standin.ocr.Tesseract), and its words are the text; an image without text gives empty text, as in
 * ML Kit. An image without pixels, or one tesseract can't read, fails.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;

public final class TextRecognizer implements androidx.lifecycle.LifecycleObserver {
    /** Tesseract's languages (standin.ocr.Tesseract). */
    private final String languages;

    TextRecognizer(String languages) {
        this.languages = languages;
    }

    public Task<Text> process(InputImage image) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            return Tasks.forException(new MlKitException("The image has no pixels", MlKitException.INVALID_ARGUMENT));
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, png);
            return Tasks.forResult(new Text(standin.ocr.Tesseract.read(png.toByteArray(), languages)));
        } catch (Exception e) {
            return Tasks.forException(new MlKitException("The text could not be read: " + e, MlKitException.INTERNAL));
        }
    }

    public void close() {
    }
}
