/*
 * Drives a screen where the user picks a health service for a flow whose shared choices live in
 * picData, reading the beneficiary, package and site from it and writing the chosen service and
 * chapter codes back. Each selection is routed by the package type: a verification call, a chapter
 * lookup, or a direct pick. Every outcome becomes a ViewAction that onReduceState turns into a
 * ViewState with a single flag set. Lists and URLs go out through LiveData. updateTipoCode should
 * run before any selection, because verifyPrestazione sends the tipoCode it computes, and it also
 * starts the voucher load.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazione

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneBaseDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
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
 * The constructor hands a default ViewState and authState to BaseViewModel; all request data comes
 * from picData and authState, and results go out through sendAction and the LiveData fields below.
 */
open class SceltaPrestazioneViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val navmanager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase,
    private val globalUseCase: GlobalUseCase
) : BaseViewModel<SceltaPrestazioneViewModel.ViewState, SceltaPrestazioneViewModel.ViewAction>(
    ViewState(),
    authState
) {
    private var currentDestination: PICDestinations? = null
    /**
     * Holds the tipologia code sent by verifyPrestazione; it stays null until updateTipoCode runs,
     * so a verify call made before that sends a null tipologia.
     */
    private var tipoCode: String? = null

    /**
     * Set only when verification fails, at the same moment VerifyKO is sent, so the view reads the
     * failure message from here rather than from ViewState.
     */
    private val mutableError = MutableLiveData<HandledGenericErrorMessage>()
    val errorLiveData: LiveData<HandledGenericErrorMessage> = mutableError

    /**
     * Filled only by getPrestazioniBase on success; isOdontoiatricaWithoutPrestazioni treats an
     * unset or empty value as no clusters.
     */
    private val mutableClusters = MutableLiveData<List<PrestazioneClusterResultDomainModel>>()
    val clustersLiveData: LiveData<List<PrestazioneClusterResultDomainModel>> = mutableClusters

    /**
     * Written by onReduceState when it reduces a UrlLink action, not by loadUrlLink itself.
     */
    private val mutableUrl = MutableLiveData<UrlDomainModel>()
    val urlLiveData: LiveData<UrlDomainModel> = mutableUrl

    /**
     * Sends Loading, builds the verify request, then on success sends LENTI packages through
     * matchCapitolo to get chapter codes first and every other type straight to selectPrestazione.
     * A failed verification ends in VerifyKO, and a thrown exception inside the coroutine ends in
     * GenericFailure.
     */
    private fun verifyPrestazione(prestazione: PrestazioneDomainModel) {
        sendAction(ViewAction.LoadingAction)
        // With no beneficiario chosen (a visit without an appointment) the member is the patient.
        // sedeStruttura must be set; it is read before the launch and outside the try, so a
        // missing value throws to the caller rather than becoming a GenericFailure.
        val persona = picData.beneficiario.value ?: authState.contestoUtente.value?.nominativo
        // If neither the beneficiario nor the member's nominativo is set, persona is null and the
        // !! on denCognome throws here, before any coroutine starts.
        val verifyModel = VerifyTherapyDomainModel(
            cognome = persona?.denCognome!!,
            nome = persona.denNome!!,
            legameParentela = picData.beneficiarioParentela.value,
            codiceContratto = picData.sedeStruttura.value!!.codiceContratto, // esiste sempre
            descPrestazioneClinica = prestazione.prestazioneStrutturaSanitaria,
            denPrestazione = prestazione.prestazione,
            codPrestazione = prestazione.codicePrestazione,
            dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date()), // serve la data corrente!!
            codiceNetwork = picData.sedeStruttura.value?.codiceNetwork,
            codiceStruttura = picData.sedeStruttura.value?.codiceStruttura,
            codiceSede = picData.sedeStruttura.value?.codiceSede,
            tipologia = tipoCode
        )
        // Wrapping the call in coroutineScope inside try means an exception from verify or from
        // the follow-up calls is caught and sent as GenericFailure, with "errore" when it has no
        // message.
        viewModelScope.launch {
            try {
                coroutineScope<Unit> {
                    when (val result = prestazioneUseCase.verify(verifyModel)) {
                        is Either.Left -> {
                            // The same error object is published twice: once to errorLiveData and
                            // once as the VerifyKO payload.
                            mutableError.value = result.value
                            sendAction(ViewAction.VerifyKO(result.value))
                        }
                        is Either.Right -> {
                            //VERIFICA OK
                            if (picData.tipoPrestazione.value == PacchettoType.LENTI){
                                // For LENTI, selection happens only after matchCapitolo's lookup,
                                // so the chapter codes are in picData by the time
                                // SceltaOpzioneAction is sent.
                                matchCapitolo(prestazione)
                            }else{
                                selectPrestazione(prestazione)
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.message ?: "errore")))
            }
        }
    }

    /**
     * Only an odontoiatrica voucher triggers a network load. Every other case reports Success at
     * once, with no Loading step and no change to clustersLiveData.
     */
    private fun checkVoucherAndLoad() {
        if (isOdontoiatricaVoucher()) {
            getPrestazioniBase()
        } else {
            sendAction(ViewAction.SuccessAction)
        }
    }

    /**
     * Requests the base service clusters for the beneficiary, using fixed emission and practice
     * types. The beneficiary's names, fiscal code and a convertible birth date must all be set.
     * Because the !! checks run inside the try, a missing value ends in GenericFailure rather than
     * a crash.
     */
    private fun getPrestazioniBase() {
        sendAction(ViewAction.LoadingAction)
        viewModelScope.launch {
            try {
                coroutineScope<Unit> {
                    when (val result = prestazioneUseCase.getPrestazioniBase(
                        PrestazioneBaseDomainModel(
                            tipoEmissione = "DENTARIA_PRIMA_VISITA",
                            tipoPratica = "DIRETTA",
                            denNome = picData.beneficiario.value?.denNome!!,
                            denCognome = picData.beneficiario.value?.denCognome!!,
                            codFiscale = picData.beneficiario.value?.codFiscale!!,
                            dataNascita = CommonTypeUtils.transformDateToPresentationYearFirst(
                                picData.beneficiario.value!!.dataNascita
                            )!!,
                            tipoLegame = picData.beneficiarioParentela.value,
                            dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!
                        )
                    )) {
                        is Either.Left -> {
                            // The failure text is taken from the nested value fields of the Left
                            // error and wrapped in a new HandledGenericErrorMessage.
                            sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(result.value.value.value)))
                        }
                        is Either.Right -> {
                            // The clusters are stored before Success is sent, so a view reacting
                            // to Success can already read them and
                            // isOdontoiatricaWithoutPrestazioni sees the loaded list.
                            mutableClusters.value = result.value
                            sendAction(ViewAction.SuccessAction)
                        }
                    }
                }
            } catch (e: Exception) {
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.message ?: "errore")))
            }
        }
    }

    /**
     * Finds the chapter and option codes for the chosen service and stores them in picData.
     * CAMPAGNA searches by name and must match the selected package's chapter. LENTI searches by
     * service and proceeds even when the search fails. Any other type gets GenericFailure. Loading
     * is sent first in every branch, including the else.
     */
    private fun matchCapitolo(prestazione: PrestazioneDomainModel) {
        sendAction(ViewAction.LoadingAction)

        when(picData.tipoPrestazione.value) {

            PacchettoType.CAMPAGNA -> {
                viewModelScope.launch {
                    try {
                        coroutineScope<Unit> {
                            // For CAMPAGNA, computeCapitoloTipoCode has no case and returns null,
                            // so tipologia goes out as null in this request.
                            when (val result = prestazioneUseCase.cercaCapitoloNominativo(
                                CapitoloDomainModel(
                                    cognome = picData.beneficiario.value?.denCognome!!,
                                    nome = picData.beneficiario.value?.denNome!!,
                                    legameParentela = picData.beneficiarioParentela.value,
                                    tipologia = computeCapitoloTipoCode(), // campagna
                                    dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
                                    tipoPratica = "DIRETTA",
                                    denPrestazione = prestazione.prestazione
                                )
                            )) {
                                is Either.Left -> {
                                    // The Left value is passed straight through as the
                                    // GenericFailure payload, with no unwrapping as in
                                    // getPrestazioniBase.
                                    sendAction(ViewAction.GenericFailure(result.value))
                                }
                                is Either.Right -> {
                                    //prendere il codice capitolo corrispondente a quello del pacchetto selezionato
                                    picData.codCapitolo.value = null
                                    picData.codOpzione.value = null
                                    // Both codes were cleared just above, so a code left over from
                                    // an earlier choice cannot pass the not-found check. Each
                                    // matching item overwrites the codes and calls
                                    // selectPrestazione. For example, with items A, B, A and
                                    // package chapter A, selection runs twice and the codes of the
                                    // third item remain.
                                    for (item in result.value) {
                                        if(item.codCapitolo == picData.pacchetto.value?.codCapitolo){
                                            picData.codCapitolo.value = item.codCapitolo
                                            picData.codOpzione.value = item.codOpzione
                                            selectPrestazione(prestazione)
                                        }
                                    }
                                    //capitolo non trovato
                                    if (picData.codCapitolo.value.isNullOrEmpty() == true)
                                        // The check reads picData after the loop, so a match whose
                                        // codCapitolo is null or empty still ends in
                                        // CapitoloKOAction, even though selectPrestazione has
                                        // already run for it.
                                        sendAction(ViewAction.CapitoloKOAction)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.message ?: "errore")))
                    }
                }
            }

            // Unlike CAMPAGNA, the codes are not cleared here. On a failed lookup the service is
            // still selected, and whatever codCapitolo and codOpzione were already in picData stay
            // there.
            PacchettoType.LENTI -> {
                viewModelScope.launch {
                    try {
                        coroutineScope<Unit> {
                            when (val result = prestazioneUseCase.cercaCapitoloPrestazione(
                                CapitoloDomainModel(
                                    cognome = picData.beneficiario.value?.denCognome!!,
                                    nome = picData.beneficiario.value?.denNome!!,
                                    legameParentela = picData.beneficiarioParentela.value,
                                    tipologia = computeCapitoloTipoCode(), // lenti
                                    dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
                                    tipoPratica = "DIRETTA",
                                    denPrestazione = prestazione.prestazione
                                )
                            )) {
                                is Either.Left -> {
                                    selectPrestazione(prestazione)
                                }
                                is Either.Right -> {
                                    picData.codCapitolo.value = result.value.codCapitolo
                                    picData.codOpzione.value = result.value.codOpzione

                                    selectPrestazione(prestazione)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.message ?: "errore")))
                    }
                }
            }
            else -> {
                // The callers in this class invoke matchCapitolo only with CAMPAGNA or LENTI set,
                // so this branch is reached only if tipoPrestazione holds another value when the
                // call runs.
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("tipo pic non riconosciuta")))
            }
        }
    }

    /**
     * Replaces the whole selection list with the single chosen service. It clears medicoStruttura
     * so no doctor from an earlier choice remains, then moves the screen on with
     * SceltaOpzioneAction.
     */
    private fun selectPrestazione(prestazione: PrestazioneDomainModel) {
        picData.prestazione.value = listOf(prestazione) // solo quella scelta
        picData.medicoStruttura.value = null

        sendAction(ViewAction.SceltaOpzioneAction)
    }

    /**
     * Entry point for a tapped service. The four ambulatory and lens types are verified first.
     * CAMPAGNA goes to the chapter lookup only when the package tags include VC or VA. Anything
     * else, including ODONTOIATRICA and a null type, is selected directly.
     */
    fun onPrestazioneSelected(prestazione: PrestazioneDomainModel) {
        when (picData.tipoPrestazione.value) {
            PacchettoType.TERAPIE, PacchettoType.LENTI,
            PacchettoType.VISITA, PacchettoType.DIAGNOSTICA-> { verifyPrestazione(prestazione) }

            PacchettoType.CAMPAGNA -> {
                // A null package or null tags counts as not containing the tag, so such a campaign
                // falls through to selectPrestazione.
                if (picData.pacchetto.value?.tags?.contains("VC") == true) {
                    matchCapitolo(prestazione)
                } else if (picData.pacchetto.value?.tags?.contains("VA") == true) {
                    matchCapitolo(prestazione)
                } else {
                    selectPrestazione(prestazione)
                }
            }
            else -> {
                selectPrestazione(prestazione)
            }
        }
    }

    /**
     * A cluster choice is stored in prestazioneSelezionata and leaves picData.prestazione and
     * medicoStruttura untouched, unlike selectPrestazione.
     */
    fun onClusterSelected(prestazione: PrestazioneClusterResultDomainModel) {
        picData.prestazioneSelezionata.value = prestazione

        sendAction(ViewAction.SceltaOpzioneAction)
    }

    /**
     * Fetches a URL from the global use case. On success the UrlLink action carries it into the
     * reducer, which publishes it on urlLiveData and sets isUrlLink. Thrown exceptions become
     * GenericFailure.
     */
    fun loadUrlLink() {
        sendAction(ViewAction.LoadingAction)
        viewModelScope.launch {
            try {
                coroutineScope<Unit> {
                    when (val result = globalUseCase.getSOSsmartUrl()) {
                        is Either.Left -> {
                            sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(result.value.value.value)))
                        }
                        is Either.Right -> {
                            sendAction(ViewAction.UrlLink(result.value))
                        }
                    }
                }
            } catch (e: Exception) {
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.message ?: "errore")))
            }
        }
    }

    /**
     * Copies the current flow position and starts the voucher check, which may launch an
     * asynchronous load. It then derives tipoCode from the package type. For example, VISITA or
     * DIAGNOSTICA give "AMBULATORIALE", an unlisted type gives its own codice, and a null type
     * gives null.
     */
    fun updateTipoCode() {
        currentDestination = picData.currentPosition.value

        checkVoucherAndLoad()

        tipoCode = when (picData.tipoPrestazione.value) {
            PacchettoType.CAMPAGNA -> "PACCHETTO_PREVENZIONE"
            PacchettoType.TERAPIE -> "AMBULATORIALE_TERAPIE"
            PacchettoType.LENTI -> "AMBULATORIALE_LENTI"
            PacchettoType.VISITA,
            PacchettoType.DIAGNOSTICA -> "AMBULATORIALE"

            else -> picData.tipoPrestazione.value?.codice
        }
    }

    /**
     * Maps the package type to the chapter tipologia. TERAPIE, LENTI and ODONTOIATRICA get a code,
     * and every other type, CAMPAGNA included, gets null.
     */
    private fun computeCapitoloTipoCode() = when(picData.tipoPrestazione.value) {
        PacchettoType.TERAPIE -> "FI" // fisioterapia
        PacchettoType.LENTI -> "OT" // oculistica
        PacchettoType.ODONTOIATRICA -> "OD" // odontoiatria
        else -> null
    }

    fun setSceltaPrestazioneDestination() {
        // Marks this screen as the current position in picData; updateTipoCode later reads that
        // position back into currentDestination.
        picData.currentPosition.value = PICDestinations.SCELTA_PRESTAZIONE
    }

    /**
     * Both button checks return false here and are open so a subclass can show the buttons.
     */
    open fun shouldShowBackButton() = false

    open fun shouldShowNextButton() = false

    /**
     * The next step is decided entirely by navmanager; this method adds no logic and may return
     * null.
     */
    fun getNextStep(): NavDirections? {
        return navmanager.getNextStep()
    }

    /**
     * True only when the type is ODONTOIATRICA and isVoucher is explicitly true; a null isVoucher
     * counts as false.
     */
    fun isOdontoiatricaVoucher(): Boolean {
        return picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA &&
                picData.isVoucher.value == true
    }

    /**
     * True only for ODONTOIATRICA when both the loaded clusters and the site's service list are
     * null or empty. Before getPrestazioniBase finishes, clusters are still unset, so for a site
     * with no services this returns true even while a load is running.
     */
    fun isOdontoiatricaWithoutPrestazioni(): Boolean {
        Timber.d("=====PacchettoType: ${picData.tipoPrestazione.value}")
        if (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA) {
            if (mutableClusters.value.isNullOrEmpty()) {
                if (picData.prestazioniStruttura.value.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun getPrestazioniOrEmpty(): List<PrestazioneDomainModel> {
        // An unset list is returned as empty, so callers never get null.
        return picData.prestazioniStruttura.value ?: emptyList()
    }

    fun getTipoSedeImageId(): Int? {
        // Returns null when no site is chosen or the site has no tipo.
        return picData.sedeStruttura.value?.tipo?.imageID
    }

    /**
     * Every action yields a state with exactly one flag true and all others false. isTerapiaKO is
     * set false by every action here. Only the flags are kept; the UrlLink branch also writes the
     * URL to urlLiveData as a side effect.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.LoadingAction -> state.copy(
                isLoading = true, isError = false, isSuccess = false, isSceltaOpzione = false,
                isTerapiaKO = false, isVerifyFailed = false, isUrlLink = false, isCapitoloKO = false
            )
            is ViewAction.SuccessAction -> state.copy(
                isLoading = false, isError = false, isSuccess = true, isSceltaOpzione = false,
                isTerapiaKO = false, isVerifyFailed = false, isUrlLink = false, isCapitoloKO = false
            )
            is ViewAction.GenericFailure -> state.copy(
                isLoading = false, isError = true, isSuccess = false, isSceltaOpzione = false,
                isTerapiaKO = false, isVerifyFailed = false, isUrlLink = false, isCapitoloKO = false
            )
            is ViewAction.SceltaOpzioneAction -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = true,
                isTerapiaKO = false, isVerifyFailed = false, isUrlLink = false, isCapitoloKO = false
            )
            is ViewAction.VerifyKO -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = false,
                isTerapiaKO = false, isVerifyFailed = true, isUrlLink = false, isCapitoloKO = false
            )
            is ViewAction.UrlLink -> {
                mutableUrl.value = viewAction.url
                state.copy(
                    isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = false,
                    isTerapiaKO = false, isVerifyFailed = false, isUrlLink = true, isCapitoloKO = false
                )
            }
            is ViewAction.CapitoloKOAction -> state.copy(
                isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = false,
                isTerapiaKO = false, isVerifyFailed = false, isUrlLink = false, isCapitoloKO = true
            )
        }
    }

    /**
     * The first three flags are passed on to BaseViewState. The rest are specific to this screen
     * and all default to false.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOpzione: Boolean = false,
        val isTerapiaKO: Boolean = false,
        val isVerifyFailed: Boolean = false,
        val isUrlLink: Boolean = false,
        val isCapitoloKO: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * The object actions carry no data. VerifyKO, UrlLink and GenericFailure carry the error or
     * URL produced by the call that sent them.
     */
    sealed class ViewAction : BaseAction {
        object LoadingAction : ViewAction()
        object SuccessAction : ViewAction()
        object SceltaOpzioneAction : ViewAction()
        object CapitoloKOAction : ViewAction()
        data class VerifyKO(val errorMessage: HandledGenericErrorMessage) : ViewAction()
        data class UrlLink(val url: UrlDomainModel) : ViewAction()
        data class GenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
    }
}
