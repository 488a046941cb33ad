/*
 * Drives the notifications screen: it loads the notification list, marks a notification as read
 * and, for chatbot notifications, fetches an Ebby model to open. Each operation emits actions
 * through sendAction. onReduceState turns each action into a new ViewState and also pushes the
 * action's payload into one of three LiveData streams that the screen observes. Every action sets
 * exactly one of the four state flags to true. readNotification runs its steps in order: the read
 * call, a resultStatus check, then either the Ebby lookup or a list reload.
 */
package it.melvaro.citrus2.feature.home.presentation.notifiche

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.gson.Gson
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase.EbbyNotificheUsecase
import it.melvaro.citrus2.feature.home.domain.model.NotificheDomainModel
import it.melvaro.citrus2.feature.home.domain.model.NotificheResultDomainModel
import it.melvaro.citrus2.feature.home.domain.usecase.HomeUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class NotificheViewModel(
    authState: AuthState,
    private val homeUseCase: HomeUseCase,
    private val ebbyUsecase: EbbyNotificheUsecase
) : BaseViewModel<NotificheViewModel.ViewState, NotificheViewModel.ViewAction>(
        ViewState(),
        authState
    ) {

    /**
     * Mutable backing streams, written only inside onReduceState and exposed read-only below, so
     * the screen cannot push values itself.
     */
    private val notificheResultData = MutableLiveData<NotificheResultDomainModel>()
    private val ebbyData = MutableLiveData<EbbyDomainModel>()
    private val errorData = MutableLiveData<String>()

    val ebbyLiveData: LiveData<EbbyDomainModel> = ebbyData
    val errorLiveData: LiveData<String> = errorData
    val notificheResultLiveData: LiveData<NotificheResultDomainModel> = notificheResultData

    /**
     * Each branch of onReduceState sets all four flags, so no flag from an earlier action carries
     * over.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val showEbby: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Every action changes the state, and Failure, Success and ShowEbby also carry the payload
     * that onReduceState publishes.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success(
            val listSuccess: NotificheResultDomainModel
        ) : ViewAction()

        data class Failure(
            val error: HandledGenericException
        ) : ViewAction()

        data class ShowEbby(
            val ebbyModel : EbbyDomainModel
        ) : ViewAction()
    }

    /**
     * Loading is sent before the coroutine starts, so the screen shows progress before the request
     * returns.
     */
    private fun fetchNotifiche() {
        sendAction(ViewAction.Loading)

        viewModelScope.launch {
            try {
                // Runs the use case inside a scope nested in the try, so a
                // HandledGenericI18NErrorMessage thrown by the call becomes a Failure action.
                // Other exceptions are not caught here.
                coroutineScope {
                    when (val result = homeUseCase.getNotificheList(null)) {
                        is Either.Left -> sendAction(ViewAction.Failure(result.value))
                        is Either.Right -> sendAction(ViewAction.Success(result.value))
                    }
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                // The caught exception is passed straight to Failure, so its errMsg reaches
                // errorLiveData.
                sendAction(ViewAction.Failure(e))
            }
        }
    }

    /**
     * The reducer copies the current state, and the also blocks publish each payload only after
     * the new state has been built.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            ViewAction.Loading -> state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                showEbby = false
            )

            is ViewAction.Failure -> state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                showEbby = false
            ).also {
                // Publishes only the message text. The exception itself is not kept in the state.
                errorData.value = viewAction.error.errMsg
            }

            is ViewAction.Success -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                showEbby = false
            ).also {
                // Republishing the whole result replaces the list the screen shows. It is not
                // merged with the previous list.
                notificheResultData.value = viewAction.listSuccess
            }
            is ViewAction.ShowEbby -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                showEbby = true
            ).also { ebbyData.value = viewAction.ebbyModel }
        }
    }

    /**
     * Public entry for reloading. It reuses the same flow, including the Loading state.
     */
    fun refreshNotifiche() {
        fetchNotifiche()
    }

    /**
     * When codNotifica is null nothing happens: no Loading is sent and no call is made.
     */
    fun readNotification(elemento: NotificheDomainModel, deviceInfo : String) {
        elemento.codNotifica?.let { id ->
            sendAction(ViewAction.Loading)

            viewModelScope.launch {
                try {
                    coroutineScope {
                        when (val result = homeUseCase.readNotification(id)) {
                            is Either.Left -> sendAction(ViewAction.Failure(result.value))
                            is Either.Right -> {
                                try {
                                    // The result is serialized with Gson and parsed again as a
                                    // JSONObject, so the resultStatus field is read by name
                                    // whatever type result.value has. If the field is missing or
                                    // not a boolean, getBoolean throws JSONException, which the
                                    // catch below handles.
                                    val gson = Gson()
                                    val notifica = gson.toJson(result.value)
                                    val jsonObject = JSONObject(notifica)
                                    // the service reports the outcome of the read in "resultStatus"
                                    val resultStatus = jsonObject.getBoolean("resultStatus")
                                    if (resultStatus){
                                        // chatbot notifications open Ebby, the others reload the list
                                        if (elemento.tipo.equals("chatbot", ignoreCase = true)){
                                            // The Ebby lookup needs the caller's deviceInfo plus
                                            // the notification id and messageId.
                                            when(val ebbyResult = ebbyUsecase.getEbbyFromNotification(deviceInfo,id,elemento.messageId)){
                                                is Either.Left ->{
                                                    // Any Left from the Ebby lookup becomes the same
                                                    // fixed message, so the original error is not shown.
                                                    sendAction(ViewAction.Failure(HandledGenericErrorMessage("chatbot non raggiungibile")))
                                                }
                                                is Either.Right -> {
                                                    // Logs the URL of the Ebby model before the action
                                                    // is sent.
                                                    Timber.d("ebby URL: ${ebbyResult.value.url}")
                                                    sendAction(ViewAction.ShowEbby(ebbyResult.value))

                                                }
                                            }
                                        }else{
                                            // A read non-chatbot notification triggers a full
                                            // reload. This sends Loading again and then Success or
                                            // Failure with the updated list.
                                            fetchNotifiche()
                                        }

                                    }else{
                                        // A successful call with resultStatus false is still
                                        // reported as a Failure with a fixed message.
                                        sendAction(ViewAction.Failure(HandledGenericErrorMessage("resultStatus false")))
                                    }
                                }catch (ex : JSONException){
                                    // A JSON parse error or a missing resultStatus field ends up
                                    // here as a generic service error.
                                    sendAction(ViewAction.Failure(HandledGenericErrorMessage("errore servizio")))
                                }

                            }
                        }
                    }
                } catch (e: HandledGenericI18NErrorMessage) {
                    // The same handling as in fetchNotifiche, covering errors thrown by either use
                    // case call.
                    sendAction(ViewAction.Failure(e))
                }
            }
        }
    }
}
