/*
 * Lets the user pick a dental service from a list and reacts to the view model's state to move
 * onward. After authentication it starts observing the state LiveData and warns when the view
 * model has no services. It then fills the RecyclerView with the services and wires the warning
 * view to request a URL link. Selections from the adapter go straight to the view model, whose
 * state then drives the observer: success moves to the next step, an error shows a dialog, and a
 * URL link opens the assistance screen with it. The binding is set only in inflateBinding, so
 * members that read it need that call first.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.PrestazioneAdapter
import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.PrestazioneAdapter.PrestazioneSelectionListener
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureSceltaPrestazioneOdontoiatricaFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_prestazione.R as PrestazioneR

import java.util.Locale

import org.kodein.di.generic.instance

class SceltaPrestazioneOdontoiatricaFragment : BaseContainerFragment(), PrestazioneSelectionListener {

    /**
     * Assigned in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeatureSceltaPrestazioneOdontoiatricaFragmentBinding

    private val viewModel: SceltaPrestazioneOdontoiatricaViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewModel
    override val layoutResourceId: () -> Int = { PrestazioneR.layout.feature_scelta_prestazione_odontoiatrica_fragment }
    override fun requiresAuthNavigation(): Boolean = true
    override val loadingView: View get() = binding.progressBar.progress
    override val title: String
        get() = getString(PrestazioneR.string.sceltaPrestazine).toUpperCase(Locale.ITALIAN)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DataBindingUtil.inflate<FeatureSceltaPrestazioneOdontoiatricaFragmentBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ).also {
            binding = it
            // Ties LiveData updates in the layout to the view's lifecycle rather than the
            // fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewModel)
        }
    }

    override fun onAuthenticated() {
        observe(viewModel.stateLiveData, stateObserver)
        // The dialog is only a warning: the list is still built below it, empty.
        if (viewModel.getPrestazioni().isEmpty()) {
            showResDialog(
                R.string.attenzioneTitle,
                R.string.userMessageErrorEmptyPrestazione
            )
        }
        binding.prestazioneRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Passes this fragment as the selection listener, so taps reach onPrestazioneSelected
            // and then the view model.
            adapter = PrestazioneAdapter(
                viewModel.getSedeImageId(),
                viewModel.getPrestazioni(),
                this@SceltaPrestazioneOdontoiatricaFragment,
                requireContext()
            )
        }

        binding.prestazioneWarning.setOnClickListener(::onConfirmClicked)
    }

    /**
     * The three flags are checked one after another, not as alternatives, so a state with several
     * flags set runs each matching branch.
     */
    private val stateObserver = Observer<SceltaPrestazioneOdontoiatricaViewModel.ViewState> { state ->
        state.run {
            if (isSuccess) {
                binding.progressBar.progress.visibility = View.GONE
                // A null next step keeps the user on this screen with the progress bar hidden.
                viewModel.getNextStep()?.let { direction ->
                    findNavController().navigate(direction)
                }
            }
            if (isError) {
                showResDialog(
                    R.string.attenzioneTitle,
                    R.string.userMessageErrorGeneric
                )
            }
            if (isUrlLink) {
                binding.progressBar.progress.visibility = View.GONE

                // Navigation happens only when the view model already holds a URL; a null value
                // leaves the screen in place.
                viewModel.urlLink.value?.let { urlObject ->
                    SceltaPrestazioneOdontoiatricaFragmentDirections.actionToAssistenzaSOS(urlObject)
                        .also { dir -> findNavController().navigate(dir) }
                }
            }

        }
    }

    private fun onConfirmClicked(v: View) {
        viewModel.fetchUrlLink()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from the screens navigated to
        // from here.
        viewModel.showSceltaPrestazione()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility = View.VISIBLE
    }

    override fun onPrestazioneSelected(prestazione: PrestazioneDomainModel) {
        viewModel.onPrestazioneSelected(prestazione)
    }
}
