/*
 * Backs the contact-editing screen by keeping phone, mobile and email in LiveData fields the view
 * can edit. loadContacts fills these fields from the shared AuthState user context and may disable
 * editing. saveContacts validates the email, sends the three values through ProfiloUtenteUseCase
 * and, on success, writes them back into the shared context. Each outcome becomes a ViewAction
 * passed to sendAction, and onReduceState maps every action to a new ViewState. Failures also
 * publish their message on error. Calling loadContacts first fills the fields; otherwise
 * saveContacts sends whatever they hold.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ModificaContattiViewModel(private val profiloUtenteUseCase : ProfiloUtenteUseCase, private val authState: AuthState) :
    BaseViewModel<ModificaContattiViewModel.ViewState, ModificaContattiViewModel.ViewAction>(
        ViewState(), authState
    ) {

    private val mutableError = MutableLiveData<HandledGenericErrorMessage>()
    val error: LiveData<HandledGenericErrorMessage> = mutableError
    /**
     * These fields are public and mutable so the view can write user edits back; saveContacts
     * reads them as they stand, nulls included.
     */
    val phone = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    private fun isValidEmail(email: String) : Boolean {
        val emailRegex = Regex("^[a-zA-Z\\d_\\-]+(\\.[a-zA-Z\\d_\\-]+)*@([a-zA-Z\\d\\-]+\\.)*[a-zA-Z\\d\\-]*[a-zA-Z]{2}$")
        Timber.d("=== " + email)
        val check = email.matches(emailRegex)
        Timber.d("=== check: " + check)
        return check
    }

    fun loadContacts() {
        // Each field becomes null when the context, its nominativo or the value itself is missing.
        phone.value = authState.contestoUtente.value?.nominativo?.denTelefono
        mobile.value = authState.contestoUtente.value?.nominativo?.denCellulare
        email.value = authState.contestoUtente.value?.nominativo?.denEmail


        // blocca la modifica se disabilitata da configurazione
        if (authState.contestoUtente.value?.config?.fgModificaContattiEnable == false)
            // Comparing with false means a null config or a null flag leaves editing enabled; only
            // an explicit false disables it.
            sendAction(ViewAction.Disabled)
    }

    /**
     * Every branch sets all five flags so that exactly one is true. For example, EmailNotValid
     * clears the isLoading that Loading set just before.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(isLoading = true, isSuccess = false, isDisabled = false, isError = false, isEmailNotValid = false)
        is ViewAction.ModificaContattiSuccess -> {
            Timber.d("modificati i contatti con successo")
            state.copy(isLoading = false, isSuccess = true, isDisabled = false, isError = false, isEmailNotValid = false)
        }
        is ViewAction.Disabled -> {
            Timber.d("modifica contatti disabilitata")
            state.copy(isDisabled = true, isError = false, isSuccess = false, isLoading = false, isEmailNotValid = false)
        }
        is ViewAction.ModificaContattiGenericFailure -> {
            Timber.d(viewAction.error.errMsg)
            // This is a side effect inside the reducer: the message goes out on error before the
            // new state is returned.
            mutableError.value = viewAction.error
            state.copy(isError = true, isSuccess = false, isDisabled = false, isLoading = false, isEmailNotValid = false)
        }
        // handle email not correct
        is ViewAction.EmailNotValid -> state.copy(isLoading = false, isError = false, isSuccess = false, isDisabled = false, isEmailNotValid = true)
    }

    fun saveContacts() {
        // Loading is sent before validation, so an invalid email produces Loading followed
        // immediately by EmailNotValid, with no network call.
        sendAction(ViewAction.Loading)

        // A null or empty email skips the check and is saved as it is.
        if (email.value?.isNotEmpty() == true && !isValidEmail(email.value!!)) {
            sendAction(ViewAction.EmailNotValid)
            return
        }

        viewModelScope.launch {
            try {
                coroutineScope {
                    // The call runs in viewModelScope, so it is cancelled with the ViewModel. Left
                    // becomes a failure action, while Right updates the context and then reports
                    // success.
                    val result = profiloUtenteUseCase.modificaContatti(ContattiDomainModel(phone.value, mobile.value, email.value))
                    when (result) {
                        is Either.Left -> sendAction(ViewAction.ModificaContattiGenericFailure(result.value))
                        is Either.Right -> {
                            // Rebuilds the shared context with the saved values while keeping
                            // roles, networkList and config. The context and those fields must be
                            // non-null, since each is read with !!.
                            authState.contestoUtente.value = ContestoUtenteResultDomainModel(
                                roles = authState.contestoUtente.value?.roles!!,
                                nominativo = authState.contestoUtente.value?.nominativo!!.copy(
                                    denTelefono = phone.value,
                                    denEmail = email.value,
                                    denCellulare = mobile.value
                                ),
                                networkList = authState.contestoUtente.value?.networkList!!,
                                config = authState.contestoUtente.value?.config!!
                            )
                            sendAction(ViewAction.ModificaContattiSuccess(result.value))
                        }
                    }
                    result
                }
            } catch (e: HandledGenericException) {
                // Only HandledGenericException is turned into a failure action here, and its
                // errMsg is wrapped in a HandledGenericErrorMessage.
                sendAction(ViewAction.ModificaContattiGenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }
    }

    /**
     * isDisabled and isEmailNotValid add this screen's own flags to the three base flags.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isDisabled: Boolean = false,
        val isEmailNotValid: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class ModificaContattiGenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        /**
         * Carries the use case's Right value; onReduceState does not read it.
         */
        data class ModificaContattiSuccess(val success: Any) : ViewAction()
        object Disabled : ViewAction()
        object EmailNotValid: ViewAction()
    }
}
