/*
 * Holds the privacy screen's view state, changed by a single load action, and exposes the shared
 * image loader kept by ImageManager.
 */
package it.melvaro.citrus2.feature.menu.presentation.privacy

import coil.ImageLoader
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class PrivacyViewModel(
    authState: AuthState,
    private val imageManager: ImageManager
) : BaseViewModel<PrivacyViewModel.ViewState, PrivacyViewModel.ViewAction>(
    ViewState(),
    authState
) {
    /**
     * ViewAction has one subtype, so the when is exhaustive without an else branch. Load turns
     * loading on and clears error and success, so a success state becomes loading only.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        ViewAction.Load -> state.copy(isLoading = true, isError = false, isSuccess = false)
    }

    fun getImageLoader(): ImageLoader {
        // Requires that imageLoader already holds a value, because the non-null assertion throws
        // otherwise.
        return imageManager.imageLoader.value!!
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Load : ViewAction()
    }
}
