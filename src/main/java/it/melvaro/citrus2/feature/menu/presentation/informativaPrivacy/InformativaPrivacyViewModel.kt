/*
 * Holds the screen state as an immutable ViewState built from ViewAction values, and passes the
 * injected AuthState through to BaseViewModel.
 */
package it.melvaro.citrus2.feature.menu.presentation.informativaPrivacy

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class InformativaPrivacyViewModel(private val authState: AuthState) :
    BaseViewModel<InformativaPrivacyViewModel.ViewState, InformativaPrivacyViewModel.ViewAction>
        (ViewState(), authState) {

    /**
     * The when has no else branch, so each new ViewAction subtype needs its own branch here.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        // Start sets loading and clears the other two flags, so a restart resets any earlier error
        // or success.
        ViewAction.Start -> state.copy(isLoading = true, isError = false, isSuccess = false)
    }

    sealed class ViewAction : BaseAction {
        object Start : ViewAction()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)
}
