package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC

/**
 * data class generica utilizzata per ricaricare la risposta all'interno del modello di dominio di CITRUS
 * caso in cui viene usato un servizio REST di iscritto senza errori server side
 */

@Keep
data class IscrittoServiceResponseToDomainModelAsList<O, T: ToDomainModel<O>>(private val status : String?,
                                                                              private val message : List<Message>?,
                                                                              private val payload : List<T>?) :
    ToDomainModel<Either<HandledGenericI18NErrorMessage, List<O>>> {
    /**
     * On success each payload element is converted in order. The message list is never read.
     */
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, List<O>> {
        return if (status == "OK") {
            // A null payload on success yields an empty list rather than a failure, so a missing
            // payload and an empty one look the same to callers.
            payload?.map { t: T -> t.toDomainModel() }?.right() ?: emptyList<O>().right()
        }
        else {
            // Any status other than exactly "OK", including null, maps to the generic localized
            // error.
            HandledGenericI18NErrorMessage(USER_MESSAGE_ERROR_GENERIC).left()
        }
    }
}
