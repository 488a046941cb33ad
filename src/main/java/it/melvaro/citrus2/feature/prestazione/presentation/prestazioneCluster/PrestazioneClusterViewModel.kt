/*
 * Backs the screen where the user picks one clustered service ("prestazione") for the beneficiary
 * and sede stored in the shared picData holder. handlePacchettoType starts loading only for the
 * ODONTOIATRICA package. The loaded list is wrapped as unticked items, published through
 * ticksLiveData and reused on later loads. A selection either looks up the matching capitolo or,
 * for the "altro" option, decides from the voucher and appointment flags. Every outcome goes
 * through sendAction as a PrestazioneClusterViewAction, and onReduceState turns it into a new
 * ViewState while also writing results into LiveData and picData.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Declared open together with isBackEnabled, shouldShowToolbar, getDataPrestazione and
 * getNextStep, so a subclass can change navigation, toolbar and date behaviour while keeping the
 * loading and selection flow.
 */
open class PrestazioneClusterViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase,
    private val globalUseCase: GlobalUseCase
) : BaseViewModel<PrestazioneClusterViewModel.ViewState, PrestazioneClusterViewModel.PrestazioneClusterViewAction>(
    PrestazioneClusterViewModel.ViewState(),
    authState
) {

    // region livedata
    private val mutableTicks = MutableLiveData<List<PrestazioneClusterResultTickDomainModel>>()
    /**
     * Read-only view of the last list passed to Success; it only changes when onReduceState
     * handles a Success action.
     */
    val ticksLiveData: LiveData<List<PrestazioneClusterResultTickDomainModel>>
        get() = ticks
    private val ticks: LiveData<List<PrestazioneClusterResultTickDomainModel>> = mutableTicks

    /**
     * Receives the error text of a failed capitolo lookup in onReduceState; it has no public
     * getter.
     */
    private val mutableAlertMessage = MutableLiveData<String>()

    private val mutableUrlLink = MutableLiveData<UrlDomainModel>()
    /**
     * Set together with the isUrlLink flag when a UrlLink action is reduced, so observers can read
     * the URL once the flag is raised.
     */
    val urlLinkLiveData: LiveData<UrlDomainModel>
        get() = urlLink
    private val urlLink: LiveData<UrlDomainModel> = mutableUrlLink
    // endregion

    // region data class for view state managing --------------------------------------------
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val showAlertOpzioneAltro: Boolean = false,
        val isSceltaOK: Boolean = false,
        val hasNoPrestazioni: Boolean = false,
        val isUrlLink: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)
    // endregion

    // region sealed class for business events managing -------------------------------------
    sealed class PrestazioneClusterViewAction : BaseAction {
        object Loading : PrestazioneClusterViewAction()
        data class Success(val lista: List<PrestazioneClusterResultTickDomainModel>) : PrestazioneClusterViewAction()
        data class GenericFailure(val error: HandledGenericException) : PrestazioneClusterViewAction()
        /**
         * Sent for an empty result, which includes a failed lookup because recuperaPrestazioni
         * maps Either.Left to an empty list.
         */
        object NoPrestazioni : PrestazioneClusterViewAction()
        object ShowAlertAltro : PrestazioneClusterViewAction()
        object SceltaOK : PrestazioneClusterViewAction()
        /**
         * When reduced, its codCapitolo and codOpzione are copied into picData before the state
         * changes.
         */
        data class CapitoloSuccess(val capitolo: CapitoloResultDomainModel) : PrestazioneClusterViewAction()
        data class CapitoloFailure(val error: String) : PrestazioneClusterViewAction()
        data class UrlLink(val url: UrlDomainModel) : PrestazioneClusterViewAction()
    }
    // endregion

    // region clear data ---------------------------------------------------------------------
    private fun clearDisplayData() {
        // Resets the picData fields that hold per-service choices (documents, diagnosis,
        // prescription data) so a newly shown list does not keep values from an earlier choice; it
        // runs before every Success action is sent.
        picData.prestazioniDanni.value = emptyList()
        picData.listaDocumenti.value = emptyList()
        picData.listaDocumentiMap.value = emptyMap()
        picData.diagnosi.value = null
        picData.prestazioneDigitata.value = null
        picData.data.value = null
        picData.numPrescrizione.value = null
        picData.medicoPrescrizione.value = null
    }
    // endregion

    open fun isBackEnabled(): Boolean {
        // Both defaults return false; subclasses override them to show back navigation or the
        // toolbar.
        return false
    }

    open fun shouldShowToolbar(): Boolean {
        return false
    }

    /**
     * Looks up the capitolo for the chosen service with the beneficiary's name, relationship,
     * package code and today's date, then reports CapitoloSuccess or CapitoloFailure.
     */
    private fun doMatchCapitolo(prestazione: PrestazioneClusterResultDomainModel) {
        sendAction(PrestazioneClusterViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    // Needs picData.beneficiario and both its name fields to be set; the !! throws
                    // NullPointerException inside the coroutine, and the catch below does not
                    // handle it.
                    val result = prestazioneUseCase.cercaCapitoloPrestazione(
                        CapitoloDomainModel(
                            cognome = picData.beneficiario.value!!.denCognome!!,
                            nome = picData.beneficiario.value!!.denNome!!,
                            legameParentela = picData.beneficiarioParentela.value,
                            tipologia = buildPacchettoCode(),
                            dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
                            tipoPratica = "DIRETTA",
                            denPrestazione = prestazione.denPrestazione
                        )
                    )

                    // Left carries the use case's error, whose errMsg becomes the failure text;
                    // Right carries the capitolo result as is.
                    when (result) {
                        is Either.Left -> sendAction(
                            PrestazioneClusterViewAction.CapitoloFailure(result.value.errMsg)
                        )
                        is Either.Right -> sendAction(
                            PrestazioneClusterViewAction.CapitoloSuccess(result.value)
                        )
                    }
                }
            } catch (error: HandledGenericI18NErrorMessage) {
                // Only HandledGenericI18NErrorMessage becomes a GenericFailure here; other
                // exceptions are not caught by this block.
                sendAction(PrestazioneClusterViewAction.GenericFailure(error))
            }
        }
    }

    private fun buildPacchettoCode(): String? {
        // Maps the package type to the tipologia code of the lookup, for example TERAPIE gives
        // "FI"; any other type, or no type set, gives null.
        return when (picData.tipoPrestazione.value) {
            PacchettoType.ODONTOIATRICA -> "OD"
            PacchettoType.LENTI -> "OT"
            PacchettoType.TERAPIE -> "FI"
            else -> null
        }
    }

    // region handlers for retrieved prestazioni --------------------------------------------
    private fun handlePrestazioniRetrieved(
        lista: List<PrestazioneClusterResultDomainModel>
    ) {
        // Thin entry point so every retrieved list goes through handlePrestazioni.
        handlePrestazioni(lista)
    }

    private fun handlePrestazioni(lista: List<PrestazioneClusterResultDomainModel>) {
        // With an empty list, picData is left as it is and only the no-prestazioni state is
        // raised.
        if (lista.isEmpty()) {
            sendAction(PrestazioneClusterViewAction.NoPrestazioni)
        } else {
            val lst = mutableListOf<PrestazioneClusterResultTickDomainModel>()

            // Each result becomes one item, unticked (false), carrying the current package type;
            // three results give three unticked items in the same order.
            lista.forEach {
                lst.add(
                    PrestazioneClusterResultTickDomainModel(
                        it,
                        false,
                        picData.tipoPrestazione.value
                    )
                )
            }

            // Clearing happens before Success, so observers reacting to the new list already see
            // the reset picData fields.
            clearDisplayData()
            sendAction(PrestazioneClusterViewAction.Success(lst.toList()))
        }
    }
    // endregion

    private fun recuperaPrestazioni() {
        // Reuses the list cached by an earlier Success without calling the service again; an empty
        // or unset cache falls through to a new request.
        if (mutableTicks.value?.isNotEmpty() == true) {
            clearDisplayData()

            sendAction(
                PrestazioneClusterViewAction.Success(mutableTicks.value!!)
            )
        } else {
            sendAction(PrestazioneClusterViewAction.Loading)

            // The request needs the selected sede; when it is null, Loading has been sent but no
            // request is started.
            val struttura = picData.sedeStruttura.value

            if (struttura != null) {
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            // Needs beneficiario with name, surname, fiscal code and a birth date
                            // that converts to text, plus network, structure and sede codes on
                            // struttura; any missing value throws NullPointerException at its !!.
                            val result = prestazioneUseCase.getPrestazioniCluster(
                                PrestazioneClusterDomainModel(
                                    tipoEmissione = "DENTARIA_PRIMA_VISITA",
                                    tipoPratica = "DIRETTA",
                                    denNome = picData.beneficiario.value!!.denNome!!,
                                    denCognome = picData.beneficiario.value!!.denCognome!!,
                                    codFiscale = picData.beneficiario.value!!.codFiscale!!,
                                    dataNascita = CommonTypeUtils.transformDateToPresentationYearFirst(
                                        picData.beneficiario.value!!.dataNascita
                                    )!!,
                                    tipoLegame = picData.beneficiarioParentela.value,
                                    codNetwork = struttura.codiceNetwork!!,
                                    codStruttura = struttura.codiceStruttura!!,
                                    codSede = struttura.codiceSede!!,
                                    dataRiferimento = getDataPrestazione()
                                )
                            )

                            // a failed lookup is shown as an empty list
                            handlePrestazioniRetrieved(
                                when (result) {
                                    is Either.Left -> listOf<PrestazioneClusterResultDomainModel>()
                                    is Either.Right -> result.value
                                }
                            )
                        }
                    } catch (error: HandledGenericI18NErrorMessage) {
                        // As in doMatchCapitolo, only this error type is turned into
                        // GenericFailure.
                        sendAction(PrestazioneClusterViewAction.GenericFailure(error))
                    }
                }
            }
        }
    }

    fun onPrestazioneSelected(prestazione: PrestazioneClusterResultTickDomainModel) {
        // Comparison ignores case, so "Altro" or "ALTRO" also takes the else branch; every other
        // option stores the choice and starts the capitolo lookup.
        if (!prestazione.prestCluster.descPrestazioneClinica.equals("altro", true)) {
            picData.prestazioneCluster.value = prestazione.prestCluster
            doMatchCapitolo(prestazione.prestCluster)
        } else {
            when {
                // isVoucher must be set or the !! throws; when true the "altro" choice is stored
                // and accepted.
                picData.isVoucher.value!! -> {
                    picData.prestazioneCluster.value = prestazione.prestCluster
                    sendAction(PrestazioneClusterViewAction.SceltaOK)
                }
                picData.isVoucher.value!! -> {
                    sendAction(PrestazioneClusterViewAction.ShowAlertAltro)
                }
                // Reached only when isVoucher is false, so isAppuntamento must be set then; an
                // appointment flow also accepts "altro", and otherwise the alert is shown and the
                // choice is not stored.
                picData.isAppuntamento.value!! -> {
                    picData.prestazioneCluster.value = prestazione.prestCluster
                    sendAction(PrestazioneClusterViewAction.SceltaOK)
                }
                else -> {
                    sendAction(PrestazioneClusterViewAction.ShowAlertAltro)
                }
            }
        }
    }

    /**
     * Picks the reference date in CommonTypeUtils' year-first text form: today for a voucher, the
     * appointment date for an appointment, otherwise the first date of the chosen range. Each
     * branch throws if the flag or date it reads is unset or the conversion returns null.
     */
    open fun getDataPrestazione(): String {
        var data: String

        if (picData.isVoucher.value!!) {
            data = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!
        } else if (picData.isAppuntamento.value!!) {
            data = CommonTypeUtils.transformDateToPresentationYearFirst(
                picData.appuntamentoData.value
            )!!
        } else {
            data = CommonTypeUtils.transformDateToPresentationYearFirst(
                picData.appuntamentoDateIntervallo.value!!.first
            )!!
        }

        return data
    }

    open fun getNextStep(): NavDirections? {
        // Navigation is decided by the nav manager, not by this screen's state.
        return navManager.getNextStep()
    }

    /**
     * Loads the URL link; on success the UrlLink action stores it in urlLinkLiveData and raises
     * isUrlLink.
     */
    fun fetchUrlLink() {
        sendAction(PrestazioneClusterViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val result = globalUseCase.getSOSsmartUrl()) {
                        is Either.Left -> {
                            // The Left value is unwrapped three levels to get the message text for
                            // a generic error.
                            sendAction(
                                PrestazioneClusterViewAction.GenericFailure(
                                    HandledGenericErrorMessage(result.value.value.value)
                                )
                            )
                        }
                        is Either.Right -> {
                            sendAction(
                                PrestazioneClusterViewAction.UrlLink(result.value)
                            )
                        }
                    }
                }
            } catch (error: HandledGenericException) {
                // This block catches the wider HandledGenericException, unlike the two loading
                // methods.
                sendAction(PrestazioneClusterViewAction.GenericFailure(error))
            }
        }
    }

    fun moveToPrestazioneCluster() {
        // Records in the shared picData that the flow is now on this screen.
        picData.currentPosition.value = PICDestinations.PRESTAZIONE_CLUSTER
    }

    fun handlePacchettoType() {
        // Only ODONTOIATRICA loads the list; ALWAYS only writes a debug log and any other type
        // does nothing, so the state stays as it was.
        when (picData.tipoPrestazione.value) {
            PacchettoType.ODONTOIATRICA -> {
                recuperaPrestazioni()
            }

            PacchettoType.ALWAYS -> {
                Timber.d("pacchetto always")
            }

            else -> {}
        }
    }

    // region implementation of required state sync fun -------------------------------------
    override fun onReduceState(viewAction: PrestazioneClusterViewAction) = when (viewAction) {
        is PrestazioneClusterViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            showAlertOpzioneAltro = false,
            isSceltaOK = false,
            hasNoPrestazioni = false,
            isUrlLink = false
        )

        is PrestazioneClusterViewAction.GenericFailure -> state.copy(
            isLoading = false,
            isError = true,
            isSuccess = false,
            showAlertOpzioneAltro = false,
            isSceltaOK = false,
            hasNoPrestazioni = false,
            isUrlLink = false
        )
        is PrestazioneClusterViewAction.NoPrestazioni -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            showAlertOpzioneAltro = false,
            isSceltaOK = false,
            hasNoPrestazioni = true,
            isUrlLink = false
        )

        is PrestazioneClusterViewAction.Success -> {
            // The reducer also fills the tick cache, which is what later lets recuperaPrestazioni
            // skip the request.
            mutableTicks.value = viewAction.lista
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                showAlertOpzioneAltro = false,
                isSceltaOK = false,
                hasNoPrestazioni = false,
                isUrlLink = false
            )
        }

        is PrestazioneClusterViewAction.ShowAlertAltro -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            showAlertOpzioneAltro = true,
            isSceltaOK = false,
            hasNoPrestazioni = false,
            isUrlLink = false
        )
        is PrestazioneClusterViewAction.SceltaOK -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            showAlertOpzioneAltro = false,
            isSceltaOK = true,
            hasNoPrestazioni = false,
            isUrlLink = false
        )
        is PrestazioneClusterViewAction.CapitoloSuccess -> {
            // The capitolo and option codes are saved in picData so later steps can read them; the
            // state then reports the choice as accepted.
            picData.codCapitolo.value = viewAction.capitolo.codCapitolo
            picData.codOpzione.value = viewAction.capitolo.codOpzione
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                showAlertOpzioneAltro = false,
                isSceltaOK = true,
                hasNoPrestazioni = false,
                isUrlLink = false
            )
        }
        is PrestazioneClusterViewAction.CapitoloFailure -> {
            // The error text goes into mutableAlertMessage; the state produced is the same as for
            // CapitoloSuccess, with isSceltaOK true.
            mutableAlertMessage.value = viewAction.error
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                showAlertOpzioneAltro = false,
                isSceltaOK = true,
                hasNoPrestazioni = false,
                isUrlLink = false
            )
        }

        is PrestazioneClusterViewAction.UrlLink -> {
            // Every reducer branch sets all seven flags, so at most one outcome flag is true at a
            // time; here only isUrlLink is raised, after the URL is stored.
            mutableUrlLink.value = viewAction.url
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                showAlertOpzioneAltro = false,
                isSceltaOK = false,
                hasNoPrestazioni = false,
                isUrlLink = true
            )
        }
    }
    // endregion
}
