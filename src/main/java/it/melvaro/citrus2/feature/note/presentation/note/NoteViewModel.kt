/*
 * Bridges the note screen and the shared PICData. loadNote copies the stored note into noteText,
 * and reading nextStep copies noteText back before asking PICNavManager for the next destination.
 * The view state only moves through the shared base reducer, where LoadAction sets loading.
 */
package it.melvaro.citrus2.feature.note.presentation.note

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

class NoteViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager
    ) :
    BaseViewModel<NoteViewModel.ViewState, NoteViewModel.ViewAction>(
        ViewState(),
        authState
    ) {

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Holds the note text that the screen shows and edits.
     */
    val noteText = MutableLiveData<String>()

    sealed class ViewAction : BaseAction {
        object LoadAction : ViewAction()
    }

    /**
     * Reading this property has a side effect: each read overwrites picData.note before the next
     * step is computed.
     */
    val nextStep: NavDirections?
        get() {
            syncNote()
            return navManager.getNextStep()
        }

    fun loadNote() {
        // A null stored note leaves noteText at its current value instead of clearing it.
        picData.note.value?.let {
            noteText.value = it
        }
    }

    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        // Entering loading clears both error and success, so the three flags are never set
        // together by this action.
        ViewAction.LoadAction -> {
            state.copy(isLoading = true, isError = false, isSuccess = false)
        }
    }

    private fun syncNote() {
        // If noteText was never set, this writes null into the shared note.
        picData.note.value = noteText.value
    }

    fun setNotePosition() {
        picData.currentPosition.value = PICDestinations.NOTE
    }
}
