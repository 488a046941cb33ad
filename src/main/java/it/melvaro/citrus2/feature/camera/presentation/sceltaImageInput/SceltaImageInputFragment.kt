/*
 * Lets the user attach prescription documentation as a camera photo, a gallery image or PDF, or an
 * OCR scan, and then continue. In onAuthenticated it wires the buttons and observes a view state
 * whose flags either navigate or show a warning dialog. Gallery picks come back through
 * cameraLauncher: images go to the view model for optimisation, and other files are added to the
 * documentation list shown in a horizontal RecyclerView. onResume first sends any pending camera
 * result, or moves forward if the result is already valid, and then restores the documents and
 * scrolls to the last one. OCR needs a screen height of at least 1900 pixels and the camera
 * permission.
 */
package it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.adapter.DocumentazioneAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.utils.enums.FotoSourceType
import it.melvaro.citrus2.module_feature_camera.databinding.FeatureSceltaImageInputBinding
import it.melvaro.citrus2.module_feature_camera.R
import org.kodein.di.generic.instance
import timber.log.Timber

class SceltaImageInputFragment : BaseContainerFragment(), PICDataPositionSetter {

    override val layoutResourceId: () -> Int = { R.layout.feature_scelta_image_input }
    private val isBindingReusable: Boolean = true

    override fun requiresAuthNavigation(): Boolean = true

    private lateinit var binding: FeatureSceltaImageInputBinding
    override val loadingView: View get() = binding.progressBar.progress
    private val viewmodel: SceltaImageInputViewModel by instance()

    override val stateViewModel get() = viewmodel

    /**
     * Each flag is checked on its own, so one emission can trigger several actions, for example a
     * dialog and a navigation together.
     */
    private val stateObserver = Observer<SceltaImageInputViewModel.ViewState> { viewState ->
        if (viewState.isSuccess) {
            val action = SceltaImageInputDirections.toDatiPrescrizione()
            findNavController().navigate(action)
        }

        if (viewState.hasNoDocumentazione) {
            showResDialog(
                it.melvaro.citrus2.R.string.attenzioneTitle,
                R.string.documentazione_dialog_obbligo
            )
        }

        // The progress view is hidden even when no link is available; navigation happens only if
        // urlLinkLive already holds a value when this state arrives.
        if (viewState.isUrlLink) {
            binding.progressBar.progress.visibility = View.GONE
            if (viewmodel.urlLinkLive.value != null) {
                val action =
                    SceltaImageInputDirections.toAssistenzaSOS(viewmodel.urlLinkLive.value!!)
                findNavController().navigate(action)
            }
        }

        if (viewState.ottimizzaFoto) {
            val action = SceltaImageInputDirections.toOttimizzaStep1()
            findNavController().navigate(action)
        }
    }

    override val title: String get() = getString(R.string.aggiungiFotoTitle).uppercase()


