/*
 * Turns a service envelope of status, messages and a list payload into an Either. When status is
 * "OK" each payload item is converted to its domain model. Otherwise the error text comes from
 * getMessaggiErrore, and the generic user message is used only when messages is null.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC

/**
 * data class generica utilizzata per ricaricare la risposta all'interno del modello di dominio di CITRUS
 * caso in cui viene usato un servizio REST di iscritto con eventuali errori server side
 */

@Keep
data class IscrittoServiceResponseToDomainModelAsListWithErrorMessages<O, T: ToDomainModel<O>>(private val status : String?,
                                                                                               private val messages : List<Message>?,
                                                                                               private val payload : List<T>?) :
    ToDomainModel<Either<HandledGenericErrorMessage, List<O>>> {

    /**
     * Keeps only messages with non-empty text and joins them with newlines. It returns null only
     * for a null list, so an empty list yields an empty string, not the fallback.
     */
    private fun getMessaggiErrore(lista: List<Message>?) : String? {
        return lista?.filter{ message -> message.message.isNotEmpty() }
            ?.joinToString("\n"){ message -> message.message }
    }

    override fun toDomainModel(): Either<HandledGenericErrorMessage, List<O>> {
        return if (status == "OK") {
            // Messages are ignored on success, and a null payload becomes an empty list.
            payload?.map { t: T -> t.toDomainModel() }?.right() ?: emptyList<O>().right()
        }
        else {
            HandledGenericErrorMessage(getMessaggiErrore(messages) ?:
                USER_MESSAGE_ERROR_GENERIC.value).left()
        }
    }
}
