/*
 * Drives a screen where the user attaches images or PDFs to a claim, adds a description and
 * uploads them, in either an integration mode or a reuse mode chosen by the riutilizza argument.
 * Once authenticated, the fragment starts the view model for the claim number, binds a horizontal
 * list of the view model's documents and wires the buttons. Documents come from a camera screen,
 * whose result is picked up on resume, or from a system file picker. Picked images go to an
 * optimisation step, and other picked files are added to the list directly. View-state changes
 * from the view model drive error dialogs, completion dialogs with navigation, and the jump to the
 * optimisation screen.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheFragmentDirections
import it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel.ViewState
import it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.adapter.IntegraDocumentiAdapter
import it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.ListaPraticheDirections
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioIntegraDocumentiBinding
import it.melvaro.citrus2.module_feature_lista_pratiche.R
import it.melvaro.citrus2.R as AppR
import java.util.Locale
import org.kodein.di.generic.instance

class IntegraDocumentiFragment : BaseContainerFragment() {

    /**
     * Resolved lazily from the Kodein container, so one view model instance backs the binding, the
     * observer and the click handlers.
     */
    private val viewmodel: IntegraDocumentiViewModel by instance()

    private val args by navArgs<IntegraDocumentiFragmentArgs>()

    /**
     * Given as a lambda that yields the layout id, while inflateBinding also inflates the same
     * layout itself.
     */
    override val layoutResourceId = { R.layout.feature_dettaglio_integra_documenti }

    override val title: String?
        get() = null

    override fun requiresAuthNavigation() = true

    private lateinit var adapter: IntegraDocumentiAdapter
    private lateinit var binding: FeatureDettaglioIntegraDocumentiBinding
    /**
     * Hands the same view model to the base class, which sees it only through its
     * BaseStateViewModel type.
     */
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    /**
     * Read only after inflateBinding has set binding, since reading the lateinit field earlier
     * throws.
     */
    override val loadingView: View
        get() = binding.progressBar

    private val viewStateObserver = Observer<ViewState> { viewState ->
        handleViewState(viewState)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false for attachToRoot leaves attaching the root view to the caller.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.feature_dettaglio_integra_documenti,
            container,
            false
        )
        // The view lifecycle, not the fragment's, keeps LiveData-bound expressions from updating a
        // destroyed view while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {
        // A non-null riutilizza selects reuse mode, which here changes only the title and button
        // text and is passed on to avviaPratica. A null one gives the integration title,
        // upper-cased for the Italian locale.
        if (args.riutilizza != null) {
            binding.fragmentTitle.text = getString(R.string.riutilizzaDati)
            binding.caricaButton.text = getString(R.string.riutilizzaDatiSalva)
        } else {
            binding.fragmentTitle.text = getString(R.string.integraDocumentazione).uppercase(
                Locale.ITALIAN
            )
            binding.caricaButton.text = getString(R.string.carica)
        }

        // Must run before documentiLive is read below, because the adapter construction relies on
        // it holding a list.
        viewmodel.avviaPratica(args.numPratica, args.riutilizza)
        this.observe(viewmodel.stateLiveData, viewStateObserver)

        // Horizontal and not reversed, so the last document sits at the far end, where
        // updateAdapter scrolls.
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // documenti must already hold a value after avviaPratica, otherwise the !! throws.
        adapter = IntegraDocumentiAdapter(viewmodel.documentiLive.value!!, viewmodel::rimuoviDocumento)

        binding.integraDocumentiRecyclerView.apply {
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
            // relayout.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = this@IntegraDocumentiFragment.adapter
        }

        binding.integraDocumentiButton.setOnClickListener {
            showAddDocumentDialog()
        }

        binding.caricaButton.setOnClickListener {
            // Checks run from the most to the least specific. Text "  " with an empty list shows
            // noDocumentiDescrizioneMessage rather than either single message. A null list counts
            // as empty.
            if (binding.descrizioneEditText.text.isNullOrBlank() && viewmodel.documentiLive.value.isNullOrEmpty()) {
                showResDialog(AppR.string.attenzioneTitle, R.string.noDocumentiDescrizioneMessage)
            } else if (viewmodel.documentiLive.value.isNullOrEmpty()) {
                showResDialog(AppR.string.attenzioneTitle, R.string.noDocumentiMessage)
            } else if (binding.descrizioneEditText.text.isNullOrBlank()) {
                showResDialog(AppR.string.attenzioneTitle, R.string.noDescrizioneMessage)
            } else {
                // Disabled before the upload so a second tap cannot start another one.
                // handleViewState enables it again only on error.
                binding.caricaButton.isEnabled = false
                viewmodel.uploadDocuments()
            }
        }

        binding.navUpButton.setOnClickListener {
            // Reset before popping, the same call the success path makes before it shows its
            // dialog.
            viewmodel.resetStato()
            findNavController().popBackStack()
        }
    }

    /**
     * Runs on every return to this screen, including back from the camera and optimisation
     * screens. A pending camera result is consumed first, then gestisciFoto runs, then the list is
     * redrawn from whatever documents the view model now holds.
     */
    override fun onResume() {
        super.onResume()
        checkResultItem()
        viewmodel.gestisciFoto()
        updateAdapter()
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    private val pickDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing intent or URI is ignored, as is a file that Utils.elaboraFile returns
                // as null.
                data?.data?.let { pickedFileUri ->
                    val pickedFile = Utils.elaboraFile(requireContext(), pickedFileUri)
                    if (pickedFile != null) {
                        // Recognised images go through ottimizzaFoto, not aggiungiDocumento. Only
                        // the remaining files are added to the list directly.
                        if (Utils.isImageFile(requireContext(), pickedFileUri)) {
                            viewmodel.ottimizzaFoto(pickedFile.absolutePath)
                        } else {
                            // Files not recognised as images count as images unless the path ends
                            // in "pdf", case-insensitively. "/x/scan.PDF" becomes "pdf" with the
                            // bundled pdf icon as its thumbnail, while "/x/doc.heic" becomes
                            // "image" with its decoded bitmap.
                            val isImage = !pickedFile.path.toString().lowercase(Locale.ITALIAN).endsWith("pdf")
                            viewmodel.aggiungiDocumento(
                                if (isImage) "image" else "pdf",
                                pickedFile.absolutePath,
                                if (isImage) decodeBitmap(pickedFile.absolutePath)
                                else BitmapFactory.decodeResource(
                                    requireContext().resources,
                                    it.melvaro.citrus2.R.drawable.pdf_icon
                                )
                            )
                            // Needed because this path changes the list outside onResume, which is
                            // where the list is otherwise redrawn.
                            updateAdapter()
                        }
                    }
                }
            }
        }

    private fun decodeBitmap(
        path: String
    ): Bitmap {
        // Default options decode the file at full size, without sampling.
        // A file that cannot be decoded gets an empty placeholder bitmap.
        return BitmapFactory.decodeFile(
            path,
            BitmapFactory.Options()
        ) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * Both buttons cancel the dialog before acting, so it is gone when the camera screen or the
     * picker opens.
     */
    private fun showAddDocumentDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.integraDocumentiPopupTitolo)
            .setPositiveButton(R.string.integraDocumentiPopupScattaFoto) { dialog, _ ->
                dialog.cancel()
                findNavController()
                    .navigate(IntegraDocumentiFragmentDirections.actionToCameraFragment())
            }
            .setNegativeButton(R.string.integraDocumentiPopupSelezionaDoc) { dialog, _ ->
                dialog.cancel()
                val i = Intent()
                i.type = "*/*"
                i.action = Intent.ACTION_GET_CONTENT
                i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                pickDocumentLauncher.launch(i)
            }
            .show()
    }

    /**
     * Creates a new adapter over the current list on each call instead of notifying the existing
     * one, and a null list changes nothing. The scroll target is read from the adapter field set
     * in onAuthenticated.
     */
    private fun updateAdapter() {
        viewmodel.documentiLive.value?.let {
            binding.integraDocumentiRecyclerView.apply {
                adapter = IntegraDocumentiAdapter(it, viewmodel::rimuoviDocumento)
                scrollToPosition(this@IntegraDocumentiFragment.adapter.itemCount - 1)
            }
        }
    }

    /**
     * The three when blocks are independent, so a state with several flags set is handled once for
     * each flag, in this order: error, then success, then optimisation navigation.
     */
    private fun handleViewState(viewState: ViewState) {
        when {
            viewState.isError -> {
                // Re-enabled so the user can retry after a failed upload.
                binding.caricaButton.isEnabled = true
                showResDialog(it.melvaro.citrus2.R.string.attenzioneTitle, R.string.errore_operazione)
            }
        }
        when {
            viewState.isSuccess -> {
                viewmodel.resetStato()
                // In reuse mode both buttons go through navigateAfterCompletion, and the negative
                // one also navigates with praticheSwapLive. In integration mode a single button
                // only pops back.
                if (args.riutilizza != null) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.riutilizzaDatiMessaggio)
                        .setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ ->
                            dialog.cancel()
                            navigateAfterCompletion()
                        }
                        .setNegativeButton(R.string.riutilizzaDatiVai) { dialog, _ ->
                            dialog.cancel()
                            // This returns to the claims list first, then opens the reused claim's
                            // detail on top, but only when praticheSwapLive has a value.
                            navigateAfterCompletion()
                            viewmodel.praticheSwapLive.value?.let {
                                findNavController()
                                    .navigate(
                                        DettaglioPraticheFragmentDirections.actionToDettaglioPratiche(
                                            it
                                        )
                                    )
                            }
                        }
                        .show()
                } else {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.integrazioneCompletataMessaggio)
                        .setPositiveButton(R.string.integrazioneCompletataProsegui) { dialog, _ ->
                            dialog.cancel()
                            findNavController().popBackStack()
                        }
                        .show()
                }
            }
        }
        when {
            // This flag moves to the first optimisation step. On return, onResume runs again and
            // refreshes the list.
            viewState.ottimizzaFoto -> {
                findNavController()
                    .navigate(IntegraDocumentiFragmentDirections.actionToOttimizzaStep1Fragment())
            }
        }
    }

    /**
     * Shared by both reuse-mode buttons of the success dialog.
     */
    private fun navigateAfterCompletion() {
        // Torna all'elenco pratiche prima di riaprire la pratica
        findNavController().popBackStack(AppR.id.listaPraticheFragment, false)
        // Navigation to the detail happens only when pratica has a value. Otherwise only the pop
        // takes effect.
        viewmodel.praticaLive.value?.let {
            // Navigates from the list with praticaLive's value as the argument.
            findNavController()
                .navigate(ListaPraticheDirections.actionToListaPratiche(it))
        }
    }

    /**
     * Consumes a result left in resultItemLive once. It needs a non-null filePath, and
     * cameraSuccess may be true or null but not false. For example, filePath "/p.jpg" with
     * cameraSuccess null is optimised, while the same path with cameraSuccess false is left
     * untouched.
     */
    private fun checkResultItem() {
        if (viewmodel.resultItemLive.value?.filePath != null && (viewmodel.resultItemLive.value?.cameraSuccess != false)) {
            // The double !! relies on the condition above having just found a non-null filePath on
            // the same value.
            viewmodel.ottimizzaFoto(viewmodel.resultItemLive.value!!.filePath!!)
            // Cleared so the next onResume does not optimise the same photo again.
            viewmodel.clearResultItem()
        }
    }
}
