/*
 * Lets a signed-in user edit a home address passed in through navigation arguments, leaving
 * validation and saving to a view model injected by Kodein. Once authentication completes, it
 * gives the address to the view model, observes the view model's state LiveData and wires the save
 * and cancel clicks. Each state it receives enables or disables the save button, then shows field
 * errors or an error dialog, or navigates on success. The lateinit binding and navController must
 * be set before any handler or state callback reads them.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio.ModificaRecapitoDomicilioViewModel.ViewState
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureModificaRecapitoDomicilioBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance
import timber.log.Timber

class ModificaRecapitoDomicilioFragment : BaseContainerFragment() {

    override val layoutResourceId = { R.layout.feature_modifica_recapito_domicilio }
    override fun requiresAuthNavigation(): Boolean = true

    /**
     * Resolved lazily from the Kodein container on first access, so the view model exists by the
     * time inflateBinding hands it to the layout.
     */
    private val viewModel: ModificaRecapitoDomicilioViewModel by instance()

    private val navArgs: ModificaRecapitoDomicilioFragmentArgs by navArgs()

    private lateinit var binding: FeatureModificaRecapitoDomicilioBinding

    private lateinit var navController: NavController

    override val title: String
        get() = getString(R.string.domicilio_titolo)

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * Reads the lateinit binding, so it throws if the base class asks for it before inflateBinding
     * has run.
     */
    override val loadingView: View?
        get() = binding.progressBar.progress

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureModificaRecapitoDomicilioBinding>(
            inflater, layoutResourceId(), container, false
        ).apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // when the view is destroyed even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ModificaRecapitoDomicilioFragment.viewModel)
        }

        return binding
    }

    override fun onAuthenticated() {
        // Pan mode shifts the window to keep the focused field above the keyboard instead of
        // resizing the form.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Runs on every onAuthenticated call, so the view model is given the argument address each
        // time, not just once.
        viewModel.setRecapito(navArgs.recapito)

        // stateObserver is declared further down but is a property initialised at construction, so
        // it is already non-null here.
        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        with(binding) {

            saveButton.setOnClickListener(::onSubmitClick)
            // Cancel is attached to the title text, and it takes the same navigation action as a
            // successful save.
            titleText.setOnClickListener(::onCancelClick)
        }
    }

    private val stateObserver = Observer<ViewState> {
        handleState(it)
    }

    private fun onSubmitClick(it: View) {
        // Turning every error off first means fields that are now valid lose their old message;
        // showFieldErrors re-enables them only if the state comes back not valid.
        clearFieldErrors()
        viewModel.validateForm()
    }

    private fun onCancelClick(it: View) {
        val action =
            ModificaRecapitoDomicilioFragmentDirections.actionToSceltaPicFragment()
        navController.navigate(action)
    }

    /**
     * The flags are checked one by one, not as alternatives, so a state with several set runs each
     * matching branch in turn; for example, isError plus isNotValid shows both the dialog and the
     * field errors.
     */
    private fun handleState(state: ViewState) {

        with(state) {

            if (isLoading) {
                binding.saveButton.isEnabled = false
            }

            if (isError) {
                binding.saveButton.isEnabled = true
                showHandledError()
            }
            if (isNotValid) {
                binding.saveButton.isEnabled = true
                showFieldErrors()
            }

            if (isSuccess) {
                Timber.d("Success!")

                // Disabled before navigating so a second tap cannot submit again while the
                // transition runs.
                binding.saveButton.isEnabled = false

                val toScelta = ModificaRecapitoDomicilioFragmentDirections.actionToSceltaPicFragment()

                navController.navigate(toScelta)
            }

            if (isGeocoderError) {
                // Hidden here directly, not through the loading flag, so the spinner stops on a
                // geocoder failure.
                binding.progressBar.progress.isVisible = false
                binding.saveButton.isEnabled = true

                // The value is a string resource id; if it is null, no dialog appears.
                viewModel.geocoderErrorData.value?.let {
                    showErrorResource(it)
                }
            }
        }
    }

    private fun showHandledError() {
        // If no error is stored, or it has no message, the user sees no dialog at all.
        val message = (viewModel.genericErrorData.value as HandledGenericException?)?.let {
            StringsMessage.getMessage(it, this.context)
        }

        if (message != null) {
            showErrorDialog(message)
        }
    }

    private fun showFieldErrors() {

        with(binding) {
            postalCodeLayout.isErrorEnabled = true
            cityLayout.isErrorEnabled = true
            addressLayout.isErrorEnabled = true
            provinceLayout.isErrorEnabled = true

            // Each message comes straight from the view model; a null value leaves that field with
            // no error text.
            postalCodeLayout.error = viewModel.capErrorData.value
            cityLayout.error = viewModel.cityErrorData.value
            addressLayout.error = viewModel.addressErrorData.value
            provinceLayout.error = viewModel.provinceErrorData.value
        }
    }

    private fun clearFieldErrors() {
        with(binding) {
            postalCodeLayout.isErrorEnabled = false
            cityLayout.isErrorEnabled = false
            addressLayout.isErrorEnabled = false
            provinceLayout.isErrorEnabled = false
        }
    }

    /**
     * The dialog cannot be cancelled by a back press or an outside tap, so the OK button is the
     * only way to close it.
     */
    private fun showErrorDialog(messaggio: String) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(AppR.string.attenzioneTitle)
                .setMessage(messaggio)
                .setPositiveButton(AppR.string.ok) { dialog, which -> onDialogOkClick(dialog, which) }
                .setCancelable(false)
        }!!.create().show()
    }

    private fun onDialogOkClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    private fun showErrorResource(messaggio: Int) {
        messaggio.let {
            showErrorDialog(resources.getString(it))
        }
    }

}
