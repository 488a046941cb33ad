/*
 * Scans a paper prescription with the camera. While the preview runs, a RicettaProcessor fills
 * barcodeData and drives the view model's states. Once a frame has been captured, the fragment
 * stops the preview and runs text recognition on the scaled bitmap. onStateChanged is the hub:
 * each state flag sets the bottom prompt chip, starts or stops the preview, or schedules work with
 * a delayed main-thread post. viewModel.isActive pairs preview starts with stops.
 * viewModel.scanning, set in onResume and onPause, gates every delayed callback.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.camera.domain.model.BarcodeRicetta
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.CameraSourcePreview
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.GraphicOverlay
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.camera.CameraSource
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.ricettaDetection.RicettaProcessor
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.textDetector.TextRecognitionProcessor
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.AppCacheUtils
import it.melvaro.citrus2.module_feature_camera.databinding.FragmentLiveRicettaBinding
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_camera.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.kodein.di.generic.instance

import timber.log.Timber

class RicettaScannerFragment2 : BaseContainerFragment() {

    override val layoutResourceId: () -> Int = { R.layout.fragment_live_ricetta }
    private val viewModel: RicettaScannerViewModel2 by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    override val loadingView: View?
        get() = null
    override val title: String?
        get() = null

    override fun requiresAuthNavigation(): Boolean = true

    private lateinit var binding: FragmentLiveRicettaBinding

    /**
     * Created in onViewCreated and released and nulled in onDestroy or when the preview fails to
     * start; once it is null, startCameraPreview returns at once.
     */
    private var cameraSource: CameraSource? = null
    private var textProcessor: TextRecognitionProcessor? = null

    private var cameraPreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null

    private var promptAnimator: AnimatorSet? = null

    /**
     * Starts with every field null and is handed to each RicettaProcessor. When text succeeds, its
     * non-null fields are copied into viewModel.barcodes.
     */
    private var barcodeData: BarcodeRicetta = BarcodeRicetta(null, null, null)

    /**
     * Kept in a field so the same observer instance is the one registered in onViewCreated.
     */
    private val stateObserver = Observer<RicettaScannerViewModel2.ViewState> { onStateChanged(it) }

    /**
     * Stores the binding for onViewCreated and the click listeners. Binding to viewLifecycleOwner
     * stops data-binding updates when the view is destroyed.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentLiveRicettaBinding>(inflater, layoutResourceId(), parent, false).apply {
            binding = this

            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RicettaScannerFragment2.viewModel)
        }

    override fun onDestroy() {
        super.onDestroy()

        cameraSource?.release();
        cameraSource = null;

        textProcessor?.stop();
    }

    /**
     * scanning is cleared first so that callbacks already posted by onStateChanged find it false
     * and skip their work after the pause.
     */
    override fun onPause() {
        super.onPause()

        viewModel.setScanning(false);

        stopCameraPreview();

        textProcessor?.stop();
    }

    /**
     * Takes one of two paths. If a captured bitmap still exists, it shows the re-reading prompt
     * and reruns text detection on that bitmap. Otherwise it resets the timing state and
     * dispatches Detecting, whose state later calls startCameraPreview.
     */
    override fun onResume() {
        super.onResume()

        viewModel.setScanning(true);
        if (hasCapturedImage) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE;
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.rileggendo);
            startTextDetection();
        } else {
            // Clearing isActive lets startCameraPreview pass its guard when the Detecting state
            // arrives.
            viewModel.isActive = false
            viewModel.elapsedTime.value = SystemClock.elapsedRealtime()
            viewModel.ready.value = false

            cameraSource?.let {
                // A fresh processor is attached on every resume but always writes into the same
                // barcodeData. graphicOverlay is set in onViewCreated, which runs before onResume.
                it.setFrameProcessor(RicettaProcessor(graphicOverlay!!, viewModel, barcodeData))
            }

            viewModel.dispatch(
                RicettaScannerViewModel2.ViewAction.Detecting
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            viewModel.loadAppInfo(it)
        }

        cameraPreview = binding.cameraPreview
        // The !! throws if the preview layout has no view with this id.
        val overlay = cameraPreview?.findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay)!!
        cameraSource = CameraSource(overlay)
        graphicOverlay = overlay

        promptAnimator = (AnimatorInflater.loadAnimator(requireContext(), R.animator.bottom_prompt_chip_enter) as AnimatorSet).apply {
            setTarget(R.id.bottom_prompt_chip)
        }

        binding.topActionBar.backButton.apply {
            setOnClickListener(::onBackClicked)
        };
        binding.topActionBar.flashButton.apply {
            setOnClickListener(::onTorchClicked)
        };

        // A system back press sets status to KO_LEAVE before leaving, while the toolbar back
        // button only navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.status.value = ("KO_LEAVE");
            findNavController().navigateUp();
        };

        observe(viewModel.stateLiveData, stateObserver);
    }

    /**
     * Sets status to KO before traceActivity and onScanConfirmed run, so both calls see the failed
     * status.
     */
    private fun abortScanning() {
        viewModel.status.value = "KO";
        viewModel.traceActivity();
        viewModel.onScanConfirmed();
    }

    /**
     * Takes a path from AppCacheUtils, writes the captured JPEG bytes there and records the path
     * in the view model. Any missing path or JPEG data throws at its !!.
     */
    private fun saveCapturedImage() {
        val imagePath = AppCacheUtils.saveImageToCache(requireActivity().applicationContext);
        val output = FileOutputStream(File(imagePath.path!!));
        output.write(viewModel.objectDetection.value?.getJpegData()!!);
        output.flush()
        output.close()
        viewModel.setImagePath(imagePath.path!!)
    }

    /**
     * Clears earlier barcodes and builds a new TextRecognitionProcessor for each run, which
     * reports its results to the view model.
     */
    private fun startTextDetection() {
        val image = viewModel.objectDetection.value?.getScaledBitmap();
        viewModel.barcodes.clear();

        Timber.d("Image size is: ${image?.height} ${image?.width}");

        textProcessor = TextRecognitionProcessor(requireContext(), TextRecognizerOptions.Builder().build(), viewModel);
        textProcessor!!.processBitmap(image, graphicOverlay!!);
    }

    /**
     * isActive is set before start. On IOException the source is released and nulled, so every
     * later call returns at the first line.
     */
    private fun startCameraPreview() {
        val cameraSource = cameraSource ?: return
        if (viewModel.isActive) return

        try {
            viewModel.isActive = true
            cameraPreview?.start(cameraSource);
        } catch (exception: IOException) {
            Timber.w("Failed to start camera preview!");
            cameraSource.release()
            this.cameraSource = null
        }
    }

    /**
     * Stops only if a start was recorded, and clears the flag so a second stop does nothing.
     */
    private fun stopCameraPreview() {
        if (!viewModel.isActive) return else viewModel.isActive = false

        cameraPreview?.stop()
    }

    /**
     * True once the view model holds a detection that has a scaled bitmap.
     */
    private val hasCapturedImage: Boolean
        get() = viewModel.objectDetection.value?.getScaledBitmap() != null

    /**
     * Flags are checked one after another, not as exclusive branches, so a state with several
     * flags runs each matching block. showSnack records whether the chip was GONE before any
     * change.
     */
    private fun onStateChanged(state: RicettaScannerViewModel2.ViewState) {

        val showSnack = cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility == View.GONE

        if (state.isSuccess) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.GONE;
            findNavController().navigateUp();
        }

        if (state.isError) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.GONE;
        }

        if (state.isLoading) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE;
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.caricamento);
        }

        if (state.isDetecting) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE;
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.ocr_Prompt_di_scansione);
            startCameraPreview();
        }

        if (state.isReading) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE;
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.prompt_leggendo);
            Timber.d("Reading State");
            stopCameraPreview()

            // After 5 seconds, text detection runs only if the view still exists and scanning is
            // still true, so a pause during the wait cancels it.
            Handler(Looper.getMainLooper()).postDelayed({
                if (view != null && viewModel.scanning.value == true) {
                    startTextDetection();
                }
            }, 5000L);

        }

        if (state.isDetectingText) {
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.GONE;
            stopCameraPreview();
        }

        if (state.isSuccessfulText) {
            Timber.d("Text blocks detected");
            // Only non-null fields are copied, so a field the processor never read stays absent,
            // and the log below prints -1 for it.
            barcodeData.codRegione?.let { viewModel.barcodes.put("codRegione", it) };
            barcodeData.numRicetta?.let { viewModel.barcodes.put("numRicetta", it) };
            barcodeData.cfUtente?.let { viewModel.barcodes.put("cfUtente", it) };

            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility = View.VISIBLE;
            cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.setText(R.string.leggendo);
            stopCameraPreview();
            // The image is saved before processTextLines, so the path is already set in the view
            // model.
            saveCapturedImage();

            val lines: Int = viewModel.processTextLines();

            // The line count is computed now, but it is handed to onTextLinesDetected one second
            // later, and only if the view exists and scanning is still on.
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed
                Timber.d("Reading State codRegione ${viewModel.barcodes["codRegione"] ?: "-1"}");
                Timber.d("Reading State numRicetta ${viewModel.barcodes["numRicetta"] ?: "-1"}");
                Timber.d("Reading State cfUtente ${viewModel.barcodes["cfUtente"] ?: "-1"}");
                if (viewModel.scanning.value == true) viewModel.onTextLinesDetected(lines);
            }, 1000L);
        }

        // The dialog cannot be dismissed without choosing. Retry turns off an active torch, resets
        // elapsedTime and ready, and dispatches Detecting again. Continue aborts the scan.
        if (state.isTextFailed) {
            requireContext().let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(AppR.string.attenzioneTitle)
                    .setMessage(R.string.imageError)
                    .setPositiveButton(AppR.string.riprova) { di, i ->
                        if (binding.topActionBar.flashButton.isSelected) {
                            binding.topActionBar.flashButton.isSelected = false;
                            cameraSource?.setFlashMode("off");
                        }
                        viewModel.elapsedTime.value = SystemClock.elapsedRealtime()
                        viewModel.ready.value = false
                        viewModel.dispatch(
                            RicettaScannerViewModel2.ViewAction.Detecting
                        )
                        di.dismiss()
                    }
                    .setNegativeButton(AppR.string.continua) { di, i ->
                        abortScanning();
                        di.dismiss();
                    }
                    .setCancelable(false)
                    .create()
            }.show()
        }

        // Animate the prompt chip only when it has just turned from hidden to visible
        val showAnimator = (showSnack && (cameraPreview?.findViewById<Chip>(R.id.bottom_prompt_chip)?.visibility == View.VISIBLE))

        // Example: isDetectingText hides the chip, and a later isSuccessfulText shows it again, so
        // showSnack is true and the chip is now VISIBLE, and the animation plays. A chip that was
        // already VISIBLE does not replay it, and neither does a chip that was INVISIBLE, because
        // showSnack tests only GONE.
        promptAnimator?.takeIf { showAnimator && !it.isRunning }?.start()
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }

    /**
     * The button's selected state mirrors the torch. Only switching the torch on is inside the
     * try. If setting torch mode throws, the selection is reverted and a dialog reports that no
     * flash is available.
     */
    private fun onTorchClicked(v: View) {
        if (v.isSelected) {
            v.isSelected = false
            cameraSource?.setFlashMode("off")
        } else try {
            v.isSelected = true
            cameraSource?.setFlashMode("torch")
        } catch (e: Exception) {
            v.isSelected = false
            MaterialAlertDialogBuilder(requireContext()).apply {
                this
                    .setTitle(AppR.string.attenzioneTitle)
                    .setMessage(R.string.settings_noFlash)
                    .setPositiveButton(AppR.string.ok) { dialog, which -> dialog.dismiss(); }
                    .setCancelable(false)
                    .create().apply {
                        show()
                    }
            }
        }
    }
}
