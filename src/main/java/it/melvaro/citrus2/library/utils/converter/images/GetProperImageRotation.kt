/*
 * Decodes a photo file at a quarter of its width and height, then rotates or mirrors the bitmap to
 * match the EXIF orientation tag read from the same path. getRotatedImageFile is the entry point.
 * It first decodes by path, and if that throws, it retries with a stream decode. If the retry also
 * fails, it logs the message as an analytics event and returns whatever bitmap was last assigned,
 * which may be null.
 */
package it.melvaro.citrus2.library.utils.converter.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileInputStream

object GetProperImageRotation {

	private fun modifyOrientation(bitmap: Bitmap?, imageAbsolutePath: String): Bitmap? {
		val ei = ExifInterface(imageAbsolutePath)
		// A missing tag defaults to normal, which reaches the else branch and returns the bitmap
		// unchanged.
		val orientation = ei.getAttributeInt(
			ExifInterface.TAG_ORIENTATION,
			ExifInterface.ORIENTATION_NORMAL
		)
		return when (orientation) {
			ExifInterface.ORIENTATION_ROTATE_90 -> bitmap?.rotate(90f)
			ExifInterface.ORIENTATION_ROTATE_180 -> bitmap?.rotate(180f)
			ExifInterface.ORIENTATION_ROTATE_270 -> bitmap?.rotate(270f)
			ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> bitmap?.flip(true, false)
			ExifInterface.ORIENTATION_FLIP_VERTICAL -> bitmap?.flip(
				false,
				true
			)
			ExifInterface.ORIENTATION_TRANSVERSE -> bitmap?.rotate(270f)
			else -> bitmap
		}
	}

	private fun Bitmap.rotate(degrees: Float): Bitmap {
		val matrix = Matrix()
		matrix.postRotate(degrees)
		return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
	}

	private fun Bitmap.flip(horizontal: Boolean, vertical: Boolean): Bitmap {
		val matrix = Matrix()
		matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
		return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
	}

	fun getRotatedImageFile(photoFile: File, mFirebaseAnalytics: FirebaseAnalytics): Bitmap? {
		var bitmapOrg: Bitmap? = null
		val options = BitmapFactory.Options()
		// A sample size of 4 keeps one pixel in four along each side, so a 4000x3000 photo decodes
		// to 1000x750.
		options.inSampleSize = 4

		try {
			bitmapOrg = BitmapFactory.decodeFile(photoFile.absolutePath, options)
			bitmapOrg = modifyOrientation(bitmapOrg, photoFile.absolutePath)
		} catch (e: Exception) {
			try {
				bitmapOrg = BitmapFactory.decodeStream(
					FileInputStream(File(photoFile.absolutePath)),
					null,
					options
				)

				bitmapOrg = modifyOrientation(bitmapOrg, photoFile.absolutePath)
			} catch (e: Exception) {
				val bundle = Bundle()
				bundle.putString("decodeStream", e.message ?: "eccezione foto")
				mFirebaseAnalytics.logEvent("GetProperImageRotation", bundle)
			}
		}
		return bitmapOrg
	}
}
