/*
 * Gives detection results the frame they came from, rotated upright on request.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils

import android.graphics.Bitmap
import android.graphics.Matrix

/** The frame a detection ran on. */
interface InputInfo {
    fun getBitmap(): Bitmap
}

/** A camera frame, turned upright by its rotation. */
class BitmapInputInfo(private val frame: Bitmap, private val rotationDegrees: Int) : InputInfo {
    /**
     * Each call builds a new filtered bitmap. At 90 or 270 degrees, width and height swap, so
     * 640x480 becomes 480x640.
     */
    override fun getBitmap(): Bitmap =
        if (rotationDegrees == 0) frame
        else Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true)
}
