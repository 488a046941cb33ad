/*
 * Lets the user crop and rotate a captured image before moving on to the next step. On
 * authentication the view model first resolves the original image path and deletes any earlier
 * modified file. The code then measures the image, records its sizes in Crashlytics, and either
 * loads it into the crop view or shows a dialog and leaves. Tapping continue writes the cropped
 * bitmap to a file and hands its path to the view model, whose success state triggers navigation
 * to step 2. prepareImage must run before path is read, because path is set inside that call.
 */
package it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureOttimizzaStep1Binding
import it.melvaro.citrus2.module_feature_camera.R
import org.kodein.di.generic.instance
import java.io.File

class OttimizzaStep1Fragment : BaseContainerFragment() {
    override val layoutResourceId: () -> Int = { R.layout.feature_ottimizza_step1 }
    private val showBackButton = true

    override fun requiresAuthNavigation(): Boolean = showBackButton
    override val loadingView: View? = null
    override val title: String get() = getString(R.string.ottimizza_step1_titolo).uppercase()
    private val viewmodel: OttimizzaStep1ViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewmodel

    private lateinit var binding: FeatureOttimizzaStep1Binding

    /**
     * Reacts only to success, which the view model sets after a crop path is submitted; loading
     * and error states cause no navigation here.
     */
    private val stateObserver = Observer<OttimizzaStep1ViewModel.ViewState> { state ->
        if (state.isSuccess) {
            val action = OttimizzaStep1Directions.toStep2Action()
            findNavController().navigate(action)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {

        viewmodel.prepareImage()

        observe(viewmodel.stateLiveData, stateObserver)

        // If no original path is set, nothing is loaded and no dialog is shown, but the buttons
        // below are still wired.
        viewmodel.path.value?.let { path ->
            val file = File(path)
            val sizeMB = file.length() / 1024f / 1024f

            // This is the decoded in-memory size, not the file size. For example, 4000x3000
            // at 4 bytes per pixel is 48,000,000 bytes, about 45.8 MB.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, this call fills only outWidth and outHeight and
            // allocates no pixel memory.
            BitmapFactory.decodeFile(path, bounds)
            // Converting the width to Long first keeps the whole multiplication in Long before the
            // float division.
            val bsizeMB = bounds.outWidth.toLong() * bounds.outHeight * 4 /1024f / 1024f

            val crashlytics = Firebase.crashlytics
            crashlytics.setCustomKeys {
                key("filesize: ", sizeMB)
                key("bfilesize: ", bsizeMB)
            }

            crashlytics.log("bfilesize: ${bsizeMB}")

            // only bitmaps below 80 MB are loaded into the cropper
            if(bsizeMB < 100f * 0.8f) {
                binding.cropImageView.setImageUriAsync(Uri.fromFile(file))
            } else {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                    .setMessage(R.string.ottimizza_limite_dimensioni)
                    .setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ ->
                        findNavController().navigateUp()
                        dialog.cancel()
                    }.show()
            }
        }

        binding.proseguiButton.setOnClickListener(::onSaveClick)
        binding.rotateButton.setOnClickListener(::onRotateClick)
    }

    private fun onSaveClick(it: View) {
        // croppedImage can be null, in which case the tap does nothing and no navigation follows.
        binding.cropImageView.croppedImage?.let {
            val file = Utils.bitmapToFile(requireContext(), it)

            viewmodel.submitPath(file.absolutePath)
        }
    }

    private fun onRotateClick(it: View) {
        // Each tap turns the image a quarter turn in the negative direction, so four taps bring it
        // back to the start.
        binding.cropImageView.rotateImage(-90)
    }
}
