/*
 * Supplies EbbyFragment's view state, which starts with every flag false. ViewAction has no
 * subclasses, so no action can be dispatched, and the reducer returns the current state unchanged.
 */
package it.melvaro.citrus2.feature.home.presentation.ebby

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

/**
 * View Model for [ EbbyFragment][EbbyFragment]
 *
 */
class EbbyViewModel(authState: AuthState) :  BaseViewModel<EbbyViewModel.ViewState, EbbyViewModel.ViewAction>(ViewState(), authState) {

    // region Overrides

    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        else -> state
    }

    // endregion

    // region ViewState and Actions

    sealed class ViewAction : BaseAction

    data class ViewState(
        override val isError: Boolean = false,
        override val isLoading: Boolean = false,
        override val isSuccess: Boolean = false
    ) :  BaseViewState()

    // endregion
}
