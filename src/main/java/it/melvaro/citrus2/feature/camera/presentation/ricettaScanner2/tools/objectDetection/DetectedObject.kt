/*
 * Wraps an ML Kit detected object with the InputInfo of its frame, and produces on demand a frame
 * bitmap at most MAX_WIDTH pixels wide plus its JPEG bytes. Both results are cached in fields
 * under the instance lock, and getJpegData is built on getScaledBitmap.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.objectDetection

import android.graphics.Bitmap

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.InputInfo

import java.io.ByteArrayOutputStream
import java.io.IOException

import timber.log.Timber

/**
 * Wraps an object detected in a frame and lazily provides the frame bitmap
 * and its JPEG encoded data.
 */
class DetectedObject(
    private val detectedObject: com.google.mlkit.vision.objects.DetectedObject,
    private val inputInfo: InputInfo
) {

    /**
     * Set only when the frame had to be downscaled; narrower frames are taken straight from
     * inputInfo on each call.
     */
    private var scaledBitmap: Bitmap? = null
    private var jpegData: ByteArray? = null

    @Synchronized
    fun getScaledBitmap(): Bitmap? {
        return scaledBitmap ?: let {
            val bounds = detectedObject.boundingBox
            val bitmap = inputInfo.getBitmap()
            // Keep a downscaled copy when the frame is wider than MAX_WIDTH
            if (bitmap.width > MAX_WIDTH) {
                // The height keeps the aspect ratio: a 1920x1080 frame gives 1080 / 1920 * 1080 =
                // 607.5, which is truncated to 607.
                scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    MAX_WIDTH,
                    (MAX_WIDTH.toFloat() / bitmap.width * bitmap.height).toInt(),
                    false
                )
            }
            scaledBitmap ?: bitmap
        }
    }

    @Synchronized
    fun getJpegData(): ByteArray? {
        if (jpegData == null) {
            try {
                ByteArrayOutputStream().use { outputStream ->
                    getScaledBitmap()?.compress(
                        Bitmap.CompressFormat.JPEG, 100, outputStream
                    )
                    jpegData = outputStream.toByteArray()
                }
            } catch (e: IOException) {
                // jpegData stays null on this path, so a later call tries the encoding again.
                Timber.e("DetectedObject Error getting object image data!")
            }
        }
        return jpegData
    }

    companion object {
        private const val MAX_WIDTH = 1080
    }
}
