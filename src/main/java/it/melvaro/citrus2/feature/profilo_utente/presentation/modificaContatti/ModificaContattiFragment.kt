/*
 * Shows an authenticated screen for editing the user's phone, mobile and email contacts, bound to
 * ModificaContattiViewModel. Once authentication succeeds, the fragment asks the view model to
 * load contacts, observes its state LiveData and wires the save button to the view model's save
 * call. Each state update toggles the save button and, depending on the state, shows a dialog,
 * locks the form or navigates to the profile screen. The binding is lateinit, so inflateBinding
 * must run before onAuthenticated and before loadingView is read.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaContattiBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

class ModificaContattiFragment: BaseContainerFragment() {

    override val layoutResourceId: () -> Int
        get() = { R.layout.feature_modifica_contatti }

    override fun requiresAuthNavigation(): Boolean = true

    private val viewModel: ModificaContattiViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    private lateinit var binding: FeatureModificaContattiBinding

    private lateinit var navController: NavController

    /**
     * Reads the lateinit binding, so it is valid only after inflateBinding has run.
     */
    override val loadingView: View
        get() = binding.progressBar.progress
    override val title: String
        get() = getString(R.string.modifica_contatti_titolo)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Without a lifecycle owner, data-binding expressions in the layout that read LiveData
        // from the view model would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onAuthenticated() {
        setFunctionName("MODIFICA_CONTATTI")
        viewModel.loadContacts()
        // Contacts are requested before observing. LiveData hands a new observer its latest value,
        // so a state set by loadContacts is still delivered.
        observe(viewModel.stateLiveData, ::handleViewState)
        // Assigned here because the success branch of handleViewState navigates with it.
        navController = findNavController()
        binding.salvaButton.setOnClickListener { view -> handleSaveClick(view) }
    }

    /**
     * The flags are checked independently, so one state with several flags set runs several
     * branches in this order.
     */
    private fun handleViewState(state: ModificaContattiViewModel.ViewState) {
        if (state.isLoading) {
            binding.salvaButton.isEnabled = false
        }
        if (state.isError) {
            binding.salvaButton.isEnabled = true
            // Falls back to the fixed text when the error LiveData holds no value or getMessage
            // yields null.
            val reason = viewModel.error.value?.let { StringsMessage.getMessage(it, context) }
                    ?: "errore salvataggio contatti"
            showTextDialog(AppR.string.attenzioneTitle, reason)
        }
        if (state.isDisabled) {
            showDisabledState()
        }
        if (state.isSuccess) {
            // The button stays disabled while navigation to the profile screen happens.
            binding.salvaButton.isEnabled = false
            navController.navigate(ModificaContattiFragmentDirections.toProfiloUtenteFragment())
        }
        if (state.isEmailNotValid) {
            binding.salvaButton.isEnabled = true
            // Hides the same view that loadingView exposes.
            binding.progressBar.progress.visibility = View.GONE
            showTextDialog(AppR.string.attenzioneTitle, getString(R.string.modifica_contatti_email_ko))
        }
    }

    private fun handleSaveClick(view: View?) {
        viewModel.saveContacts()
    }

    /**
     * Locks all three input layouts and hides the save button. Nothing in this fragment re-enables
     * them.
     */
    private fun showDisabledState() {
        binding.run {
            salvaButton.visibility = View.INVISIBLE
            telefonoLayout.isEnabled = false
            cellulareLayout.isEnabled = false
            emailLayout.isEnabled = false
            salvaLabel.text = getString(R.string.modifica_contatti_disabilitato)
        }
    }

    companion object
}
