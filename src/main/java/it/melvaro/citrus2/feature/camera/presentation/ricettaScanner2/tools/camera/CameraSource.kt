/*
 * Drives CameraX for the scanner. start obtains the camera provider asynchronously, then binds the
 * back camera's preview and frame analysis to a lifecycle, sending each frame with its rotation
 * and the overlay to the current FrameProcessor. stop unbinds both use cases, and release also
 * stops and drops the processor.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * The back camera of the scanner (CameraX): shows its preview and hands each frame, upright, to
 * the frame processor with the overlay.
 */
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    private val context = graphicOverlay.context
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var frameProcessor: FrameProcessor? = null

    private val preview = Preview.Builder().build()
    /**
     * With KEEP_ONLY_LATEST, frames that arrive while the analyzer still holds one are dropped and
     * only the newest waits, so analysis never queues up.
     */
    private val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    fun start(lifecycleOwner: LifecycleOwner, surfaceProvider: Preview.SurfaceProvider) {
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val future = ProcessCameraProvider.getInstance(context)
        // The provider arrives asynchronously and this listener runs on the main executor. Until
        // it runs, cameraProvider and camera stay null, so setFlashMode throws.
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            preview.setSurfaceProvider(surfaceProvider)
            // The analyzer also runs on the main thread. use closes the ImageProxy after the call,
            // which CameraX needs before it delivers the next frame. With no processor set, the
            // frame is just closed.
            imageAnalysis.setAnalyzer(mainExecutor) { image ->
                image.use { frameProcessor?.process(it.toBitmap(), it.imageInfo.rotationDegrees, graphicOverlay) }
            }
            camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        }, mainExecutor)
    }

    fun stop() {
        imageAnalysis.clearAnalyzer()
        // If the provider callback has not run yet, cameraProvider is null and nothing is unbound.
        cameraProvider?.unbind(preview, imageAnalysis)
        camera = null
    }

    fun release() {
        stop()
        frameProcessor?.stop()
        frameProcessor = null
    }

    /** The old processor, if any, is stopped. */
    fun setFrameProcessor(processor: FrameProcessor) {
        frameProcessor?.stop()
        frameProcessor = processor
    }

    /** "torch" turns the torch on, anything else off; throws when the camera has no flash unit. */
    fun setFlashMode(flashMode: String) {
        val camera = checkNotNull(camera) { "Camera not started" }
        check(camera.cameraInfo.hasFlashUnit()) { "No flash unit" }
        camera.cameraControl.enableTorch(flashMode == "torch")
    }
}
