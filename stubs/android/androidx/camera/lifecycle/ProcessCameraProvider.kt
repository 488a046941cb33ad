// Stand-in for CameraX's camera-lifecycle ProcessCameraProvider (the camera needs a device that
// Robolectric doesn't have): binds the stand-in use cases of androidx.camera.core to a lifecycle.
// While the lifecycle is started, each bound ImageAnalysis gets a frame of
// SimulatedCamera.scene every SimulatedCamera.FRAME_INTERVAL_MS on the main looper.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import it.melvaro.citrus2.stubs.camera.SimulatedCamera
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val bound = mutableMapOf<UseCase, LifecycleOwner>()
    private var frame: Bitmap? = null
    private var frameOf: java.io.File? = null

    private val frames = object : Runnable {
        override fun run() {
            bound.forEach { (useCase, owner) ->
                if (useCase is ImageAnalysis && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    sceneFrame()?.let { useCase.deliver(it) }
                }
            }
            if (bound.isNotEmpty()) handler.postDelayed(this, SimulatedCamera.FRAME_INTERVAL_MS)
        }
    }

    private fun sceneFrame(): Bitmap? {
        val scene = SimulatedCamera.scene
        if (scene != frameOf) {
            frameOf = scene
            frame = scene?.let { val bytes = it.readBytes(); BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
        }
        return frame
    }

    /**
     * selector is ignored and the one simulated back camera is always returned; CameraX picks the
     * camera by it and throws when none matches.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        val wasIdle = bound.isEmpty()
        useCases.forEach {
            it.bound = true
            bound[it] = owner
        }
        owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(o: LifecycleOwner) = unbind(*useCases)
        })
        if (wasIdle) handler.postDelayed(frames, SimulatedCamera.FRAME_INTERVAL_MS)
        return SimulatedBackCamera
    }

    fun unbind(vararg useCases: UseCase) {
        useCases.forEach {
            it.bound = false
            bound.remove(it)
        }
        if (bound.isEmpty()) handler.removeCallbacks(frames)
    }

    fun unbindAll() = unbind(*bound.keys.toTypedArray())

    private object SimulatedBackCamera : Camera {
        override val cameraInfo = object : CameraInfo {
            override fun hasFlashUnit() = SimulatedCamera.flashUnit
        }
        override val cameraControl = object : CameraControl {
            override fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
                // Throws at once when there is no flash unit; CameraX instead returns a future
                // that fails with IllegalStateException.
                check(SimulatedCamera.flashUnit) { "No flash unit" }
                return DoneFuture(null)
            }
        }
    }

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = DoneFuture(instance)
    }
}

/** A future already done with its value. */
internal class DoneFuture<V>(private val value: V) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): V = value
    override fun get(timeout: Long, unit: TimeUnit): V = value
}
