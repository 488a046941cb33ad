/*
 * Hidden means GONE, so the view also gives up its layout space.
 */
package it.melvaro.citrus2.library.utils.view

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
