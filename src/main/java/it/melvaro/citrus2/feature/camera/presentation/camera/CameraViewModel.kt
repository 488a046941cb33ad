/*
 * Holds the camera screen's loading and error state and writes photo results into the resultItem
 * LiveData owned by CameraFileHandler. Every result write goes through publishResult. clearResult
 * and deleteFile both publish (false, null), and init clears the item at construction, so a new
 * instance never starts with an earlier path.
 */
package it.melvaro.citrus2.feature.camera.presentation.camera

import androidx.lifecycle.LiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import java.io.File
import timber.log.Timber

/**
 * @see BaseViewModel
 */
class CameraViewModel(
    authState: AuthState,
    private val cameraFileHandler: CameraFileHandler
) : BaseViewModel<CameraViewModel.ViewState, CameraViewModel.ViewAction>(ViewState(), authState) {

    /**
     * The handler's own LiveData, the same object that publishResult writes.
     */
    val resultItem: LiveData<ResultItem?> = cameraFileHandler.resultItem

    init {
        clearResult()
    }

    fun deleteFile(filePath: String) {
        // The result is cleared before the delete. A failed delete only skips the log line and
        // reports nothing.
        publishResult(false, null)
        val file = File(filePath)
        if (file.delete()) {
            Timber.d("$filePath deleted successfully")
        }
    }

    /**
     * Each action also resets the other flags. For example, Loading after a failure gives
     * isLoading true, isError false and isSuccess false.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when(viewAction) {
        ViewAction.Loading -> {
            state.copy(isLoading = true, isError = false, isSuccess = false)
        }
        is ViewAction.GenericFailure -> {
            Timber.d(viewAction.error.errMsg)
            state.copy(isLoading = false, isError = true, isSuccess = false)
        }
    }

    fun publishResult(successState: Boolean, path: String?) {
        // Assigning value uses LiveData.setValue, so callers must be on the main thread, as the
        // fragment's posted callbacks and click listeners are.
        cameraFileHandler.resultItem.value =
            ResultItem(
                successState,
                path
            )
    }

    fun clearResult() {
        publishResult(false, null)
    }

    sealed class ViewAction: BaseAction {
        object Loading : ViewAction()
        data class GenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(
        isLoading = isLoading,
        isError = isError,
        isSuccess = isSuccess
    )

}
