/*
 * Drives a doctor search screen in a PIC flow. It loads specialization suggestions, then builds a
 * search request from the typed doctor name, the chosen specialization, the user's networks and
 * the selected site. Each coroutine ends by sending a ViewAction. onReduceState turns that action
 * into a ViewState with exactly one flag true, and for results and errors also writes the
 * strutture or error LiveData. A typed specialization only becomes a code once
 * updateDiagnosticaFlag has loaded the list, and navigation goes through PICNavManager or the
 * current position in PICData.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaMedicoDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneResultDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RicercaMediciPicViewModel(
    private val authState: AuthState,
    private val ricercaUseCase: RicercaStruttureUseCase,
    private val picData: PICData,
    private val navmanager: PICNavManager
) : BaseViewModel<RicercaMediciPicViewModel.ViewState, RicercaMediciPicViewModel.ViewAction>(RicercaMediciPicViewModel.ViewState(), authState) {
    /**
     * Trimmed into the doctor name of the request; when it is null, no name is sent.
     */
    val searchQuery = MutableLiveData<String>()
    val specializzazioneQuery = MutableLiveData<String>()
    val toggleFlag = MutableLiveData<Boolean>()
    // Written by the screen: false while it is shown, true once it is stopped.
    val stopAppBarNavigation = MutableLiveData<Boolean>()

    /**
     * Finds nothing if the specializations have not been loaded yet. It matches descriptions against the
     * query uppercased with Italian rules and returns the first match's code, or null when nothing
     * matches, so the request then carries no specialization code.
     */
    private fun findSpecializzazioneCode() =
        specializzazioni.value.orEmpty().filter { it.descSpecializzazione == specializzazioneQuery.value?.uppercase(Locale.ITALIAN) }
            .let {
                when {
                    // When several descriptions match, only the first one's code is used, and that
                    // code must be non-null or this line throws.
                    it.isNotEmpty() -> it.first().codSpecializzazione!!
                    else -> null
                }
            }

    private fun buildRicercaRequest(): RicercaMedicoDomainModel {
        // Start and end are both today's date, so the search covers a single day.
        val dataInizio = CommonTypeUtils.transformDateToPresentationYearFirst(Date())
        val dataFine = CommonTypeUtils.transformDateToPresentationYearFirst(Date())
        // Needs the user context to be loaded and every network code to be non-null; otherwise the
        // request cannot be built and this throws.
        val codPolo = authState.contestoUtente.value!!.networkList.networkList.map { it.codNetwork!! }
        val nomeMedico = searchQuery.value?.trim()
        val codSpecializzazione = findSpecializzazioneCode()
        // Site code and structure code both come from the selected site, which must already be set
        // in picData.
        val codSede = picData.sedeStruttura.value!!.codice
        val codStruttura = picData.sedeStruttura.value!!.codiceStruttura
        // Arguments are positional, so their order must match the constructor of
        // RicercaMedicoDomainModel; the null slots are criteria this screen never fills.
        return RicercaMedicoDomainModel(
            codPolo,
            null,
            null,
            nomeMedico,
            codSpecializzazione,
            null,
            null,
            null,
            codStruttura,
            codSede,
            dataInizio,
            dataFine
        )
    }

    /**
     * Does nothing if the list is not loaded; throws if any description is null. The query is compared
     * uppercased, as findSpecializzazioneCode does, so "cardiologia" matches "CARDIOLOGIA". When no
     * description is equal to that, the query is cleared.
     */
    fun clearUnmatchedSpecializzazione() =
        specializzazioni.value?.map { it.descSpecializzazione!! }?.filter {
            it == specializzazioneQuery.value?.uppercase(Locale.ITALIAN)
        }?.let {
            // A null query also matches nothing, so it is set to null again, and LiveData still
            // notifies its observers.
            if (it.isEmpty()) specializzazioneQuery.value = null
        } ?: Unit


    /**
     * The reload runs asynchronously, so the diagnostica flag below is set before the new list
     * arrives.
     */
    fun updateDiagnosticaFlag() {
        // aggiorno lista specializzazioni
        this.loadSpecializzazioni()
        // aggiorno flag diagnostica
        this.diagnosticaState.value = picData.tipoPrestazione.value == PacchettoType.DIAGNOSTICA
    }

    // flag che identifica i casi di prestazioni diagnostiche
    private val diagnosticaState = MutableLiveData<Boolean>()
    val diagnostica: LiveData<Boolean> = diagnosticaState

    /**
     * Only a HandledGenericException is turned into a failure action; any other exception thrown
     * while building the request is not caught here.
     */
    fun searchMedici() {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    val ricercaRequest = buildRicercaRequest()

                    // A failure result becomes SearchGenericFailure. An empty list becomes
                    // NoResults rather than Success, so strutture keeps whatever an earlier search
                    // left in it.
                    ricercaUseCase.ricercaMedici(ricercaRequest).fold(
                        {
                            sendAction(ViewAction.SearchGenericFailure(it))
                        },
                        { medici ->
                            if (medici.isNotEmpty()) {
                                sendAction(ViewAction.Success(medici))
                            } else {
                                sendAction(ViewAction.NoResults)
                            }
                        }
                    )
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    private val specializzazioniState = MutableLiveData<List<SpecializzazioneDomainModel>>()
    private val errorState = MutableLiveData<HandledGenericException?>()
    private val struttureState = MutableLiveData<List<StrutturaResultDomainModel>?>()
    val specializzazioni: LiveData<List<SpecializzazioneDomainModel>> = specializzazioniState
    val error: LiveData<HandledGenericException?> = errorState
    val strutture: LiveData<List<StrutturaResultDomainModel>?> = struttureState

    /**
     * Every branch sets all five flags, with exactly one true, so the screen never sees two
     * outcomes at once. For example, a NoResults after a Success clears isSuccess and sets
     * isListaVuota.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            isListaVuota = false,
            isSpecializzazioneSuccess = false
        )
        is ViewAction.Success -> {
            // This is the only place strutture is written, so failures and empty searches leave
            // the previous list in place.
            struttureState.value = viewAction.searchSuccess
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                isListaVuota = false,
                isSpecializzazioneSuccess = false
            )
        }
        is ViewAction.SpecializzazioniListSuccess -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isListaVuota = false,
            isSpecializzazioneSuccess = true
        )
        is ViewAction.SearchGenericFailure -> {
            // Failures from the doctor search and from the specialization load both land here, so
            // the screen cannot tell them apart by state.
            errorState.value = viewAction.error
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isListaVuota = false,
                isSpecializzazioneSuccess = false
            )
        }
        is ViewAction.NoResults -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isListaVuota = true,
            isSpecializzazioneSuccess = false
        )
    }

    /**
     * No Loading action is sent first, so a specialization load does not clear the flags of an
     * earlier search until it finishes.
     */
    private fun loadSpecializzazioni() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    ricercaUseCase.getSpecializzazioniSuggest().fold(
                        {
                            sendAction(ViewAction.SearchGenericFailure(it))
                        },
                        { specializzazioni ->
                            specializzazioniState.value = specializzazioni.specializzazioni
                            // The list is stored before this action is sent; the reducer ignores
                            // the payload, and the screen reads the list through specializzazioni.
                            sendAction(ViewAction.SpecializzazioniListSuccess(specializzazioni))
                        }
                    )
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                // The caught type must be a HandledGenericException for it to be wrapped in
                // SearchGenericFailure.
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    /**
     * Passes the result list, which may be null, to the navigation manager and returns whatever it
     * gives back.
     */
    fun navigateToNextStep(listamedici: List<StrutturaResultDomainModel>?) =
        navmanager.getNextStep(listamedici)

    fun navigateToRicercaMedico() {
        // Moves the flow's current position in picData back to the doctor search.
        picData.currentPosition.value = PICDestinations.RICERCA_MEDICO
    }

    /**
     * Each action maps to one flag in onReduceState.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success(val searchSuccess: List<StrutturaResultDomainModel>) : ViewAction()
        object NoResults : ViewAction()
        data class SpecializzazioniListSuccess(val specializzazioniList: SpecializzazioneResultDomainModel) : ViewAction()
        data class SearchGenericFailure(val error: HandledGenericException) : ViewAction()
    }

    /**
     * The first three flags go to BaseViewState, while the empty-list and specialization flags
     * exist only on this screen's state.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isListaVuota: Boolean = false,
        val isSpecializzazioneSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)
}
