/*
 * Shrinks a bitmap so that its estimated in-memory size fits a byte budget, then writes it as a
 * full-quality JPEG into the given file.
 */
package it.melvaro.citrus2.library.base.presentation.util

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.math.floor
import kotlin.math.sqrt

class ImageUtils {
    fun scaleImage(file: File?, input: Bitmap, maxBytes: Long): File? {
        val width: Int = input.width
        val height: Int = input.height
        val pixels = width * height
        // 4 bytes per pixel
        val maxPixels = maxBytes / 4
        // When the bitmap already fits, the file is returned and nothing is written to it.
        if (pixels <= maxPixels)
            return file

        // The square root is used because area grows with the square of the factor. For example,
        // 4000x3000 is 12,000,000 pixels; maxBytes 12,000,000 gives maxPixels 3,000,000, so the
        // factor is 0.5 and the output is 2000x1500.
        val factor = sqrt(maxPixels / pixels.toDouble())
        val bitmap = Bitmap.createScaledBitmap(
            input,
            floor(width * factor).toInt(),
            floor(height * factor).toInt(), true
        )

        // Callers must not use input afterwards, since it is recycled unless the scaled bitmap is
        // the same instance.
        if (bitmap != input)
            input.recycle()

        try {
            val fOut: OutputStream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: Exception) {
        }
        return file
    }
}
