/*
 * Edits a recapito received as a navigation argument, behind authentication. When onAuthenticated
 * runs, it hands the argument to the view model, observes the view model's state and tipoRecapito
 * LiveData, and wires the save button to validation. The view model's ViewState then drives the
 * UI. Loading disables saving. Errors re-enable it and show either a dialog or per-field messages.
 * Success navigates to profilo utente. The binding is lateinit and only set in inflateBinding, so
 * every member that touches it depends on that call having happened first.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaRecapitoBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance
import timber.log.Timber

class ModificaRecapitoFragment : BaseContainerFragment() {

    override val layoutResourceId: () -> Int = { R.layout.feature_modifica_recapito }

    override fun requiresAuthNavigation(): Boolean = true

    private val viewModel: ModificaRecapitoViewModel by instance()

    private lateinit var binding: FeatureModificaRecapitoBinding

    private lateinit var navController: NavController

    private val navArgs : ModificaRecapitoFragmentArgs by navArgs()

    /**
     * The base class gets the progress view from the binding, so reading this before
     * inflateBinding throws UninitializedPropertyAccessException.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.modifica_recapito_titolo)

    override fun onAuthenticated() {
        setFunctionName(FUNCTION_MODIFICA_RECAPITO)

        // ADJUST_PAN shifts the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // navArgs parses lazily through ModificaRecapitoFragmentArgs.fromBundle, so a missing or
        // null "recapito" argument throws here.
        viewModel.setRecapito(navArgs.recapito)
        observe(viewModel.stateLiveData, stateObserver)

        // Stored for onViewStateChanged, which navigates with it when a success state arrives.
        navController = findNavController()
        binding.modificaRecapitoSalvaButton.setOnClickListener { onSaveClick(it) }
        // Bound to viewLifecycleOwner, so the title stops updating once the view is destroyed.
        viewModel.tipoRecapitoLive.observe(viewLifecycleOwner, { onMessageChanged(it) })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding {
        // Inflated with attachToParent false, so the inflater does not add the view to container.
        binding =
            DataBindingUtil.inflate( inflater, layoutResourceId(), container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Hands the same view model to the base class, typed as a generic state view model.
     */
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    private val stateObserver = Observer<ModificaRecapitoViewModel.ViewState> {
        onViewStateChanged(it as ModificaRecapitoViewModel.ViewState)
    }

    /**
     * Uses the LiveData's current value rather than the parameter. Both hold the same string when
     * called from the observer.
     */
    private fun onMessageChanged(tipoRecapito: String) {
        binding.modificaRecapitoTitoloText.setText(viewModel.tipoRecapitoLive.value)
    }

    /**
     * Old errors are cleared first, so only the fields flagged by this validation show messages.
     * The outcome arrives later through stateLiveData.
     */
    private fun onSaveClick(view: View) {
        clearFieldErrors()
        viewModel.validate()
    }

    private fun clearFieldErrors() {
        binding.modificaRecapitoIndirizzoLayout.isErrorEnabled = false
        binding.modificaRecapitoComuneLayout.isErrorEnabled = false
        binding.modificaRecapitoCapLayout.isErrorEnabled = false
        binding.modificaRecapitoProvinciaLayout.isErrorEnabled = false
    }

    /**
     * The flags are checked independently, not as alternatives. For example, with isLoading and
     * isError both true, the button ends up enabled because the later block wins.
     */
    private fun onViewStateChanged(viewState: ModificaRecapitoViewModel.ViewState) {
        if (viewState.isLoading) {
            binding.modificaRecapitoSalvaButton.isEnabled = false
        }

        if (viewState.isError) {
            binding.modificaRecapitoSalvaButton.isEnabled = true
            showViewModelError()
        }

        if (viewState.isNotValid) {
            binding.modificaRecapitoSalvaButton.isEnabled = true
            showFieldErrors()
        }

        // Keeping the button disabled during navigation blocks a second save.
        if (viewState.isSuccess) {
            Timber.d("Success!")
            binding.modificaRecapitoSalvaButton.isEnabled = false
            navController.navigate(
                    ModificaRecapitoFragmentDirections.actionToProfiloUtente()
            )
        }

        // The progress view is hidden explicitly here. A dialog appears only if geocoderErrorLive
        // holds a string resource.
        if (viewState.isGeocoderError) {
            binding.progressBar.progress.visibility = View.GONE
            binding.modificaRecapitoSalvaButton.isEnabled = true
            viewModel.geocoderErrorLive.value?.let {
                showErrorResource(it)
            }
        }
    }

    private fun showViewModelError() {
        // Shows nothing if there is no stored error or StringsMessage gives no text for it.
        viewModel.genericErrorLive.value?.let { StringsMessage.getMessage(it, context) }?.let { message ->
            showErrorDialog(message)
        }
    }

    private fun showErrorResource(@StringRes messaggio: Int) {
        showErrorDialog(resources.getString(messaggio))
    }

    /**
     * The dialog is not cancelable, so only the OK button closes it.
     */
    private fun showErrorDialog(message: String) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(AppR.string.attenzioneTitle)
                .setMessage(message)
                .setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.cancel() }
                .setCancelable(false)
        }!!.create().show()
    }

    /**
     * Turns on error display for all four fields and copies each field's message from the view
     * model. Material's TextInputLayout shows no text for a null error.
     */
    private fun showFieldErrors() {

        binding.modificaRecapitoIndirizzoLayout.isErrorEnabled = true
        binding.modificaRecapitoComuneLayout.isErrorEnabled = true
        binding.modificaRecapitoCapLayout.isErrorEnabled = true
        binding.modificaRecapitoProvinciaLayout.isErrorEnabled = true

        binding.modificaRecapitoIndirizzoLayout.error = viewModel.indirizzoErrorLive.value
        binding.modificaRecapitoComuneLayout.error = viewModel.comuneErrorLive.value
        binding.modificaRecapitoCapLayout.error = viewModel.capErrorLive.value
        binding.modificaRecapitoProvinciaLayout.error = viewModel.provinciaErrorLive.value
    }

    companion object {
        /**
         * Identifier passed to setFunctionName when the screen is authenticated.
         */
        private const val FUNCTION_MODIFICA_RECAPITO = "MODIFICA_RECAPITO"
    }
}
