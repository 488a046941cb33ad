// Stand-in for the QR generator library (package androidmads.library.qrgenearator), which is not
// on Maven Central: QRGEncoder and QRGContents.Type as the claim detail calls them, drawing the
// code with ZXing's QRCodeWriter (com.google.zxing:core).
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

object QRGContents {
    /**
     * Only TEXT exists in this stub; the library's Type also has EMAIL, PHONE, SMS, CONTACT and
     * LOCATION.
     */
    enum class Type { TEXT }
}

class QRGEncoder(
    private val data: String?,
    @Suppress("UNUSED_PARAMETER") bundle: Bundle?,
    @Suppress("UNUSED_PARAMETER") type: QRGContents.Type,
    private val dimension: Int
) {
    private var colorBlack = Color.BLACK
    private var colorWhite = Color.WHITE

    fun setColorBlack(color: Int) {
        colorBlack = color
    }

    fun setColorWhite(color: Int) {
        colorWhite = color
    }

    /** The code of data, dimension pixels a side; null when there is nothing to encode. */
    val bitmap: Bitmap?
        get() {
            if (data.isNullOrEmpty() || dimension <= 0) return null
            val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) colorBlack else colorWhite
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
}
