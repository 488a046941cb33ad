/*
 * Holds a list of Graphic objects guarded by one lock, which add, clear and onDraw all take.
 * onDraw draws them in the order they were added.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview: it keeps the graphics added to it and draws them all on
 * each draw, until cleared.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()

    /** Something drawn on the overlay. */
    abstract class Graphic(protected val overlay: GraphicOverlay) {
        protected val context: Context = overlay.context

        abstract fun draw(canvas: Canvas)
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        // Unlike invalidate, postInvalidate may be called from any thread.
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        // Adding does not redraw. The graphic appears on the next invalidate, such as one a caller
        // makes.
        synchronized(lock) { graphics.add(graphic) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) { graphics.forEach { it.draw(canvas) } }
    }
}
