/*
 * Puts a CameraX PreviewView behind its children and connects a CameraSource to it. stop stops the
 * source and forgets it.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.io.IOException

/**
 * The scanner's camera preview: the camera image under the views the layout puts inside it (the
 * graphic overlay and the prompt).
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Index 0 places the preview beneath the children the layout adds, so the overlay draws on
     * top.
     */
    private val previewView = PreviewView(context).also { addView(it, 0) }
    private var cameraSource: CameraSource? = null

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        // Throws while the view is not yet attached under a lifecycle owner.
        val owner = findViewTreeLifecycleOwner() ?: throw IOException("Preview not attached to a lifecycle")
        this.cameraSource = cameraSource
        cameraSource.start(owner, previewView.surfaceProvider)
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
    }
}
