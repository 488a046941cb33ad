/*
 * Lets the user tick the prestazioni of a package and records which ones the chosen structure
 * offers. loadPrestazioni builds tick models from picData.pacchetto, and reducing Success splits
 * them into a mandatory and an optional LiveData list. Each tick first calls the use case to
 * search the selected sede for that prestazione. Selections are kept in two shared picData lists,
 * prestazioniSelezionatePacchetto and prestazioniStruttura, which prosegui joins into
 * picData.prestazione. Every ViewAction is reduced to a ViewState where exactly one flag is true;
 * until Success is reduced the tick lists are null, so ticking finds nothing to mark and
 * prosegui's mandatory check passes.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazionePacchettoTickModel
import it.melvaro.citrus2.feature.prestazione.domain.model.RicercaStrutturaDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * AuthState is only handed to BaseViewModel, together with a default ViewState whose flags are all
 * false as the initial state.
 */
class MultiPrestazionePacchettoViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase
): BaseViewModel<MultiPrestazionePacchettoViewModel.ViewState, MultiPrestazionePacchettoViewModel.ViewAction>(MultiPrestazionePacchettoViewModel.ViewState(), authState) {

    /**
     * Null until a Success action is reduced, then replaced with a fresh list on each Success;
     * elements are later changed in place through their tick field.
     */
    private val _obbligatorieTicks = MutableLiveData<List<PrestazionePacchettoTickModel>>()
    private val _nonObbligatorieTicks = MutableLiveData<List<PrestazionePacchettoTickModel>>()
    /**
     * Holds the obbligatoria flag of the last prestazione for which no structure prestazione was
     * found; the view reads it through getNoPrestazioniObbligatoria.
     */
    private val _noPrestazioniObbligatoria = MutableLiveData<Boolean>()

    private val obbligatorieTicks : LiveData<List<PrestazionePacchettoTickModel>> = _obbligatorieTicks
    private val nonObbligatorieTicks : LiveData<List<PrestazionePacchettoTickModel>> = _nonObbligatorieTicks
    private val noPrestazioniObbligatoria : LiveData<Boolean> = _noPrestazioniObbligatoria


    /**
     * Called only after the structure search returned a structure with prestazioni; it marks the
     * tick, appends to the selected list and reports PrestazioneSelected.
     */
    private fun addSelectedPacchettoPrestazione(prestazione: PacchettoPrestazioneDomainModel){
        // Only the list matching the model's obbligatoria flag is searched, and the first name
        // match ignoring case gets tick = true in place, without reassigning the LiveData value.
        if(prestazione.obbligatoria)
            _obbligatorieTicks.value
                ?.find { it.prestazione.denPrestazione.equals(prestazione.denPrestazione, true) }
                ?.apply { tick = true }
        else
            _nonObbligatorieTicks.value
                ?.find { it.prestazione.denPrestazione.equals(prestazione.denPrestazione, true) }
                ?.apply { tick = true }

        // A copy is built and assigned back so the shared LiveData gets a new value rather than a
        // mutated one.
        picData.prestazioniSelezionatePacchetto.value?.toMutableList()?.apply {
            add(prestazione)
        }.also {
            picData.prestazioniSelezionatePacchetto.value = it
        }
        sendAction(ViewAction.PrestazioneSelected)
    }

    /**
     * Toggles one package prestazione: a ticked one is removed at once without any search, while
     * an unticked one is added only after the structure search succeeds.
     */
    fun analizzaPrestazioneSelezionata(prestazione: PrestazionePacchettoTickModel) {
        if (prestazione.tick == true) {
            // Both lists are searched, since the caller's model may be mandatory or optional; a
            // list with no matching name is simply skipped.
            obbligatorieTicks.value
                ?.firstOrNull { it.prestazione.denPrestazione.equals(prestazione.prestazione.denPrestazione, true) }
                ?.apply { tick = false }
            nonObbligatorieTicks.value
                ?.firstOrNull { it.prestazione.denPrestazione.equals(prestazione.prestazione.denPrestazione, true) }
                ?.apply { tick = false }
            // Unlike the surrounding name comparisons, remove drops the first element equal to the
            // model's prestazione, so it relies on the model's equals.
            picData.prestazioniSelezionatePacchetto.value?.toMutableList()?.apply {
                remove(prestazione.prestazione)
            }.also {
                picData.prestazioniSelezionatePacchetto.value = it
            }
            // Only the first structure prestazione whose name matches ignoring case is removed;
            // for example, with names ['A', 'a'] and 'a', only 'A' goes.
            picData.prestazioniStruttura.value?.toMutableList()?.apply {
                this.firstOrNull { it.prestazione.equals(prestazione.prestazione.denPrestazione, true) }?.let {
                    this.remove(it)
                }
            }.also {
                picData.prestazioniStruttura.value = it
            }
        } else {
            // The tick is not set here; addSelectedPacchettoPrestazione sets it only after the
            // search result is checked.
            sendAction(ViewAction.Loading)
            viewModelScope.launch {
                try {
                    coroutineScope {
                        // The filter uses the selected sede's network code wrapped in a one-item
                        // list, its structure and sede codes, and the prestazione name; with no
                        // sede selected, every code is null.
                        prestazioneUseCase.ricercaStrutturaConFiltro(
                            RicercaStrutturaDomainModel(
                                picData.sedeStruttura.value?.codiceNetwork?.let { listOf(it) },
                                picData.sedeStruttura.value?.codiceStruttura,
                                picData.sedeStruttura.value?.codiceSede,
                                prestazione.prestazione.denPrestazione
                            )
                        ).onLeft {
                            // A Left result ends in Failure and leaves both selection lists
                            // unchanged.
                            sendAction(ViewAction.Failure(it))
                        }.onRight {
                            // Only the first structure with a non-empty prestazioni list is used
                            // and the rest are ignored; if none has any, NoPrestazioniFailure
                            // carries the package item's obbligatoria flag instead.
                            it.firstOrNull { !it.prestazioni.isNullOrEmpty() }
                                ?.let { struct ->
                                    struct.prestazioni?.firstOrNull {
                                        it.prestazione.equals(prestazione.prestazione.denPrestazione, true)
                                    }?.let {
                                        // The structure prestazione whose name matches ignoring
                                        // case is appended, so prosegui can later look it up by
                                        // the same name.
                                        picData.prestazioniStruttura.value?.toMutableList()?.apply {
                                            add(it)
                                        }.also{ newList ->
                                            picData.prestazioniStruttura.value = newList
                                        }
                                    }
                                    addSelectedPacchettoPrestazione(prestazione.prestazione)

                                } ?: sendAction(ViewAction.NoPrestazioniFailure(prestazione.prestazione.obbligatoria))
                        }
                    }
                } catch (error: HandledGenericI18NErrorMessage) {
                    // Only HandledGenericI18NErrorMessage is caught; it leads to the same Failure
                    // action as a Left result.
                    sendAction(ViewAction.Failure(error))
                }
            }
        }
    }

    /**
     * Sends one tick model per package prestazione, in package order; nothing is sent when there
     * is no pacchetto or its prestazioni list is null.
     */
    fun loadPrestazioni() {
        picData.pacchetto.value?.let {
            it.prestazioni?.let { prestazioni ->
                val prestazioniTick = mutableListOf<PrestazionePacchettoTickModel>()
                prestazioni.forEach { prestazione ->
                    prestazioniTick.add(
                        PrestazionePacchettoTickModel(
                            prestazione = prestazione,
                            tick = picData.prestazioniSelezionatePacchetto.value?.count {
                                // A prestazione is ticked when any selected item has the same name
                                // ignoring case, and it is false with no selected list; for
                                // example, selected ['A'] and package item 'a' gives tick = true.
                                it.denPrestazione.equals(
                                    prestazione.denPrestazione,
                                    true
                                )
                            }?.let { count ->
                                count > 0
                            } ?: false,
                            // The first selected prestazione cannot be toggled
                            abilitata = !(picData.prestazioniSelezionatePacchetto.value?.get(0)?.denPrestazione.equals(
                                prestazione.denPrestazione,
                                true
                            ) ?: true)
                        )
                    )
                }
                sendAction(ViewAction.Success(prestazioniTick))
            }
        }
    }

    /**
     * Every branch sets all seven flags explicitly, so no flag from an earlier action carries over
     * into the new state.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Loading -> {
            state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isPrestazioneOK = false,
                hasNoPrestazioni = false,
                canProsegui = false,
                isObbligatorieNonSelezionate = false
            )
        }

        is ViewAction.Failure -> {
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isPrestazioneOK = false,
                hasNoPrestazioni = false,
                canProsegui = false,
                isObbligatorieNonSelezionate = false
            )
        }

        is ViewAction.Success -> {
            // Success also fills the two tick lists by obbligatoria, keeping package order within
            // each; analizzaPrestazioneSelezionata and prosegui read these lists.
            _obbligatorieTicks.value = viewAction.lista.filter { it.prestazione.obbligatoria }
            _nonObbligatorieTicks.value = viewAction.lista.filter { !it.prestazione.obbligatoria }
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                isPrestazioneOK = false,
                hasNoPrestazioni = false,
                canProsegui = false,
                isObbligatorieNonSelezionate = false
            )
        }

        is ViewAction.PrestazioneSelected -> {
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isPrestazioneOK = true,
                hasNoPrestazioni = false,
                canProsegui = false,
                isObbligatorieNonSelezionate = false
            )
        }

        is ViewAction.NoPrestazioniFailure -> {
            // The flag is stored before the state with hasNoPrestazioni is returned, so it is
            // already set when that state is handled.
            _noPrestazioniObbligatoria.value = viewAction.obbligatoria
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isPrestazioneOK = false,
                hasNoPrestazioni = true,
                canProsegui = false,
                isObbligatorieNonSelezionate = false
            )
        }

        is ViewAction.Prosegui -> {
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isPrestazioneOK = false,
                hasNoPrestazioni = false,
                canProsegui = true,
                isObbligatorieNonSelezionate = false
            )
        }
        is ViewAction.ObbligatorieNonSelezionate -> {
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isPrestazioneOK = false,
                hasNoPrestazioni = false,
                canProsegui = false,
                isObbligatorieNonSelezionate = true
            )
        }
    }

    fun prosegui() {
        // Proceeds only when no mandatory tick model has tick == false; an empty or still null
        // mandatory list passes the check.
        if(_obbligatorieTicks.value?.filter { it.tick == false }.isNullOrEmpty()){
            val structPrestazioni = picData.prestazioniStruttura.value
            var prestazioni = mutableListOf<PrestazioneDomainModel>()
            // The result follows the order of the selected list. Names are compared ignoring
            // case, as when the structure prestazione was added. A selected item with no
            // matching structure prestazione is dropped.
            picData.prestazioniSelezionatePacchetto.value?.forEach { prestazione ->
                structPrestazioni?.firstOrNull { it.prestazione.equals(prestazione.denPrestazione, true) }?.let{
                    prestazioni.add(it)
                }

            }
            // picData.prestazione is overwritten even when the joined list is empty.
            picData.prestazione.value = prestazioni
            sendAction(ViewAction.Prosegui)
        }else
            sendAction(ViewAction.ObbligatorieNonSelezionate)

    }


    fun navigateToMultiPrestazione() {
        // Records this screen as the current position in the shared picData.
        picData.currentPosition.value = PICDestinations.MULTIPRESTAZIONE_PACCHETTO
    }

    fun getNextStep(): NavDirections? {
        // The navManager result is nullable and is returned unchanged.
        return navManager.getNextStep()
    }

    fun getNoPrestazioniObbligatoria() = noPrestazioniObbligatoria

    fun getObbligatorieTicks() = obbligatorieTicks

    fun getNonObbligatorieTicks() = nonObbligatorieTicks


    /**
     * Only isLoading, isError and isSuccess are passed on to BaseViewState; the other four flags
     * exist only in this state.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isPrestazioneOK: Boolean = false,
        val hasNoPrestazioni: Boolean = false,
        val canProsegui: Boolean = false,
        val isObbligatorieNonSelezionate: Boolean = false
    ): BaseViewState(isLoading, isError, isSuccess)

    /**
     * Failure keeps its error private; onReduceState never reads it and only checks the action
     * type.
     */
    sealed class ViewAction: BaseAction {
        object Loading: ViewAction()
        data class Failure(private val error: HandledGenericException): ViewAction()
        data class Success(val lista: List<PrestazionePacchettoTickModel>): ViewAction()
        object Prosegui: ViewAction()
        object PrestazioneSelected: ViewAction()
        /**
         * obbligatoria is copied from the package prestazione whose structure search found no
         * prestazioni.
         */
        data class NoPrestazioniFailure(val obbligatoria: Boolean): ViewAction()
        object ObbligatorieNonSelezionate: ViewAction()
    }


}
