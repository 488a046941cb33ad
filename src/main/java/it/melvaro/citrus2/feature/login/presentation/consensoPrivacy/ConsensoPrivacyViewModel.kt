/*
 * Holds the consent screen's state and turns the actions sent through the base sendAction into a
 * new ViewState. sendError and sendSuccess are the fragment's only entry points for changing
 * state, and hasVoucher reads the voucher flag from the shared auth state.
 */
package it.melvaro.citrus2.feature.login.presentation.consensoPrivacy

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class ConsensoPrivacyViewModel(private val authState: AuthState) : BaseViewModel<ConsensoPrivacyViewModel.ViewState, ConsensoPrivacyViewModel.ViewAction>(ViewState(), authState) {

    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            // Each branch sets exactly one flag and clears the other two, so an ErrorAction after
            // a success gives isSuccess false.
            ViewAction.LoadingAction -> state.copy(isLoading = true, isError = false, isSuccess = false)
            is ViewAction.SuccessAction -> state.copy(isLoading = false, isError = false, isSuccess = true)
            is ViewAction.ErrorAction -> state.copy(isLoading = false, isError = true, isSuccess = false)
        }
    }

    fun hasVoucher() : Boolean {
        // Returns false when the user context or any nested config along the path is null.
        return authState.contestoUtente.value?.config?.configPIC?.fgVoucher ?: false
    }

    fun sendError() {
        sendAction(ViewAction.ErrorAction)
    }

    fun sendSuccess() {
        sendAction(ViewAction.SuccessAction)
    }

    sealed class ViewAction: BaseAction {
        object LoadingAction: ViewAction()
        object SuccessAction: ViewAction()
        object ErrorAction: ViewAction()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)
}
