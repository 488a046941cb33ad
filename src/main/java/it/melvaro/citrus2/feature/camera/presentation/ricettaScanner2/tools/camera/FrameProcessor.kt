/*
 * CameraSource passes each frame and its rotation here, and calls stop when it replaces or
 * releases the processor.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import android.graphics.Bitmap

/** Handles the frames of a CameraSource. */
interface FrameProcessor {
    fun process(frame: Bitmap, rotationDegrees: Int, graphicOverlay: GraphicOverlay)

    fun stop()
}
