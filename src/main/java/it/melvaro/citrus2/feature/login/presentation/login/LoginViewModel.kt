/*
 * Drives a login screen: it holds the typed username and password in LiveData, derives a validity
 * flag from them, and turns login outcomes into ViewState through the onReduceState reducer.
 * login() calls the login use case and then sends LoginConfigLoading, whose reducer copies the
 * chosen endpoint and credentials into the shared authState. It then fetches the user context and
 * finishes with LoginSuccess or LoginGenericFailure. postlogin() takes a webview path instead: it
 * builds the base URL and client code from claim strings and then runs the same context fetch.
 * Open members let subclasses switch login, webview and encryption behaviour and supply an app id,
 * a title and a claim.
 */
package it.melvaro.citrus2.feature.login.presentation.login

import it.melvaro.citrus2.BuildConfig
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import it.melvaro.citrus2.app.data.encryption.old.EncryptionService
import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import it.melvaro.citrus2.feature.login.domain.model.LoginDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultDomainModel
import it.melvaro.citrus2.feature.login.domain.usecase.LoginUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Open so subclasses can override appId, titleRes, claim and the is...Enabled switches;
 * BaseViewModel receives a fresh default ViewState and the shared authState.
 */
open class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val contestoUtenteUseCase: ContestoUtenteUseCase,
    private val authState: AuthState,
    private val mFirebaseAnalytics: FirebaseAnalytics
) : BaseViewModel<LoginViewModel.ViewState, LoginViewModel.ViewAction>(LoginViewModel.ViewState(), authState) {

    /**
     * Public and mutable so the view can bind to these fields directly; setUsername and
     * setPassword write the same fields.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    private val error = MutableLiveData<HandledGenericException>()
    private val loginEnabled = MutableLiveData<Boolean>()
    /**
     * Written by setToken and read only by callTokenRegister.
     */
    private val token = MutableLiveData<String>()

    val valid = MediatorLiveData<Boolean>()
    /**
     * A fixed default that subclasses may override.
     */
    open val appId: String
        get() = "acmehealth"
    val usernameData: LiveData<String> = username
    val passwordData: LiveData<String> = password
    val errorData: LiveData<HandledGenericException> = error
    val keysCreatedData: LiveData<Boolean> = authState.keysCreatedTrigger
    val loginEnabledData: LiveData<Boolean> = loginEnabled
    /**
     * Reads the shared trigger's current value on each access, so it is null until something sets
     * it.
     */
    val keysCreatedDataVal: Boolean?
        get() = authState.keysCreatedTrigger.value
    /**
     * Null by default; a subclass may supply a string resource.
     */
    open val titleRes: Int?
        get() = null

    init {
        valid.value = false

        // valid becomes true only when both username and password are filled in
        var usernameValid = false
        var passwordValid = false
        // Each source stores the result for its own field in a captured local, so a change to one
        // field reuses the other field's last check instead of re-reading it.
        valid.addSource(usernameData) {
            usernameValid = isNotBlankLongerThanOne(usernameData)
            valid.value = usernameValid && passwordValid
        }
        valid.addSource(passwordData) {
            passwordValid = isNotBlankLongerThanOne(passwordData)
            valid.value = usernameValid && passwordValid
        }

        // Resets the shared auth flag to 0 each time this ViewModel is created; the LoginSuccess
        // reducer sets it to 1.
        authState.authState.value = 0
        // Stays false until setLoginEnabled is called.
        loginEnabled.value = false
    }

    /**
     * Defaults for subclasses to override: login on, webview off, encryption on.
     */
    open fun isLoginEnabled(): Boolean = true

    open fun isWebviewEnabled(): Boolean = false

    /**
     * The tenant claim the SSO page is asked for; a customer module that knows it overrides this.
     */
    open val claim: String? = null

    open fun isEncryptionEnabled(): Boolean = true

    /**
     * The value must be non-null, must not be all whitespace and must be longer than one
     * character: "a" fails, "ab" passes, and " a" also passes because the space counts toward the
     * length.
     */
    private fun isNotBlankLongerThanOne(input: LiveData<String>): Boolean =
        !input.value.isNullOrBlank() && input.value!!.length > 1

    /**
     * Builds a new EncryptionService on each call, with a name made of a fixed prefix plus the
     * app_name resource, and bound to authState.
     */
    fun getEncryptionService(context: Context) : EncryptionService {
        return EncryptionService(context,
            "EASYUNICA_${context.resources.getString(R.string.app_name)}",
            authState)
    }

    fun createEncryptionKey(context : Context) {
        viewModelScope.launch {
            coroutineScope {
                val encryptionService = getEncryptionService(context)
                val keyResult = encryptionService.createKey()
                // Only a Left result sends KeysCreated, whose reducer sets keyError; a Right
                // result changes no state.
                when (keyResult) {
                    is Either.Left -> {
                        sendAction(ViewAction.KeysCreated)
                    }
                    is Either.Right -> {}
                }
            }
        }

    }

    fun setPassword(input: String) {
        password.value = input
    }

    fun setUsername(input: String) {
        username.value = input
    }

    fun setLoginEnabled(input: Boolean) {
        loginEnabled.value = input
    }

    fun setToken(input: String?) {
        token.value = input
    }

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class LoginSuccess(val contestoUtente: ContestoUtenteResultDomainModel) : ViewAction()
        object WebviewError : ViewAction()
        data class LoginGenericFailure(val loginGenericException: HandledGenericException) :
            ViewAction()

        data class LoginConfigLoading(val loginOK: LoginResultDomainModel) : ViewAction()
        object KeysCreated : ViewAction()
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val keyError: Boolean = false,
        val isWebviewError: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Each branch returns a copy that sets all five flags explicitly, so no flag carries over from
     * the previous state. Only LoginSuccess, LoginGenericFailure and LoginConfigLoading also write
     * outside the state, to authState or errorData.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            Timber.d("Login is Loading")
            state.copy(isLoading = true, isError = false, isSuccess = false, keyError = false, isWebviewError = false)
        }
        is ViewAction.LoginSuccess -> {
            Timber.d("Login is Successful")
            authState.contestoUtente.value = viewAction.contestoUtente
            authState.authState.value = 1
            state.copy(isLoading = false, isError = false, isSuccess = true, keyError = false, isWebviewError = false)
        }
        is ViewAction.LoginGenericFailure -> {
            error.value = viewAction.loginGenericException
            state.copy(isLoading = false, isError = true, isSuccess = false, keyError = false, isWebviewError = false)
        }
        is ViewAction.LoginConfigLoading -> {
            Timber.d("Login is ok, waiting for configuration")
            //codcliente e' anche in loginok
            val endpoint = viewAction.loginOK.endpoints.first { it.endpoint != null }
            authState.baseContextAuthUser.value = endpoint.endpoint
            authState.codCliente.value = endpoint.codCliente
            authState.realUser.value = viewAction.loginOK.realUserName
            authState.realPassword.value = viewAction.loginOK.realPassword
            authState.refreshToken.value=viewAction.loginOK.refreshToken
            // isLoading stays true because the context fetch still follows this action.
            state.copy(isLoading = true, isError = false, isSuccess = false, keyError = false, isWebviewError = false)
        }
            is ViewAction.WebviewError -> {
                state.copy(isLoading = false, isError = false, isSuccess = false, keyError = false, isWebviewError = true)
            }
        is ViewAction.KeysCreated -> {
            state.copy(isLoading = false, isError = false, isSuccess = false, keyError = true, isWebviewError = false)
        }
    }

    fun login() {
        // Loading is sent before the coroutine starts, so the view shows progress right away.
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    var loginResult: LoginResultDomainModel?
                    val loginResponse = loginUseCase.execute(
                        LoginDomainModel(
                            username.value!!,
                            password.value!!,
                            "EASYUNICA"
                        )
                    )
                    // A Left result carries a HandledGenericException that is passed straight into
                    // the failure action.
                    when (loginResponse) {
                        is Either.Left -> {
                            sendAction(ViewAction.LoginGenericFailure(loginResponse.value))
                            Timber.e(loginResponse.value.errMsg)
                        }
                        is Either.Right -> {
                            //nuovo action per mandare la configurazione
                            loginResult = loginResponse.value
                            // fails only when no endpoint carries an address
                            val error1 = !loginResult.endpoints.any({ it.endpoint != null })
                            // A response with no usable endpoint becomes a failure with the
                            // generic auth message and is logged to analytics as Login_Failed.
                            if (error1) {
                                val userMessage = DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_AUTH
                                Timber.d(HandledGenericI18NErrorMessage(userMessage).errMsg)
                                //firebase analytics
                                val bundle = Bundle()
                                bundle.putString("Error", "Endpoint NULL")
                                mFirebaseAnalytics.logEvent("Login_Failed", bundle)
                                val handledGenericException = HandledGenericI18NErrorMessage(userMessage)
                                sendAction(ViewAction.LoginGenericFailure(handledGenericException))
                            } else {
                                // Sent before the context call, so the reducer has already put the
                                // endpoint, client code, real credentials and refresh token into
                                // authState when contestoUtenteUseCase runs.
                                loginResult?.let { action: LoginResultDomainModel ->
                                    sendAction(
                                        ViewAction.LoginConfigLoading(
                                            action
                                        )
                                    )
                                }
                                Timber.d("completata prima fase di login, caricare la configurazione")
                                val contesto = contestoUtenteUseCase.execute()
                                when (contesto) {
                                    is Either.Left -> {
                                        // A context failure after a successful first phase still
                                        // ends as LoginGenericFailure, even though authState
                                        // already holds the endpoint data.
                                        sendAction(ViewAction.LoginGenericFailure(contesto.value))
                                        Timber.e(contesto.value.errMsg)
                                        val bundle = Bundle()
                                        bundle.putString("Error", contesto.value.errMsg)
                                        mFirebaseAnalytics.logEvent("Login_Failed", bundle)
                                    }
                                    is Either.Right -> {
                                        val bundle = Bundle()
                                        // codCliente here is the value the LoginConfigLoading
                                        // reducer copied from the first endpoint with an address.
                                        bundle.putString("id_utente", authState.codCliente.value)
                                        // The success event carries the client code under
                                        // id_utente; a missing value is passed as null.
                                        mFirebaseAnalytics.logEvent("login", bundle)
                                        Timber.d("configurazione ok, login success e contestoUtente alla action")
                                        val contestoUtenteResultDomainModel: ContestoUtenteResultDomainModel =
                                            contesto.value
                                        sendAction(ViewAction.LoginSuccess(contestoUtenteResultDomainModel))
                                    }

                                }
                            }
                        }
                    }
                }
            } catch (exception: HandledGenericException) {
                Timber.e(exception.errMsg)
                val bundle = Bundle()
                bundle.putString("Error", exception.errMsg)
                mFirebaseAnalytics.logEvent("Login_Failed", bundle)
                // Only HandledGenericException is caught; it is logged, reported as Login_Failed
                // and turned into a generic failure. Exceptions of any other type are not handled
                // here.
                sendAction(ViewAction.LoginGenericFailure(exception))
            }
        }
    }

    /**
     * Skips the login use case and fills authState from the claims itself before fetching the
     * context. For example, claimRif "CLAIM_ABC" with no claimDemo gives the URL
     * BACKEND_ROOT/mose/claim-abc-iscritto-restful and the client code "EASYUNICA_ABC".
     */
    fun postlogin(claimDemo: String?, claimRif: String?) {
        sendAction(ViewAction.Loading)
        val tenantDemoBaseUrl="${BuildConfig.BACKEND_ROOT}/mose/"
        // The claim is lowercased, its underscores become hyphens and the restful suffix is
        // appended; a null claimRif falls back to the fixed tenant path.
        var tenantBaseUrl=claimRif?.lowercase()?.replace(oldValue = "_", newValue = "-")
            ?.plus("-iscritto-restful")
            ?: "claim-unicarbm-iscritto-restful"
        var finalDemoBaseUrl=tenantDemoBaseUrl+tenantBaseUrl //creato fuori dalla coroutine lecito?
        var realRassword=password.value
        // The suffix is stripped so tenantBaseUrl holds just the tenant part that a demo claim
        // replaces in the URL below.
        tenantBaseUrl=tenantBaseUrl.replace("-iscritto-restful", "")
        // With a non-empty claimDemo, the tenant part of the URL is replaced by it, e.g.
        // "claim-abc" becomes "claim-demo". When claimDemo is "claim-demo" in any letter case, the
        // password stored is a fixed value instead of the typed one.
        if(claimDemo.isNullOrEmpty().not()) {
            finalDemoBaseUrl=finalDemoBaseUrl.replace(tenantBaseUrl, claimDemo!!)
            if (claimDemo.equals("claim-demo", ignoreCase = true)) {
                realRassword="demo"
            }
        }
        // Only the literal "CLAIM" is removed, so the rest is appended as given: "CLAIM_ABC" gives
        // "EASYUNICA_ABC", and a null claimRif gives just "EASYUNICA".
        val realCodCliente="EASYUNICA" + (claimRif?.replace("CLAIM","") ?: "")
        viewModelScope.launch {
            try {
                coroutineScope {
                    // These authState values are written before the context fetch so it runs
                    // against the tenant URL and credentials built above; the refresh token is
                    // cleared because this path has none.
                    authState.baseContextAuthUser.value = finalDemoBaseUrl
                    authState.codCliente.value =realCodCliente
                    authState.realUser.value = username.value
                    authState.realPassword.value = realRassword
                    authState.refreshToken.value = null //senza token
                    val contesto = contestoUtenteUseCase.execute()
                    when (contesto) {
                        is Either.Left -> {
                            Timber.e(contesto.value.errMsg)
                            // Failures on this path become WebviewError instead of
                            // LoginGenericFailure, so errorData is not updated and isError stays
                            // false.
                            sendAction(ViewAction.WebviewError)
                        }
                        is Either.Right -> {
                            Timber.d("configurazione ok, postlogin success e contestoUtente alla action")
                            val contestoUtenteResultDomainModel: ContestoUtenteResultDomainModel =
                                contesto.value
                            sendAction(ViewAction.LoginSuccess(contestoUtenteResultDomainModel))
                        }
                    }
                }
            } catch (exception: HandledGenericException) {
                Timber.e(exception.errMsg)
                sendAction(ViewAction.WebviewError)
            }
        }
    }

    /**
     * Does nothing when the token is null or blank; otherwise it sends the token once and only
     * logs the outcome, with no action or state change.
     */
    fun callTokenRegister() {
        Timber.d("Preparing to save token to server: ${token.value}")
        if (!token.value.isNullOrBlank())
            viewModelScope.launch {
                try {
                    //creo un viewmodelscope e lo lascio appeso fino a quando non risponde il metodo sottostante, in maniera asincrona
                    coroutineScope {
                        // token.value is read again here rather than captured before launch, so a
                        // setToken call in between changes what is sent.
                        val tokenResult = contestoUtenteUseCase.sendFirebaseToken(token.value!!)
                        when (tokenResult) {
                            is Either.Left -> Timber.e("Token error: ${tokenResult.value.errMsg}")
                            is Either.Right -> Timber.d("Token saved to server: ${token.value}")
                        }
                    }
                } catch (exception: HandledGenericException) {
                }//TODO se fallisce non faccio niente?
        }
    }


    /**
     * Records the message as a Crashlytics custom key, using the text "null" when no message is
     * given.
     */
    fun tracciamentoFirebase(message: String?) {
        Firebase.crashlytics.setCustomKeys {
            key("autoLoginFragment_errore: ", message ?: "null")
        }
    }

    /**
     * Clearing both fields fires the sources set up in init, which then set valid back to false.
     */
    fun clearCredentials() {
        username.value=null
        password.value=null
    }

}
