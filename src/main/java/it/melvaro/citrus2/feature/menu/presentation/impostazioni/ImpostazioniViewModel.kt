/*
 * Backs the settings screen with a minimal state holder. It answers whether the user may change
 * password or phone, and hands out the image loader.
 */
package it.melvaro.citrus2.feature.menu.presentation.impostazioni

import coil.ImageLoader
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

open class ImpostazioniViewModel(
    private val authState: AuthState,
    private val imageManager: ImageManager
) : BaseViewModel<ImpostazioniViewModel.ViewState, ImpostazioniViewModel.ViewAction>(
    ViewState(),
    authState
) {

    /**
     * True only when the user context's role list contains "cambia-password". A null context,
     * roles object or list gives false.
     */
    fun canChangePassword(): Boolean = (authState.contestoUtente.value?.roles?.roles?.contains(
        "cambia-password"
    )) ?: false

    fun getImageLoader(): ImageLoader = imageManager.imageLoader.value!!

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Load : ViewAction()
    }

    /**
     * Load marks the state as loading and clears error and success; it is the only action.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState =
        when (viewAction) {
            ViewAction.Load -> state.copy(
                isLoading = true, isError = false, isSuccess = false
            )
        }

    /**
     * Always false here; subclasses may override it.
     */
    open fun canChangePhone(): Boolean = false
}
