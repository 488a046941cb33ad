// Stand-in for ML Kit's BarcodeScanner (barcode-scanning needs a native library Robolectric can't
// load): hands the image's pixels to ZXing (Maven Central), on a background thread, and answers
// the barcodes of the asked formats (Code 39 is the one this app asks for) as ML Kit does, in a
// Task. An image with none gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanner implements Closeable {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(WORKER, () -> decode(bitmap));
    }

    private List<Barcode> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        // Only Code 39 is decoded, whatever else the options ask for, and every result is labelled
        // Code 39; ML Kit reads the other formats too.
        if ((options.formats & Barcode.FORMAT_CODE_39) != 0) formats.add(BarcodeFormat.CODE_39);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(new Barcode(result.getText(), Barcode.FORMAT_CODE_39, box(result.getResultPoints())));
        }
        return barcodes;
    }

    private static Rect box(ResultPoint[] points) {
        Rect rect = null;
        for (ResultPoint p : points) {
            if (p == null) continue;
            int x = (int) p.getX();
            int y = (int) p.getY();
            if (rect == null) rect = new Rect(x, y, x, y);
            else rect.union(x, y);
        }
        return rect;
    }

    /**
     * Releases nothing here; ML Kit's close frees the scanner's resources.
     */
    @Override
    public void close() {
    }
}
