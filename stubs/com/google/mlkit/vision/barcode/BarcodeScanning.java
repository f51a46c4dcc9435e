/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (barcode-scanning), which no
 * registry here serves: gives the scanner (BarcodeScanner), which reads codes through ZXing.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
