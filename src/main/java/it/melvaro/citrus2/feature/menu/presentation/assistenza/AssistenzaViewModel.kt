/*
 * Tracks loading, error and success flags for the assistenza screen on top of BaseViewModel, which
 * gets an all-false initial state and the AuthState. Actions reach onReduceState, which maps each
 * ViewAction to a new ViewState. The camera file handler's resultItem LiveData is kept as a
 * private field.
 */
package it.melvaro.citrus2.feature.menu.presentation.assistenza

import androidx.lifecycle.LiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class AssistenzaViewModel(
    authState: AuthState,
    private val fileHandler: CameraFileHandler,
) : BaseViewModel<AssistenzaViewModel.ViewState, AssistenzaViewModel.ViewAction>(
    initialState = ViewState(
        isLoading = false, isError = false, isSuccess = false
    ),
    authState = authState
) {

    private val resultItem: LiveData<ResultItem?> = fileHandler.resultItem

    /**
     * The when covers the sealed ViewAction with no else branch, so adding an action requires a
     * new branch here. LoadAction sets loading and clears the other flags: a state of (false,
     * true, false) becomes (true, false, false).
     */
    override fun onReduceState(viewAction: ViewAction): ViewState =
        when (viewAction) {
            ViewAction.LoadAction -> {
                state.copy(
                    isLoading = true, isError = false, isSuccess = false
                )
            }
        }

    fun reset() {

    }

    sealed class ViewAction : BaseAction {
        object LoadAction : ViewAction()
    }

    /**
     * The overridden flags are also passed to BaseViewState, so base-class code reads the same
     * values that copy() produces.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)
}
