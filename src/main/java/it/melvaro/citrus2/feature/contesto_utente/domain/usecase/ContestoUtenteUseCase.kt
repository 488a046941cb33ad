/*
 * Builds the user context at startup and registers the notification token. execute calls the
 * repository in a fixed order: roles, config, name, then network list. It stops at the first
 * failure with a Left holding the matching localized message key. Otherwise it returns all four
 * results together in one Right. Along the way it queues any config info message onto the shared
 * SplashScreen.cachedParams list. The repository is resolved through the supplied lambda on every
 * call instead of being stored.
 */
package it.melvaro.citrus2.feature.contesto_utente.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.app.presentation.SplashScreen
import it.melvaro.citrus2.feature.contesto_utente.domain.repository.ContestoUtenteRepository
import it.melvaro.citrus2.feature.contesto_utente.domain.util.ContestoUtenteConstantsStringsMessage
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NetworkListResultDomainModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

class ContestoUtenteUseCase(private val getContestoUtenteRepository: () -> ContestoUtenteRepository) {

    /**
     * Each step runs only after the earlier ones succeed; for example, when getConfig returns
     * null, the name and network calls are never made and the Left carries
     * USER_MESSAGE_ERROR_CONFIG.
     */
    suspend fun execute(): Either<HandledGenericException, ContestoUtenteResultDomainModel> {
        val security= getContestoUtenteRepository().authenticate()
                ?: return Either.Left(HandledGenericI18NErrorMessage(
                ContestoUtenteConstantsStringsMessage.USER_MESSAGE_ERROR_AUTHENTICATE
        ))

        val config = getContestoUtenteRepository().getConfig()
                ?: return Either.Left(HandledGenericI18NErrorMessage(
                ContestoUtenteConstantsStringsMessage.USER_MESSAGE_ERROR_CONFIG
        ))

        // Queue the configured info message for display by the splash screen
        config.infoMessage?.run {
            // This appends to the existing list, or creates the list when SplashScreen.cachedParams is
            // still null.
            SplashScreen.cachedParams?.add(ParamDomainModel(this.action,null,null,this.title,this.text,null))
                    ?: kotlin.run {
                        SplashScreen.cachedParams = mutableListOf(ParamDomainModel(this.action,null,null,this.title,this.text,null))
                    }
        }

        // This runs after the info message is queued, so a failing name lookup still leaves that
        // message in cachedParams.
        val nominativo = getContestoUtenteRepository().getNominativo() ?:
            return Either.Left(HandledGenericI18NErrorMessage(
                ContestoUtenteConstantsStringsMessage.USER_MESSAGE_ERROR_NOMINATIVO
            ))

        // Any Left from the repository is replaced by the generic network-list message, and the
        // repository's own error is discarded.
        return when (val result = getContestoUtenteRepository().getNetworkList()) {
                is Either.Right ->
                    Either.Right(ContestoUtenteResultDomainModel(security,
                            config,
                            nominativo,
                            NetworkListResultDomainModel(result.value!!)
                    ))
                is Either.Left ->
                    Either.Left(HandledGenericI18NErrorMessage(
                            ContestoUtenteConstantsStringsMessage.USER_MESSAGE_ERROR_NETWORKLIST
                    ))
            }
    }

    suspend fun sendFirebaseToken(
            codNotifica: String
    ): Either<HandledGenericI18NErrorMessage, Any> {
        // For a token abc, the body reads {"idDevice":"abc"} and is sent with content type
        // application/json.
        val requestBody: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), "{\"idDevice\":\"$codNotifica\"}")
        val result = getContestoUtenteRepository().sendToken(requestBody)
        // Success depends only on resultStatus, and the Right carries that Boolean, which is true
        // on this branch.
        return if (result.resultStatus){
            Timber.e("Token registration succeded: ResultStatus: ${result.resultStatus}")
            Either.Right(result.resultStatus)
        }else{
            Timber.e("Token registration failed due to a ResultStatus: ${result.resultStatus}")

            Either.Left(HandledGenericI18NErrorMessage(
                    ContestoUtenteConstantsStringsMessage.USER_MESSAGE_ERROR_TOKEN
            ))
        }
    }
}
