/*
 * Models the recovery reply and converts it to either an internationalised generic error or the
 * payload string.
 */
package it.melvaro.citrus2.feature.login.data.retrofit.response

import arrow.core.Either
import it.melvaro.citrus2.library.base.data.retrofit.response.Message
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

data class RecuperaResponse(
    private val status: String?,
    private val message: List<Message>?,
    private val payload: String
) : ToDomainModel<Either<HandledGenericI18NErrorMessage, String>> {

    /**
     * Success needs status to equal "OK" exactly, with case counted. A null status or any other
     * value, such as "ok", gives the generic user error whatever the payload holds.
     */
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, String> =
        if (status == "OK") Either.Right(payload)
        else Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
}
