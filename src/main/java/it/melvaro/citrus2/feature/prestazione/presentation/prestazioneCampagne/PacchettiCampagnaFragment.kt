/*
 * Shows the campaign packages received through the navigation arguments as a list and reacts to
 * the view model's state. After authentication the packages are handed to the view model and its
 * state LiveData is observed. A success state fills the recycler view from the view model's
 * pacchetti value, an error or empty state shows a dialog, and a choice state asks the view model
 * where to go next. Taps on a row come back through the adapter listener and are passed to the
 * view model, and each resume records this screen as the current position.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.domain.model.PacchettoCampagnaResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter.PacchettiCampagnaAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePacchettiCampagnaFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R

import org.kodein.di.generic.instance

class PacchettiCampagnaFragment : BaseContainerFragment(), PacchettiCampagnaAdapter.PacchettoSelectionListener ,PICDataPositionSetter{

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * The layout id is wrapped in a lambda, so inflateBinding calls invoke() to read it.
     */
    override val layoutResourceId = { R.layout.feature_pacchetti_campagna_fragment }
    override fun requiresAuthNavigation(): Boolean = false
    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.campagna_pacchetto_titolo)

    private val viewModel: PacchettiCampagnaViewModel by instance()
    private lateinit var binding: FeaturePacchettiCampagnaFragmentBinding
    private val args by navArgs<PacchettiCampagnaFragmentArgs>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutResourceId.invoke(),
                container,
                false
        )
        // The cast holds because the inflated layout is feature_pacchetti_campagna_fragment, whose
        // generated binding class is this type.
        binding = viewDataBinding as FeaturePacchettiCampagnaFragmentBinding
        // With a lifecycle owner set, the LiveData used in the layout's bindings updates while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onAuthenticated() {
        // The packages are handed over before the state is observed, and toList copies the
        // navigation array into a List.
        viewModel.onPacchettiLoaded(args.listaPacchetti.toList())
        observe(viewModel.stateLiveData, stateObserver)
    }

    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    /**
     * Each flag is checked on its own, so one state may run more than one branch.
     */
    private val stateObserver = Observer<PacchettiCampagnaViewModel.ViewState> { state ->

        if (state.isSuccess) run {
            // The list comes from the view model's pacchetti LiveData, not from the state, and the
            // !! assumes it is already set.
            val list : List<PacchettoCampagnaResultTickDomainModel> = viewModel.pacchetti.value!!

            with(binding.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context,DividerItemDecoration.VERTICAL))
                // The fragment is passed as the listener, so a tap on a row reaches
                // onPacchettoSelected.
                adapter = PacchettiCampagnaAdapter(list, this@PacchettiCampagnaFragment)
            }
            binding.note.visibility = View.VISIBLE
        }

        if (state.isError) {
            showResDialog(title = null, message = R.string.campagna_pacchetto_nodisponibile)
        }

        if(state.isSceltaOpzione){
            // A null direction means nothing is navigated.
            viewModel.navigateToNextStep()?.let{
                findNavController().navigate(it)
            }
        }
        if (state.hasNoPacchetti) {
            // The progress view is hidden because no list will be shown behind the dialog.
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(title = R.string.campagna_pacchetto_no_titolo, message = R.string.campagna_pacchetto_no )
        }

    }

    override fun onPacchettoSelected(pacchetto: PacchettoCampagnaResultTickDomainModel) {
        viewModel.selectPacchetto(pacchetto)
    }

    override fun setCurrentposition() {
        viewModel.setCurrentPositionToPacchettiCampagna()
    }
}
