/*
 * A form screen where the user types a fiscal code, which is upper-cased as typed, picks one
 * option in a toggle group and submits. submitForm checks the fields locally, then either shows a
 * dialog or lets the view model validate the code and start the request. The view model's state
 * LiveData drives the outcome: an error opens a dialog that leaves the screen, and success opens a
 * dialog showing the pin from the view model, which can be copied first. Back, close, nav-up and
 * every dialog button leave by popping the back stack.
 */
package it.melvaro.citrus2.feature.login.presentation.recuperaPassword

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_login.databinding.FeatureLoginRecuperaPasswordFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_login.R as LoginR
import org.kodein.di.generic.instance

class RecuperaPasswordFragment: BaseContainerFragment() {

    /**
     * Resolved through Kodein's instance() delegate; the layout, the dialogs and the form logic
     * all share this one view model.
     */
    private val viewModel: RecuperaPasswordViewModel by instance()

    /**
     * Assigned in inflateBinding; loadingView and every listener read it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: FeatureLoginRecuperaPasswordFragmentBinding

    override val layoutResourceId: () -> Int = { LoginR.layout.feature_login_recupera_password_fragment }

    override val title: String?
        get() = null

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun requiresAuthNavigation(): Boolean = false

    private val stateObserver = Observer<RecuperaPasswordViewModel.ViewState> { state ->
        handleState(state)
    }

    /**
     * Reading this before inflateBinding throws UninitializedPropertyAccessException, because it
     * goes through the lateinit binding.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    /**
     * The two flags are checked independently, so a state with both set opens the error dialog and
     * then the pin dialog.
     */
    private fun handleState(state: RecuperaPasswordViewModel.ViewState) {
        if (state.isError) {
            showErrorDialog()
        }

        if(state.isSuccess){
            showPinDialog()
        }
    }

    /**
     * The pin is read when the dialog is built, so it must already be set when success arrives,
     * since !! throws on null. Both buttons close the dialog and leave the screen; the positive
     * one first puts the pin on the clipboard under the label "pin".
     */
    private fun showPinDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.attenzioneTitle)
            .setMessage(
                getString(
                    LoginR.string.pinMsg,
                    viewModel.getPinLiveData().value!!
                )
            )
            .setPositiveButton(getString(LoginR.string.pinCopia)) { dialog, _ ->
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("pin", viewModel.getPinLiveData().value)
                clipboard.setPrimaryClip(clip)
                dialog.cancel()
                goBack()
            }
            .setNegativeButton(getString(LoginR.string.pinChiudi)) { dialog, _ ->
                dialog.cancel()
                goBack()
            }
            .show()
    }
    private fun goBack(){
        navigateBack()
    }


    /**
     * Setting the view's lifecycle owner lets LiveData expressions in the layout update only while
     * the view exists, and setViewModel gives the layout its bound fields.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.stateLiveData, stateObserver)

        // Adds AllCaps to the existing filters instead of replacing them, so any filters the
        // layout already set stay in force.
        binding.codiceFiscaleEditText.filters =
            binding.codiceFiscaleEditText.filters.plus(InputFilter.AllCaps())

        binding.proseguiButton.setOnClickListener {
            submitForm()
        }

        binding.codiceFiscaleEditText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }

        binding.mailButton.setOnClickListener {
            onMlClicked(it)
        }
        binding.smsButton.setOnClickListener {
            onSmClicked(it)
        }

        binding.annullaButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.navUpButton.setOnClickListener {
            onBackClicked(it)
        }

        // Tied to this fragment's lifecycle, so the system back press pops the back stack only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }

    private fun submitForm() {
        if(binding.codiceFiscaleEditText.text.isNullOrBlank() || binding.confermaButtonToggleGroup.checkedButtonId == View.NO_ID
        ){
            // Blank code with an option chosen gives only an inline error under the field, with no
            // dialog.
            if(binding.codiceFiscaleEditText.text.isNullOrBlank())
                if(binding.confermaButtonToggleGroup.checkedButtonId != View.NO_ID)
                    binding.textInputLayoutCodiceFiscale.error = getString(LoginR.string.errorMsg)

            // A filled code with no option chosen gives a dialog about the missing choice.
            if(!binding.codiceFiscaleEditText.text.isNullOrBlank() && binding.confermaButtonToggleGroup.checkedButtonId == View.NO_ID)
                showResDialog(R.string.attenzioneTitle, LoginR.string.errorMsgConferma)

            // Both missing gives a single dialog; every branch of this block returns without
            // touching the view model.
            if(binding.confermaButtonToggleGroup.checkedButtonId == View.NO_ID && binding.codiceFiscaleEditText.text.isNullOrBlank()) {
                showResDialog(R.string.attenzioneTitle, LoginR.string.errorMsgMissingFields)
            }
            return
        }
        // The request starts only if the view model accepts the code; otherwise a dialog is shown
        // and nothing is sent.
        if(viewModel.isFiscalCodeValid()) {
            viewModel.startRecoverRequest()
        }else{
            showResDialog(R.string.attenzioneTitle, LoginR.string.errorWrongCF)
        }
    }

    /**
     * Clears the inline error set by submitForm once the field regains focus; losing focus changes
     * nothing.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.textInputLayoutCodiceFiscale.error = null
        }

    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onCloseClicked(view: View) {
        navigateBack()
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun showErrorDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.attenzioneTitle)
            .setMessage(LoginR.string.errorRecupera)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.cancel()
                goBack()
            }
            .show()
    }

    /**
     * Passes "SM" to setPassword only if this button is the group's checked button when the click
     * is handled; a click that leaves it unchecked sends nothing.
     */
    private fun onSmClicked(view: View) {
        val selectedId = binding.confermaButtonToggleGroup.checkedButtonId
        if (selectedId == binding.smsButton.id) {
            viewModel.setPassword("SM")
        }
    }

    /**
     * Follows the same rule as onSmClicked, for the mail button and "ML".
     */
    private fun onMlClicked(view: View) {
        val selectedId = binding.confermaButtonToggleGroup.checkedButtonId
        if (selectedId == binding.mailButton.id) {
            viewModel.setPassword("ML")
        }
    }
}
