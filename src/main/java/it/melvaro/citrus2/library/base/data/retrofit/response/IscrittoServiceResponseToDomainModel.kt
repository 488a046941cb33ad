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
 * nel caso in cui viene usato un servizio REST di iscritto senza errori server side
 */

@Keep
data class IscrittoServiceResponseToDomainModel<O, T: ToDomainModel<O>>(private val status : String?,
                                                                        private val message : List<Message>?,
                                                                        private val payload : T) :
    ToDomainModel<Either<HandledGenericI18NErrorMessage, O>> {
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, O> {
        // Status must equal "OK" exactly. A null or any other value yields the generic localized
        // error, and the message list is ignored.
        return if (status == "OK") {
            payload.toDomainModel().right()
        }
        else {
            HandledGenericI18NErrorMessage(USER_MESSAGE_ERROR_GENERIC).left()
        }
    }
}
