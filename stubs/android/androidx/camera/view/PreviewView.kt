// Stand-in for CameraX's camera-view PreviewView (the live preview needs a device camera that
// Robolectric doesn't have): a plain FrameLayout with the surface provider and implementation
// mode the app sets; it shows nothing.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    private var implementationMode = ImplementationMode.PERFORMANCE

    /**
     * Ignores every request, so nothing shows; CameraX's draws the camera preview.
     */
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }

    fun setImplementationMode(mode: ImplementationMode) {
        implementationMode = mode
    }
}
