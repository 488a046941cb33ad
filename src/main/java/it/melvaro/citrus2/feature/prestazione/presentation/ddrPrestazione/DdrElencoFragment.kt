/*
 * Shows the DDR prestazioni held by DdrElencoViewModel in a RecyclerView and lets the user add,
 * open or delete entries, or move on to the summary. inflateBinding creates the binding that every
 * later step reads. onAuthenticated wires the state observer, the list observer and the
 * NavController. onResume reloads the list from the view model each time the screen returns. The
 * "prosegui" header text asks the view model to check for emptiness. The resulting state either
 * shows a warning dialog or deletes photos no entry refers to and then navigates to the summary.
 * navController is only assigned in onAuthenticated, so the add, select and state-driven
 * navigations depend on it having run.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter.PrestazioneListAdapter
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrElencoBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

class DdrElencoFragment : BaseContainerFragment(), PrestazioneListAdapter.PrestazioneAdapterListener {

    private lateinit var binding: FeatureDdrElencoBinding
    private val viewModel: DdrElencoViewModel by instance()
    private lateinit var navController: NavController

    /**
     * Read by inflateBinding, so the binding is always inflated from this layout.
     */
    override val layoutResourceId: () -> Int = { R.layout.feature_ddr_elenco }

    override fun requiresAuthNavigation(): Boolean = true

    override val title: String?
        get() = null

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View?
        get() = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide standard toolbar
        toolbar?.visibility = View.GONE

        // Setup custom header
        binding.navTitoloText.text = resources.getString(R.string.ddr_elenco_titolo)
        binding.navUpButton.setOnClickListener { onBackClick(it) }
        // Leads to checkEmptyState, whose Success or Error action reaches stateObserver.
        binding.navProseguiText.setOnClickListener { onEmptyRetryClick(it) }
    }

    override fun onAuthenticated() {
        setFunctionName("DDR_ELENCO_PRESTAZIONE")
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // A new adapter is built on every emission, over a mutable copy, so the adapter can change
        // its own list without altering the LiveData value.
        viewModel.prestazioniLiveData.observe(viewLifecycleOwner) { prestazioni ->
            recyclerView.adapter = PrestazioneListAdapter(requireContext(), prestazioni.toMutableList(), this)
        }

        binding.aggiungiButton.setOnClickListener { onAddClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // refreshPrestazioni sets the LiveData value synchronously, so the count read next already
        // reflects the reloaded list.
        viewModel.refreshPrestazioni()
        updateEmptyVisibility()
    }

    private fun updateEmptyVisibility() {
        // A list that was never loaded counts as 0, which hides notaText.
        val count = viewModel.prestazioniLiveData.value?.size ?: 0
        binding.notaText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onEmptyRetryClick(view: View) {
        viewModel.checkEmptyState()
    }

    private fun onAddClick(view: View) {
        // A null prestazione with posizione -1 opens the detail screen for a new entry rather than
        // an existing one.
        navController.navigate(
            DdrElencoFragmentDirections.actionDdrPrestazione(prestazione = null, posizione = -1)
        )
    }

    @SuppressLint("InflateParams")
    private val stateObserver = Observer<DdrElencoViewModel.ViewState> { state ->

        if (state.isSuccess) {
            // Photos are pruned before leaving, while prestazioniLiveData still holds the paths
            // that must be kept.
            deleteUnusedPhotos()
            navController.navigate(DdrElencoFragmentDirections.actionDdrRiepilogo())
        }
        if (state.isError) {
            showTextDialog(
                AppR.string.attenzioneTitle,
                getString(R.string.ddr_elenco_noprestazioni)
            )
        }
    }

    override fun onPrestazioneSelected(prestazione: DDRDatiPrestazioneDomainModel, position: Int) {
        navController.navigate(
            DdrElencoFragmentDirections.actionDdrPrestazione(
                prestazione,
                position
            )
        )
    }

    override fun onPrestazioneDeleted(prestazione: DDRDatiPrestazioneDomainModel) {
        // The removal is written to the shared DDRBin list; prestazioniLiveData only sees it on
        // the next refreshPrestazioni.
        viewModel.removePrestazione(prestazione)
        updateEmptyVisibility()
    }

    private fun deleteUnusedPhotos() {
        val directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val images = directory!!.listFiles()

        val usedImages = arrayListOf<String>()

        // Collects every non-null document percorso across all entries; entries or documents that
        // are null are skipped.
        viewModel.prestazioniLiveData.value?.forEach { dati ->
            dati.documenti?.forEach { doc ->
                doc.percorso?.let { percorso ->
                    usedImages.add(percorso)
                }
            }
        }

        // Matching is an exact string comparison with the absolute path. For example, with a.jpg
        // and b.jpg in Pictures and only a.jpg's absolute path stored, only b.jpg is deleted.
        // deleteRecursively also removes subfolders, which can never match a stored path.
        images?.forEach { image ->
            if (!usedImages.contains(image.absolutePath)) {
                image.deleteRecursively()
            }
        }
    }

    companion object
}
