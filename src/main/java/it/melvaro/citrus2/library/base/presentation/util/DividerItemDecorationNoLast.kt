package it.melvaro.citrus2.library.base.presentation.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.R

// Draws a divider below every item except the last one
class DividerItemDecorationNoLast(
    context: Context
) : RecyclerView.ItemDecoration() {
    val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the parent's width minus its horizontal padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The loop visits every visible child and skips the one bound to the adapter's final item.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != null && parent.getChildAdapterPosition(child) != parent.adapter!!.itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(c)
            }
        }
    }
}
