/*
 * Shows the screen for editing the user's personal data and reacts to the state its view model
 * publishes. The layout is inflated through data binding and bound to the view model, which is
 * injected with Kodein. Once the user is authenticated, the fragment asks the view model to load
 * the data and starts observing its state LiveData. Each state toggles the save button: an error
 * shows a dialog, and a success navigates back to the user profile screen.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaAnagraficaBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance
import timber.log.Timber

class ModificaAnagraficaFragment : BaseContainerFragment() {
    private lateinit var binding: FeatureModificaAnagraficaBinding
    /**
     * The layout id is held as a lambda, so inflateBinding calls layoutResourceId() to get it.
     */
    override val layoutResourceId = { R.layout.feature_modifica_anagrafica }
    override fun requiresAuthNavigation(): Boolean = true


    private lateinit var navController: NavController

    companion object

    private val viewModel: ModificaAnagraficaViewModel by instance()

    /**
     * The observer is kept in a field, so every state emission reaches the same handle()
     * extension.
     */
    private val stateObserver = Observer<ModificaAnagraficaViewModel.ViewState> { newState -> newState.handle() }

    /**
     * This reads binding, so it is valid only after inflateBinding has stored the binding.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val title: String
        get() = getString(R.string.modifica_dati_pagamento_titolo)

    /**
     * The generic data binding is cast to FeatureModificaAnagraficaBinding and saved in the
     * binding field before the view model is attached.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = (DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        layoutResourceId(),
        container,
        false
    ) as FeatureModificaAnagraficaBinding).also { binding = it }.apply {
        // With the view lifecycle as owner, LiveData expressions in the layout update only while
        // the view exists.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@ModificaAnagraficaFragment.viewModel)
    }

    /**
     * Runs after authentication, so caricaAnagrafica() and state observation start only for an authenticated
     * user. handle() reads navController when the state is successful, so it must be assigned
     * before a success state is delivered.
     */
    override fun onAuthenticated() {
        setFunctionName("MODIFICA_ANAGRAFICA")
        viewModel.caricaAnagrafica()

        observe(viewModel.stateLiveData, stateObserver)

        navController = this.findNavController()
    }

    /**
     * The three flags are checked one after another rather than as alternatives, so a state with
     * several flags set applies each branch in order.
     */
    private fun ModificaAnagraficaViewModel.ViewState.handle() {
        if (isLoading)
            binding.saveButton.isEnabled = false

        if (isError) {
            // The button is re-enabled on error so the user can submit again after closing the
            // dialog.
            binding.saveButton.isEnabled = true
            showErrorDialog()
        }

        // A success disables the button before navigating, which blocks a second save during the
        // transition.
        if (isSuccess) {
            Timber.d("Success!")
            binding.saveButton.isEnabled = false

            val action = ModificaAnagraficaFragmentDirections.actionModificaAnagraficaFragmentToProfiloUtenteFragment()

            navController.navigate(action)
        }
    }

    private fun showErrorDialog() {
        // The dialog text comes from the view model's current errorMessage, which StringsMessage
        // turns into a message using the context.
        val builder = activity?.let {
            AlertDialog.Builder(it)
                .setMessage(StringsMessage.getMessage(viewModel.errorMessage.value as HandledGenericException, context))
                .setTitle(AppR.string.attenzioneTitle)
                .setPositiveButton(AppR.string.ok, this::dismissDialog)
        }
        builder!!.create().show()
    }

    /**
     * The signature matches DialogInterface.OnClickListener, so the method can be passed as a
     * method reference to the positive button.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
