package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PacchettoCampagnaResultTickDomainModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

class PacchettiCampagnaViewModel(
        authState: AuthState,
        private val picData: PICData,
        private val navManager: PICNavManager
) : BaseViewModel<PacchettiCampagnaViewModel.ViewState, PacchettiCampagnaViewModel.ViewAction>(ViewState(), authState) {

    /**
     * Dati delle campagne
     */
    private val campagnaResults: MutableLiveData<List<PacchettoCampagnaResultTickDomainModel>> = MutableLiveData()
    private val pacchettiPrestazioni: MutableLiveData<List<PacchettoPrestazioneDomainModel>> = MutableLiveData()

    // Live Data
    val pacchetti: LiveData<List<PacchettoCampagnaResultTickDomainModel>> = campagnaResults

    /**
     * Imposta in PICData il pacchetto selezionato con le relative rispettive logiche
     * @param pacchetto Selezionato
     */
    fun selectPacchetto(pacchetto: PacchettoCampagnaResultTickDomainModel) {
        // Loading resets every flag before the checks below run.
        sendAction(ViewAction.Loading)

        // Controllo dei tag VC e VA del pacchetto
        if (pacchetto.pacchetto.tags.isNullOrEmpty()) {
            // Caso in cui il pacchetto non abbia tag
            if (pacchetto.pacchetto.prestazioni.isNullOrEmpty()) {
                // With no tags and no services, nothing in picData is changed.
                sendAction(ViewAction.Error)
            } else {
                if (pacchetto.pacchetto.prestazioni?.size == 1) {
                    // Imposto il pacchetto prestazioni con la sola prestazione
                    picData.pacchetto.value = pacchetto.pacchetto
                    // A chapter code on the package takes precedence over the one on its only
                    // service.
                    val codCapitolo = pacchetto.pacchetto.codCapitolo ?: pacchetto.pacchetto.prestazioni?.get(0)?.codCapitolo
                    val codPrestazione = pacchetto.pacchetto.prestazioni?.get(0)?.codPrestazione
                    val codPrestazioneMaster = pacchetto.pacchetto.prestazioni?.get(0)?.codPrestazioneMaster
                    val denPrestazione = pacchetto.pacchetto.prestazioni?.get(0)?.denPrestazione
                    val obbligatoria = pacchetto.pacchetto.prestazioni?.get(0)?.obbligatoria ?: false
                    picData.prestazioniSelezionatePacchetto.value = listOf(PacchettoPrestazioneDomainModel(
                            codPrestazione, denPrestazione, codPrestazioneMaster, codCapitolo, obbligatoria))
                    // This is cleared so that navigateToNextStep does not pass on a list left over
                    // from an earlier multi-service selection.
                    pacchettiPrestazioni.value = null
                    sendAction(ViewAction.Navigate)
                } else {
                    // Caso in cui il pacchetto non abbia tag e sia composto da piu' prestazioni
                    picData.pacchetto.value = pacchetto.pacchetto
                    // The full service list is handed to the nav manager, which decides the next
                    // step from it.
                    pacchettiPrestazioni.value = pacchetto.pacchetto.prestazioni
                    sendAction(ViewAction.Navigate)
                }
            }
        } else if (pacchetto.pacchetto.tags?.containsAll(listOf("VC", "VA")) == true || (pacchetto.pacchetto.tags?.contains("VC") == false && pacchetto.pacchetto.tags?.contains("VA") == false)) {
            // Se contiene entrambi i tag VC e VA o nessuno dei due non faccio passare
            sendAction(ViewAction.Error)
        } else {
            // Se contiene solo uno dei tag VC o VA imposto il pacchetto senza prestazioni selezionate
            picData.pacchetto.value = pacchetto.pacchetto
            // This branch is reached only when the tags hold exactly one of VC or VA. For example,
            // [VC, X] gets here, while [VC, VA] or [X] ends in Error. The empty list also replaces
            // any single service chosen earlier.
            picData.prestazioniSelezionatePacchetto.value = emptyList()
            // This is cleared for the same reason, so that a stale list from an earlier selection
            // is not passed on.
            pacchettiPrestazioni.value = null
            sendAction(ViewAction.Navigate)
        }
    }

    /**
     * Invocata quando le le campagne sono state caricate
     * Se la lista e' vuota invoco l'empty state, altrimenti la invoco col payload
     * @param lista Lista delle campagne
     */
    fun onPacchettiLoaded(lista: List<PacchettoDomainModel>) {
        // The parameter is non-null, so only an empty list reaches the empty state.
        if (lista.isNullOrEmpty()) {
            sendAction(ViewAction.Empty)
        } else {
            val listaCampagnaResult: MutableList<PacchettoCampagnaResultTickDomainModel> = ArrayList(lista.size)
            lista.forEach {
                val selezionato = picData.pacchetto.value
                // Only a package whose token equals the one already chosen in picData is ticked.
                // With no selection, or a null token, the result is null and the package is not
                // ticked.
                val compareTo = if (selezionato != null) it.tokenPacchetto?.compareTo(selezionato.tokenPacchetto) else null
                listaCampagnaResult.add(PacchettoCampagnaResultTickDomainModel(it, compareTo == 0))
            }
            sendAction(ViewAction.Success(listaCampagnaResult))
        }
    }

    /**
     * Each action leaves exactly one of the five flags true, so the view never sees two states at
     * once.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Loading -> {
            state.copy(isLoading = true, isError = false, isSuccess = false, isSceltaOpzione = false, hasNoPacchetti = false)
        }
        is ViewAction.Error -> {
            state.copy(isLoading = false, isError = true, isSuccess = false, isSceltaOpzione = false, hasNoPacchetti = false)
        }
        is ViewAction.Success -> {
            // The list is published only on Success, so Empty or Error keeps showing the last
            // loaded list.
            campagnaResults.value = viewAction.lista
            state.copy(isLoading = false, isError = false, isSuccess = true, isSceltaOpzione = false, hasNoPacchetti = false)
        }
        is ViewAction.Navigate -> {
            state.copy(isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = true, hasNoPacchetti = false)
        }
        is ViewAction.Empty -> {
            state.copy(isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = false, hasNoPacchetti = true)
        }
    }

    /**
     * Ritorna del prossimo step basandosi sullo stato di PICData
     */
    fun navigateToNextStep(): NavDirections? {
        // This is null until a multi-service package without tags has been selected.
        return navManager.getNextStep(listaPrestazioniPacchetto = pacchettiPrestazioni.value)
    }

    /**
     * Invocando il metodo si aggiorna il LiveData in PICData con PICDestinations.PACCHETTI_CAMPAGNA
     */
    fun setCurrentPositionToPacchettiCampagna() {
        picData.currentPosition.value = PICDestinations.PACCHETTI_CAMPAGNA
    }

    /**
     *
     * Stato della view dell'acquisto del pacchetto prestazioni
     *
     * @property isLoading Indica se sta caricando
     * @property isError indica se si verificato un errore
     * @property isSuccess indica se i pacchetti sono stati caricati
     * @property isSceltaOpzione indica se e' stato selezionato un pacchetto e si puo' navigare allo step successivo
     * @property hasNoPacchetti indica se la lista e' vuota ( ho un empty state )
     */
    data class ViewState(
            override val isLoading: Boolean = false,
            override val isError: Boolean = false,
            override val isSuccess: Boolean = false,
            val isSceltaOpzione: Boolean = false,
            val hasNoPacchetti: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Action -> State
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Error : ViewAction()
        data class Success(val lista: List<PacchettoCampagnaResultTickDomainModel>) : ViewAction()
        object Navigate : ViewAction()
        object Empty : ViewAction()
    }
}
