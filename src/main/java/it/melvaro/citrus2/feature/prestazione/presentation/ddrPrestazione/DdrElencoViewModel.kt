/*
 * Backs DdrElencoFragment by mirroring the shared DDRBin.prestazioni list into its own LiveData
 * whenever refreshPrestazioni runs. Deletions are written back to DDRBin, not to that mirror.
 * checkEmptyState turns DDRBin emptiness into an action that onReduceState folds into ViewState.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

open class DdrElencoViewModel(
    authState: AuthState,
    private val ddrBin: DDRBin
) : BaseViewModel<DdrElencoViewModel.ViewState, DdrElencoViewModel.ViewAction>(
    ViewState(),
    authState
) {
    /**
     * Kept private so only this class can publish a list; the fragment sees the read-only
     * prestazioniLiveData.
     */
    private val mutablePrestazioni: MutableLiveData<List<DDRDatiPrestazioneDomainModel>> =
        MutableLiveData()
    val prestazioniLiveData: LiveData<List<DDRDatiPrestazioneDomainModel>> =
        mutablePrestazioni

    fun removePrestazione(prestazione: DDRDatiPrestazioneDomainModel) {
        // Works on a copy so the bin's current list is never mutated in place; assigning the new
        // list notifies the bin's observers.
        val currentList = (ddrBin.prestazioni.value)?.toMutableList() ?: mutableListOf()

        // An empty or null list leaves the bin untouched. remove drops only the first element
        // equal to prestazione.
        if (currentList.isNotEmpty()) {

            currentList.remove(prestazione)
            ddrBin.prestazioni.value = currentList
        }
    }

    /**
     * Each action clears loading and sets exactly one of isError or isSuccess.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.SuccessAction -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true
            )
            is ViewAction.ErrorAction -> state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false
            )
        }
    }

    fun checkEmptyState() {
        // A null list counts as empty and yields ErrorAction.
        if (ddrBin.prestazioni.value.isNullOrEmpty()) {
            sendAction(ViewAction.ErrorAction)
        } else {
            sendAction(ViewAction.SuccessAction)
        }
    }

    fun refreshPrestazioni() {
        // A null bin value becomes an empty list, so the fragment always receives a list.
        mutablePrestazioni.value = ddrBin.prestazioni.value?.toMutableList() ?: mutableListOf()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object SuccessAction : ViewAction()
        object ErrorAction : ViewAction()
    }
}
