/*
 * Backs a form for editing one contact address. setRecapito loads an existing entry into bindable
 * fields, and validate either reports per-field errors or calls submit, which sends the edited
 * address through the use case. On success the cached user context in AuthState is rebuilt, with
 * the matching recapiti entries replaced. Outcomes travel as ViewAction values that onReduceState
 * maps to ViewState flags, while the error texts go out through separate LiveData.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

open class ModificaRecapitoViewModel(
    private val profiloUtenteUseCase: ProfiloUtenteUseCase,
    private val auth: AuthState
) : BaseViewModel<ModificaRecapitoViewModel.ViewState, ModificaRecapitoViewModel.ViewAction>(
    ViewState(), auth
) {
    /**
     * Raw entry given to setRecapito and null until then. Its tipoRecapito, not the displayed one,
     * is used both for the request and for matching in the cache.
     */
    private var recapito: RecapitoDomainModel? = null
    val tipoRecapito = MutableLiveData<String>()
    val indirizzo = MutableLiveData<String>()
    val comune = MutableLiveData<String>()
    val cap = MutableLiveData<String>()
    val provincia = MutableLiveData<String>()

    /**
     * Holds the code carried by ModificaRecapitoGeocoderError and is set only in onReduceState.
     */
    private val geocoderErrorCode = MutableLiveData<Int>()

    private val genericError = MutableLiveData<HandledGenericErrorMessage>()
    private val indirizzoError = MutableLiveData<String>()
    private val comuneError = MutableLiveData<String>()
    private val capError = MutableLiveData<String>()
    private val provinciaError = MutableLiveData<String>()

    val tipoRecapitoLive: LiveData<String> = tipoRecapito
    private val provinciaLive: LiveData<String> = provincia

    val geocoderErrorLive: LiveData<Int> = geocoderErrorCode

    val genericErrorLive: LiveData<HandledGenericErrorMessage> = genericError
    val indirizzoErrorLive: LiveData<String> = indirizzoError
    val comuneErrorLive: LiveData<String> = comuneError
    val capErrorLive: LiveData<String> = capError
    val provinciaErrorLive: LiveData<String> = provinciaError

    /**
     * Must run before sendRecapito so that the request and the cache update know which address
     * type is being edited.
     */
    fun setRecapito(recapito: RecapitoDomainModel){
        this.recapito = recapito
        // Only the display copy is reformatted, e.g. "A_B" becomes "A B". The stored recapito
        // keeps the underscores.
        tipoRecapito.value = recapito.tipoRecapito?.replace("_", " ")
        indirizzo.value = recapito.denIndirizzo
        comune.value = recapito.denComune
        cap.value = recapito.codCap
        provincia.value = recapito.codProvincia
    }

    fun sendRecapito(){
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try{
                coroutineScope {
                    // The four field values are force-unwrapped. validate ensures they are
                    // non-blank before submit, but a null here throws an exception that the catch
                    // below does not handle. The last two arguments are always null.
                    val newRecapito = RecapitoDomainModel(recapito?.tipoRecapito, indirizzo.value!!, cap.value!!, comune.value!!, provincia.value!!, null, null)
                    when (val res = profiloUtenteUseCase.modificaRecapito(newRecapito)) {
                        is Either.Left -> sendAction(ViewAction.ModificaRecapitoGenericFailure(res.value))
                        is Either.Right -> {

                            // Updates the edited address in the cached user context
                            val list = auth.contestoUtente.value?.nominativo!!.recapiti!!.toMutableList()
                            // Each cached entry whose type equals the stored recapito's type,
                            // ignoring case, is replaced with the new values. Other entries stay as they
                            // are, and if nothing matches the list is unchanged. set() by index
                            // keeps the size, so iterating while replacing is fine.
                            list.forEachIndexed { index, it ->
                                it.takeIf { it.tipoRecapito.equals(recapito?.tipoRecapito, ignoreCase = true) }
                                ?.run { list[index] = it.copy(denIndirizzo = indirizzo.value!!, codCap = cap.value!!, denComune = comune.value!!, codProvincia = provincia.value!!) }
                            }

                            // The rest of the context is copied from the current value, so each !!
                            // requires the context and its roles, config, nominativo and
                            // networkList to be present.
                            val contestoUtente = ContestoUtenteResultDomainModel(
                                roles = auth.contestoUtente.value?.roles!!,
                                config = auth.contestoUtente.value?.config!!,
                                nominativo = auth.contestoUtente.value?.nominativo!!.copy(recapiti = list),
                                networkList = auth.contestoUtente.value?.networkList!!
                            )
                            // The cache is updated before the success action is sent, so observers
                            // reacting to success already see the new address.
                            auth.contestoUtente.value = contestoUtente
                            sendAction(ViewAction.ModificaRecapitoSuccess(res.value))
                        }
                    }
                }
            } catch (userErr: HandledGenericException) {
                // Only HandledGenericException is caught here. Its message is wrapped so that the
                // failure takes the same path as an Either.Left result.
                sendAction(ViewAction.ModificaRecapitoGenericFailure(HandledGenericErrorMessage(userErr.errMsg)))
            }
        }
    }

    /**
     * Each action yields a copy of the state with all five flags set explicitly. Exactly one flag
     * is true, so a new action never leaves an earlier outcome's flag set.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false, isNotValid = false, isGeocoderError = false)
        is ViewAction.ModificaRecapitoSuccess -> {
            Timber.d("modificato il recapito con successo")
            state.copy(isLoading = false, isError = false, isSuccess = true, isNotValid = false, isGeocoderError = false)
        }

        is ViewAction.ModificaRecapitoGenericFailure -> {
            Timber.d(viewAction.error.errMsg)
            // The message is published before the state changes, so an observer of isError can
            // read genericErrorLive.
            genericError.value = viewAction.error
            state.copy(isLoading = false, isError = true, isSuccess = false, isNotValid = false, isGeocoderError = false)
        }
        is ViewAction.ModificaRecapitoFieldNotValidFailure -> {
            Timber.d(viewAction.fieldError.toString())

            // An empty string means the field is fine, so a failed validation also clears errors
            // left on fields that are now filled.
            indirizzoError.value = viewAction.fieldError.errorInd
            comuneError.value = viewAction.fieldError.errorCom
            capError.value = viewAction.fieldError.errorCap
            provinciaError.value = viewAction.fieldError.errorPro
            state.copy(isLoading = false, isError = false, isSuccess = false, isNotValid = true, isGeocoderError = false)
        }
        is ViewAction.ModificaRecapitoGeocoderError -> {
            geocoderErrorCode.value = viewAction.error
            state.copy(isLoading = false, isError = false, isSuccess = false, isNotValid = false, isGeocoderError = true)
        }

    }

    fun validate(){
        // The province must be exactly two characters. For example, "MIL" has length 3 and fails
        // even though it is not blank.
        if(!indirizzo.value.isNullOrBlank() && !comune.value.isNullOrBlank() && !cap.value.isNullOrBlank() && !provincia.value.isNullOrBlank() && provincia.value?.length == 2){
            submit()
        }else{
            // Blank fields get "campo obbligatorio". For the province, blankness is checked first
            // and length second: null gives "campo obbligatorio", "M" gives "Il codice provincia è
            // errato", and "MI" gives "".
            sendAction(ViewAction.ModificaRecapitoFieldNotValidFailure(FormFieldError(
                indirizzo.value.isNullOrBlank().takeIf { it }?.run { "campo obbligatorio" } ?: "",
                comune.value.isNullOrBlank().takeIf { it }?.run { "campo obbligatorio" } ?: "",
                cap.value.isNullOrBlank().takeIf { it }?.run { "campo obbligatorio" } ?: "",
                provincia.value.isNullOrBlank().takeIf { it }?.run { "campo obbligatorio" } ?: provincia.value?.length.takeIf { it != 2 }?.run { "Il codice provincia è errato" } ?: ""
            )))
        }
    }

    /**
     * Open, so a subclass can replace the send step that validate triggers after the checks pass.
     */
    open fun submit() {
        sendRecapito()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNotValid: Boolean = false,
        val isGeocoderError: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess) {
        /**
         * Lists the two flags this class adds alongside the three passed to BaseViewState.
         */
        override fun toString() = "ViewState(isLoading=$isLoading, isError=$isError, isSuccess=$isSuccess, isNotValid=$isNotValid, isGeocoderError=$isGeocoderError)"
    }

    sealed class ViewAction : BaseAction {
        object Loading: ViewAction()
        /**
         * Carries the use case's Right value unchanged. onReduceState only logs it and sets
         * isSuccess.
         */
        data class ModificaRecapitoSuccess(val success: Any): ViewAction()
        data class ModificaRecapitoGenericFailure(val error: HandledGenericErrorMessage): ViewAction()
        data class ModificaRecapitoFieldNotValidFailure(val fieldError: FormFieldError): ViewAction()
        /**
         * The code defaults to 0 when none is given.
         */
        data class ModificaRecapitoGeocoderError(val error: Int = 0) : ViewAction()
    }

    /**
     * One message per form field. The defaults are empty strings, meaning no error.
     */
    data class FormFieldError(
        val errorInd: String = "",
        val errorCom: String = "",
        val errorCap: String = "",
        val errorPro: String = ""
    )
}
