// Stand-in for ML Kit's BarcodeScanning entry point (barcode-scanning needs a native library
// Robolectric can't load): gives the stand-in BarcodeScanner, which decodes with ZXing.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
