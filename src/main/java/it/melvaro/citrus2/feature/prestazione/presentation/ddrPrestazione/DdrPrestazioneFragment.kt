/*
 * Runs the first step of a reimbursement request: the user picks a service from a grouped dialog,
 * attaches documents to each required document type, and moves on to the reimbursement screen. All
 * data lives in DdrPrestazioneViewModel. The fragment reacts to its ViewState through
 * stateObserver and to its patologie, tipiDocumento and descrizioneLive LiveData. onAuthenticated
 * does the setup: it initialises the view model from a bundled XML asset and the navigation
 * arguments, then installs the observers. Gallery picks and camera results are passed to the view
 * model, and selectedPosition records which document-type row they belong to.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter.PatologiaAutocompleteAdapter
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter.PrestazioneExpandableListAdapter
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter.TipoDocumentoAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrPrestazioneBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

@Suppress("DEPRECATION", "NAME_SHADOWING")
class DdrPrestazioneFragment : BaseContainerFragment(), TipoDocumentoAdapter.TipoDocumentoListener {

    override val layoutResourceId: () -> Int = { R.layout.feature_ddr_prestazione }

    override val title: String
        get() = getString(R.string.ddr_prestazione_titolo)

    private val showBackButton = true

    /**
     * Carries prestazione and posizione, which are read both when the view model is initialised
     * and when the analytics bundle is built.
     */
    private val navArgs: DdrPrestazioneFragmentArgs by navArgs()

    /**
     * Resolved through Kodein, and the same instance is also handed to the layout in
     * inflateBinding.
     */
    private val viewModel: DdrPrestazioneViewModel by instance()

    /**
     * Assigned only in inflateBinding, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeatureDdrPrestazioneBinding

    private lateinit var navController: NavController

    /**
     * Index of the document-type row last used for the gallery or camera. It starts at 0, so an
     * onResume before any click confirms against the first row.
     */
    private var selectedPosition = 0

    override val loadingView: View
        get() = binding.progressBar

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun requiresAuthNavigation(): Boolean = true

    private fun attachPendingFile() {
        // Acts only when a file path is pending and cameraSuccess is not explicitly false, so a
        // null flag counts as success. For example, filePath "a.jpg" with cameraSuccess null is
        // optimised, while the same path with false is left alone.
        if (viewModel.resultItem.value?.filePath != null && viewModel.resultItem.value?.cameraSuccess != false) {
            val filePath = viewModel.resultItem.value!!.filePath!!
            viewModel.ottimizzaFoto(filePath)
            // Clearing the result stops the next onResume from processing the same file again.
            viewModel.resetResultItem()
        }
    }

    private fun onImagePicked(result: ActivityResult) {
        // A cancelled pick, a missing URI or a null result from Utils.elaboraFile all end here
        // without any effect.
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data

            uri?.let { selectedImageHyperUri ->
                val file = Utils.elaboraFile(requireContext(), selectedImageHyperUri)

                file?.let { f ->
                    if (Utils.isImageFile(
                            requireContext(),
                            selectedImageHyperUri
                        )
                    ) {
                        // Image files go to photo optimisation.
                        viewModel.ottimizzaFoto(f.absolutePath)
                    } else {
                        // Other files, such as PDFs allowed by the picker filter, are attached
                        // directly to the stored row. The whole list is then redrawn because the
                        // adapter is not told which row changed.
                        viewModel.aggiungiPercorso(f.path, selectedPosition)
                        binding.documentiRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initialiser, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onImagePicked(result) }

    @SuppressLint("InflateParams")
    private val stateObserver =
        Observer<DdrPrestazioneViewModel.ViewState> { state ->
            if (state.isLoading) {
                // Clearing isLoading does not re-enable the button; only isListeCaricate does.
                binding.actionButton.isEnabled = false
            }

            if (state.isListeCaricate) {
                loadingView.isVisible = false
                binding.actionButton.isEnabled = true
            }

            if (state.isSuccess) {
                setFunctionName("DDR_SELEZIONE_PRESTAZIONE_1")

                logViewItem()

                val prestazioneSel = viewModel.datiPrestazione.value
                // The `!!` on posizione means a null position throws here instead of navigating.
                val step1FinalDataObject =
                    DdrPrestazioneDirections.actionDdrPrestazioneFragmentToDdrRimborsoFragment(
                        prestazioneSel,
                        (viewModel.posizione.value)!!.toInt()
                    )
                navController.navigate(step1FinalDataObject)
            }

            if (state.openPrestazioniListDialog) {
                // The keyboard is hidden first so it does not cover the dialog.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)

                // Visualizza un dialog per permettere la scelta di una prestazione
                val ad = viewModel.prestazioni.value
                ad?.let { prestazioni ->
                    val dialogBuilder = MaterialAlertDialogBuilder(requireContext())

                    val customDialogBinding =
                        layoutInflater.inflate(R.layout.feature_ddr_prestazione_custom_view, null)

                    dialogBuilder.setView(customDialogBinding)

                    val dialog = dialogBuilder.create()

                    val elencoPrestazioni =
                        customDialogBinding.findViewById<ExpandableListView>(R.id.prestazioneListaEspandibile)!!

                    // Maps each group title to its services. The keys are copied into a list so
                    // that group positions can be indexed.
                    val mappaPrestazioni = viewModel.raggruppaPrestazioni(prestazioni)
                    val listaTitoli = ArrayList(mappaPrestazioni.keys)

                    val adapter =
                        PrestazioneExpandableListAdapter(
                            requireContext(),
                            listaTitoli,
                            mappaPrestazioni
                        )
                    elencoPrestazioni.setAdapter(adapter)

                    // listaTitoli is built from the same map keys passed to the adapter, so the
                    // indices line up.
                    elencoPrestazioni.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                        val prestazione = mappaPrestazioni.getValue(listaTitoli[groupPosition])[childPosition]

                        // Picking the service that is already selected only closes the dialog, so
                        // the document types are not reloaded.
                        if (viewModel.descrizione.value != prestazione.descrizione) {
                            viewModel.descrizione.value = prestazione.descrizione

                            // True when the description contains "medicinali" in any case, so
                            // "Acquisto Medicinali" gives true and a null description gives false.
                            viewModel.medicinali.value =
                                prestazione.descrizione?.contains(
                                    "medicinali",
                                    ignoreCase = true
                                ) == true

                            viewModel.caricaTipiDocumento(prestazione)

                            if(binding.documentiContainer!=null){
                                binding.documentiContainer.isVisible = true
                            }

                            binding.diagnosiLayout.hint =
                                if (viewModel.patologiaObbligatoria(prestazione.descrizione!!)) {
                                    getString(R.string.ddr_prestazione_container_diagnosi_obbl)
                                } else {
                                    getString(R.string.ddr_prestazione_container_diagnosi)
                                }
                        }

                        dialog.dismiss()
                        // Returning false reports the click to ExpandableListView as not handled.
                        false
                    }

                    dialog.show()
                }
            }

            if (state.isError) {
                val errorMessages = viewModel.errori.value
                errorMessages?.let { messages ->
                    val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                    dialogBuilder.apply {
                        setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                        // errori holds string resource IDs. Each one is resolved with getString
                        // and they are joined with newlines, so two IDs give a two-line message.
                        setMessage(messages.joinToString(separator = "\n", transform = {getString(it)}))
                        setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        // Back and outside taps are ignored, so only the OK button closes the
                        // dialog.
                        setCancelable(false)
                        val alertDialog = create()
                        alertDialog.show()
                    }
                }
            }

            if (state.ottimizzaFoto) {
                navController.navigate(
                    DdrPrestazioneDirections.actionDdrPrestazioneFragmentToOttimizzaStep1Fragment()
                )
            }
        }

    /**
     * Called from TipoDocumentoAdapter when the user removes an attached document; the path is
     * forwarded unchanged.
     */
    override fun onPathDelete(pathDaEliminare: String) {
        viewModel.eliminaDocumento(pathDaEliminare)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Setting a lifecycle owner lets LiveData-bound expressions in the layout update, and
        // setViewModel exposes the view model to those expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(this.viewModel)
        return binding
    }

    override fun onAuthenticated() {
        // Aggiorna il domain model della prestazione selezionata nel view model
        val xmlDataStream = requireContext().assets.open("prescrizioni.xml")

        // The prescrizioni.xml asset stream is handed to the view model along with the service and
        // position received through navigation.
        viewModel.inizializza(xmlDataStream, navArgs.prestazione, navArgs.posizione)

        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        with(binding.documentiRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
        }

        // Posiziona gli observer sugli elenchi
        viewModel.patologie.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission from a copy of the list. The `!!` means a
            // null emission throws.
            val adapter = PatologiaAutocompleteAdapter(
                requireContext(),
                R.layout.feature_ddr_prestazione_item_patologia,
                ArrayList(viewModel.patologie.value!!)
            )
            // Suggestions appear after a single typed character.
            binding.autoCompleteView.threshold = 1
            binding.autoCompleteView.setAdapter(adapter)
            // Choosing a suggestion hides the keyboard.
            binding.autoCompleteView.setOnItemClickListener { _, _, _, _ ->
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        // The adapter is replaced on every emission, with this fragment as the listener for
        // gallery, camera and delete actions.
        viewModel.tipiDocumento.observe(viewLifecycleOwner) { listaDocumenti ->
            binding.documentiRecyclerView.adapter = TipoDocumentoAdapter(
                requireContext(),
                listaDocumenti,
                this
            )
        }

        viewModel.descrizioneLive.observe(viewLifecycleOwner, Observer {
            // The analytics event is logged only while no description is set. Any missing
            // navigation field is recorded as "-----".
            if (it.isNullOrBlank()) {
                // Registra i dati della prestazione negli eventi di analytics
                val bundle = Bundle()
                bundle.putString(
                    "prestazione_codice",
                    navArgs.prestazione?.prestazione?.codice ?: "-----"
                )
                bundle.putString(
                    "prestazione_descrizione",
                    navArgs.prestazione?.prestazione?.descrizione ?: "-----"
                )
                bundle.putString(
                    "prestazione_numeroFattura",
                    navArgs.prestazione?.prestazione?.numeroFattura ?: "-----"
                )
                bundle.putString(
                    "prestazione_prescrizione",
                    navArgs.prestazione?.prestazione?.prescrizione ?: "-----"
                )
                bundle.putString(
                    "prestazione_codPrescrizione",
                    navArgs.prestazione?.prestazione?.codPrescrizione ?: "-----"
                )
                bundle.putInt("prestazione_posizione", navArgs.posizione)
                mFirebaseAnalytics.logEvent(
                    "DdrPrestazioneFragment",
                    bundle
                )
            }

            // The documents section is shown only for a non-empty description, and the diagnosis
            // hint follows the same required-or-optional rule used in the dialog.
            binding.documentiContainer.isVisible = it?.isNotEmpty() == true
            binding.diagnosiLayout.hint = if (viewModel.patologiaObbligatoria(it)) {
                getString(R.string.ddr_prestazione_container_diagnosi_obbl)
            } else {
                getString(R.string.ddr_prestazione_container_diagnosi)
            }
        })
    }

    override fun onGalleryClick(position: Int) {
        selectedPosition = position

        val intent = Intent()
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to images and PDFs.
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))

        imagePickerLauncher.launch(intent)
    }

    override fun onCameraClick(position: Int) {
        // setBloccato(true) is called and the row is recorded before leaving for the camera, so
        // onResume can match the photo to that row.
        viewModel.setBloccato(true)
        selectedPosition = position
        val step1FinalDataObject =
            DdrPrestazioneDirections.actionDdrPrestazioneFragmentToCameraFragment()
        findNavController().navigate(step1FinalDataObject)
    }

    override fun onResume() {
        super.onResume()

        // The pending camera file is handled before the photo is confirmed against the stored row.
        attachPendingFile()

        viewModel.confermaFoto(selectedPosition)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the toolbar to show for this screen.
        toolbar?.isVisible = true
    }
}
