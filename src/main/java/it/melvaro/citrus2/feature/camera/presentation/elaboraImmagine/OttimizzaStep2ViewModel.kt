/*
 * Backs the second optimisation step screen. It exposes the modified file path held by the shared
 * DocumentoBin as LiveData. It also turns Loading and Success actions into a ViewState in which
 * exactly one flag is set. The screen calls loadModifiedPath to fill modifiedPath and confirm to
 * mark the step as done.
 */
package it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class OttimizzaStep2ViewModel(
    authState: AuthState,
    private val documentoBin: DocumentoBin,
) : BaseViewModel<OttimizzaStep2ViewModel.ViewState, OttimizzaStep2ViewModel.ViewAction>(ViewState(), authState) {

    private val mutablePath = MutableLiveData<String>()
    val modifiedPath: LiveData<String> = mutablePath

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
    }

    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false)
        is ViewAction.Success -> state.copy(isLoading = false, isError = false, isSuccess = true)
    }

    /**
     * Reads the current value only once, so later changes to percorsoModificato reach modifiedPath
     * only when this is called again; as a LiveData setter, it must run on the main thread.
     */
    fun loadModifiedPath() {
        mutablePath.value = documentoBin.percorsoModificato.value
    }

    fun confirm() {
        sendAction(ViewAction.Success)
    }
}
