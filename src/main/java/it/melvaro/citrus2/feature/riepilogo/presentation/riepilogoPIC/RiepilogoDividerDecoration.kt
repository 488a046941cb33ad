/*
 * Draws a horizontal divider under list rows after the rows are drawn, so it lies over their
 * content. It spans from the list's left padding to its right padding.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.R

class RiepilogoDividerDecoration (context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_riepilogo)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight
        // This is one less than the item count, so the last row gets no divider. With 4 items,
        // children 0 to 2 get one; with 1 item, none do.
        val childCount = parent.adapter!!.itemCount - 1

        for (i in 0 until childCount) {
            // A position with no attached child view is skipped, not drawn.
            val child: View = parent.getChildAt(i)?:continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
