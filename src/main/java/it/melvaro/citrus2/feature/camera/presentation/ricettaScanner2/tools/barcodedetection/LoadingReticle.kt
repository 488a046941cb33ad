/*
 * Draws the reticle scrim plus a white segment that travels clockwise around the focus box edge as
 * the ValueAnimator's value advances. The segment is 30% of the box perimeter long. On each draw,
 * the animator's value is mapped to a start point on the perimeter. Corners are then walked in
 * order, adding straight lines until the segment's length is used up.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.barcodedetection

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay

import kotlin.math.abs

/** Reticle with a line segment sweeping along its edge. */
class LoadingReticle(overlay: GraphicOverlay, private val loadingAnimator: ValueAnimator) :
    ReticleGraphic(overlay) {

    /**
     * Corners and directions are paired by index, clockwise on screen: side n starts at corners[n]
     * and runs along directions[n] towards corners[n+1].
     */
    private val corners = arrayOf(
        PointF(boundingBox.left, boundingBox.top),
        PointF(boundingBox.right, boundingBox.top),
        PointF(boundingBox.right, boundingBox.bottom),
        PointF(boundingBox.left, boundingBox.bottom)
    )
    private val directions = arrayOf(
        Point(1, 0),
        Point(0, 1),
        Point(-1, 0),
        Point(0, -1)
    )
    private val cursor = PointF()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val progress = loadingAnimator.animatedValue as Float
        val perimeter = (boundingBox.width() + boundingBox.height()) * 2
        val path = Path()
        // Example: a 100 by 50 box gives a perimeter of 300; a progress of 0.5 gives a movement of
        // 150, which passes the top side (100) and ends 50 down the right side, exactly at the
        // bottom-right corner.
        var movement = progress * perimeter % perimeter

        var side = 0
        while (side < 4) {
            val length = if (side % 2 == 0) boundingBox.width() else boundingBox.height()
            if (movement <= length) {
                cursor.x = corners[side].x + directions[side].x * movement
                cursor.y = corners[side].y + directions[side].y * movement
                path.moveTo(cursor.x, cursor.y)
                break
            } else {
                movement -= length
            }
            side++
        }

        var remainingLength = perimeter * 0.3f
        // Continuing the example, the first side adds zero length, then all 90 remaining is drawn
        // leftwards along the bottom; i % 4 lets the segment wrap past the top-left corner.
        for (i in side until side + 4) {
            val start = i % 4
            val end = (i + 1) % 4
            val length = abs(corners[end].x - cursor.x) + abs(
                corners[end].y - cursor.y
            )
            if (length >= remainingLength) {
                path.lineTo(
                    cursor.x + directions[start].x * remainingLength,
                    cursor.y + directions[start].y * remainingLength
                )
                break
            } else {
                cursor.x = corners[end].x
                cursor.y = corners[end].y
                path.lineTo(cursor.x, cursor.y)
                remainingLength -= length
            }
        }
        canvas.drawPath(path, outlinePaint)
    }
}
