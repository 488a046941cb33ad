/*
 * Adapts HomeRepository results into Either values for the presentation layer, turning a null or
 * missing result into the generic internationalised error message. Each method calls the
 * repository supplier anew and keeps no state of its own.
 */
package it.melvaro.citrus2.feature.home.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.home.data.model.NotificheCountDataModel
import it.melvaro.citrus2.feature.home.domain.model.NotificheResultDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlWelfareDomainModel
import it.melvaro.citrus2.feature.home.domain.repository.HomeRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

/**
 * The repository arrives as a supplier function, invoked on each call rather than stored.
 */
class HomeUseCase(
    private val homeRepository: () -> HomeRepository
) {

    suspend fun getNotificheList(codNotifica: String?): Either<HandledGenericI18NErrorMessage, NotificheResultDomainModel> {
        val domainModel = homeRepository().getNotifica(codNotifica)
            ?: return Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
        return Either.Right(domainModel)
    }

    suspend fun getUrlPiattaformaDigitale(): Either<HandledGenericI18NErrorMessage, UrlDomainModel> =
        when (val response = homeRepository().getUrlPiattaformaDigitale()) {
            is Either.Left -> {
                // Any repository error is replaced by the generic message, so the original left
                // value is dropped.
                Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
            }

            is Either.Right -> {
                // A success whose url is null also becomes the generic error, so a Right from here
                // always has a url.
                if (response.value.url != null) {
                    Either.Right(response.value)
                } else {
                    Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
                }
            }
        }


    /**
     * Unlike the other methods, the repository's error passes through unchanged, keeping its own
     * error type.
     */
    suspend fun getWelfareUrl(): Either<HandledGenericErrorMessage, UrlWelfareDomainModel> =
        when (val response = homeRepository().getWelfareUrl()) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value)
        }

    /**
     * Only null maps to the error; any non-null value, of whatever type, counts as success.
     */
    suspend fun readNotification(codNotifica: String): Either<HandledGenericI18NErrorMessage, Any> {
        val domainModel = homeRepository().readNotification(codNotifica)
            ?: return Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
        return Either.Right(domainModel)
    }

    /**
     * Passes the nullable count straight through, so callers must handle null themselves.
     */
    suspend fun getNotificheCount(): NotificheCountDataModel? {
        return homeRepository().getNotificheCount()
    }
}
