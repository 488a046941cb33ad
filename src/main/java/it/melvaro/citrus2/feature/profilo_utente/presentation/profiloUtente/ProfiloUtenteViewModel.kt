/*
 * Fills the user-profile screen from the signed-in user's context in authState and loads coverage
 * details and documents through the use case. populateProfile copies the nominative data into
 * LiveData fields right away, then either starts an async coverage fetch or clears coverage,
 * depending on a config flag. loadDocument moves the view state through Loading to Success or
 * Error, storing the downloaded body, which takeDocument then hands out once. Mutable holders stay
 * private and are exposed as read-only LiveData.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PolizzaDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

open class ProfiloUtenteViewModel(
    private val authState: AuthState,
    profiloUtenteUseCase: ProfiloUtenteUseCase
) : BaseViewModel<ProfiloUtenteViewModel.ViewState, ProfiloUtenteViewModel.Action>(ViewState(), authState) {

    private val useCase: ProfiloUtenteUseCase = profiloUtenteUseCase

    val surname = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    val sex = MutableLiveData<String>()
    val fiscalCode = MutableLiveData<String>()
    val iban = MutableLiveData<String>()
    private val contactsState = MutableLiveData<List<RecapitoDomainModel>?>()
    val phone = MutableLiveData<String?>()
    val mobile = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    private val familyState = MutableLiveData<List<FamiliareDomainModel>?>()
    private val policiesState = MutableLiveData<List<PolizzaDomainModel>?>()
    private val coverageDetailsState = MutableLiveData<List<DettaglioCoperturaDomainModel>?>()

    val contacts: LiveData<List<RecapitoDomainModel>?>
        get() = contactsState
    val family: LiveData<List<FamiliareDomainModel>?>
        get() = familyState
    val policies: LiveData<List<PolizzaDomainModel>?>
        get() = policiesState
    val coverageDetails: LiveData<List<DettaglioCoperturaDomainModel>?>
        get() = coverageDetailsState

    /**
     * Holds the downloaded body from a successful loadDocument until takeDocument clears it.
     */
    private val documentState = MutableLiveData<ResponseBody?>()
    val document: LiveData<ResponseBody?>
        get() = documentState

    /**
     * Each action yields a copy with exactly one of the three flags true, so the states never
     * overlap; for example, Loading after Error gives isLoading=true and isError=false.
     */
    override fun onReduceState(viewAction: ProfiloUtenteViewModel.Action) = when (viewAction) {
        ProfiloUtenteViewModel.Action.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false)
        ProfiloUtenteViewModel.Action.Error -> state.copy(isLoading = false, isError = true, isSuccess = false)
        ProfiloUtenteViewModel.Action.Success -> state.copy(isLoading = false, isError = false, isSuccess = true)
    }

    /**
     * Reads the context value current at call time. If the context or its nominativo is null,
     * every field is set to null rather than keeping older values.
     */
    fun populateProfile() {
        val nominative = authState.contestoUtente.value?.nominativo

        surname.value = nominative?.denCognome
        name.value = nominative?.denNome
        // The date is converted only when present; a null date stays null.
        birthDate.value = nominative?.dataNascita?.let {
            CommonTypeUtils.transformDateToPresentation(it)
        }
        sex.value = nominative?.tipoSesso
        fiscalCode.value = nominative?.codFiscale
        iban.value = nominative?.iban
        contactsState.value = nominative?.recapiti
        phone.value = nominative?.denTelefono
        mobile.value = nominative?.denCellulare
        email.value = nominative?.denEmail
        familyState.value = nominative?.listaFamiliari
        policiesState.value = nominative?.polizze

        // Only an explicit true starts the fetch. A false flag, or a missing context or config,
        // clears coverage details instead.
        if (authState.contestoUtente.value?.config?.fgVisualizzaDettaglioCopertura == true)
            retrieveCoverageDocuments()
        else
            coverageDetailsState.value = null
    }

    /**
     * Runs in viewModelScope, so it is cancelled along with the view model. A Left result and a
     * HandledGenericException both leave coverage null. It sends no actions, so a coverage failure
     * never changes the loading, error or success flags.
     */
    private fun retrieveCoverageDocuments() {
        viewModelScope.launch {
            // Only HandledGenericException is caught here; any other exception thrown by the use
            // case escapes this block.
            try {
                coroutineScope {
                    when (val result = useCase.getCoperture()) {
                        is Either.Left -> {
                            coverageDetailsState.value = null
                        }
                        is Either.Right -> {
                            coverageDetailsState.value = result.value
                        }
                    }
                }
            } catch (e: HandledGenericException) {
                coverageDetailsState.value = null
            }
        }
    }

    /**
     * Hands the downloaded body over once and clears it, since its bytes can be read only once.
     */
    fun takeDocument(): ResponseBody? = documentState.value?.also { documentState.value = null }

    /**
     * A null id fails at once with Error, without sending Loading or calling the use case.
     */
    fun loadDocument(idDocumento: String?) {
        if (idDocumento == null) {
            sendAction(ProfiloUtenteViewModel.Action.Error)
            return
        }

        sendAction(ProfiloUtenteViewModel.Action.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val result = useCase.getDocumento(idDocumento)) {
                        is Either.Left -> {
                            sendAction(ProfiloUtenteViewModel.Action.Error)
                        }
                        is Either.Right -> {
                            // The body is stored before Success is sent, so it is already in place
                            // when Success arrives.
                            documentState.value = result.value
                            sendAction(ProfiloUtenteViewModel.Action.Success)
                        }
                    }
                }
            } catch (e: HandledGenericException) {
                sendAction(ProfiloUtenteViewModel.Action.Error)
            }
        }
    }

    /**
     * Returns false when the context or its config is missing.
     */
    fun canModifyContacts(): Boolean = authState.contestoUtente.value?.config?.fgModificaContattiEnable ?: false

    /**
     * True only when the role list contains this exact role string; a missing context or missing
     * roles gives false.
     */
    fun canModifyIban(): Boolean = authState.contestoUtente.value?.roles?.roles?.contains("nominativo-modify-iban") ?: false

    /**
     * Open so subclasses can restrict access; this class always allows it.
     */
    open fun isAccessAllowed(): Boolean = true
    fun isDocumentsAvailable(): Boolean {
        return true
    }

    /**
     * All flags default to false; this default instance is the initial state passed to
     * BaseViewModel.
     */
    data class ViewState(
        override val isLoading:Boolean = false,
        override val isError:Boolean = false,
        override val isSuccess:Boolean = false
    ): BaseViewState(isLoading, isError, isSuccess)

    /**
     * The three actions that onReduceState maps onto ViewState flags.
     */
    sealed class Action : BaseAction {
        object Loading: Action()
        object Success: Action()
        object Error: Action()
    }
}
