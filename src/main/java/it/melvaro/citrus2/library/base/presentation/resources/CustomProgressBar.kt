/*
 * Inflates the base_progress_bar layout into this ConstraintLayout and exposes the inflated
 * ProgressBar through the progress field.
 */
package it.melvaro.citrus2.library.base.presentation.resources

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import it.melvaro.citrus2.library.base.R

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned only when the view is built with an AttributeSet; reading it after construction
     * without attributes throws UninitializedPropertyAccessException.
     */
    lateinit var progress: ProgressBar

    init {
        // Passing true for attachToRoot adds the layout's views as children of this view, which
        // the findViewById call below relies on.
        LayoutInflater.from(context).inflate(R.layout.base_progress_bar, this, true)
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.custom_component_attributes, 0, 0
            )
            progress = findViewById<View>(R.id.progressBarLoading) as ProgressBar
            attributes.recycle()
        }
    }
}
