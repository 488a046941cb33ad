package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.barcodedetection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

import androidx.core.content.ContextCompat

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.settings.ScannerSettings
import it.melvaro.citrus2.module_feature_camera.R

/**
 * Base class for a reticle graphic - draws a scrim over the entire camera frame, with a cutout section for
 * the focus region. Subclasses add further annotations on top of this reticle.
 */
abstract class ReticleGraphic(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {

    private val strokePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_stroke)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.barcode_reticle_stroke_width).toFloat()
    }
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
    }
    /**
     * CLEAR makes the pixels it covers transparent, cutting the focus hole out of the scrim. Its
     * width matches the stroke, so the stroke pass clears the same band the outline will cover.
     */
    private val clearPaint = Paint().apply {
        strokeWidth = strokePaint.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * Exposed so subclasses draw ripples and sweeps with the same rounded corners as the reticle.
     */
    val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.barcode_reticle_corner_radius).toFloat()
    val outlinePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = strokePaint.strokeWidth
        pathEffect = CornerPathEffect(cornerRadius)
    }

    /**
     * Returns the on-screen rectangle containing the barcode reticle.
     */
    val boundingBox = ScannerSettings.computeFocusRect(overlay)

    override fun draw(canvas: Canvas) {
        // Draws the background scrim over the whole canvas.
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), backgroundPaint)

        // Clears the focus area, both its filled inside and its stroked edge, then outlines it.
        clearPaint.style = Paint.Style.FILL
        // Order matters: scrim first, then the cutout, then the outline. Clearing after the
        // outline would erase it.
        canvas.drawRoundRect(boundingBox, cornerRadius, cornerRadius, clearPaint)

        // The fill pass only clears inside the rect. The stroke pass also clears the half-width
        // band outside the edge, so the scrim does not tint the outline.
        clearPaint.style = Paint.Style.STROKE
        canvas.drawRoundRect(boundingBox, cornerRadius, cornerRadius, clearPaint)

        canvas.drawRoundRect(boundingBox, cornerRadius, cornerRadius, strokePaint)
    }
}
