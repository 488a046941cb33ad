/*
 * Holds the notification consent screen's state as a reducer over view actions. The only action,
 * Submit, builds the next state from the current one that BaseViewModel holds, starting from an
 * all-false ViewState.
 */
package it.melvaro.citrus2.feature.menu.presentation.consensoNotifiche

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class ConsensoNotificheViewModel(authState: AuthState) : BaseViewModel<ConsensoNotificheViewModel.ViewState,ConsensoNotificheViewModel.ViewAction>(
    initialState = ViewState(),
    authState = authState
)
{
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            ViewAction.Submit -> {
                // All three flags are set explicitly, so a repeated Submit gives the same state:
                // loading on, error and success off.
                state.copy(isLoading = true, isError = false, isSuccess = false)
            }
        }
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(
        isLoading =  isLoading,
        isError = isError,
        isSuccess = isSuccess)
    sealed class ViewAction : BaseAction {
        object Submit : ViewAction()
    }
}
