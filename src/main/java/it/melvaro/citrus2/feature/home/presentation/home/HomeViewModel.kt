/*
 * Drives the home screen through an action-to-state reducer. Each public operation sends an
 * Action, and onReduceState turns it into a ViewState in which one flag at a time is raised. Side
 * payloads (unread count, Ebby result, external URL) are written into separate LiveData fields
 * before the new state is returned. Network calls run in viewModelScope, usually preceded by
 * Loading and ending in a success action or in GenericFailure/EbbyUrlError, while the remaining
 * members read user configuration from the shared AuthState or clear cached data. Several getters
 * use `!!`, so they may only be called after the matching success action has stored a value.
 */
package it.melvaro.citrus2.feature.home.presentation.home

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase.EbbyNotificheUsecase
import it.melvaro.citrus2.feature.home.data.model.NotificheCountDataModel
import it.melvaro.citrus2.feature.home.domain.usecase.HomeUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.R
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The base class starts from a ViewState whose flags are all false and also receives authState.
 */
open class HomeViewModel constructor(
    private val authState: AuthState,
    private val homeUseCase: HomeUseCase,
    private val notificheUseCase: EbbyNotificheUsecase,
    private var ddrBin: DDRBin,
    private val picData: PICData,
    private val imageManager: ImageManager,
    private val mFirebaseAnalytics: FirebaseAnalytics
) : BaseViewModel<HomeViewModel.ViewState, HomeViewModel.Action>(ViewState(), authState) {
    private val ricercaStruttureFragmentId = R.id.ricercaStruttureFragment
    /**
     * Holds the latest notification counts; it is written only by the UnReadNotificheSuccess
     * branch of the reducer, and getNotificationIcon reads it with `!!`.
     */
    private val notificheCount = MutableLiveData<NotificheCountDataModel>()
    val notificheCountLive: LiveData<NotificheCountDataModel> = notificheCount
    /**
     * authenticated and ebbyEnabled are set only by updateEbbyState, so their LiveData stay empty
     * until that method has been called.
     */
    private val authenticated = MutableLiveData<Boolean>()
    /**
     * Written by the EbbyUrlSuccess branch of the reducer and read back through getEbbyUrlResult.
     */
    private val ebbyUrlResult = MutableLiveData<EbbyDomainModel>()
    private val ebbyEnabled = MutableLiveData<Boolean>()
    /**
     * Receives the URL carried by UrlEsternoSuccess; both the digital-platform call and the
     * welfare call end here when their URL is non-null.
     */
    private val urlEsterno = MutableLiveData<String>()
    val urlEsternoLive: LiveData<String> = urlEsterno

    @Keep
    sealed class Action : BaseAction {
        object Loading : Action()
        data class GenericFailure(val error: HandledGenericException) : Action()
        object AutoLogin : Action()
        object ShowInformativa : Action()
        object ShowNotifiche : Action()
        data class UnReadNotificheSuccess(val notificheCount: NotificheCountDataModel) : Action()
        data class EbbyUrlSuccess(val result: EbbyDomainModel) : Action()
        object EbbyUrlError : Action()
        data class UrlEsternoSuccess(val url: String) : Action()
    }

    /**
     * Apart from the three BaseViewState fields, these are one-shot signals: every reducer branch
     * sets exactly one flag to true and all the others to false, so an observer can branch on
     * whichever flag is true.
     */
    @Keep
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isAutoLogin: Boolean = false,
        val mostraAvvisoInformativa: Boolean = false,
        val mostraAvvisoNotifiche: Boolean = false,
        val isUnreadNotificheSuccess: Boolean = false,
        val isEbbyUrlSuccess: Boolean = false,
        val isEbbyUrlError: Boolean = false,
        val isUrlEsternoSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    // Every action resets all flags except the one it sets
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            Action.Loading -> state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isAutoLogin = false,
                mostraAvvisoInformativa = false,
                mostraAvvisoNotifiche = false,
                isUnreadNotificheSuccess = false,
                isEbbyUrlSuccess = false,
                isEbbyUrlError = false,
                isUrlEsternoSuccess = false
            )
            is Action.GenericFailure -> {
                state.copy(
                    isLoading = false,
                    isError = true,
                    isSuccess = false,
                    isAutoLogin = false,
                    mostraAvvisoInformativa = false,
                    mostraAvvisoNotifiche = false,
                    isUnreadNotificheSuccess = false,
                    isEbbyUrlSuccess = false,
                    isEbbyUrlError = false,
                    isUrlEsternoSuccess = false
                )
            }

            Action.AutoLogin -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isAutoLogin = true,
                mostraAvvisoInformativa = false,
                mostraAvvisoNotifiche = false,
                isUnreadNotificheSuccess = false,
                isEbbyUrlSuccess = false,
                isEbbyUrlError = false,
                isUrlEsternoSuccess = false
            )
            Action.ShowInformativa -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isAutoLogin = false,
                mostraAvvisoInformativa = true,
                mostraAvvisoNotifiche = false,
                isUnreadNotificheSuccess = false,
                isEbbyUrlSuccess = false,
                isEbbyUrlError = false,
                isUrlEsternoSuccess = false
            )
            Action.ShowNotifiche -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isAutoLogin = false,
                mostraAvvisoInformativa = false,
                mostraAvvisoNotifiche = true,
                isUnreadNotificheSuccess = false,
                isEbbyUrlSuccess = false,
                isEbbyUrlError = false,
                isUrlEsternoSuccess = false
            )
            is Action.UnReadNotificheSuccess -> {
                // The count is stored before the copied state is returned, so it is already in
                // place alongside isUnreadNotificheSuccess; LiveData.setValue must run on the main
                // thread, so this reducer must be invoked there.
                notificheCount.value = viewAction.notificheCount
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isAutoLogin = false,
                    mostraAvvisoInformativa = false,
                    mostraAvvisoNotifiche = false,
                    isUnreadNotificheSuccess = true,
                    isEbbyUrlSuccess = false,
                    isEbbyUrlError = false,
                    isUrlEsternoSuccess = false
                )
            }
            is Action.EbbyUrlSuccess -> {
                ebbyUrlResult.value = viewAction.result
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isAutoLogin = false,
                    mostraAvvisoInformativa = false,
                    mostraAvvisoNotifiche = false,
                    isUnreadNotificheSuccess = false,
                    isEbbyUrlSuccess = true,
                    isEbbyUrlError = false,
                    isUrlEsternoSuccess = false
                )
            }
            Action.EbbyUrlError -> {
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isAutoLogin = false,
                    mostraAvvisoInformativa = false,
                    mostraAvvisoNotifiche = false,
                    isUnreadNotificheSuccess = false,
                    isEbbyUrlSuccess = false,
                    isEbbyUrlError = true,
                    isUrlEsternoSuccess = false
                )
            }
            is Action.UrlEsternoSuccess -> {
                urlEsterno.value = viewAction.url
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isAutoLogin = false,
                    mostraAvvisoInformativa = false,
                    mostraAvvisoNotifiche = false,
                    isUnreadNotificheSuccess = false,
                    isEbbyUrlSuccess = false,
                    isEbbyUrlError = false,
                    isUrlEsternoSuccess = true
                )
            }
        }
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun isLoginRequired(): Boolean {
        return false
    }

    open fun isAutoLoginEnabled(): Boolean {
        return true
    }

    /**
     * Clears the two in-memory stores, then deletes the given directory together with everything
     * in it; with a null directory only the stores are cleared.
     */
    fun clearCache(externalFilesDir: File?) {
        ddrBin.clear()
        picData.clear()
        externalFilesDir?.deleteRecursively()
    }

    fun logHomeError(message: String?) {
        val params = Bundle()
        // A null message is logged as the literal text "null", so the parameter is always present
        // in the event.
        params.putString("homeFragment_errore", message ?: "null")
        mFirebaseAnalytics.logEvent("homeFragment", params)
    }

    /**
     * Sends AutoLogin only when checkAuth reports something other than AUTHENTICATED and the
     * caller passes true; every other combination sends nothing.
     */
    fun autoLogin(autoLoginEnabled: Boolean) {
        if (checkAuth() != AuthenticationState.AUTHENTICATED) {
            if (autoLoginEnabled) {
                sendAction(Action.AutoLogin)
            }
        }
    }

    /**
     * Sends ShowInformativa only when the one-shot screen flag is false and the informativa flag
     * is true; for example (false, true) sends it, while (true, true) and (false, false) send
     * nothing.
     */
    fun showInformativaIfNeeded(
        sharedPrefOneShotScreen: Boolean,
        sharedPrefOneShotInformativaScreen: Boolean
    ) {
        if (!sharedPrefOneShotScreen) {
            if (sharedPrefOneShotInformativaScreen) {
                sendAction(Action.ShowInformativa)
            }
        }
    }


    /**
     * Sends ShowNotifiche only when the one-shot flag is true and authenticationState does not
     * hold 1.
     */
    fun showOneShotScreen(sharedPrefOneShotScreen: Boolean) {
        if (sharedPrefOneShotScreen) {
            if (authenticationState.value != 1) {
                sendAction(Action.ShowNotifiche)
            }
        }
    }

    /**
     * No Loading action is sent here, so the current flags stay as they are until the count
     * arrives. On HandledGenericI18NErrorMessage only a debug log is written and no action is
     * sent, which leaves notificheCount unchanged.
     */
    fun getUnReadNotifications() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val result = homeUseCase.getNotificheCount()
                    sendAction(Action.UnReadNotificheSuccess(result!!))
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                Timber.d("Error getting unread Notifications")
            }
        }
    }
    /**
     * Sends Loading first, then one of two outcomes. The first fold branch turns a failure into
     * EbbyUrlError, and the second delivers the result through EbbyUrlSuccess. A thrown
     * HandledGenericI18NErrorMessage also ends in EbbyUrlError, so the screen sees the same action
     * for a returned failure and for that exception.
     */
    fun getEbbyUrl(info: String) {
        sendAction(Action.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    notificheUseCase.getEbby(info).fold(
                        { sendAction(Action.EbbyUrlError) },
                        { sendAction(Action.EbbyUrlSuccess(it)) }
                    )
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                Timber.d("Error getting Ebby URL")
                sendAction(Action.EbbyUrlError)
            }

        }
    }

    /**
     * Sends Loading, then wraps the use case's failure in GenericFailure, and passes a success to
     * sendUrlEsterno, which still fails if the returned url is null. The caught
     * HandledGenericI18NErrorMessage is itself handed to GenericFailure, so that type must be a
     * HandledGenericException.
     */
    fun chiamaPiattaformaDigitale() {
        sendAction(Action.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    homeUseCase.getUrlPiattaformaDigitale().fold(
                        { sendAction(Action.GenericFailure(it)) },
                        { sendUrlEsterno(it.url) }
                    )
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                Timber.d("Error getting URL")
                sendAction(Action.GenericFailure(e))
            }
        }
    }

    /**
     * Has the same shape as chiamaPiattaformaDigitale but asks the use case for the welfare URL;
     * both publish their result on urlEsternoLive.
     */
    fun getWelfareUrl() {
        sendAction(Action.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    homeUseCase.getWelfareUrl().fold(
                        { sendAction(Action.GenericFailure(it)) },
                        { sendUrlEsterno(it.url) }
                    )
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                Timber.d("Error getting URL")
                sendAction(Action.GenericFailure(e))
            }
        }
    }

    /**
     * A null url becomes a GenericFailure carrying a HandledGenericErrorMessage with fixed text,
     * so the reducer raises isError instead of isUrlEsternoSuccess.
     */
    private fun sendUrlEsterno(url: String?) {
        if (url != null) {
            sendAction(Action.UrlEsternoSuccess(url))
        } else {
            sendAction(
                Action.GenericFailure(
                    HandledGenericErrorMessage("errore servizio")
                )
            )
        }
    }

    /**
     * Recomputes both flags from AuthState on each call. authenticated is true exactly when
     * authState.authState holds 1. ebbyEnabled is true only when the user context, its config and
     * fgEbby are all present and fgEbby is true; any null link yields false.
     */
    fun updateEbbyState() {
        authenticated.value = authState.authState.value == 1
        ebbyEnabled.value = authState.contestoUtente.value?.config?.fgEbby == true
    }

    /**
     * Needs contestoUtente to be loaded, since both lines dereference it with `!!`. Any value
     * other than exactly "MASCHIO", including a different letter case, returns false.
     */
    fun isMaleUser(): Boolean {
        Timber.d("Sesso Utente: " + authState.contestoUtente.value!!.nominativo.tipoSesso)
        return authState.contestoUtente.value!!.nominativo.tipoSesso == "MASCHIO"
    }

    fun refreshPraticheList() {
        // Sets the shared trigger in AuthState to true; the list refresh happens wherever that
        // LiveData is observed.
        authState.listaPraticheRefreshTrigger.value = true
    }

    fun isWelfareEnabled(): Boolean {
        // A null context, config or flag counts as disabled.
        return authState.contestoUtente.value?.config?.welfareEnabled == true
    }

    //region Getters e Setters
    fun getEbbyUrlResult(): EbbyDomainModel {
        // Valid only after an EbbyUrlSuccess has been reduced; before that the value is null and
        // `!!` throws NullPointerException.
        return ebbyUrlResult.value!!
    }

    fun getImageLoader(): ImageLoader {
        // Throws until saveImageLoader, or another writer of imageManager.imageLoader, has stored
        // a loader.
        return imageManager.imageLoader.value!!
    }

    fun saveImageLoader(input: ImageLoader) {
        imageManager.imageLoader.value = input
    }

    val authenticatedLive: LiveData<Boolean>
        get() = authenticated

    val ebbyEnabledLive: LiveData<Boolean>
        get() = ebbyEnabled


    fun getPendingFirebaseToken(): String? {
        // Returns the token only on the first run and only if it has non-whitespace content. For
        // example, firstTime true with a blank token gives null, and so does firstTime false with
        // any token.
        return if (authState.firstTime && authState.firebaseToken.isNotBlank()) {
            authState.firebaseToken
        } else {
            null
        }
    }

    fun getNotificationIcon(): Int {
        // Requires a prior UnReadNotificheSuccess, since the value is read with `!!`. The unread
        // count is converted with toInt(): 0 or below selects the plain icon, and 1 or more
        // selects the unread icon.
        val unreadCount = notificheCount.value!!.numNotificheNonLette.toInt()

        val hasUnreadNotifications = unreadCount > 0

        return when {
            hasUnreadNotifications -> R.drawable.ico_notifiche_unread
            else -> {
                // The total count is parsed, but the icon does not depend on it
                notificheCount.value!!.numNotifiche.toInt()
                R.drawable.ico_notifiche
            }
        }
    }

    fun getPrivacyPolicy(): String? {
        // Every link of the chain may be null, and any null gives a null result;
        // getTerminiCondizioni follows the same chain for the terms text.
        return authState.contestoUtente.value?.config?.privacyWelfare?.privacyPolicy
    }

    fun getTerminiCondizioni(): String? {
        return authState.contestoUtente.value?.config?.privacyWelfare?.terminiCondizioni
    }
}
