/*
 * Drives the ripple with one ValueAnimator whose progress sets three scales and invalidates the
 * overlay on every frame.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import android.animation.ValueAnimator

/**
 * The ripple shown around the reticle while barcodes are searched for: one pulse per start(),
 * fading in, growing and thinning out; the scales are read by the reticle when drawing.
 */
class DetectionState(private val graphicOverlay: GraphicOverlay) {

    var rippleAlphaScale = 0f
        private set
    var rippleSizeScale = 0f
        private set
    var rippleStrokeWidthScale = 1f
        private set

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION_MS
        addUpdateListener {
            val f = it.animatedValue as Float
            // Alpha rises over the first quarter and falls over the rest: f = 0.1 gives 0.4, f =
            // 0.25 gives 1, f = 0.625 gives 0.5 and f = 1 gives 0.
            rippleAlphaScale = if (f < 0.25f) f * 4 else (1 - f) / 0.75f
            rippleSizeScale = f
            // The stroke thins from 1 to 0.5 across the pulse.
            rippleStrokeWidthScale = 1 - f / 2
            graphicOverlay.invalidate()
        }
    }

    fun start() {
        // A call during a pulse is ignored, so the pulse is not restarted midway.
        if (!animator.isRunning) animator.start()
    }

    fun cancel() {
        // Resets to the rest values, so alpha 0 leaves no ripple visible.
        animator.cancel()
        rippleAlphaScale = 0f
        rippleSizeScale = 0f
        rippleStrokeWidthScale = 1f
    }

    companion object {
        private const val DURATION_MS = 1333L
    }
}
