/*
 * Holds two nullable Rects and a display string; only readytoTake cannot be reassigned.
 */
package it.melvaro.citrus2.library.utils.camera.model

import android.graphics.Rect

data class RicettaRectModel(var boundingBox : Rect?, var displayValue: String?, var imageBox : Rect?, val readytoTake : Boolean?)
