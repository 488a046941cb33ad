/*
 * Shows the cluster ticks for a prestazione in a list and turns each state from the view model
 * into a list update, a dialog or a navigation. After authentication the fragment asks the view
 * model to handle the pacchetto type and then observes its state LiveData. Each ViewState goes to
 * renderState, which reads the matching ticks or URL LiveData from the same view model. Row taps
 * come back through the adapter listener and are handed to the view model, whose next state leads
 * to navigation through getNextStep. Each resume reports the screen's position to the view model
 * again.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster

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
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.adapter.PrestazioneClusterAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneClusterFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance
import it.melvaro.citrus2.R as AppR

class PrestazioneClusterFragment: BaseContainerFragment(), PrestazioneClusterAdapter.PrestazioneClusterListener, PICDataPositionSetter {
    override val layoutResourceId: () -> Int = { R.layout.feature_prestazione_cluster_fragment }
    private val hasToolbar: Boolean = false

    override fun requiresAuthNavigation(): Boolean = true
    private lateinit var binding: FeaturePrestazioneClusterFragmentBinding
    private lateinit var navController: NavController

    /**
     * Resolved through Kodein's instance() delegate; the binding, the state observer and the row
     * listener all reach the view model through this property.
     */
    private val viewModel: PrestazioneClusterViewModel by instance()

    /**
     * Kept in a field so that one Observer object is registered; it passes each state to
     * renderState with this fragment.
     */
    private val stateObserver = Observer<PrestazioneClusterViewModel.ViewState> { renderState(this, it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is inflated without attaching to the container, and the returned binding
        // supplies the fragment's view.
        binding = DataBindingUtil.inflate<FeaturePrestazioneClusterFragmentBinding>(
                inflater,
                layoutResourceId(),
                container,
                false
        ).apply {
            // Using viewLifecycleOwner ties LiveData expressions in the layout to the view's
            // lifetime rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PrestazioneClusterFragment.viewModel)
        }
        return binding
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View
        get() = binding.progressBar.progress

    /**
     * handlePacchettoType is called before the state observer is attached. The secondary text's
     * click asks for a URL link, and the resulting isUrlLink state navigates using navController.
     */
    override fun onAuthenticated() {
        viewModel.handlePacchettoType()
        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()
        binding.secondaryText.setOnClickListener {
            viewModel.fetchUrlLink()
        }
    }

    /**
     * Each flag is checked separately, so a state with several flags set runs every matching
     * branch in this order: list, alert, next step, no-prestazioni dialog, URL navigation. Only
     * the branches after the list hide the progress view.
     */
    private fun renderState(fragment: PrestazioneClusterFragment, viewState: PrestazioneClusterViewModel.ViewState) {

        if (viewState.isSuccess) {

            // Precondition: ticksLiveData must already hold a list when a success state arrives,
            // because the !! throws on null. Each success state builds a new adapter over that
            // list, with this fragment as the selection listener.
            val ticks: List<PrestazioneClusterResultTickDomainModel> = viewModel.ticksLiveData.value!!
            fragment.binding.prestazioneClusterRecyclerView.apply {
                this.setHasFixedSize(true)
                this.layoutManager = LinearLayoutManager(this.context)
                this.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))

                adapter = PrestazioneClusterAdapter(
                    dataset = ticks,
                    sceltaOpzione = fragment
                )
            }
        }

        if (viewState.showAlertOpzioneAltro) {
            fragment.binding.progressBar.progress.visibility = View.GONE
            fragment.showResDialog(AppR.string.attenzioneTitle, R.string.prestazione_cluster_altro_errore)
        }
        if (viewState.isSceltaOK) {
            fragment.binding.progressBar.progress.visibility = View.GONE
            // getNextStep may return null, and then the screen stays where it is after hiding the
            // progress view.
            val dest = fragment.viewModel.getNextStep()
            if (dest != null)
                fragment.navController.navigate(dest)
        }
        if (viewState.hasNoPrestazioni) {
            fragment.binding.progressBar.progress.visibility = View.GONE
            fragment.showResDialog(AppR.string.attenzioneTitle, R.string.prestazione_cluster_no_prestazioni)
        }

        if (viewState.isUrlLink) {
            fragment.binding.progressBar.progress.visibility = View.GONE
            // If no URL object is stored, the method returns here. This is the last branch, so
            // nothing else is skipped.
            val urlObject = viewModel.urlLinkLiveData.value ?: return
            val action = PrestazioneClusterFragmentDirections.actionToAssistenzaSOS(urlObject = urlObject)
            fragment.navController.navigate(action)
        }
    }

    override fun onPrestazioneSelected(prestazione: PrestazioneClusterResultTickDomainModel) {
        viewModel.onPrestazioneSelected(prestazione)
    }

    override val title: String
        get() = getString(R.string.prestazione_cluster_titolo)

    override fun onResume() {
        super.onResume()
        // The position is sent on every resume, including when the user returns from a destination
        // reached above.
        setCurrentposition()
    }

    override fun setCurrentposition() {
        viewModel.moveToPrestazioneCluster()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When toolbar is null, this line does nothing.
        toolbar?.visibility = View.VISIBLE
    }


}
