/*
 * Drives a password recovery screen: callers fill the fiscal code and password, then
 * startRecoverRequest marks the state loading and calls LoginUseCase.recupera in viewModelScope.
 * The Either result, or a thrown HandledGenericException, becomes a Success or Failure action.
 * onReduceState turns each action into a ViewState with exactly one of loading, error or success
 * set. A Success also stores the returned pin in the LiveData that getPinLiveData exposes.
 */
package it.melvaro.citrus2.feature.login.presentation.recuperaPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.login.domain.model.RecuperaDomainModel
import it.melvaro.citrus2.feature.login.domain.usecase.LoginUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class RecuperaPasswordViewModel(
    private val loginUseCase: LoginUseCase,
    authState: AuthState
) : BaseViewModel<RecuperaPasswordViewModel.ViewState, RecuperaPasswordViewModel.ViewAction>(
    ViewState(),
    authState
) {

    private val fiscalCode = MutableLiveData<String>()
    private val password = MutableLiveData<String>()
    private val pin = MutableLiveData<String>()
    private val pinLiveData: LiveData<String> = pin

    fun isFiscalCodeValid(): Boolean {
        // Accepts exactly 16 uppercase characters laid out as six letters, two digits, a letter,
        // two digits, a letter, three digits and a letter: ABCDEF12G34H567I matches, while its
        // lowercase form or a 15-character value does not. fiscalCode must already hold a value.
        val pattern =
            Pattern.compile("^[A-Z]{6}[0-9]{2}[A-Z][0-9]{2}[A-Z][0-9]{3}[A-Z]$")
        return pattern.matcher(fiscalCode.value!!).matches()
    }

    /**
     * RecoverRequested clears any earlier error or success so only loading shows.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.RecoverRequested -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false
        )
        is ViewAction.Success -> {
            // As a side effect of reducing, the recovered pin goes to the LiveData read through
            // getPinLiveData.
            pin.value = viewAction.pin
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true
            )
        }
        is ViewAction.Failure -> state.copy(
            isLoading = false,
            isError = true,
            isSuccess = false
        )
    }

    fun startRecoverRequest() {
        sendAction(ViewAction.RecoverRequested)
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Only HandledGenericException is caught below, so an unset fiscal code or
                    // password throws a NullPointerException here rather than producing a Failure
                    // action.
                    val result = loginUseCase.recupera(RecuperaDomainModel("EASYUNICA", fiscalCode.value!!, password.value!!))
                    when (result) {
                        is Either.Right -> {
                            sendAction(ViewAction.Success(result.value))
                        }
                        is Either.Left -> {
                            sendAction(ViewAction.Failure(result.value))
                        }
                    }
                    result
                }
            } catch (e: HandledGenericException) {
                timber.log.Timber.e(e.errMsg)
                sendAction(ViewAction.Failure(e))
            }

        }
    }


    fun getPinLiveData(): LiveData<String> = pinLiveData

    fun getFiscalCode(): MutableLiveData<String> = fiscalCode

    fun setPassword(input: String) {
        password.value = input
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object RecoverRequested : ViewAction()
        data class Success(val pin: String) : ViewAction()
        data class Failure(val error: HandledGenericException) : ViewAction()
    }
}
