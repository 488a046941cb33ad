package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.domain.contracts.ToDataModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage

/**
 * data class utilizzata per ricaricare la risposta all'interno del modello di CITRUS
 * caso in cui viene usato un servizio REST fornendo gli eventuali errori server side
 */

@Keep
data class IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<O>(
    private val status : String?,
    private val messages : List<Message>,
    private val payload : O) : ToDataModel<Either<HandledGenericErrorMessage, O>> {

    /**
     * Drops entries with empty text and joins the rest with newlines. For example, "A", "", "B"
     * gives "A\nB", and if every text is empty the result is "".
     */
    private fun getMessaggiErrore(lista: List<Message>) : String {
        return lista.filter { message ->
            message.message.isNotEmpty() }.map { message ->
                message.message }.joinToString("\n")
    }

    override fun toDataModel(): Either<HandledGenericErrorMessage, O> {
        return if (status == "OK") {
            // Even with status "OK", any entry in messages turns the result into a Left, including
            // an entry with empty text.
            if(messages.isEmpty()) payload.right()
            else HandledGenericErrorMessage(getMessaggiErrore(messages)).left()
        }
        else HandledGenericErrorMessage(getMessaggiErrore(messages)).left()
    }

}
