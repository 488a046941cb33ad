/*
 * Draws the reticle scrim and outline, then an extra rounded rectangle around the focus box. Its
 * opacity, stroke width and outward distance come from scale factors read from the DetectionState
 * on every draw, so repeated redraws make the edge appear to pulse.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.barcodedetection

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.ContextCompat

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.DetectionState
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.module_feature_camera.R

/** Reticle that has a pulsing edge. */
class RippleReticle(overlay: GraphicOverlay, private val animator: DetectionState) :
    ReticleGraphic(overlay) {

    private val ripplePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(overlay.context, R.color.reticle_ripple)
    }

    private val sizeOffset = overlay.resources
        .getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_size_offset)
        .toFloat()
    private val strokeWidth = overlay.resources
        .getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_stroke_width)
        .toFloat()
    /**
     * Kept from the colour set above, so each draw scales from this fixed alpha instead of from
     * the previous frame's already-scaled value.
     */
    private val baseAlpha = ripplePaint.alpha

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Draws a pulsing ripple.
        ripplePaint.alpha = (baseAlpha * animator.rippleAlphaScale).toInt()
        ripplePaint.strokeWidth = strokeWidth * animator.rippleStrokeWidthScale
        // The rectangle grows by offset on every side: for instance, a size offset of 10 with a
        // scale of 0.5 pushes each edge 5 pixels outward.
        val offset = sizeOffset * animator.rippleSizeScale
        val ripple = RectF(
            boundingBox.left - offset,
            boundingBox.top - offset,
            boundingBox.right + offset,
            boundingBox.bottom + offset
        )
        canvas.drawRoundRect(ripple, cornerRadius, cornerRadius, ripplePaint)
    }
}
