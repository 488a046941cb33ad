/*
 * Stateless helpers for the scanner: one derives a centered focus rectangle from the overlay's
 * current size, and the other two write a string to and read a boolean from the app's default
 * shared preferences. Each preference key is given as a string resource id and resolved through
 * the context.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.settings

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.preference.PreferenceManager

import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.module_feature_camera.R

object ScannerSettings {

    /** Centered rect covering 95% of the overlay width and 50% of its height. */
    fun computeFocusRect(graphicOverlay: GraphicOverlay): RectF {
        val width = graphicOverlay.width.toFloat()
        val height = graphicOverlay.height.toFloat()

        val center = PointF(width / 2, height / 2)
        // Half-extents of the rectangle, so a 1000x800 overlay gives an offset of (475, 200) and a
        // rect of (25, 200, 975, 600); an overlay not yet laid out has zero size and yields an
        // empty rect at the origin.
        val offset = PointF(95 * width / 100 / 2, 50 * height / 100 / 2)

        val left = center.x - offset.x
        val right = center.x + offset.x
        val top = center.y - offset.y
        val bottom = center.y + offset.y
        return RectF(left, top, right, bottom)
    }

    /**
     * The resource id is resolved to the actual key text, and apply() queues the write without
     * blocking the caller; a null value is passed straight to putString.
     */
    fun putStringPreference(context: Context, prefKeyId: Int, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(context.getString(prefKeyId), value)
            .apply()
    }


    /**
     * Returns true when the preference has never been written.
     */
    fun isGroupRecognizedTextInBlocks(context: Context) =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(R.string.pref_key_group_recognized_text_in_blocks), true)

}
