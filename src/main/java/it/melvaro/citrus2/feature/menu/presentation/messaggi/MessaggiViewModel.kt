/*
 * Loads the messages of the last 180 days through MenuUseCase and exposes the outcome as a
 * ViewState plus a LiveData of the message list. caricaMessaggi starts the load, which first sends
 * Loading. Then, from a coroutine in viewModelScope, it sends Success, Empty or GenericFailure
 * depending on the result. onReduceState turns each action into a state with one flag set and, for
 * Success, also publishes the list.
 */
package it.melvaro.citrus2.feature.menu.presentation.messaggi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.menu.domain.model.MessaggiListResultDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.MessaggioDomainModel
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MessaggiViewModel(authState: AuthState, private val menuUseCase: MenuUseCase) :
    BaseViewModel<MessaggiViewModel.ViewState, MessaggiViewModel.ViewAction>(
        ViewState(),
        authState,
    ) {
    /**
     * isNoMessages marks a load that returned an empty list; isSuccess stays false in that case,
     * so the two outcomes are distinct.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNoMessages: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()

        data class Success(
            val lista: MessaggiListResultDomainModel
        ) : ViewAction()

        object Empty : ViewAction()

        data class GenericFailure(val error: HandledGenericException) : ViewAction()
    }

    /**
     * Holds the last list published on Success. Empty and GenericFailure leave it unchanged, so an
     * earlier list stays here after a later empty or failed load.
     */
    private val mutableMessaggi: MutableLiveData<List<MessaggioDomainModel>?> = MutableLiveData()
    val messaggi: LiveData<List<MessaggioDomainModel>?> = this.mutableMessaggi

    private fun estraiMessaggi() {
        sendAction(ViewAction.Loading)

        // fromDate is 180 days before today
        val calendarEndDate = Calendar.getInstance()
        calendarEndDate.add(Calendar.DAY_OF_YEAR, -180)
        val fromDate = calendarEndDate.time

        viewModelScope.launch {
            try {
                coroutineScope {
                    // The cutoff date is converted by CommonTypeUtils into the string passed to
                    // getMessaggi2; the !! makes a null conversion throw instead of passing null
                    // on.
                    val fromData = CommonTypeUtils.transformDateToPresentationYearFirst(fromDate)!!

                    when (val result = menuUseCase.getMessaggi2(fromData)) {
                        is Either.Left -> {
                            sendAction(ViewAction.GenericFailure(result.value))
                        }

                        is Either.Right -> {
                            // A Right result with an empty list becomes Empty rather than Success;
                            // messaggi is nullable, and the !! makes a null list throw.
                            if (result.value.messaggi!!.isNotEmpty())
                                sendAction(ViewAction.Success(result.value))
                            else
                                sendAction(ViewAction.Empty)
                        }
                    }
                }
            } catch (e: HandledGenericException) {
                // A HandledGenericException thrown inside the block is rewrapped with only its
                // errMsg, so this path and the Either.Left path both reach the state as
                // GenericFailure.
                sendAction(
                    ViewAction.GenericFailure(
                        HandledGenericErrorMessage(e.errMsg)
                    )
                )
            }
        }
    }

    /**
     * Every branch sets all four flags explicitly, so no flag from the previous state carries
     * over; for example, Loading after Empty clears isNoMessages.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            ViewAction.Loading -> state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isNoMessages = false
            )

            is ViewAction.Success -> {
                this.mutableMessaggi.value = viewAction.lista.messaggi
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                    isNoMessages = false
                )
            }

            is ViewAction.GenericFailure ->
                state.copy(
                    isLoading = false,
                    isError = true,
                    isSuccess = false,
                    isNoMessages = false
                )

            is ViewAction.Empty ->
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isNoMessages = true
                )
        }
    }

    /**
     * Each call starts a new load in its own coroutine, and earlier loads still running are not
     * cancelled.
     */
    fun caricaMessaggi() {
        this.estraiMessaggi()
    }
}
