/*
 * Draws a row of page dots under a horizontally scrolling RecyclerView and highlights the current
 * page, sliding the highlight toward the next dot as the user scrolls. getItemOffsets reserves a
 * strip at the bottom of every item. onDrawOver centers the dot row in that strip, paints all dots
 * grey through drawInactiveDots, then turns the first visible child's scroll offset into a
 * progress value for drawHighlight. Both helpers share one Paint, so each sets its color before
 * drawing. It needs a non-null adapter and a LinearLayoutManager.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val highlightColor = Color.parseColor("#0069C0")
    private val inactiveColor = Color.parseColor("#cfcfcf")

    /**
     * Height of the reserved bottom strip, converted from dp to pixels with the system density.
     */
    private val bottomOffset = (15 * density).toInt()
    private val strokeWidth = 8 * density
    /**
     * With round caps and an 8dp stroke, a 1dp line is drawn as a round dot rather than a dash.
     */
    private val dotLength = 1 * density
    private val dotSpacing: Float = 12 * density

    private val interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@PageIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount

        // center horizontally
        val totalLength = dotLength * itemCount
        // Example at density 1 with 3 items: dots take 3px and gaps take 2 * 12 = 24px, so the row
        // is 27px wide and starts at (327 - 27) / 2 = 150 on a 327px-wide list.
        val paddingBetweenItems = kotlin.math.max(0, itemCount - 1) * dotSpacing
        val activeItem = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - activeItem) / 2f

        // center vertically
        val indicatorPosY = parent.height - (bottomOffset / 2f)

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount)

        val layoutManager = (parent.layoutManager as LinearLayoutManager)

        // find active page (which should be highlighted)
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        // Nothing to highlight when no item is visible, for example when the adapter is empty; the
        // grey dots are already drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // A child scrolled half off the left edge (left -540, width 1080) gives a raw fraction of
        // 0.5. The interpolator maps this to 0.5, easing values nearer the ends.
        val progress = interpolator.getInterpolation((left * -1).toFloat() / width)

        drawHighlight(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawHighlight(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        paint.color = highlightColor

        val itemWidth = dotLength + dotSpacing

        // At rest the highlight covers exactly one dot at the active position.
        if (progress == 0F) {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            canvas.drawLine(
                highlightStart,
                indicatorPosY,
                highlightStart + dotLength,
                indicatorPosY,
                paint
            )
        } else {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            // The part of the dot that has moved on: the current dot is trimmed from its left by
            // this length, and the next dot grows by the same length.
            val partialLength = dotLength * progress

            // draw the cut off highlight
            canvas.drawLine(
                highlightStart + partialLength,
                indicatorPosY,
                highlightStart + dotLength,
                indicatorPosY,
                paint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                val nextHighlightStart = highlightStart + itemWidth
                canvas.drawLine(
                    nextHighlightStart,
                    indicatorPosY,
                    nextHighlightStart + partialLength,
                    indicatorPosY,
                    paint
                )
            }
        }
    }

    private fun drawInactiveDots(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        paint.color = inactiveColor

        // width of item indicator including padding
        val itemWidth = dotLength + dotSpacing

        // Each dot starts one dot length plus one spacing after the previous one.
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawLine(start, indicatorPosY, start + dotLength, indicatorPosY, paint)
            start += itemWidth
        }
    }

    companion object {

        /**
         * Density comes from the system resources rather than a view's context, and it is read
         * once for all instances.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }
}
