/*
 * Maps a server envelope whose payload may be null into an Either, with fixed fallback texts when
 * the server gives no usable data: the generic error text for OK without a payload, and
 * USER_MESSAGE_ERROR_INVIO_PIC for KO without messages.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep
import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

@Keep
data class IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic<O, T: ToDomainModel<O>>(
    private val status: String,
    private val messages: List<Message>,
    private val payload: T?
) : ToDomainModel<Either<HandledGenericErrorMessage, O>> {
    private fun getMessaggiErrore(lista: List<Message>): String {
        // Keeps only non-empty texts and joins them with newlines.
        return lista.filter { it.message.isNotEmpty() }.joinToString("\n") { it.message }
    }

    override fun toDomainModel(): Either<HandledGenericErrorMessage, O> {
        return if (status == "OK") {
            if (messages.isEmpty()) {
                // OK with no messages but a null payload is still reported as a generic error.
                if (payload != null) {
                    Either.Right(
                        payload.toDomainModel()
                    )
                } else Either.Left(
                    HandledGenericErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC.value)
                )
            } else {
                Either.Left(HandledGenericErrorMessage(getMessaggiErrore(messages)))
            }
        } else if (status == "KO" && messages.isEmpty()) {
            run {
                Either.Left(HandledGenericErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_INVIO_PIC.value))
            }
        } else {
            // Any other status, or KO that carries messages, uses the server texts.
            Either.Left(HandledGenericErrorMessage(getMessaggiErrore(messages)))
        }
    }
}
