/*
 * Drives the beneficiary-choice step of the PIC flow. The list of people is built in one of two
 * ways: locally from the user context (the main person plus family members with a valid policy),
 * or, for campaign services, through a use-case call keyed by campaign code and a reference date.
 * Load and selection results go through sendAction, and onReduceState sets the ViewState flags and
 * pushes the list or error text into LiveData. Choosing a person writes beneficiary, relationship
 * and option code into the shared PICData. For campaigns it also keeps that person's packages,
 * which getNextStep later hands to the navigation manager.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaInputDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.usecase.BeneficiarioUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

import java.util.Date

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Subclasses can override checkNominativo, getNextStep and isBackAllowed to change validation,
 * routing and back handling. The state starts as ViewState() with every flag false.
 */
open class PicBeneficiarioViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val beneficiarioUseCase: BeneficiarioUseCase
):
    BaseViewModel<PicBeneficiarioViewModel.ViewState, PicBeneficiarioViewModel.ViewAction>(
        ViewState(),
        authState) {

    /**
     * Each ViewAction sets exactly one of these five flags to true and the rest to false, so the
     * screen sees one status at a time.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNominativiCaricati: Boolean = false,
        val isFamiliareNonValido: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        data class NominativiCaricati(val lista : MutableList<NominativoDomainModel>) : ViewAction()
        data class GenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        /**
         * Its message goes into the error LiveData like GenericFailure, but it raises
         * isFamiliareNonValido instead of isError.
         */
        data class FamiliareNonValido(val error: String) : ViewAction()
    }

    /**
     * Also acts as a cache: extractBeneficiariRest resends this list instead of calling the use
     * case again whenever it already holds a value.
     */
    private val nominativiData = MutableLiveData<MutableList<NominativoDomainModel>>()
    val nominativi : LiveData<MutableList<NominativoDomainModel>> = nominativiData
    private val errorData = MutableLiveData<String>()
    val error : LiveData<String> = errorData

    /**
     * Filled only for campaign selections, with the chosen person's packages; getNextStep reads
     * it.
     */
    private val pacchettiData = MutableLiveData<List<PacchettoDomainModel>>()

    /**
     * Reference date for the campaign request. If voucher mode is on (missing config counts as
     * off) it returns null. If the booking is a single appointment it returns that date. Otherwise
     * it returns the start of the chosen date range; for example, a range (d1, d2) yields d1.
     */
    private fun computeSelectedDate(): Date? {
        val configRootEnt = authState.contestoUtente.value
        val fgVoucher = configRootEnt?.config?.configPIC?.fgVoucher ?: false

        return if (fgVoucher) {
            null
        } else if (picData.isAppuntamento.value == true) {
            picData.appuntamentoData.value
        } else {
            picData.appuntamentoDateIntervallo.value?.first
        }
    }

    private fun buildNominativiList() {
        val lista: MutableList<NominativoDomainModel> = mutableListOf()
        val ctxUtente = authState.contestoUtente.value
        val nominativoRoot = ctxUtente?.nominativo

        // Aggiunge il nominativo principale se ha polizza valida
        if (Utils.hasPolizzaValida(nominativoRoot)) {
            // The main person gets a null relationship, so selectNominativo saves them directly
            // without calling checkNominativo.
            lista.add(NominativoDomainModel(
                nominativo = nominativoRoot,
                parentela = null,
                codOpzione = null,
                tick = false))
        }

        // Aggiunge i familiari con polizze valide, convertendoli in NominativoResultDomainModel
        nominativoRoot?.listaFamiliari?.forEach { familiareItem ->
            if (Utils.hasPolizzaValida(null, familiareItem)) {
                // Family entries are reshaped into the root model type, with an empty family list
                // and nulls for fields a family item does not supply. Their tipoLegame becomes the
                // relationship, so picking them goes through checkNominativo.
                lista.add(
                    NominativoDomainModel(
                        nominativo = NominativoResultDomainModel(
                            denCognome = familiareItem.denCognome,
                            denNome = familiareItem.denNome,
                            tipoSesso = familiareItem.tipoSesso,
                            codFiscale = familiareItem.codFiscale,
                            dataNascita = familiareItem.dataNascita,
                            denTelefono = null,
                            denEmail = familiareItem.denEmail,
                            denEmailPerPratica = familiareItem.denEmailPerPratica,
                            denCellulare = familiareItem.denCellulare,
                            denCellularePerPratica = familiareItem.denCellularePerPratica,
                            iban = familiareItem.iban,
                            gestione = null,
                            dataDecorrenzaCassa = null,
                            dataScadenzaCassa = null,
                            fgPacchettoPrevenzione = familiareItem.fgPacchettoPrevenzione,
                            pmedCard = familiareItem.pmedCard,
                            listaFamiliari = emptyList(),
                            recapiti = null,
                            polizze = familiareItem.polizze,
                            intestatarioIban = null
                        ),
                        parentela = familiareItem.tipoLegame,
                        codOpzione = null,
                        tick = false
                    )
                )
            }
        }

        // Contrassegna il nominativo già selezionato come spuntato
        picData.beneficiario.value?.let { selezionato ->
            lista.forEach { elemento ->
                if (elemento.nominativo?.denCognome.equals(selezionato.denCognome, ignoreCase = true) &&
                    elemento.nominativo?.denNome.equals(selezionato.denNome, ignoreCase = true)
                ) {
                    // The match is on surname and first name ignoring case, so two entries with
                    // the same names would both be ticked.
                    elemento.tick = true
                }
            }
        }

        // Sent even when the list is empty, in which case the screen still gets
        // isNominativiCaricati with no rows.
        sendAction(ViewAction.NominativiCaricati(lista))
    }

    /**
     * Unlike the local list, campaign entries carry their option code and package list, and none
     * is pre-ticked.
     */
    private fun mapCampagnaNominativi(listaNomRest: List<NominativoCampagnaResultDomainModel>): MutableList<NominativoDomainModel> {
        val lista: MutableList<NominativoDomainModel> = mutableListOf()

        listaNomRest.forEach { nom ->
            lista.add(NominativoDomainModel(
                nominativo = nom.nominativo,
                parentela = nom.tipoLegame,
                codOpzione = nom.codOpzione,
                tick = false,
                listaPacchetti = nom.campagna?.pacchetti))
        }

        return lista
    }

    private fun extractBeneficiariRest() {
        val nomCampRest = nominativiData.value
        // A list already held in LiveData is reused without a new request.
        if (nomCampRest != null) {
            sendAction(ViewAction.NominativiCaricati(nomCampRest))
        } else {
            sendAction(ViewAction.Loading)
            // viewModelScope runs on the main thread, which lets the reducer set LiveData values
            // directly.
            viewModelScope.launch {
                try {
                    coroutineScope {
                        // Precondition: picData.codCampagna must already hold a value, because it
                        // is force-unwrapped here.
                        val reqModel =
                            NominativoCampagnaInputDomainModel(
                                codCampagna = picData.codCampagna.value!!,
                                dataRiferimento = computeSelectedDate()
                            )
                        val beneficiariRest = beneficiarioUseCase.getNominativiCampagna(reqModel)

                        // A failed result becomes GenericFailure; a successful one is mapped and
                        // sent as the loaded list.
                        beneficiariRest.fold(
                            ifLeft = { error ->
                                sendAction(ViewAction.GenericFailure(error))
                            },
                            ifRight = { data ->
                                sendAction(
                                    ViewAction.NominativiCaricati(
                                        mapCampagnaNominativi(data)
                                    )
                                )
                            }
                        )
                    }
                } catch (e: HandledGenericException) {
                    // Only HandledGenericException is caught here; its message is wrapped so it
                    // takes the same failure path as a returned error.
                    sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.errMsg)))
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed ViewAction, so adding an action forces a new branch
     * here.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            isNominativiCaricati = false,
            isFamiliareNonValido = false
        )
        is ViewAction.Success -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = true,
            isNominativiCaricati = false,
            isFamiliareNonValido = false
        )
        is ViewAction.NominativiCaricati -> {
            // The list is published before the new state is returned, so the rows are available
            // when isNominativiCaricati is observed.
            nominativiData.value = viewAction.lista
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isNominativiCaricati = true,
                isFamiliareNonValido = false
            )
        }
        is ViewAction.GenericFailure -> {
            // The error text goes to its own LiveData because ViewState carries only flags.
            errorData.value = viewAction.error.errMsg
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isNominativiCaricati = false,
                isFamiliareNonValido = false
            )
        }
        is ViewAction.FamiliareNonValido -> {
            errorData.value = viewAction.error
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isNominativiCaricati = false,
                isFamiliareNonValido = true
            )
        }
    }

    /**
     * The default check accepts anyone and saves them; subclasses can override it to validate
     * family members, for instance by sending FamiliareNonValido.
     */
    open fun checkNominativo(nominativoSel: NominativoDomainModel) {
        Timber.w("controllaNominativo standard")
        Timber.d("legame: ${nominativoSel.parentela}")
        saveBeneficiario(nominativoSel)
    }

    /**
     * For campaigns the packages of the last saved beneficiary are passed on, or null if none was
     * saved.
     */
    open fun getNextStep(): NavDirections? {
        return if (picData.tipoPrestazione.value == PacchettoType.CAMPAGNA) {
            navManager.getNextStep(listaPacchetti = pacchettiData.value)
        } else {
            navManager.getNextStep()
        }
    }

    /**
     * Loading is sent first; when the save succeeds, the state moves on to Success.
     */
    fun selectNominativo(nominativoSel: NominativoDomainModel) {
        sendAction(ViewAction.Loading)
        // Senza parentela il nominativo viene salvato direttamente
        if (nominativoSel.parentela.isNullOrEmpty()) {
            saveBeneficiario(nominativoSel)
        } else {
            checkNominativo(nominativoSel)
        }
    }

    /**
     * Campaign services fetch their list remotely; every other service type builds it from the
     * user context.
     */
    fun loadNominativi() {
        if (picData.tipoPrestazione.value == PacchettoType.CAMPAGNA) {
            extractBeneficiariRest()
        } else {
            buildNominativiList()
        }
    }

    /**
     * Overwrites any earlier choice in the shared PICData; the package list is updated only for
     * campaigns.
     */
    fun saveBeneficiario(nominativoSel: NominativoDomainModel) {
        picData.beneficiario.value = nominativoSel.nominativo
        picData.beneficiarioParentela.value = nominativoSel.parentela
        picData.beneficiarioCodOpzione.value = nominativoSel.codOpzione
        if (picData.tipoPrestazione.value == PacchettoType.CAMPAGNA) {
            pacchettiData.value = nominativoSel.listaPacchetti
        }

        sendAction(ViewAction.Success)
    }

    /**
     * Changes only the shared flow position and sends no ViewAction, so the ViewState is left as
     * it was.
     */
    fun navigateToSceltaBeneficiario() {
        picData.currentPosition.value = PICDestinations.SCELTA_BENEFICIARIO
    }

    /**
     * By default back navigation is refused; subclasses may allow it.
     */
    open fun isBackAllowed(): Boolean {
        return false
    }
}