    /**
     * The binding must be assigned here before loadingView or onAuthenticated read it, because
     * reading the lateinit field earlier throws. Using viewLifecycleOwner stops the bound LiveData
     * from updating views once the view is destroyed.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding =
            DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SceltaImageInputFragment.viewmodel)
        }
        return binding
    }

    override fun onAuthenticated() {

        setupButtonIcons()

        // Prescription data is reset before the state observer is attached.
        viewmodel.resetPrescriptionData()

        observe(viewmodel.stateLiveData, stateObserver)

        binding.documentazioneRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }


        with(binding) {

            documentazioneAggiungi.setOnClickListener { showSourceDialog() }

            // The checks run in order, resolution first and then permission. When the permission
            // is missing the click ends after the request, and permissionLauncher clicks the
            // button again after it is granted, so the whole flow reruns from the resolution
            // check.
            OCRbutton.setOnClickListener { _ ->
                if (!hasEnoughResolution()) {
                    showResDialog(it.melvaro.citrus2.R.string.attenzioneTitle, R.string.resolution_error)
                    return@setOnClickListener
                }
                if (!hasCameraPermission()) {
                    requestPermissions()
                    return@setOnClickListener
                }
                // The source type is set and the documents synced before navigating, while this
                // fragment is still the current destination.
                viewmodel.setFotoSource(FotoSourceType.OCR)
                viewmodel.syncDocsWithPicData()
                val action = SceltaImageInputDirections.toRicettaScanner()
                findNavController().navigate(action)
            }
            inserisciButton.setOnClickListener {
                viewmodel.clearDocuments()
            }

            proseguiButton.setOnClickListener {
                viewmodel.checkAndNavigate()
            }

            documentazioneSottotitolo.setOnClickListener {
                viewmodel.startUrlLinkFetch()
            }

            sceltaButtonAvviso.visibility = View.VISIBLE
        }

        // Each emission installs a new adapter built from the full list instead of updating the
        // existing one.
        viewmodel.documentziPathLive.observe(viewLifecycleOwner) { items ->
            binding.documentazioneRecyclerView.adapter = DocumentazioneAdapter(requireContext(), items)
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending result is handled before documents are restored, so a returning camera photo
        // is sent once per resume and may navigate away.
        handlePendingResult()

        setCurrentposition()

        // Ripristina lo stato dei documenti
        viewmodel.restoreDocuments()

        // Scorri all'ultimo elemento
        binding.documentazioneRecyclerView.layoutManager?.scrollToPosition(
            viewmodel.documentziPathLive.value?.lastIndex ?: 0
        )
    }

    private fun handlePendingResult() {
        // Se c'è un risultato Camera in attesa, invialo
        if (viewmodel.resultItem.value?.filePath != null && viewmodel.resultItem.value?.cameraSuccess != false) {
            val filePath = viewmodel.resultItem.value!!.filePath!!
            viewmodel.sendOttimizzaFoto(filePath)
            viewmodel.clearResultItem()
        }
        // Altrimenti, se i documenti sono già validi, vai avanti
        else if (viewmodel.isEsitoValid()) {
            setCurrentposition()
            viewmodel.getNextNavDirections()?.let { findNavController().navigate(it) }
        }
    }


    override fun setCurrentposition() {
        viewmodel.setImageInputPosition()
    }

    private fun openCamera() {
        viewmodel.setFotoSource(FotoSourceType.CAMERA)
        val action = SceltaImageInputDirections.toCamera()
        findNavController().navigate(action)
    }

    private fun openGallery() {
        viewmodel.setFotoSource(FotoSourceType.GALLERY)
        val intent = Intent().apply {
            // The wildcard type together with EXTRA_MIME_TYPES limits the picker to images and
            // PDFs.
            type = "*/*"
            action = Intent.ACTION_GET_CONTENT
            val mimeTypes = arrayOf("image/*", "application/pdf")
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // The gallery intent goes through cameraLauncher, so the same callback handles every
        // picked file.
        cameraLauncher.launch(intent)
    }

    private fun setupButtonIcons() {
        loadButtonIcon(binding.inserisciButton, it.melvaro.citrus2.R.drawable.ico_no_camera, viewmodel.imageLoader())
        loadButtonIcon(binding.OCRbutton, it.melvaro.citrus2.R.drawable.ico_ocr, viewmodel.imageLoader())
    }

    private fun showSourceDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setTitle(R.string.documentazione_dialog_titolo)

        // The camera option appears only on devices that report any camera; the gallery option is
        // always added.
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            dialogBuilder.setPositiveButton(R.string.documentazione_dialog_scatta) { dialog, _ ->
                dialog.cancel()
                openCamera()
            }
        }
        dialogBuilder.setNegativeButton(R.string.documentazione_dialog_galleria) { dialog, _ ->
            dialog.cancel()
            openGallery()
        }
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * be called before the fragment is created. A result that is not OK, has no URI, or for which
     * elaboraFile returns null is silently dropped.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val uri: Uri? =
                    result.data?.data  // result.data? mi dice se il puntatore è null, se non lo è estrae data e poi estrae uri
                uri?.let {
                    val file = Utils.elaboraFile(requireContext(), it)
                    file?.let { sourceFile ->
                        if (Utils.isImageFile(
                                requireContext(),
                                it
                            )
                        ) viewmodel.sendOttimizzaFoto(sourceFile.absolutePath)
                        else {
                            // After the path is appended, the new last index is reported to the
                            // adapter. With two existing documents, the new item is inserted at
                            // index 2.
                            viewmodel.addDocumentziPath(sourceFile.absolutePath)
                            binding.documentazioneRecyclerView.adapter?.notifyItemInserted(
                                viewmodel.documentziPathLive.value!!.lastIndex
                            )
                        }
                    }
                }
            }
        }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        this@SceltaImageInputFragment.requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * The request depends on what is missing. If both are missing, both are requested; if only
     * storage is missing, only storage is requested; if only camera is missing, only camera is
     * requested. If both are granted, nothing is launched.
     */
    private fun requestPermissions() {
        if (ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else if (ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else if (ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@SceltaImageInputFragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * The OCR click is retried only when every requested permission was granted and the camera
     * permission holds. Denying any one of them ends the flow with no message.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value == true } && hasCameraPermission()) {
                binding.OCRbutton.performClick()
            }
        }

    /**
     * The check uses heightPixels for the current orientation, so a 2400-pixel-high screen passes
     * and a 1280-pixel one fails. The value is logged before it is compared.
     */
    private fun hasEnoughResolution() =
        requireContext().resources.displayMetrics.heightPixels.also {
            Timber.d("Pixel height = $it")
        } >= 1900
}
