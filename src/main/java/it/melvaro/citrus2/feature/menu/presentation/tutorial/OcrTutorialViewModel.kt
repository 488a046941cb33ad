/*
 * Tracks loading, error and success flags for the OCR tutorial screen through BaseViewModel,
 * starting from the all-false ViewState defaults. Its single action, LoadingAction, is reduced by
 * onReduceState into a copy of the current state with loading set and the other two flags cleared.
 */
package it.melvaro.citrus2.feature.menu.presentation.tutorial

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class OcrTutorialViewModel(
    authState: AuthState
) : BaseViewModel<OcrTutorialViewModel.ViewState, OcrTutorialViewModel.OcrTutorialViewAction>(
    OcrTutorialViewModel.ViewState(),
    authState
) {

    /**
     * The when has no else branch, so every new subclass of the sealed action needs its own case
     * here.
     */
    override fun onReduceState(viewAction: OcrTutorialViewAction) = when (viewAction) {
        OcrTutorialViewAction.LoadingAction -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false
        )
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class OcrTutorialViewAction : BaseAction {
        object LoadingAction : OcrTutorialViewAction()
    }
}
