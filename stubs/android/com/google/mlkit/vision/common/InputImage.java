// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), whose package comes with the
// ML Kit detectors that need native libraries Robolectric can't load: an image made from a bitmap
// and its rotation, read by the barcode and text stand-ins beside it.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Unlike ML Kit, which rejects a rotation other than 0, 90, 180 or 270, any value is kept
     * here.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
