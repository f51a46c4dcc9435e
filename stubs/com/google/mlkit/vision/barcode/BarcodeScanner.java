/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (barcode-scanning), which no
 * registry here serves: the image's pixels go to ZXing (com.google.zxing:core), which finds every QR
 * code and barcode on it; each is given with its value, its kind of content and its box. An image
 * without a code gives an empty list, as in ML Kit; an image without pixels fails.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            return Tasks.forException(new MlKitException("The image has no pixels", MlKitException.INVALID_ARGUMENT));
        }
        Bitmap bitmap = image.getBitmapInternal();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints);
            for (Result result : results) {
                barcodes.add(new Barcode(result));
            }
        } catch (NotFoundException none) {
            // No code on the picture.
        }
        return Tasks.forResult(barcodes);
    }

    public void close() {
    }
}
