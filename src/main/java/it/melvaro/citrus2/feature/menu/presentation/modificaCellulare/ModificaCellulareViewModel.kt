/*
 * Keeps the change-phone screen state in a BaseViewModel, starting from a ViewState with every
 * flag false. Its single action, Submit, turns on loading and clears error and success.
 */
package it.melvaro.citrus2.feature.menu.presentation.modificaCellulare

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

open class ModificaCellulareViewModel(authState: AuthState) :
    BaseViewModel<ModificaCellulareViewModel.ViewState, ModificaCellulareViewModel.ViewAction>(
      ViewState(),
      authState
    ) {

  override fun onReduceState(viewAction: ViewAction): ViewState {
    return when (viewAction) {
      // copy builds a new state from the current one; for example, an error state (false, true,
      // false) becomes (true, false, false).
      ViewAction.Submit -> state.copy(isLoading = true, isError = false, isSuccess = false)
    }
  }

  data class ViewState(
      override val isLoading: Boolean = false,
      override val isError: Boolean = false,
      override val isSuccess: Boolean = false
  ) : BaseViewState(isLoading, isError, isSuccess)

  sealed class ViewAction : BaseAction {
    object Submit : ViewAction()
  }
}
