/*
 * Screen that lists the selectable PIC options and reacts to the states published by
 * SceltaPicViewModel. Once the user is authenticated it starts the view model and observes its
 * state LiveData. Each emitted ViewState goes through handleState, which can fill the list, show
 * dialogs or navigate with the NavController fetched in that same step. A tap on an enabled row
 * reaches onOptionSelected, which hands the item to the view model, and its later states decide
 * where to go next. Every resume clears the view model's PIC data and then refreshes the voucher
 * state.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.scelta_pic.domain.model.SceltaPICitem
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_scelta_pic.databinding.FeatureSceltaPicBinding
import it.melvaro.citrus2.module_feature_scelta_pic.R
import org.kodein.di.generic.instance

class SceltaPicFragment : BaseContainerFragment(), PICDataPositionSetter, SceltaPicAdapter.OnOptionSelectedListener {

    /**
     * Assigned only in inflateBinding, so reading it before the view is inflated throws.
     */
    private lateinit var binding: FeatureSceltaPicBinding
    /**
     * Assigned in onAuthenticated, so every navigation in handleState and in the dialog callbacks
     * depends on that call having run first.
     */
    private lateinit var navController: NavController
    override val layoutResourceId: () -> Int = { R.layout.feature_scelta_pic }

    //viewModel
    internal val viewModel: SceltaPicViewModel by instance()

    override val title: String
        get() = getString(R.string.sceltaPic_titolo)

    override val loadingView: View
        get() = binding.progressBar.progress
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * The binding gets the view lifecycle owner and the view model, so layout expressions follow
     * the view's lifecycle rather than the fragment's.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        this.binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewmodel(viewModel)
        return binding
    }

    override fun onAuthenticated() {
        // Avvio il ViewModel
        viewModel.start(requireContext())

        // Aggiungo l'observer per osservare i cambiamenti di Stato
        observe(viewModel.stateLiveData, stateObserver)

        // Ottengo l'istanza del NavController tramite findNavController() da Navigation
        navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so PIC data already chosen
        // is cleared before the voucher state is refreshed.
        viewModel.clearPicData()

        setCurrentposition()
    }

    /**
     * Osserva i cambiamenti dello stato.
     */
    private val stateObserver = Observer<SceltaPicViewModel.ViewState> { state ->
        handleState(state)
    }

    /**
     * Shows a dialog the user cannot cancel, with only an OK button, and runs callBack after
     * dismissing it when one is given. If the fragment has no activity, nothing is shown.
     */
    private fun showDialog(messaggio: String, callBack: (() -> Unit)?) {
        activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.sceltaPic_attenzione)
                setMessage(messaggio)
                setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    callBack?.invoke()
                }
                setCancelable(false)
            }
                .create()
                .show()
        }
    }

    /**
     * Gestisce i diversi cambiamenti di stato dell'interfaccia utente
     * in base al contenuto del oggetto ViewState.
     *
     * @param state oggetto ViewState che rappresenta lo stato corrente dell'interfaccia utente
     */
    private fun handleState(state: SceltaPicViewModel.ViewState) {

        // The checks below are separate ifs, not else-ifs, so a state with several flags set
        // triggers each matching block in this order.
        if (state.isError) {
            showDialog(getString(it.melvaro.citrus2.R.string.userMessageErrorGeneric), null)
        }

        if (state.roleDisabled) {
            val messaggio = resources.getString(R.string.sceltaPic_ruolo_disabilitato)
            // The dialog cannot be cancelled, so the only way out is OK, which navigates to the
            // home screen.
            showDialog(messaggio) {
                val action = SceltaPicFragmentDirections.actionToHome()
                navController.navigate(action)
            }
        }
        //caricati i pic abilitati
        if (state.isListsLoaded) {
            // A new adapter is built for every state with isListsLoaded set, and it reads
            // viewModel.displayList as it is at that moment.
            binding.progressBar.progress.visibility = View.GONE
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter =
                    SceltaPicAdapter(context, viewModel.displayList, this@SceltaPicFragment)
            }
        }
        if (state.isSuccess) {
            // When getNextStep returns null, the screen stays where it is. The geolocation success
            // branch below behaves the same way.
            viewModel.getNextStep()?.let {
                navController.navigate(it)
            }
        }
        if (state.isGeoLocSuccess) {
            binding.progressBar.progress.visibility = View.GONE
            viewModel.getNextStep()?.let {
                navController.navigate(it)
            }
        }
        if (state.isGeoLocFailure) {
            binding.progressBar.progress.visibility = View.GONE
            val messaggio = resources.getString(R.string.sceltaPic_geocoder_errore)
            showDialog(messaggio, null)
        }
        // Unlike showDialog, this dialog offers Annulla, which only closes it, and OK, which opens
        // the address-editing screen with the recapito from getRecapito. If that recapito is null,
        // OK does nothing more.
        if (state.hasNoDomicilio) {
            binding.progressBar.progress.visibility = View.GONE
            activity?.let {
                AlertDialog.Builder(it)
                    .apply {
                        setTitle(R.string.sceltaPic_noDomicilio_titolo)
                        setMessage(R.string.sceltaPic_noDomicilio_corpo)
                        setNegativeButton(resources.getString(R.string.annulla)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.getRecapito()?.let {
                                val action =
                                    SceltaPicFragmentDirections.actionToModificaRecapitoDomicilio(it)
                                navController.navigate(action)
                            }
                        }
                        setCancelable(false)
                    }
            }!!
                .create()
                .show()
        }
    }

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * Required by PICDataPositionSetter. Here it only asks the view model to update the voucher
     * state.
     */
    override fun setCurrentposition() {
        viewModel.updateVoucherState()
    }

    /**
     * Only enabled items get here, because the adapter drops taps on disabled ones.
     */
    override fun onOptionSelected(opzione: SceltaPICitem) {
        viewModel.selectPacchetto(opzione, requireContext())
    }
}
