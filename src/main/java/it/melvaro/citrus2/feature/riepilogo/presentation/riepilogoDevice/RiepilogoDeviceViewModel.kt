/*
 * Drives the device summary screen. populateHeader copies the beneficiary and service names from
 * the shared DeviceBin into bound LiveData. invia writes the entered note back into that DeviceBin
 * and sends it through RiepilogoUseCase in viewModelScope, turning every outcome into a
 * ViewAction. onReduceState maps each action to a ViewState with exactly one flag set, and stores
 * the returned pratica or error text in LiveData as it does so.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RiepilogoDeviceViewModel(
    authState: AuthState,
    private val deviceBin: DeviceBin,
    private val riepilogoUseCase: RiepilogoUseCase,
) : BaseViewModel<RiepilogoDeviceViewModel.ViewState, RiepilogoDeviceViewModel.ViewAction>(
    ViewState(),
    authState
) {

    /**
     * These are bound to the view, and nota holds the user's note until invia copies it into
     * deviceBin.
     */
    val fullName = MutableLiveData<String>()
    val prestazioneName = MutableLiveData<String>()
    val nota = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    private val pratica = MutableLiveData<PICDomainModel>()

    val errorLiveData: LiveData<String> = errorMessage
    private val praticaLiveData: LiveData<PICDomainModel> = pratica

    fun populateHeader() {

        // The surname comes first, then the given name, separated by a single space.
        fullName.value = "${deviceBin.beneficiario.value?.denCognome}" +
                " ${deviceBin.beneficiario.value?.denNome}"

        prestazioneName.value = deviceBin.prestazione.value?.denPrestazione
    }

    fun invia() {
        sendAction(ViewAction.Loading)
        // The note must be copied before the request starts, because sendRequestDevice receives
        // the whole DeviceBin.
        deviceBin.nota.value = nota.value
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Left carries a HandledGenericErrorMessage and Right the created pratica, and
                    // both end in an action rather than a thrown error.
                    when (val either = riepilogoUseCase.sendRequestDevice(deviceBin)) {
                        is Either.Right -> {
                            sendAction(ViewAction.RiepilogoSuccess(either.value))
                        }
                        is Either.Left -> {
                            sendAction(ViewAction.RiepilogoGenericFailure(either.value))
                        }
                    }
                }
            } catch (ex: HandledGenericException) {
                sendAction(ViewAction.RiepilogoGenericFailure(HandledGenericErrorMessage(ex.errMsg)))
            }
        }

    }

    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> {
                // Each branch clears the other flags, so a new request wipes out a previous error
                // or success.
                state.copy(isLoading = true, isError = false, isSuccess = false, isNoPrivacy = false)
            }
            is ViewAction.RiepilogoSuccess -> {
                // The pratica, like the error text below, is published before the new state is
                // returned.
                pratica.value = viewAction.pratica
                state.copy(isLoading = false, isError = false, isSuccess = true, isNoPrivacy = false)
            }
            is ViewAction.NoPrivacy -> {
                state.copy(isLoading = false, isError = false, isSuccess = false, isNoPrivacy = true)
            }
            is ViewAction.RiepilogoGenericFailure -> {
                errorMessage.value = viewAction.error.errMsg
                state.copy(isLoading = false, isError = true, isSuccess = false, isNoPrivacy = false)
            }
        }
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNoPrivacy: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Loading and NoPrivacy carry no data, so they are singletons, while the result actions carry
     * their payload into onReduceState.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class RiepilogoSuccess(val pratica: PICDomainModel) : ViewAction()
        data class RiepilogoGenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        object NoPrivacy : ViewAction()
    }

    fun requestNoPrivacy() {
        sendAction(ViewAction.NoPrivacy)
    }

}
