/*
 * Shows a package's services as two tick lists, mandatory and optional, and reacts to every state
 * the view model emits. After authentication the view model loads the data, `stateObserver` is
 * subscribed, and the continue button is wired to `prosegui`. Each state's flags are checked one
 * by one, so a single emission can fill lists, show a dialog and navigate. Ticking a row passes
 * the item to `analizzaPrestazioneSelezionata` and redraws that list. Every resume calls
 * `navigateToMultiPrestazione` on the view model again.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter.PrestazionePacchettoTickAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureMultiprestazionePacchettoFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

class MultiPrestazionePacchettoFragment : BaseContainerFragment(), PICDataPositionSetter {
    private val backEnabled = false

    override fun requiresAuthNavigation(): Boolean = true
    private lateinit var binding: FeatureMultiprestazionePacchettoFragmentBinding

    /**
     * Injected through Kodein; the same instance is also handed to the data binding in
     * `inflateBinding`, so layout expressions and this fragment read one view model.
     */
    private val viewModel: MultiPrestazionePacchettoViewModel by instance()

    private lateinit var navController: NavController

    override val layoutResourceId: () -> Int = { R.layout.feature_multiprestazione_pacchetto_fragment }

    /**
     * The checks are separate `if`s, not `else if`. A state with both `isPrestazioneOK` and
     * `canProsegui` set hides the progress bar, refreshes both lists and then navigates.
     */
    private val stateObserver = Observer<MultiPrestazionePacchettoViewModel.ViewState> { viewState ->
        if (viewState.isSuccess) {
            // Reads the LiveData's current value directly; if it is still null, this list gets no
            // adapter on this emission.
            viewModel.getObbligatorieTicks().value?.let { prestazioni ->
                binding.obbligatorieRecyclerView.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                    // The tapped item goes to the view model, then the whole adapter is redrawn
                    // rather than one row, so any row whose state the view model changed is shown
                    // again.
                    adapter = PrestazionePacchettoTickAdapter(prestazioni){
                        viewModel.analizzaPrestazioneSelezionata(it)
                        binding.obbligatorieRecyclerView.adapter?.notifyDataSetChanged()

                    }
                }
            }

            viewModel.getNonObbligatorieTicks().value?.let { prestazioni ->
                binding.opzionaliRecyclerView.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                    adapter = PrestazionePacchettoTickAdapter(prestazioni){
                        viewModel.analizzaPrestazioneSelezionata(it)
                        binding.opzionaliRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }

            // Null counts as empty here. Neither container is set back to visible anywhere in this
            // class, so once hidden it stays hidden for this view.
            if(viewModel.getObbligatorieTicks().value.isNullOrEmpty())
                binding.obbligatorieContainer.visibility = View.GONE

            if(viewModel.getNonObbligatorieTicks().value.isNullOrEmpty())
                binding.opzionaliContainer.visibility = View.GONE
        }

        if(viewState.isError)
            showResDialog(title = it.melvaro.citrus2.R.string.attenzioneTitle, message = it.melvaro.citrus2.R.string.userMessageErrorGeneric)


        if(viewState.isPrestazioneOK) {
            binding.progressBar.progress.visibility = View.GONE
            binding.obbligatorieRecyclerView.adapter?.notifyDataSetChanged()
            binding.opzionaliRecyclerView.adapter?.notifyDataSetChanged()
        }

        if(viewState.hasNoPrestazioni) {
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(
                title = it.melvaro.citrus2.R.string.attenzioneTitle,
                message = if (viewModel.getNoPrestazioniObbligatoria().value == true)
                    R.string.multiprestazione_no_obbligatorie
                else
                    R.string.multiprestazione_no_prestazioni
            )
        }

        if (viewState.canProsegui)
            // `getNextStep` may return null, and then nothing happens; `navController` is only
            // assigned in `onAuthenticated`.
            viewModel.getNextStep()?.let { navController.navigate(it) }
        if(viewState.isObbligatorieNonSelezionate)
            showResDialog(title = it.melvaro.citrus2.R.string.attenzioneTitle, message = R.string.multiprestazione_obbligatorie_non_selezionate)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // `attachToRoot` is false, so the caller adds the view. The lifecycle owner lets LiveData
        // used in the layout update the views.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Loading starts before the observer is registered; states set in between reach the observer
     * as the LiveData's latest value.
     */
    override fun onAuthenticated() {
        viewModel.loadPrestazioni()
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()
        binding.multiprestazioneButton.setOnClickListener { viewModel.prosegui() }
    }


    /**
     * Runs on every resume, including a return from a later screen, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility = View.VISIBLE
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    /**
     * The same progress view that the observer hides on `isPrestazioneOK` and `hasNoPrestazioni`.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.multiprestazione_titolo).uppercase()

    override fun setCurrentposition(){
        viewModel.navigateToMultiPrestazione()
    }
}
