/*
 * Backs a facility search result list: user events become Actions, and onReduceState maps each
 * Action to a fresh ViewState with a single flag set, while any payload goes into one of the
 * LiveData fields. Search context is shared through picData, whose values decide branches and
 * which selectStruttura writes when a facility is picked. verificaStruttura and getUrlLink post
 * Loading first, then post their result from a coroutine in viewModelScope. A successful
 * verification continues into selectStruttura. nextStep reads picData to choose the navigation
 * target.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Declared open; isAllowed and isLimitEnabled are the two open members a subclass can override.
 */
open class ListaStruttureViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val ricercaStruttureUseCase: RicercaStruttureUseCase,
    private val globalUseCase: GlobalUseCase
) :
    BaseViewModel<ListaStruttureViewModel.ViewState, ListaStruttureViewModel.Action>(
        ListaStruttureViewModel.ViewState(), authState
    ) {

    // region live data
    // live data

    private val sedeMutable = MutableLiveData<SedeDomainModel>()
    /**
     * Read-only view of the facility picked for detail; written only when a GoToDettaglioStruttura
     * action is reduced.
     */
    val sede: LiveData<SedeDomainModel> get() = sedeMutable

    /**
     * Written only when a GoToMappa action is reduced, holding the array passed to goToMappa.
     */
    private val struttureMutable = MutableLiveData<Array<StrutturaResultDomainModel>>()
    val strutture: LiveData<Array<StrutturaResultDomainModel>> get() = struttureMutable

    /**
     * Written only when verifyTherapy returns Left, just before VerifyKO is sent, so the error is
     * already set when isVerifyKO is seen.
     */
    private val errorMutable = MutableLiveData<HandledGenericErrorMessage>()
    val error: LiveData<HandledGenericErrorMessage> get() = errorMutable

    /**
     * Written only when an UrlLink action is reduced.
     */
    private val urlMutable = MutableLiveData<UrlDomainModel>()
    val url: LiveData<UrlDomainModel> get() = urlMutable

    // endregion

    // region properties
    // properties

    val hasTipoPrestazione: Boolean
        get() = picData.tipoPrestazione.value != null

    /**
     * Stored in picData rather than here, so the choice is shared with whatever else reads
     * picData; a null value reads as false.
     */
    var mostraTutti: Boolean
        get() = picData.mostraTutti.value ?: false
        set(value) {
            picData.mostraTutti.value = value
        }

    // endregion

    // region methods
    // methods

    private fun isCampagnaPrevenzione(): Boolean =
        picData.tipoPrestazione.value == PacchettoType.CAMPAGNA && picData.tipoCampagna.value == "PACCHETTO_PREVENZIONE" && picData.pacchetto.value?.tags?.contains(
            "VC"
        ) != true && picData.pacchetto.value?.tags?.contains("VA") != true

    /**
     * True only when the package has multidanno enabled and more than one prestazione, e.g. 2
     * prestazioni gives true and 1 gives false; the isNullOrEmpty check runs before the size read.
     */
    private fun isMultidanno(): Boolean =
        picData.pacchetto.value?.multidannoEnabled == true && !picData.pacchetto.value?.prestazioni.isNullOrEmpty() && picData.pacchetto.value?.prestazioni!!.size > 1

    private fun isVoucher(): Boolean {
        // A null isVoucher value counts as not a voucher.
        return picData.isVoucher.value == true
    }

    fun hasNoMedici(lista: List<StrutturaResultDomainModel>): Boolean {
        // Looks only at the first element, so an empty list throws NoSuchElementException.
        return lista.first().medici == null
    }

    /**
     * Produces one entry per doctor, each holding its facility and a one-doctor list, with the
     * third field null; e.g. facilities with 2 and 1 doctors give 3 entries, and facilities with
     * null medici are dropped.
     */
    fun flattenMedici(lista: List<StrutturaResultDomainModel>): List<StrutturaResultDomainModel> {
        val listaMedicis: MutableList<StrutturaResultDomainModel> = mutableListOf()
        lista.forEach { strutturaResult ->
            strutturaResult.medici?.forEach { medico ->
                listaMedicis.add(
                    StrutturaResultDomainModel(
                        strutturaResult.struttura,
                        listOf(medico),
                        null
                    )
                )
            }
        }
        return listaMedicis
    }

    fun getUrlLink() {
        // Loading is posted synchronously, before the coroutine starts, so the UI shows loading at
        // once.
        sendAction(Action.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Left carries a failure and becomes GenericFailure; Right carries the URL,
                    // which the UrlLink reduction stores in url.
                    val either = globalUseCase.getSOSsmartUrl()
                    when (either) {
                        is Either.Left -> sendAction(Action.GenericFailure(either.value))
                        is Either.Right -> sendAction(Action.UrlLink(either.value))
                    }
                }
            } catch (exception: HandledGenericException) {
                // Only HandledGenericException is caught here; any other exception is not handled
                // in this method.
                sendAction(Action.GenericFailure(exception))
            }
        }
    }

    // endregion

    override fun onReduceState(viewAction: Action): ViewState {
        // Every branch builds a new ViewState from defaults, so the flags of the previous state
        // are cleared and at most one flag is true.
        return when (viewAction) {
            is Action.Loading -> {
                ViewState(isLoading = true)
            }
            is Action.GenericFailure -> {
                ViewState(isError = true)
            }
            is Action.SceltaOpzione -> {
                ViewState(isSceltaOpzione = true)
            }
            is Action.NoPrestazioni -> {
                ViewState(hasNoPrestazioni = true)
            }
            is Action.GoToDettaglioStruttura -> {
                // The payload is stored before the state is returned, so it is in place by the
                // time goToDettaglio is reported.
                sedeMutable.value = viewAction.struttura
                ViewState(goToDettaglio = true)
            }
            is Action.GoToMappa -> {
                struttureMutable.value = viewAction.lista
                ViewState(goToMappa = true)
            }
            is Action.VerifyKO -> {
                ViewState(isVerifyKO = true)
            }
            is Action.UrlLink -> {
                urlMutable.value = viewAction.url
                ViewState(isUrlLink = true)
            }
        }
    }

    /**
     * Seleziona la struttura della lista
     */
    fun selectStruttura(struttura: StrutturaResultDomainModel) {

        // Facility and its prestazioni are written to picData before any branching, so they stay
        // stored even when NoPrestazioni follows.
        picData.sedeStruttura.value = struttura.struttura
        picData.prestazioniStruttura.value = struttura.prestazioni
        // For a prevention campaign, both lists are cut to their first element: [a, b, c] becomes
        // [a], and null or empty becomes an empty list.
        if (isCampagnaPrevenzione()) {

            if (picData.prestazioniSelezionatePacchetto.value.isNullOrEmpty()) {
                picData.prestazioniSelezionatePacchetto.value = emptyList()
            } else {
                picData.prestazioniSelezionatePacchetto.value =
                    listOf(picData.prestazioniSelezionatePacchetto.value!![0])
            }

            if (picData.prestazioniStruttura.value.isNullOrEmpty()) {
                picData.prestazioniStruttura.value = emptyList()
            } else {
                picData.prestazioniStruttura.value =
                    listOf(picData.prestazioniStruttura.value!![0])
            }
        }
        // prestazioni presenti
        if (!struttura.prestazioni.isNullOrEmpty()) {
            // This check uses the prestazioni of the argument, not the possibly trimmed list in
            // picData.
            sendAction(Action.SceltaOpzione)
        } else {
            // A facility with no prestazioni still goes to the option choice for lab exams, or for
            // dental care when not a voucher; every other case sends NoPrestazioni.
            if ((picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO) || (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && !isVoucher())) {
                sendAction(Action.SceltaOpzione)
            } else {
                sendAction(Action.NoPrestazioni)
            }
        }

    }

    /**
     * Requires a beneficiary with non-null surname and name, or the !! reads throw. A non-null but
     * empty selection list throws on get(0). Only the first selected prestazione is sent, and its
     * denPrestazione fills both descPrestazioneClinica and denPrestazione. The reference date is
     * today.
     */
    fun verificaStruttura(struttura: StrutturaResultDomainModel) {
        sendAction(Action.Loading)
        val verifyModel = VerifyTherapyDomainModel(
            cognome = picData.beneficiario.value!!.denCognome!!,
            nome = picData.beneficiario.value!!.denNome!!,
            legameParentela = picData.beneficiarioParentela.value,
            codiceContratto = struttura.struttura?.codiceContratto,
            descPrestazioneClinica = picData.prestazioniSelezionatePacchetto.value?.get(
                0
            )?.denPrestazione,
            denPrestazione = picData.prestazioniSelezionatePacchetto.value?.get(0)?.denPrestazione,
            codPrestazione = picData.prestazioniSelezionatePacchetto.value?.get(0)?.codPrestazione,
            dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            codiceNetwork = struttura.struttura?.codiceNetwork,
            codiceStruttura = struttura.struttura?.codiceStruttura,
            codiceSede = struttura.struttura?.codiceSede,
            tipologia = "PACCHETTO_PREVENZIONE"
        )
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val either =
                        ricercaStruttureUseCase.verifyTherapy(
                            verifyModel
                        )) {
                        is Either.Left -> {
                            // Error is stored before VerifyKO so that observers reacting to the
                            // state can read it.
                            errorMutable.value = either.value
                            sendAction(Action.VerifyKO)
                        }
                        is Either.Right -> {
                            // Success reuses selectStruttura, so the campaign trimming applies and
                            // the Loading state is replaced by SceltaOpzione or NoPrestazioni.
                            selectStruttura(struttura)
                        }
                    }
                }
            } catch (exception: HandledGenericI18NErrorMessage) {
                // Only HandledGenericI18NErrorMessage is caught; it is passed to GenericFailure as
                // a HandledGenericException.
                sendAction(Action.GenericFailure(exception))
            }
        }
    }

    /**
     * Public entry point to the private campaign check, for callers outside the class.
     */
    fun checkCampagnaPrevenzione(): Boolean = isCampagnaPrevenzione()

    open fun isAllowed(): Boolean {
        // Base answer is always false; subclasses may override it.
        return false
    }

    fun isDisabled(): Boolean {
        // Not open, so this is false for every subclass as well.
        return false
    }

    // Facility lists show their first three entries until "show all" is on.
    open fun isLimitEnabled(): Boolean = true

    /**
     * Switch is shown exactly when the limit is enabled, so a subclass that turns off the limit
     * also hides the switch.
     */
    fun isSwitchVisible(): Boolean = isLimitEnabled()

    // An empty search stops on the search screen with a dialog, so a list here is never empty.
    fun isEmptyStateVisible(): Boolean = false

    /**
     * Ritorna il prossimo step di navigazione
     */
    fun nextStep(): NavDirections? {
        // In the multidanno case the package's prestazioni list goes to the nav manager.
        return if (isMultidanno()) { // Se ho selezionato piu di una prestazione devo mostrare la scelta delle prestazioni multidanno
            navManager.getNextStep(
                listaPrestazioniPacchetto = picData.pacchetto.value?.prestazioni
            )
        } else {
            // Otherwise the nav manager gets no prestazioni list.
            navManager.getNextStep()
        }
    }

    // region sealed class
    // sealed class

    /**
     * View state sulla lista delle strutture
     *
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOpzione: Boolean = false,
        val hasNoPrestazioni: Boolean = false,
        val goToDettaglio: Boolean = false,
        val goToMappa: Boolean = false,
        val isVerifyKO: Boolean = false,
        val isUrlLink: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Azioni dei risultati delle strutture
     *
     */
    sealed class Action : BaseAction {
        object Loading : Action()
        /**
         * The reducer only sets isError; the carried error is not copied into the state.
         */
        data class GenericFailure(val error: HandledGenericException) : Action()
        object SceltaOpzione : Action()
        object NoPrestazioni : Action()
        data class GoToDettaglioStruttura(val struttura: SedeDomainModel) : Action()
        /**
         * Being an Array, the lista field makes this data class compare by array reference in
         * equals, not by content.
         */
        data class GoToMappa(val lista: Array<StrutturaResultDomainModel>) : Action()
        object VerifyKO : Action()
        data class UrlLink(val url: UrlDomainModel) : Action()
    }

    // endregion

    // region functions
    // functions

    fun goToMappa(lista: Array<StrutturaResultDomainModel>) =
        sendAction(Action.GoToMappa(lista))

    /**
     * The facility reaches sede through the reducer, not by a direct write here.
     */
    fun goToDettaglioStruttura(struttura: SedeDomainModel) =
        sendAction(Action.GoToDettaglioStruttura(struttura))

    fun updateCurrentPosition() {
        // RESULT_LIST is recorded as the current position only when a tipoPrestazione is set;
        // otherwise currentPosition is left unchanged.
        if (hasTipoPrestazione) {
            picData.currentPosition.value = PICDestinations.RESULT_LIST
        }
    }

    // endregion

}
