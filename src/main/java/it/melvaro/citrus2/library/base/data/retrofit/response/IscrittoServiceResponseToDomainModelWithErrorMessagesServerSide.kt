/*
 * Turns a server envelope of status, message list and payload into an Either: the payload's domain
 * model on success, otherwise one error whose text joins the server messages.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep
import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage

@Keep
data class IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<O, T: ToDomainModel<O>>(
    private val status: String,
    private val messages: List<Message>,
    private val payload: T
) : ToDomainModel<Either<HandledGenericErrorMessage, O>> {
    private fun getMessaggiErrore(lista: List<Message>): String {
        // Empty texts are dropped before joining with newlines, so messages "A", "" and "B" give
        // "A\nB".
        return lista.filter { it.message.isNotEmpty() }.joinToString("\n") { it.message }
    }

    override fun toDomainModel(): Either<HandledGenericErrorMessage, O> {
        return if (status == "OK") {
            // An OK status that carries any message still counts as a failure.
            if (messages.isEmpty()) {
                Either.Right(payload.toDomainModel())
            } else {
                Either.Left(HandledGenericErrorMessage(getMessaggiErrore(messages)))
            }
        } else {
            Either.Left(HandledGenericErrorMessage(getMessaggiErrore(messages)))
        }
    }
}
