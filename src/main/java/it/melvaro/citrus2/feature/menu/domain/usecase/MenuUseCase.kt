/*
 * Wraps calls on a menu repository and mostly forwards each Either result unchanged, logging some
 * of the failures. Each method gets its repository by calling the injected factory. Two methods
 * build their result from a plain response instead. The message list becomes a success only when
 * it is non-null. Token revocation sends a JSON body and maps the boolean result status to success
 * or to a fixed error message.
 */
package it.melvaro.citrus2.feature.menu.domain.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.DichiarazioneDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.MessaggiListResultDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.ModificaPasswordDomainModel
import it.melvaro.citrus2.feature.menu.domain.repository.MenuRepository
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * access core menu specific data
 */
class MenuUseCase(
    private val menuRepository: () -> MenuRepository
) {

    /**
     * download card from remote service
     */
    suspend fun getCard(codCard: String): Either<HandledGenericException, ResponseBody> {
        // Errors are logged and returned as the same left value, and the response body is handed
        // back without being read or closed here.
        return when (val request = menuRepository().downloadCard(codCard)) {
            is Either.Left -> {
                Timber.e("File Download Failed due to a ${request.value}")
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

    /**
     * The repository result is not an Either here but is read for its messaggi field, and a null
     * field is the only failure signal, which maps to a fixed error message.
     */
    suspend fun getMessaggi2(fromDate: String): Either<HandledGenericErrorMessage, MessaggiListResultDomainModel> {
        val result = menuRepository().loadMessages(fromDate)

        val messaggi = result.messaggi

        return if (messaggi != null)
            MessaggiListResultDomainModel(messaggi).right()
        else
            HandledGenericErrorMessage("lista messaggi fallita").left()
    }

    suspend fun downloadDichiarazione(dichiarazione: DichiarazioneDomainModel): Either<HandledGenericException, ResponseBody> {
        // Works the same way as getCard: the declaration is submitted and the returned body is
        // given back, with logging only on failure.
        return when (val request = menuRepository().submitDeclaration(dichiarazione)) {
            is Either.Left -> {
                Timber.e("File Download Failed due to a ${request.value}")
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

    /**
     * Revoca firebase token
     */
    suspend fun revocaToken(
        token: String
    ): Either<HandledGenericErrorMessage, Any> {
        return with(menuRepository()) {
            // The token is sent under the idDevice key, so a token abc gives the body
            // {"idDevice":"abc"}.
            val json = JSONObject().put("idDevice", token).toString()
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), json)

            // registerFirebase is called with the token body, and only its resultStatus decides
            // the outcome; on success the boolean true itself becomes the right value.
            val body1 = registerFirebase(body)
            Timber.d("Revoca Token Response = $body1")
            if (body1.resultStatus) {
                Timber.e("Token registration succeded: ResultStatus: ${body1.resultStatus}")
                body1.resultStatus.right()
            } else {
                Timber.e("Token registration failed due to a ResultStatus: ${body1.resultStatus}")
                HandledGenericErrorMessage("Revoca Firebase token fallita").left()
            }
        }
    }

    /**
     * retrieve smart form url
     */
    suspend fun getSmartformUrl(): Either<HandledGenericI18NErrorMessage, UrlDomainModel> {
        // Failures are forwarded without logging, unlike the contacts and download methods.
        return when (val request = menuRepository().loadUrl()) {
            is Either.Left -> {
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

    /**
     * retrieve Contatti screen data
     */
    suspend fun getContattiUser(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel> {
        // Uses loadGuestContacts on the menu repository, so the result has the same type as in
        // ContattiGuestUseCase even though the repository differs.
        return when (val request = menuRepository().loadGuestContacts()) {
            is Either.Left -> {
                Timber.e("Contatti retrival failed due to a ${request.value}")
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

    /**
     * retrieve anniDichiarazione list
     */
    suspend fun getAnniDichiarazione(): Either<HandledGenericErrorMessage, List<Int>> {
        // The year list comes from loadErrorCodes, and its right value is returned as it is, with
        // no further checks.
        return when (val request = menuRepository().loadErrorCodes()) {
            is Either.Left -> {
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

    /**
     * modifica password
     */
    suspend fun modificaPassword(modificaPasswordDomainModel: ModificaPasswordDomainModel): Either<HandledGenericErrorMessage, Any> {
        // Both outcomes are passed through unchanged, and nothing is logged on failure.
        return when (val request =
            menuRepository().changePassword(modificaPasswordDomainModel)) {
            is Either.Left -> {
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }

}
