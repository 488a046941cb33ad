/*
 * Drives the appointment step of a flow. It picks the page to show (question, appointment yes,
 * appointment no, lab exams) from the service type and any earlier answer held in the shared
 * PICData. It also collects either a single date or a start/end range, plus a time, through the
 * setters, and checks each date against the coverage periods of the user's policies in AuthState.
 * Every outcome goes out through sendAction, and onReduceState turns it into a ViewState. On
 * success, validaAppuntamento copies the answer, the dates and the time back into PICData.
 * onLoadData runs aggiornaStato first, and the setters must run before validaAppuntamento, which
 * reads what they stored.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

/**
 * The class is open so a variant can override isBookingOpen, isValidazioneAttiva, onConfirm,
 * aggiornaStato and isDataValida. authState is both kept here for isDataValida and passed to
 * BaseViewModel.
 */
open class AppuntamentoViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager
) : BaseViewModel<AppuntamentoViewModel.ViewState, AppuntamentoViewModel.AppuntamentoViewAction>(ViewState(), authState) {

    /**
     * onReduceState builds every state with all flags cleared except at most one, so a page change
     * also clears an earlier error.
     */
    data class ViewState(
        override val isLoading: Boolean = false, override val isError: Boolean = false, override val isSuccess: Boolean = false,
        val isPaginaDomanda: Boolean = false,
        val isPaginaAppSi: Boolean = false,
        val isPaginaAppNo: Boolean = false,
        val isEsamiLab: Boolean = false,
        val isPolicyError: Boolean = false,
        val setConfermaButton: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * onReduceState reduces each of these actions. AbilitazioneConferma additionally stores its
     * stato in abilitazioneConfermaStato.
     */
    sealed class AppuntamentoViewAction : BaseAction {
        object Loading: AppuntamentoViewAction()
        object Error: AppuntamentoViewAction()
        object Success: AppuntamentoViewAction()
        object PaginaDomanda: AppuntamentoViewAction()
        object PaginaAppSi: AppuntamentoViewAction()
        object PaginaAppNo: AppuntamentoViewAction()
        object EsamiLab: AppuntamentoViewAction()
        object PolicyError: AppuntamentoViewAction()
        data class AbilitazioneConferma(val stato: Boolean): AppuntamentoViewAction()
    }

    /**
     * Outcomes of a customer's own confirm step (see onConfirm); the base flow sends neither.
     */
    sealed class Action : AppuntamentoViewAction() {
        object Standard : Action()
        object AmbulatorialeLenti : Action()
    }

    /**
     * Date-picker values in epoch millis. isDataValida reads their calendar fields in UTC.
     */
    private val _dataAppuntamento = MutableLiveData<Long>()
    private val _dataInizio = MutableLiveData<Long>()
    private val _dataFine = MutableLiveData<Long>()
    /**
     * true selects the single-date path in validaAppuntamento, while false or null selects the
     * range path. It is protected so subclasses can set it.
     */
    protected val isAppuntamento = MutableLiveData<Boolean>()
    private val _ora = MutableLiveData<Int>()
    private val _minuti = MutableLiveData<Int>()
    /**
     * Display text kept in step with the millis by the matching setters.
     */
    val testoDataAppuntamento: MutableLiveData<String> = MutableLiveData()
    val testoDataInizio: MutableLiveData<String> = MutableLiveData()
    val testoDataFine: MutableLiveData<String> = MutableLiveData()
    /**
     * validaAppuntamento checks only whether this is null before copying it to picData. ora and
     * minuti are never read there.
     */
    val orario = MutableLiveData<String>()
    val dataAppuntamentoLive: LiveData<Long> = _dataAppuntamento
    val dataInizioLive: LiveData<Long> = _dataInizio
    val dataFineLive: LiveData<Long> = _dataFine
    val oraLive: LiveData<Int> = _ora      // Variabile LiveData per gestire l'oggetto di input dell'ora di appuntamento
    val minutiLive: LiveData<Int> = _minuti
    /**
     * Written only by the reducer for AbilitazioneConferma and exposed read-only through
     * abilitazioneConferma.
     */
    private var abilitazioneConfermaStato = false

    /**
     * Asks navManager again on every read, so two reads may differ.
     */
    val nextStep: NavDirections? get() = navManager.getNextStep()

    val abilitazioneConferma get() = abilitazioneConfermaStato

    /**
     * Exposed mutable through webBooking(). isBookingAvailable is true only for an exact true, so
     * an unset value counts as false.
     */
    private val webBookingLive = MutableLiveData<Boolean>()

    fun webBooking(): MutableLiveData<Boolean> = webBookingLive

    fun isBookingAvailable(): Boolean = webBookingLive.value == true

    /**
     * isAvvisoPPVisible follows this, so an override changes both.
     */
    open val isBookingOpen: Boolean get() = false

    fun isAvvisoVisible(): Boolean = true

    fun isAvvisoPPVisible(): Boolean = isBookingOpen

    /**
     * A customer's confirm step; the base one is the "yes" answer.
     */
    open fun onConfirm() {
        onConferma()
    }

    open val isValidazioneAttiva get() = false

    /**
     * Loading data here only means choosing the page from what picData already holds.
     */
    override fun onLoadData() {
        aggiornaStato()
    }

    /**
     * Sets only the local flag. picData.isAppuntamento is not written until validaAppuntamento
     * succeeds.
     */
    fun onConferma() {
        isAppuntamento.value = true
        sendAction(AppuntamentoViewAction.PaginaAppSi)
    }

    /**
     * Checks run in a fixed order, and the first failure sends one action and returns with nothing
     * written to picData. Example: in range mode with a valid start and an end outside every
     * policy, PolicyError is sent and picData is left as it was.
     */
    fun validaAppuntamento() {
        if (isAppuntamento.value == true) {
            // A missing date reports Error before any policy check runs.
            if (dataAppuntamentoLive.value == null) { // data
                sendAction(AppuntamentoViewAction.Error)
                return
            }
            dataAppuntamentoLive.value?.let {
                if (!isDataValida(it)) { // data
                    sendAction(AppuntamentoViewAction.PolicyError)
                    return
                }
            }
        } else {
            // Both ends must be set. A null isAppuntamento also lands in this branch.
            if (dataInizioLive.value == null || dataFineLive.value == null) {
                sendAction(AppuntamentoViewAction.Error)
                return
            }
            // Controlla se le date dell'intervallo sono nella copertura assicurativa
            dataInizioLive.value?.let {
                if (!isDataValida(it)) { // data
                    sendAction(AppuntamentoViewAction.PolicyError)
                    return
                }

                // The end date is checked only after the start date has passed.
                dataFineLive.value?.let { dataFine ->
                    if (!isDataValida(dataFine)) { // data
                        sendAction(AppuntamentoViewAction.PolicyError)
                        return
                    }
                }
            }
        }


        // The time is checked last, so an uncovered date reports PolicyError even when no time was
        // chosen.
        if (orario.value == null) { // orario
            sendAction(AppuntamentoViewAction.Error)
            return
        }
        // The range branch below relies on the null checks above for its !! operators.
        picData.isAppuntamento.value = isAppuntamento.value
        if (isAppuntamento.value == true) {
            picData.appuntamentoData.value = dataAppuntamentoLive.value?.let { Date(it) }
        } else {
            // Only the field for the chosen mode is written, and the other one keeps any value it
            // held before.
            picData.appuntamentoDateIntervallo.value = Pair(Date(dataInizioLive.value!!), Date(dataFineLive.value!!))
        }
        picData.appuntamentoOrario.value = orario.value
        sendAction(AppuntamentoViewAction.Success)
    }

    /**
     * Maps the service type and any stored answer to a page. Example: VISITA with a stored false
     * shows PaginaDomanda again, while a type in the else branch with a stored false shows
     * PaginaAppNo.
     */
    open fun aggiornaStato() {
        when(picData.tipoPrestazione.value) {
            // Here a stored "no" reopens the question page instead of the no-appointment page.
            PacchettoType.VISITA, PacchettoType.DIAGNOSTICA -> {
                when (picData.isAppuntamento.value) {
                    null -> {
                        sendAction(AppuntamentoViewAction.PaginaDomanda)
                    }
                    else -> {
                        isAppuntamento.value = picData.isAppuntamento.value
                        if (isAppuntamento.value == true) {
                            sendAction(AppuntamentoViewAction.PaginaAppSi)
                        } else {
                            sendAction(AppuntamentoViewAction.PaginaDomanda)
                        }
                    }
                }
            }
            PacchettoType.LENTI -> {
                // Only this exact emission type skips the question. It forces the local flag to
                // false and leaves picData untouched.
                if (picData.tipoEmissione.value == "AMBULATORIALE_LENTI") {
                    isAppuntamento.value = false
                    sendAction(AppuntamentoViewAction.PaginaAppNo)
                } else {
                    sendAction(AppuntamentoViewAction.PaginaDomanda)
                }
            }
            else -> {
                // Also reached when tipoPrestazione is null.
                when (picData.isAppuntamento.value) {
                    null -> {
                        sendAction(AppuntamentoViewAction.PaginaDomanda)
                    }
                    else -> {
                        isAppuntamento.value = picData.isAppuntamento.value
                        if (isAppuntamento.value == true) {
                            sendAction(AppuntamentoViewAction.PaginaAppSi)
                        } else {
                            sendAction(AppuntamentoViewAction.PaginaAppNo)
                        }
                    }
                }
            }
        }
    }

    /**
     * A date is valid if it falls inside at least one policy's coverage period, with both ends
     * inclusive. Policies missing either bound are skipped. With no user context, no nominativo or
     * no policies, the result is false. The picker's day (UTC midnight) is compared as the same
     * day at local midnight, as the policy dates are read.
     */
    open fun isDataValida(dataUtente: Long): Boolean {
        // Reading the fields in UTC keeps the picker's day, because in a zone behind UTC the same
        // instant falls on the previous local day.
        val giorno = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dataUtente }
        val data = Calendar.getInstance().apply {
            // clear() zeroes the time fields, so the result is local midnight rather than the
            // current time. Otherwise, if the expiry date is stored at midnight, its own day would
            // compare after it.
            clear()
            set(giorno.get(Calendar.YEAR), giorno.get(Calendar.MONTH), giorno.get(Calendar.DAY_OF_MONTH))
        }.time
        // forEach is inline, so the return true inside it leaves isDataValida at the first
        // matching policy.
        authState.contestoUtente.value
                ?.nominativo
                ?.polizze
                ?.forEach { i ->
                    val dataDal = i.dataDecorrenzaContratto
                    val dataAl = i.dataScadenzaContratto

                    dataDal?.let { dD ->
                        dataAl?.let { dA ->
                            if (data >= dD && data <= dA) {
                                Timber.d("dataUtente ok")
                                return true
                            }
                        }
                    }
                }
        return false
    }

    // Controlla se l'intervallo di date è di almeno 7 giorni
    fun isDataFineOltreSettimana(): Boolean {
        // Requires both range values to be set, since !! throws NullPointerException on null.
        // Example: a start at UTC midnight of day 1 plus 7 days gives day 8, so an end on day 8
        // passes and an end on day 7 fails.
        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.clear()
        cal.timeInMillis = dataInizioLive.value!!
        cal.add(Calendar.DATE, 7)
        return (dataFineLive.value!! >= cal.timeInMillis)
    }

    /**
     * For VISITA and DIAGNOSTICA, a "no" is written straight into picData and Success is sent with
     * no dates. Lab exams get their own page, and every other type sets the local flag to false
     * and shows the range page.
     */
    fun gestisciPrestazione() {
        when (picData.tipoPrestazione.value) {
            PacchettoType.VISITA, PacchettoType.DIAGNOSTICA -> {
                picData.isAppuntamento.value = false
                sendAction(AppuntamentoViewAction.Success)
            }
            PacchettoType.ESAMI_LABORATORIO -> sendAction(AppuntamentoViewAction.EsamiLab)
            else -> {
                isAppuntamento.value = false
                sendAction(AppuntamentoViewAction.PaginaAppNo)
            }
        }
    }

    /**
     * Action subtypes leave the state unchanged. Every other action rebuilds all flags.
     */
    override fun onReduceState(viewAction: AppuntamentoViewAction): ViewState {
        return when (viewAction) {
            AppuntamentoViewAction.Loading -> state.copy(
                isLoading = true, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.Success -> state.copy(
                isLoading = false, isError = false, isSuccess = true, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.Error -> state.copy(
                isLoading = false, isError = true, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.PolicyError -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = true, setConfermaButton = false
            )
            is AppuntamentoViewAction.PaginaDomanda -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = true, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.PaginaAppSi -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = true,
                isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.PaginaAppNo -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = true, isEsamiLab = false, isPolicyError = false, setConfermaButton = false
            )
            is AppuntamentoViewAction.EsamiLab -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                isPaginaAppNo = false, isEsamiLab = true, isPolicyError = false, setConfermaButton = false
            )
            is Action -> state
            is AppuntamentoViewAction.AbilitazioneConferma -> {
                // The reducer has a side effect: it stores stato before building the state.
                // setConfermaButton is true whatever stato is, and the value itself is read
                // through abilitazioneConferma.
                abilitazioneConfermaStato = viewAction.stato
                state.copy(
                    isLoading = false, isError = false, isSuccess = false, isPaginaDomanda = false, isPaginaAppSi = false,
                    isPaginaAppNo = false, isEsamiLab = false, isPolicyError = false, setConfermaButton = true
                )
            }
        }
    }

    /**
     * Each date setter updates the millis and their presentation text together.
     */
    fun setDataAppuntamento(input: Long) {
        _dataAppuntamento.value = input
        testoDataAppuntamento.value = CommonTypeUtils.transformDateToPresentationSingleDay(Date(input))
    }

    /**
     * A null input clears the end date and its text, which makes validaAppuntamento report Error
     * in range mode.
     */
    fun setDataFine(input: Long?) {
        _dataFine.value = input
        testoDataFine.value = input?.let { CommonTypeUtils.transformDateToPresentationSingleDay(Date(it)) }
    }

    fun setDataInizio(input: Long) {
        _dataInizio.value = input
        testoDataInizio.value = CommonTypeUtils.transformDateToPresentationSingleDay(Date(input))
    }

    /**
     * These are stored apart from orario and are not used by validation.
     */
    fun setOraMinuti(ora: Int, minuti: Int) {
        _ora.value = ora
        _minuti.value = minuti
    }

    fun setOrario(input: String) {
        orario.value = input
    }

    /**
     * The call goes through the reducer so that the stored state and the ViewState change
     * together.
     */
    fun setAbilitazioneConferma(stato: Boolean) {
        sendAction(AppuntamentoViewAction.AbilitazioneConferma(stato))
    }

    /**
     * A null service type makes both checks false.
     */
    fun isOdontoiatrica(): Boolean = picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA

    fun isCampagna(): Boolean = picData.tipoPrestazione.value == PacchettoType.CAMPAGNA

    /**
     * Records the appointment step as the current position in the shared picData.
     */
    fun mostraAppuntamento() {
        picData.currentPosition.value = PICDestinations.APPUNTAMENTO
    }
}
