/*
 * Holds loading, error and success flags for the SOS assistenza screen, passing an all-false
 * initial ViewState and the AuthState to BaseViewModel. Each SOSViewAction goes through
 * onReduceState, which returns the next ViewState. The camera file handler's resultItem LiveData
 * is held privately.
 */
package it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS

import androidx.lifecycle.LiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class AssistenzaSOSViewModel(
    authState: AuthState,
    private val fileHandler: CameraFileHandler,
) : BaseViewModel<AssistenzaSOSViewModel.ViewState, AssistenzaSOSViewModel.SOSViewAction>(
    initialState = ViewState(
        isLoading = false, isError = false, isSuccess = false
    ),
    authState = authState
) {
    private val resultItem: LiveData<ResultItem?> = fileHandler.resultItem

    /**
     * The exhaustive when over the sealed SOSViewAction returns a copy of the current state.
     * SOSLoadAction turns (false, false, true) into (true, false, false), so a stale success or
     * error never appears together with loading.
     */
    override fun onReduceState(viewAction: SOSViewAction): ViewState =
        when (viewAction) {
            SOSViewAction.SOSLoadAction -> {
                state.copy(
                    isLoading = true, isError = false, isSuccess = false
                )
            }
        }

    fun reset() {

    }

    sealed class SOSViewAction : BaseAction {
        object SOSLoadAction : SOSViewAction()
    }

    /**
     * The same three flags go to BaseViewState, so the base class and this data class stay in
     * step.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)
}
