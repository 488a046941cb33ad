/*
 * Base for one-shot detection on a still bitmap. processBitmap wraps the bitmap as an ML Kit
 * InputImage, the subclass supplies the detector task and handles its outcome, and stop makes
 * later outcomes be dropped.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.textDetector

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay

/**
 * Runs a detector on one still image; the result or failure is handed over on the main thread,
 * unless the processor was stopped meanwhile.
 */
abstract class VisionProcessorBase<T>(context: Context) {

    private var isShutdown = false

    fun processBitmap(bitmap: Bitmap?, graphicOverlay: GraphicOverlay) {
        if (bitmap == null) {
            // A null bitmap is reported through onFailure at once, on the caller's thread, and no
            // detector runs.
            onFailure(IllegalArgumentException("No image to process"))
            return
        }
        // Rotation 0 treats the bitmap as already upright.
        detectInImage(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { results -> if (!isShutdown) onSuccess(results, graphicOverlay) }
            .addOnFailureListener { e -> if (!isShutdown) onFailure(e) }
    }

    open fun stop() {
        isShutdown = true
    }

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)
}
