/*
 * Shows the facilities or doctors passed in the navigation arguments and reacts to taps by asking
 * the Kodein-provided ListaStruttureViewModel to verify, select or open a result. Everything that
 * needs the user to be signed in waits for onAuthenticated, which stores the NavController, starts
 * observing the view state and builds the adapter. State changes then drive navigation to detail,
 * map, next-step or link screens, or show error dialogs. In facility-only mode a switch can limit
 * the list to three entries, and its value is kept in the view model.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureListaStruttureFragmentBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance
import java.util.Locale

class ListaStruttureFragment : BaseContainerFragment(), PICDataPositionSetter, ListaStruttureAdapter.ListaStruttureListener {
    override val layoutResourceId: () -> Int = { R.layout.feature_lista_strutture_fragment }
    private lateinit var binding: FeatureListaStruttureFragmentBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?): ViewBinding {

        // The binding gets the fragment as lifecycle owner so LiveData expressions in the layout
        // update with the view.
        this.binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        with(binding) {
            lifecycleOwner = this@ListaStruttureFragment
            setViewModel(this@ListaStruttureFragment.viewModel)
            // Bound at once, so the visibilities set in onViewCreated are not overwritten.
            executePendingBindings()
        }
        return binding
    }

    /**
     * The title depends on whether the argument list has no doctors, and is upper-cased with
     * Italian rules.
     */
    override val title get() =
        if(viewModel.hasNoMedici(args.lista.toList()))
            getString(R.string.elencoStrutture).uppercase(Locale.ITALIAN)
        else
            getString(R.string.elencoMedici).uppercase(Locale.ITALIAN)

    override val stateViewModel: BaseStateViewModel<out BaseViewState> get()=viewModel

    override fun requiresAuthNavigation() = true

    private val viewModel:ListaStruttureViewModel by instance()
    private val args:ListaStruttureFragmentArgs by navArgs()
    /**
     * Example: with the limit enabled, the switch off and 5 facilities, rows 0 to 2 are returned.
     * With the switch on, 3 or fewer items, or the limit disabled, the whole list is returned.
     * Lists with doctors go through flattenMedici instead.
     */
    private fun getFilteredItems(isChecked:Boolean):List<StrutturaResultDomainModel> {
        val list  = args.lista.toList()
        return  if (viewModel.hasNoMedici(list)){
            // with the switch off only the first three strutture are listed
            if(viewModel.isLimitEnabled()) if (!isChecked && list.size>3) list.subList(0,3) else list else  list
        }else{
            viewModel.flattenMedici(list)
        }
    }
    override val loadingView:View get()=binding.progressBar
    private lateinit var navController:NavController
    private val stateObserver=Observer<ListaStruttureViewModel.ViewState> { onViewStateChanged(it) }
    /**
     * Each flag is checked on its own, so a single state can trigger more than one action. A null
     * nextStep causes no navigation.
     */
    private fun onViewStateChanged(viewState: ListaStruttureViewModel.ViewState) {
        if(viewState.isSceltaOpzione){
            viewModel.nextStep()?.let {
                navController.navigate(it)
            }
        }
        if(viewState.hasNoPrestazioni){
            showResDialog(AppR.string.attenzioneTitle,R.string.emptyPrestazioneMessage)
        }
        if(viewState.goToDettaglio){
            navController.navigate(
                ListaStruttureFragmentDirections.actionListaStruttureFragmentToDettaglioStrutturaFragment(
                    viewModel.sede.value!!
                )
            )
        }
        if(viewState.goToMappa){
            navController.navigate(
                ListaStruttureFragmentDirections.actionListaStruttureFragmentToMapResultStruttureFragment(
                    viewModel.strutture.value!!)
            )
        }
        if(viewState.isVerifyKO){
            showTextDialog(AppR.string.attenzioneTitle, viewModel.error.value?.errMsg ?: getString(AppR.string.userMessageErrorGeneric))
        }
        if(viewState.isUrlLink){
            // The loading view is hidden before the link target is opened.
            loadingView.visibility = View.GONE
            viewModel.url.value?.let {
                navController.navigate(ListaStruttureFragmentDirections.actionListaStruttureFragmentToAssistenzaSOSFragment(it))
            }
        }
    }

    override fun onAuthenticated() {
        // navController must be assigned before observing starts, because the observer navigates
        // with it.
        navController = findNavController()
        observe(viewModel.stateLiveData, stateObserver)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ListaStruttureAdapter(getFilteredItems(viewModel.mostraTutti),this@ListaStruttureFragment, requireContext())
        }
        // The stored choice is applied before the listener is attached, so restoring it does not
        // rebuild the list.
        binding.switchMaterial.isChecked = viewModel.mostraTutti
        binding.switchMaterial.setOnCheckedChangeListener { btn, isChecked ->
            viewModel.mostraTutti = isChecked
            // Each toggle stores the choice and swaps in a new adapter over the re-filtered list.
            binding.recyclerView.adapter = ListaStruttureAdapter(getFilteredItems(isChecked), this,requireContext())
        }
    }

    override fun onClick(elemento: StrutturaResultDomainModel) {
        // When a service type is set, the prevention-campaign check decides between verifying and
        // selecting the facility. Otherwise only facility-only lists react, by opening the
        // facility detail; doctor taps do nothing.
        if (viewModel.hasTipoPrestazione)
            if (viewModel.checkCampagnaPrevenzione())
                viewModel.verificaStruttura(elemento)
            else
                viewModel.selectStruttura(elemento)
        else
            if (viewModel.hasNoMedici(args.lista.toList()))
                elemento.struttura?.let { viewModel.goToDettaglioStruttura(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared toolbar is hidden in favour of this layout's own title bar and up button.
        toolbar?.visibility = View.GONE
        binding.navTitle.text = title
        binding.navUpButton.setOnClickListener {
            onBackClick(it)
        }
        // The ordering notice and the limit switch only apply to facility-only lists, so both are
        // hidden when doctors are listed.
        if(!viewModel.hasNoMedici(args.lista.toList())){
            binding.navInfoImage.visibility = View.GONE
            binding.switchMaterial.visibility = View.GONE
        }else{
            binding.navInfoImage.setOnClickListener { onOrderingInfoClick(it) }
        }
    }

    override fun setCurrentposition(){
            viewModel.updateCurrentPosition()
    }

    private fun onOrderingInfoClick(view: View){
        showResDialog(AppR.string.attenzioneTitle,R.string.avvisoOrdinamentoStrutture)
    }


    override fun onResume() {
        super.onResume()
        // The current position is refreshed on every resume, not only on the first display.
        setCurrentposition()
    }
    private fun onBackClick(it: View?) {
        activity?.onBackPressed()
    }

    override fun onFabClicked(){
        // The map receives the full argument list, not the list limited by the switch.
        viewModel.goToMappa(args.lista)
    }

}
