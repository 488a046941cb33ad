/*
 * Holds the state for the crop step and links it to the shared DocumentoBin. prepareImage copies
 * the original path into path, then deletes and clears any modified file left from an earlier
 * pass. submitPath later stores the cropped file's path in DocumentoBin and flips the state to
 * success, which the fragment uses to navigate.
 */
package it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class OttimizzaStep1ViewModel(authState: AuthState, private val documentoBin: DocumentoBin) :
    BaseViewModel<OttimizzaStep1ViewModel.ViewState, OttimizzaStep1ViewModel.ViewAction>(ViewState(), authState) {

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    private val pathSource = MutableLiveData<String>()
    val path: LiveData<String> = pathSource

    sealed class ViewAction : BaseAction {
        data class Success(val path: String) : ViewAction()
        object LoadingAction : ViewAction()
    }

    fun prepareImage() {

        documentoBin.avvio.value = true
        pathSource.value = documentoBin.percorsoOriginale.value

        // Deleting the old file before nulling the reference keeps an earlier crop from staying on
        // disk or being read as the current one.
        documentoBin.percorsoModificato.value?.let {
            Utils.cancellaFile(it)
        }

        documentoBin.percorsoModificato.value = null
    }

    override fun onReduceState(viewAction: ViewAction): ViewState =
        when (viewAction) {
            is ViewAction.Success -> {
                // Stored in the shared DocumentoBin; the next prepareImage call deletes this file
                // and clears the reference.
                documentoBin.percorsoModificato.value = viewAction.path
                state.copy(isLoading = false, isError = false, isSuccess = true)
            }
            ViewAction.LoadingAction -> state.copy(isLoading = true, isError = false, isSuccess = false)
        }

    fun submitPath(path: String) {
        sendAction(ViewAction.Success(path))
    }
}
