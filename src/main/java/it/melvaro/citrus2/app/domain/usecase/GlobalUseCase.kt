/*
 * Forwards the SOSsmart URL request to the repository and passes its Either result back to the
 * caller.
 */
package it.melvaro.citrus2.app.domain.usecase

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.app.domain.repository.GlobalRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

@Keep
class GlobalUseCase(private val globalRepository: () -> GlobalRepository) {

    /**
     * The repository provider is invoked on every call. Both branches rebuild an Either that holds
     * the same value, so a Left stays a Left with the same error.
     */
    suspend fun getSOSsmartUrl():
            Either<HandledGenericI18NErrorMessage, UrlDomainModel> =
        when (val result = globalRepository().getSOSsmartUrl()) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value)
        }
}
