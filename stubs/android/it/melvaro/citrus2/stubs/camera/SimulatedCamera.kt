// Part of the CameraX stand-in (stubs/android/androidx/camera): the simulated device's back
// camera, which Robolectric doesn't have. `scene` is the image file the lens points at (a photo
// taken is that image, each preview frame shows it); `flashUnit` says whether it has a torch.
package it.melvaro.citrus2.stubs.camera

import java.io.File

object SimulatedCamera {
    var scene: File? = null
    var flashUnit: Boolean = true
    const val FRAME_INTERVAL_MS = 100L
}
