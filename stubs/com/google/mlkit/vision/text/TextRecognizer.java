/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (text-recognition), whose native
 * model can't run on the JVM. Plain Java reads no text, so the result of every image is empty text,
 * as ML Kit gives for an image without any; an image without pixels fails, as in ML Kit.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            return Tasks.forException(new MlKitException("The image has no pixels", MlKitException.INVALID_ARGUMENT));
        }
        return Tasks.forResult(new Text(""));
    }
}
