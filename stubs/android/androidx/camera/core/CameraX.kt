// Stand-in for CameraX's camera-core (androidx.camera.core), whose capture and analysis need a
// device camera that Robolectric doesn't have: the use cases and values the app calls. The camera
// is it.melvaro.citrus2.stubs.camera.SimulatedCamera: ImageCapture writes its scene to the
// output file, ImageAnalysis hands its analyzer the scene as frames (from ProcessCameraProvider,
// while bound to a started lifecycle), the torch exists if it has a flash unit.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import it.melvaro.citrus2.stubs.camera.SimulatedCamera
import java.io.File
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

abstract class UseCase {
    internal var bound = false
}

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)

class ImageCapture private constructor(val captureMode: Int) : UseCase() {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY
        fun setCaptureMode(captureMode: Int) = apply { this.captureMode = captureMode }
        fun build() = ImageCapture(captureMode)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val scene = SimulatedCamera.scene
        executor.execute {
            if (!bound || scene == null) {
                callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "camera not available", null))
            } else {
                scene.copyTo(options.file, overwrite = true)
                callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
            }
        }
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_CAMERA_CLOSED = 3
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val imageInfo: ImageInfo
    fun toBitmap(): Bitmap
    override fun close()
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Analyzer? = null
    private var executor: Executor? = null
    private var inFlight = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
        executor = null
    }

    /** One frame at a time: a frame arriving while the last is still open is dropped. */
    internal fun deliver(frame: Bitmap) {
        val analyzer = analyzer ?: return
        val executor = executor ?: return
        if (inFlight) return
        inFlight = true
        executor.execute {
            analyzer.analyze(object : ImageProxy {
                override val width = frame.width
                override val height = frame.height
                override val imageInfo = object : ImageInfo {
                    // This is always 0 in this stub; CameraX reports the rotation needed to turn
                    // the frame upright.
                    override val rotationDegrees = 0
                }
                override fun toBitmap() = frame.copy(Bitmap.Config.ARGB_8888, false)
                override fun close() {
                    inFlight = false
                }
            })
        }
    }

    class Builder {
        /**
         * The strategy is ignored. deliver drops a frame that arrives while one is open, whereas
         * CameraX's keep-only-latest keeps the newest and hands it over on close.
         */
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

interface CameraControl {
    fun enableTorch(torch: Boolean): com.google.common.util.concurrent.ListenableFuture<Void?>
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}
