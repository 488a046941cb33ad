/*
 * Hosts the lens service selection screen. After authentication it asks the view model to load the
 * services and observes its state. A success state fills a vertical list with dividers from the
 * ticked models, a state marking a chosen option navigates to the view model's next step when
 * there is one, and an empty result hides the progress view and shows a dialog. Taps in the list
 * go back to the view model, and each resume calls the view model's openPrestazioniLenti through
 * setCurrentposition.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti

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
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.adapter.PrestazioneLentiAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneLentiFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

class PrestazioneLentiFragment : BaseContainerFragment(), PrestazioneLentiAdapter.OnPrestazioneSelectedListener, PICDataPositionSetter {

    private val initialized = false
    private lateinit var binding: FeaturePrestazioneLentiFragmentBinding
    private lateinit var navController: NavController
    override val layoutResourceId: () -> Int = { it.melvaro.citrus2.module_feature_prestazione.R.layout.feature_prestazione_lenti_fragment }
    private val viewModel: PrestazioneLentiViewModel by instance<PrestazioneLentiViewModel>()

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel


    /**
     * Always returns false, since initialized is a constant false.
     */
    override fun requiresAuthNavigation(): Boolean = initialized

    override val loadingView: View?
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(it.melvaro.citrus2.module_feature_prestazione.R.string.prestazione_lenti_titolo)

    private fun handleState(state: PrestazioneLentiViewModel.ViewState) {
        if (state.isSuccess) {
            // A success state needs ticks to hold a list; a null value throws here.
            val list: List<PrestazioneLentiResultTickDomainModel> = viewModel.ticks.value!!
            val recyclerView = binding.prestazioneLentiRecyclerView
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                )
                // The fragment itself is the selection listener, so taps come back through
                // onPrestazioneSelected.
                adapter = PrestazioneLentiAdapter(list, this@PrestazioneLentiFragment)
            }
            binding.prestazioneLentiNota.visibility = View.VISIBLE
        }

        // The flags are checked independently, so one state may both fill the list and navigate; a
        // null next step means no navigation.
        if (state.isSceltaOpzione) {
            viewModel.getNextStep()?.let { navController.navigate(it) }
        }

        if (state.hasNoPrestazioni) {

            binding.progressBar.progress.visibility = View.GONE
            showResDialog(R.string.prestazione_lenti_no_prestazioni_titolo,
                    R.string.prestazione_lenti_no_prestazioni)
        }
    }

    private val stateObserver = Observer<PrestazioneLentiViewModel.ViewState> { handleState(it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        // Inflated through data binding so the layout can use the view model set below; the
        // lifecycle owner lets bound LiveData values update the views.
        binding = DataBindingUtil.inflate(
                inflater,
                layoutResourceId.invoke(),
                container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding
    }

    override fun onAuthenticated() {
        viewModel.loadPrestazioniLenti()
        observe(viewModel.stateLiveData, stateObserver)
        // handleState reads navController when an option is chosen, so this lateinit field must be
        // set here before any choice can arrive.
        navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    override fun onPrestazioneSelected(prestazione: PrestazioneLentiResultTickDomainModel) {
        viewModel.onPrestazioneSelected(prestazione)
    }

    override fun setCurrentposition() {
        (viewModel).openPrestazioniLenti()
    }
}
