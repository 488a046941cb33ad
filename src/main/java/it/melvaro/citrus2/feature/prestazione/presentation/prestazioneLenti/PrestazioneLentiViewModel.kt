/*
 * Loads the lenti prestazioni for the beneficiary held in the shared PICData, marks the one
 * already selected, and turns each outcome into view-state changes. Every outcome is sent as a
 * ViewAction through sendAction to onReduceState, which builds the next ViewState. A successful
 * load also publishes the ticked list through ticks. The user's choice is written back into
 * PICData, and the current-position and next-step calls go through PICData and PICNavManager.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Starts from a ViewState with every flag false. PICData is shared flow state that this class
 * reads (beneficiary, current selection) and writes (selection, position).
 */
open class PrestazioneLentiViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase : PrestazioneUseCase
) : BaseViewModel<PrestazioneLentiViewModel.ViewState, PrestazioneLentiViewModel.ViewAction>(
    ViewState(),
    authState = authState
) {

    /**
     * Written only when a Success action is reduced. Observers therefore keep seeing the last
     * successfully loaded list through later Loading or Failure states.
     */
    private val mutableTicks = MutableLiveData<List<PrestazioneLentiResultTickDomainModel>>()
    val ticks: LiveData<List<PrestazioneLentiResultTickDomainModel>> = mutableTicks

    /**
     * Does nothing, not even Loading, unless the beneficiary has both a non-empty surname and a
     * non-empty name. If either is missing, the state stays as it was.
     */
    private fun fetchPrestazioniLenti() {
        val cognome = picData.beneficiario.value?.denCognome
        if (!cognome.isNullOrEmpty()) {
            val nome = picData.beneficiario.value?.denNome
            if (!nome.isNullOrEmpty()) {
                sendAction(ViewAction.Loading)
                // The request runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared. Exceptions other than HandledGenericI18NErrorMessage are not caught
                // here.
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            // The request carries today's date formatted year first, the
                            // beneficiary's surname and name, the relationship value (which may be
                            // null) and the fixed value "DIRETTA".
                            val prestLenti = PrestazioneLentiDomainModel(
                                CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
                                picData.beneficiario.value!!.denCognome!!,
                                picData.beneficiario.value!!.denNome!!,
                                picData.beneficiarioParentela.value,
                                "DIRETTA")
                            val result = prestazioneUseCase.getPrestazioniLenti(prestLenti)
                            // A Left result becomes a Failure carrying its error. A Right list
                            // goes to showResults to be ticked.
                            when (result) {
                                is Either.Left -> sendAction(ViewAction.Failure(result.value))
                                is Either.Right -> showResults(result.value)
                            }
                            result
                        }
                    } catch (e: HandledGenericI18NErrorMessage) {
                        sendAction(ViewAction.Failure(e))
                    }
                }
            }
        }
    }

    /**
     * An empty list yields NoPrestazioni rather than a Success with nothing to show.
     */
    private fun showResults(lista: List<PrestazioneLentiResultDomainModel>) {
        if(lista.isEmpty()) {
            sendAction(ViewAction.NoPrestazioni)
        } else {
            // Each entry is ticked when its code matches the currently selected one
            val tickList = lista.map { prestazioneLentiResultDomainModel ->
                val selectedPrestazioneLenti = picData.prestazioneLenti.value
                // Matching ignores case, so a selected code "ab1" ticks a result whose code is
                // "AB1". If PICData holds no selection, every entry is unticked.
                PrestazioneLentiResultTickDomainModel(
                    prestazioneLentiResultDomainModel,
                    selectedPrestazioneLenti != null &&
                            prestazioneLentiResultDomainModel.codPrestazione.equals(
                                selectedPrestazioneLenti.codPrestazione, ignoreCase = true)
                )
            }
            sendAction(ViewAction.Success(tickList))
        }
    }

    /**
     * Loading is sent before the choice is written into PICData, and SceltaOpzione is sent after
     * it. The SceltaOpzione state is therefore reached only once the shared value holds the new
     * choice.
     */
    fun onPrestazioneSelected(prestazione: PrestazioneLentiResultTickDomainModel) {
        sendAction(ViewAction.Loading)
        picData.prestazioneLenti.value = prestazione.prestLenti
        sendAction(ViewAction.SceltaOpzione)
    }

    /**
     * isSceltaOpzione and hasNoPrestazioni are added on top of the three base flags that are
     * passed to BaseViewState.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOpzione: Boolean = false,
        val hasNoPrestazioni: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Failure(val error: HandledGenericException) : ViewAction()
        data class Success(val lista: List<PrestazioneLentiResultTickDomainModel>) : ViewAction()
        object SceltaOpzione : ViewAction()
        object NoPrestazioni : ViewAction()
    }

    /**
     * Each branch copies the current state and sets the base flags and isSceltaOpzione. Only
     * NoPrestazioni changes hasNoPrestazioni, so once it is set, every later action carries it
     * over unchanged.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false, isSceltaOpzione = false)
        is ViewAction.Failure -> state.copy(isLoading = false, isError = true, isSuccess = false, isSceltaOpzione = false)
        is ViewAction.Success -> {
            // A side effect inside the reducer: the ticked list reaches ticks at the same moment
            // the state turns to success.
            mutableTicks.value = viewAction.lista
            state.copy(isLoading = false, isError = false, isSuccess = true, isSceltaOpzione = false)
        }
        is ViewAction.SceltaOpzione -> state.copy(isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = true)
        is ViewAction.NoPrestazioni -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isSceltaOpzione = false,
            hasNoPrestazioni = true
        )
    }

    /**
     * Delegates entirely to PICNavManager and passes its nullable result through as is.
     */
    open fun getNextStep(): NavDirections? {
        return navManager.getNextStep()
    }

    /**
     * Public entry point to fetchPrestazioniLenti. Like that method, it does nothing when the
     * beneficiary's name or surname is missing.
     */
    fun loadPrestazioniLenti() {
        fetchPrestazioniLenti()
    }

    /**
     * Sets PRESTAZIONI_LENTI as the current position in the shared PICData. No view action is sent
     * and the state does not change.
     */
    fun openPrestazioniLenti() {
        picData.currentPosition.value = PICDestinations.PRESTAZIONI_LENTI
    }
}
