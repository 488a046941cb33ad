/*
 * Backs the menu screen by turning the shared AuthState into LiveData for the header (logged-in
 * container, tutorial button, full name, real user name) and by switching the logged-in claim.
 * changeClaim compares the chosen claim with the one encoded in the current base URL and, if it
 * differs, sends Loading then CambioPolizza. The reducer publishes that claim on `claim`.
 * loginAltroClaim rewrites the base URL and client code, reloads the user context and sends
 * LoginSuccess or Error. logout and revocaToken work on AuthState and the server independently of
 * the reducer.
 */
package it.melvaro.citrus2.feature.menu.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import coil.ImageLoader
import it.melvaro.citrus2.BuildConfig
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

open class MenuViewModel(private val authState: AuthState, private val imageManager: ImageManager, private val useCase: MenuUseCase, private val contestoUtenteUseCase: ContestoUtenteUseCase) : BaseViewModel<MenuViewModel.ViewState, MenuViewModel.MenuViewAction>(
    ViewState(), authState
) {

    /**
     * After any action the reducer sets exactly one of isLoading, isError, isCambioPolizza or
     * isLoginSuccess to true; isSuccess is always false.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isCambioPolizza: Boolean = false,
        val isLoginSuccess: Boolean = false): BaseViewState(isLoading, isError, isSuccess)

    sealed class MenuViewAction: BaseAction {
        object Loading : MenuViewAction()
        object Error : MenuViewAction()
        object LoginSuccess : MenuViewAction()
        data class CambioPolizza(val claimSelezionato: String) : MenuViewAction()
    }


    /**
     * Only this one is open, so subclasses can turn the toolbar on; canGoBack and isRefreshable
     * stay false.
     */
    open fun shouldShowToolbar(): Boolean = false

    fun canGoBack(): Boolean = false

    val isRefreshable: Boolean
        get() = false

    private val mutableClaim = MutableLiveData<String>()
    val claim: LiveData<String>
        get() = mutableClaim


    /**
     * True only when the authentication state equals 1; null or any other value, such as the 0
     * written by logout, hides the container.
     */
    val visibilityLoggedContainer = MediatorLiveData<Boolean>().apply {
        addSource(authenticationState) {
            value = it != null && it == 1
        }
    }

    val visibilityTutorialButton = MediatorLiveData<Boolean>().apply {
        addSource(authState.contestoUtente) {
            // A missing context, config, configPIC or flag all count as false.
            val voucher = it?.config?.configPIC?.fgVoucher ?: false
            value = voucher
        }
    }

    val textNomeCognome = MediatorLiveData<String>().apply {
        addSource(authState.contestoUtente) {
            // Missing parts become empty strings, so a null context yields a single space.
            val nome = it?.nominativo?.denNome ?: ""
            val cognome = it?.nominativo?.denCognome ?: ""
            value = "$nome $cognome"
        }
    }

    /**
     * Re-reads realUser only when contestoUtente emits; a change to realUser alone does not
     * refresh this text.
     */
    val textRealUserName = MediatorLiveData<String>().apply {
        addSource(authState.contestoUtente) {
            value = authState.realUser.value
        }
    }

    // Extracts the claim name from the current base context URL
    fun getCurrentClaim(): String? {
        // Reverses the URL built by loginAltroClaim, e.g. "<root>/mose/claim-abc-iscritto-restful"
        // gives "claim-abc"; null when no base URL is set.
        return authState.baseContextAuthUser.value?.replace("${BuildConfig.BACKEND_ROOT}/", "")?.replace("mose/","")?.replace("-iscritto-restful","")
    }

    fun loginAltroClaim(claimSelezionato: String) {
        val contesto = "$claimSelezionato-iscritto-restful"
        val baseUrlContest = "${BuildConfig.BACKEND_ROOT}/mose/$contesto"
        // For "claim-abc" this gives "ABC", so the client code is "EASYUNICA_ABC"; Locale.ROOT
        // keeps the upper-casing independent of the device language.
        val codCliente = claimSelezionato.replace("claim-","").uppercase(Locale.ROOT)
        val codClienteContest = "EASYUNICA_$codCliente"

        Timber.d("===contesto $contesto")
        Timber.d("===baseUrl $baseUrlContest")
        Timber.d("===codCliente $codClienteContest")

        viewModelScope.launch {
            try {
                coroutineScope {

                    // Both values are written before execute() runs and are not restored if it
                    // fails.
                    authState.baseContextAuthUser.value = baseUrlContest
                    authState.codCliente.value = codClienteContest

                    when (val contestoUtenteDomainEither = contestoUtenteUseCase.execute()) {
                        is Either.Left -> {
                            val err =
                                (contestoUtenteDomainEither.value as HandledGenericException).errMsg
                            Timber.e(err)
                            sendAction(MenuViewAction.Error)
                        }

                        is Either.Right -> {
                            //caricato configurazione
                            Timber.d("configurazione ok, login success")

                            // aggiorno lo stato...
                            authState.contestoUtente.value = contestoUtenteDomainEither.value
                            // 1 marks the user as logged in; logout resets it to 0.
                            authState.authState.value = 1

                            sendAction(MenuViewAction.LoginSuccess)

                        }
                    }
                }
            } catch (exception: HandledGenericException) {
                val err = exception.errMsg
                Timber.e(err)
                sendAction(MenuViewAction.Error)
            }
        }

    }

    fun logout() {
        // Clearing the context makes textNomeCognome emit " " and hides the tutorial button.
        authState.contestoUtente.value = null
        authState.authState.value = 0

    }

    /**
     * Pure state mapping apart from CambioPolizza, which also publishes the selected claim.
     */
    override fun onReduceState(viewAction: MenuViewAction): ViewState =
        when (viewAction) {
            MenuViewAction.Loading -> {
                state.copy(isLoading = true, isError = false, isSuccess = false, isCambioPolizza = false, isLoginSuccess = false)
            }
            is MenuViewAction.Error -> {
                state.copy(isLoading = false, isError = true, isSuccess = false, isCambioPolizza = false, isLoginSuccess = false)
            }
            is MenuViewAction.CambioPolizza -> {
                // Set before the new state is returned, so observers of `claim` get the value in
                // the same reduction.
                mutableClaim.value = viewAction.claimSelezionato
                state.copy(isLoading = false, isError = false, isSuccess = false, isCambioPolizza = true, isLoginSuccess = false)
            }
            is MenuViewAction.LoginSuccess -> {
                state.copy(isLoading = false, isError = false, isSuccess = false, isCambioPolizza = false, isLoginSuccess = true)
            }
        }

    /**
     * The result is only logged; no action is sent, so the view state is unchanged either way.
     */
    fun revocaToken(token: String) {
        Timber.d("Preparing to revoke token from server")
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val revocaTokenDomainEither = useCase.revocaToken(token)) {
                        is Either.Left -> {
                            // A Left here is read as HandledGenericErrorMessage, unlike
                            // loginAltroClaim, which reads it as HandledGenericException.
                            val err =
                                (revocaTokenDomainEither.value as HandledGenericErrorMessage).errMsg
                            Timber.e("revoke error: $err")
                        }

                        is Either.Right -> {
                            Timber.d("Token revoked from server")
                        }
                    }
                }
            } catch (exception: HandledGenericException) {
                // The exception is dropped without logging or state change.
                null
            }
        }
    }

    fun changeClaim(claimSelezionato : String) {
        Timber.d("===claimSelezionato $claimSelezionato")
        var claimAttuale = getCurrentClaim()
        Timber.d("===claimAttuale $claimAttuale")

        // Case-insensitive, so "claim-abc" vs "CLAIM-ABC" does nothing; a null current claim never
        // matches, so the switch proceeds.
        if (!claimAttuale.equals(claimSelezionato,true)){

            sendAction(MenuViewAction.Loading)

            Timber.d("===claim diversi, procedere con operazioni di logout e login")

            // Neither action performs the switch itself; loginAltroClaim is a separate call.
            sendAction(MenuViewAction.CambioPolizza(claimSelezionato))
        }

    }

    fun getImageLoader(): ImageLoader {
        // Throws if the image manager has not yet set a loader.
        return imageManager.imageLoader.value!!
    }


    /**
     * True only when the shared JSON exists and its length is at least 2; null gives false.
     */
    fun hasMultiplePolicies(): Boolean {
        val policiesJson = BaseContainerFragment.sharedJson
        return if (policiesJson == null) {
            false
        } else {
            policiesJson.length() > 1
        }
    }

}
