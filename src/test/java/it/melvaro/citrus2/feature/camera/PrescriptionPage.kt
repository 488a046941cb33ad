/*
 * Draws a page for tests to feed to the camera path. Each value is encoded as Code 39, and the
 * dark columns of the matrix's first row become 4-pixel-wide, 120-pixel-tall bars from x=100.
 * Barcode i starts at y=120+300i and text line i is drawn at y=920+40i, so the third line lands at
 * 1000. The page is 1240x1754 pixels and is saved as a PNG.
 */
package it.melvaro.citrus2.feature.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code39Writer
import java.io.File

/**
 * Draws a paper e-prescription for a test as the camera would see it: the Code 39 barcodes in the
 * upper half, the text lines in the lower half; written as a PNG to file.
 */
fun prescriptionPage(file: File, barcodes: List<String>, lines: List<String>): File {
    val page = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(page)
    canvas.drawColor(Color.WHITE)
    val ink = Paint().apply { color = Color.BLACK; textSize = 36f; isAntiAlias = true }
    barcodes.forEachIndexed { i, value ->
        val bars = Code39Writer().encode(value, BarcodeFormat.CODE_39, 0, 0)
        val module = 4f
        val top = 120f + i * 300f
        for (x in 0 until bars.width) if (bars.get(x, 0)) {
            canvas.drawRect(100 + x * module, top, 100 + (x + 1) * module, top + 120f, ink)
        }
    }
    lines.forEachIndexed { i, line -> canvas.drawText(line, 120f, 920f + i * 40f, ink) }
    file.outputStream().use { page.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
