package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.domain.contracts.ToDataModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC

/**
 * data class utilizzata per ricaricare la risposta all'interno di un modello applicativo di CITRUS
 * caso in cui viene usato un servizio REST di iscritto senza errori server side
 */

@Keep
data class IscrittoServiceResponseToDataModel<O>(private val status : String?,
                                                 private val message : List<Message>?,
                                                 private val payload : O) :
    ToDataModel<Either<HandledGenericI18NErrorMessage, O>> {
    /**
     * Maps the response to Right(payload) on success and to Left with the generic localized error
     * otherwise. The message list is never read.
     */
    override fun toDataModel(): Either<HandledGenericI18NErrorMessage, O> {
        // This is an exact, case-sensitive match, so a null status or any other value, such as
        // "ok", takes the failure branch.
        return if (status == "OK") {
            payload.right()
        }
        else {
            HandledGenericI18NErrorMessage(USER_MESSAGE_ERROR_GENERIC).left()
        }
    }
}
