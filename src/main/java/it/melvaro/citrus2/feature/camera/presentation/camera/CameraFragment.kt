/*
 * Shows a back-camera preview, captures one photo to a file, lets the user keep or retake it, and
 * hands the result to CameraViewModel. After authentication, onAuthenticated gets the camera
 * provider future, asks for the camera permission if needed, and starts the camera in a task
 * posted to the preview view. The shutter saves the image on a single-thread executor. The save
 * callbacks post back to the preview view, either to switch to the review layout or to delete the
 * file and leave. currentFilePath links capture, keep, retake and the error path.
 */
package it.melvaro.citrus2.feature.camera.presentation.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.google.common.util.concurrent.ListenableFuture
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.converter.images.GetProperImageRotation
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureCameraLayoutBinding
import it.melvaro.citrus2.module_feature_camera.R
import java.io.File
import java.util.concurrent.Executors
import org.kodein.di.generic.instance

class CameraFragment : BaseContainerFragment() {

    override val layoutResourceId: () -> Int = { R.layout.feature_camera_layout }

    override fun requiresAuthNavigation(): Boolean = true

    private val viewmodel: CameraViewModel by instance()

    private lateinit var imagePreview: Preview
    private lateinit var imageCapture: ImageCapture

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private lateinit var binding: FeatureCameraLayoutBinding

    /**
     * Set only by takePhoto, so the keep and retake buttons must run after a capture has started.
     */
    private lateinit var currentFilePath: String

    /**
     * Capture callbacks arrive on this thread rather than the main thread, which is why each
     * callback posts its UI work to the preview view.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions.entries.all { it.value }
        if (granted && hasCameraPermission()) {
            binding.previewView.post { startCamera() }
        } else {
            // Any denial leaves the screen instead of showing an empty preview.
            findNavController().navigateUp()
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Builds the preview and capture use cases, then binds them once the provider future
     * completes, on the main executor. They are bound to the fragment's own lifecycle, so CameraX
     * starts and stops them with it.
     */
    @SuppressLint("RestrictedApi")
    private fun startCamera() {
        imagePreview = Preview.Builder().build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        imagePreview.setSurfaceProvider(binding.previewView.surfaceProvider)
        binding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)

        // Needs cameraProviderFuture, which onAuthenticated assigns before any call to this
        // method.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                imagePreview,
                imageCapture
            )
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        val photo = Utils.createFile(requireContext(), true, true)
        // Stored before capture starts so the callbacks and buttons all refer to this same file.
        currentFilePath = photo.absolutePath
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photo).build()

        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Removes the target file, publishes a failed result through deleteFile, then
                // closes the screen.
                override fun onError(exception: ImageCaptureException) {
                    binding.previewView.post {
                        viewmodel.deleteFile(currentFilePath)
                        findNavController().navigateUp()
                    }
                }

                // Hides the preview and shutter and shows the review layout. The saved file is
                // read back through GetProperImageRotation. A null bitmap leaves the image view
                // unchanged.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    binding.previewView.post {
                        binding.previewView.visibility = View.GONE
                        binding.shutterButton.visibility = View.GONE
                        binding.rootLayout.visibility = View.VISIBLE
                        val photoBitmap = GetProperImageRotation.getRotatedImageFile(
                            File(currentFilePath),
                            mFirebaseAnalytics
                        )
                        if (photoBitmap != null) {
                            binding.previewImageView.setImageBitmap(photoBitmap)
                        }
                    }
                }
            }
        )
    }

    override val loadingView: View? = null

    override fun onAuthenticated() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        if (!hasCameraPermission()) {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        } else {
            binding.previewView.post { startCamera() }
        }

        binding.shutterButton.setOnClickListener {
            // Taps do nothing while the permission is missing.
            if (hasCameraPermission()) {
                takePhoto()
            }
        }
        binding.usaFotoButton.setOnClickListener {
            // Publishes a success with the saved path before leaving.
            viewmodel.publishResult(true, currentFilePath)
            findNavController().navigateUp()
        }
        // Deletes the photo and publishes (false, null). Because the camera stays bound, showing
        // the preview again needs no restart.
        binding.riprovaButton.setOnClickListener {
            viewmodel.deleteFile(currentFilePath)
            binding.previewView.visibility = View.VISIBLE
            binding.shutterButton.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId(),
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCameraViewModel(viewmodel)
        return binding
    }

    override fun onPause() {
        super.onPause()
        // Only a missing item is replaced. A null value becomes ResultItem(false, null), while an
        // existing item, including a kept success, is left as it is.
        if (viewmodel.resultItem.value == null) {
            viewmodel.clearResult()
        }

    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewmodel

    override val title: String
        get() = getString(it.melvaro.citrus2.module_feature_camera.R.string.title)

}
