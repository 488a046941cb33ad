/*
 * Keeps at most one detection running. process stores the newest frame and starts a detection only
 * when none is active. Each detection's completion listener then takes the next waiting frame, so
 * frames chain one after another until the slot is empty. Task listeners given no executor run on
 * the main thread.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.BitmapInputInfo
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.InputInfo

/**
 * Runs a detector on camera frames, one at a time: a frame arriving while one is being detected
 * waits, replacing any frame already waiting. Results and failures are handed over on the main
 * thread.
 */
abstract class FrameProcessorBase<T> : FrameProcessor {

    /**
     * A single slot: a newer frame overwrites an older one that has not yet been taken.
     */
    private var latestFrame: Pair<Bitmap, Int>? = null
    private var processing = false
    private var isShutdown = false

    @Synchronized
    override fun process(frame: Bitmap, rotationDegrees: Int, graphicOverlay: GraphicOverlay) {
        latestFrame = frame to rotationDegrees
        // For example, A starts detecting, then B and C arrive and C replaces B. When A completes,
        // C runs, and B is never detected.
        if (!processing) processLatestFrame(graphicOverlay)
    }

    @Synchronized
    private fun processLatestFrame(graphicOverlay: GraphicOverlay) {
        // An empty slot ends the chain, and the next process call restarts it.
        val (frame, rotation) = latestFrame ?: run {
            processing = false
            return
        }
        latestFrame = null
        processing = true
        val inputInfo = BitmapInputInfo(frame, rotation)
        runDetector(InputImage.fromBitmap(frame, rotation))
            .addOnSuccessListener { results -> if (!isShutdown) processResults(inputInfo, results, graphicOverlay) }
            .addOnFailureListener { e -> if (!isShutdown) onDetectionFailure(e) }
            .addOnCompleteListener { if (!isShutdown) processLatestFrame(graphicOverlay) }
    }

    /**
     * The running task is not cancelled. Its listeners see the flag and skip results, failures and
     * taking the next frame.
     */
    override fun stop() {
        isShutdown = true
    }

    protected abstract fun runDetector(image: InputImage): Task<T>

    protected abstract fun processResults(inputInfo: InputInfo, results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onDetectionFailure(e: Exception)
}
