/*
 * Shows the services of one package passed in through navigation arguments, lets the user pick
 * one, and then moves to the next step. Once authenticated, the fragment passes the argument list
 * to PrestazioniPacchettoViewModel and starts observing its state. Each ViewState is then rendered
 * by renderState. A success state fills the RecyclerView, a choice state navigates to whatever
 * getNextStep returns, and an empty state shows a dialog. Taps in the adapter come back through
 * onPrestazioneSelected to the view model. Every onResume records this screen as the current
 * position in the shared PICData.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneCampagneResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoViewModel.ViewState
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter.PrestazioniCampagneAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniPacchettoFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

/**
 * Acts as the adapter's selection listener and as a PICDataPositionSetter, so both callbacks are
 * routed into the same view model.
 */
class PrestazioniPacchettoFragment : BaseContainerFragment(),
    PrestazioniCampagneAdapter.PrestazioneSelectionListener,
    PICDataPositionSetter {

    override fun requiresAuthNavigation(): Boolean = false

    override val layoutResourceId: () -> Int = { R.layout.feature_prestazioni_pacchetto_fragment }
    private val viewModel: PrestazioniPacchettoViewModel by instance()

    private lateinit var binding: FeaturePrestazioniPacchettoFragmentBinding
    private lateinit var navController: NavController
    private val navArgs: PrestazioniPacchettoFragmentArgs by navArgs()
    /**
     * Sets the binding field that loadingView and renderState read later. Using viewLifecycleOwner
     * ties the layout's LiveData bindings to the view's lifetime rather than the fragment's.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding =
            DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * Reads binding, so it is only usable after inflateBinding has run.
     */
    override val loadingView: View
        get() = binding.progressBar.progress
    override fun onAuthenticated() {
        // The argument list is turned into a List with toList to match loadPrestazioni's
        // parameter.
        viewModel.loadPrestazioni(navArgs.listaPrestazioni.toList())
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()
    }


    override val title: String
        get() = getString(R.string.campagna_prestazione_titolo)

    override fun setCurrentposition() {
        viewModel.updateCurrentPosition()
    }

    /**
     * Marking the position again here also covers returning to this screen from a later step, not
     * only the first display.
     */
    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    /**
     * Called by PrestazioniCampagneAdapter when a row is chosen; the view model then stores the
     * choice and emits the choice state.
     */
    override fun onPrestazioneSelected(prestazione: PrestazioneCampagneResultTickDomainModel) {
        viewModel.selectPrestazione(prestazione)
    }

    private val stateObserver = Observer<ViewState> { state -> state.renderState() }

    private fun ViewState.renderState() {
        if (isSuccess) this@PrestazioniPacchettoFragment.apply {
            // The non-null assertion holds because the view model's reducer writes results before
            // it returns the success state.
            val list = viewModel.results.value!!

            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    context
                )
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                adapter =
                    PrestazioniCampagneAdapter(list, this@PrestazioniPacchettoFragment)
            }
            binding.notaView.visibility = View.VISIBLE
        }

        // The three flags are checked independently, but the view model's reducer sets only one of
        // them per state.
        if (isSceltaOpzione) {
            val nextNavAction = viewModel.getNextStep()
            // A null direction from the nav manager means no navigation happens.
            nextNavAction?.let { navController.navigate(it) }
        }
        if (hasNoPrestazioni) this@PrestazioniPacchettoFragment.apply {
            // The progress bar is hidden here, since no success state will arrive to replace it.
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(R.string.campagna_prestazione_no_titolo, R.string.campagna_prestazione_no)
        }

    }


}
