// Stand-in for the image cropper com.theartofdev.edmodo:android-image-cropper, which the registry
// doesn't serve: an ImageView holding the bitmap read from a Uri, with the members the crop step
// calls. setImageUriAsync decodes the image, rotateImage turns it by whole degrees, croppedImage
// hands back the image as shown (the whole picture: this stand-in has no crop window).
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null

    val croppedImage: Bitmap?
        get() = bitmap

    /**
     * Decodes at once on the calling thread, unlike the library, which loads in the background and
     * reports through a listener.
     */
    fun setImageUriAsync(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        setImageBitmap(bitmap)
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        setImageBitmap(bitmap)
    }
}
