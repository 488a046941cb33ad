/*
 * Turns a raw trace response into either a generic i18n error or a domain model whose result is
 * not nullable. The message passes through unchanged, whether null or not.
 */
package it.melvaro.citrus2.library.utils.camera.model

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

@Suppress("UnusedPrivateMember")
data class TraceResponseDataModel(
    val result: String?,
    val message: String?
) : ToDomainModel<Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel>> {
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel> {
        // A response without a result becomes the generic error. Any response with a result
        // takes the success branch.
        return if (result == null) {
            Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
        } else {
            timber.log.Timber.d("TRACE RESPONSE: \n Result: $result \n Message: $message")
            // The null check above smart-casts result to String, which the domain model's non-null
            // result field needs; message may still be null here.
            Either.Right(
                TraceResponseDomainModel(
                    result = result,
                    message = message
                )
            )
        }
    }
}
