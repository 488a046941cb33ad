/*
 * Backs the personal-data edit screen by filling read-only fields from the user context in
 * AuthState and letting only the IBAN be saved. caricaAnagrafica copies the stored nominativo into
 * LiveData fields. salvaAnagrafica validates the IBAN, calls the use case and, on success, writes
 * a rebuilt context back into authState.contestoUtente. Progress and outcome go out as
 * ModificaAnagraficaAction values, which onReduceState turns into three flags, posting failure
 * messages on errorMessage.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.melvaro.citrus2.feature.profilo_utente.domain.model.IbanDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ModificaAnagraficaViewModel(
    profiloUtenteUseCase: ProfiloUtenteUseCase,
    private val authState: AuthState
) : BaseViewModel<ModificaAnagraficaViewModel.ViewState, ModificaAnagraficaViewModel.ModificaAnagraficaAction>(
    ViewState(), authState
) {
    // Use case
    private val profiloUtenteRepositoryProvider = profiloUtenteUseCase

    // Campi input bloccati
    val cognome = MutableLiveData<String>()
    val nome = MutableLiveData<String>()
    val dataNascita = MutableLiveData<String>()
    val sesso = MutableLiveData<String>()
    val codiceFiscale = MutableLiveData<String>()

    // Campi input sbloccati
    val iban = MutableLiveData<String>()

    // Focus errore
    private val error = MutableLiveData<HandledGenericErrorMessage>()
    /**
     * This is the same object as error, cast to the read-only type, so observers see every message
     * set in the failure branch of onReduceState.
     */
    val errorMessage get() = error as LiveData<HandledGenericErrorMessage>

    /**
     * Each field reads authState.contestoUtente afresh. If the context or its nominativo is null,
     * every field becomes null instead of keeping its old value.
     */
    fun caricaAnagrafica() {

        cognome.value = authState.contestoUtente.value?.nominativo?.denCognome
        nome.value = authState.contestoUtente.value?.nominativo?.denNome
        // let skips the formatter when the birth date is missing, so dataNascita becomes null.
        dataNascita.value = authState.contestoUtente.value?.nominativo?.dataNascita?.let {
            CommonTypeUtils.transformDateToPresentation(
                it
            )
        }
        sesso.value = authState.contestoUtente.value?.nominativo?.tipoSesso
        codiceFiscale.value = authState.contestoUtente.value?.nominativo?.codFiscale
        iban.value = authState.contestoUtente.value?.nominativo?.iban

    }

    /**
     * Each action clears two flags and sets one, so at most one flag is true. For example, Loading
     * followed by GenericFailure moves the state from (true,false,false) to (false,true,false).
     */
    override fun onReduceState(viewAction: ModificaAnagraficaAction): ViewState =
        when (viewAction) {
            is ModificaAnagraficaAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false)
            is ModificaAnagraficaAction.ModificaAnagraficaSuccess -> {
                Timber.d("modificata anagrafica con successo")
                state.copy(isLoading = false, isError = false, isSuccess = true)
            }
            is ModificaAnagraficaAction.ModificaAnagraficaGenericFailure -> {
                Timber.d(viewAction.error.errMsg)
                // The message is posted inside the reducer before the new state is returned, so
                // errorMessage and isError change together.
                error.value = viewAction.error
                state.copy(isLoading = false, isError = true, isSuccess = false)
            }
        }

    sealed class ModificaAnagraficaAction : BaseAction {
        object Loading : ModificaAnagraficaAction()
        /**
         * success carries the use case's Right value unchanged; the reducer only logs a fixed text
         * and never reads it.
         */
        data class ModificaAnagraficaSuccess(val success: Any) : ModificaAnagraficaAction()
        data class ModificaAnagraficaGenericFailure(val error: HandledGenericErrorMessage) : ModificaAnagraficaAction()
    }

    fun salvaAnagrafica() {

        sendAction(ModificaAnagraficaAction.Loading)

        // Validation runs before any network call. A non-empty result ends the save right after
        // Loading, with that result as the failure message.
        val ibanError = Utils.checkErrorsOnIban(iban.value)
        if (ibanError.isNotEmpty()) {
            sendAction(ModificaAnagraficaAction.ModificaAnagraficaGenericFailure(HandledGenericErrorMessage(ibanError)))
            return
        }

        viewModelScope.launch {
            try {

                // coroutineScope rethrows failures from its block here, and only
                // HandledGenericException is turned into a failure action.
                coroutineScope {
                    // On Left, the error is cast and forwarded. On Right, the nominativo is copied
                    // with the new IBAN, rebuilt with the current roles, config and networkList
                    // into a new context stored in authState, and then success is sent.
                    profiloUtenteRepositoryProvider.modificaIban(IbanDomainModel(iban.value!!)).fold(
                        ifLeft = {
                            val error = it as HandledGenericErrorMessage
                            sendAction(ModificaAnagraficaAction.ModificaAnagraficaGenericFailure(error))
                        },
                        ifRight = { success ->

                            val nominativo = authState.contestoUtente.value?.nominativo!!
                            val nominativoAggiornato = nominativo.copy(iban = iban.value)

                            val contestoUtente = authState.contestoUtente.value?.roles?.let { roles ->
                                authState.contestoUtente.value?.config?.let { config ->
                                    authState.contestoUtente.value?.networkList?.let { networkList ->
                                        ContestoUtenteResultDomainModel(
                                            roles,
                                            config,
                                            nominativoAggiornato,
                                            networkList
                                        )
                                    }
                                }
                            }

                            authState.contestoUtente.value = contestoUtente!!

                            sendAction(ModificaAnagraficaAction.ModificaAnagraficaSuccess(success))

                        }
                    )

                }

            } catch (e: HandledGenericException) {
                // A thrown error becomes the same failure action as a Left result, keeping only
                // errMsg.
                sendAction(ModificaAnagraficaAction.ModificaAnagraficaGenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }

    }

    /**
     * With every flag defaulting to false, this is the idle state passed to BaseViewModel at
     * construction.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

}
