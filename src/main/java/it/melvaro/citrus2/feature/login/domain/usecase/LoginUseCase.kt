/*
 * Forwards both calls to LoginRepository and touches only the failure branch, logging each failure
 * with Timber. Login failures go through LoginErrorMapper with a generic fallback, while recupera
 * failures keep their original error.
 */
package it.melvaro.citrus2.feature.login.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.login.domain.customer.LoginErrorMapper
import it.melvaro.citrus2.feature.login.domain.model.LoginDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel
import it.melvaro.citrus2.feature.login.domain.model.RecuperaDomainModel
import it.melvaro.citrus2.feature.login.domain.repository.LoginRepository
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import timber.log.Timber

class LoginUseCase(private val loginRepository: LoginRepository, private val customerLoginUseCase: LoginErrorMapper) {
    // Falls back to the generic error message when no customer-specific error applies
    private fun LoginResultErrorDomainModel.toHandledError(): HandledGenericException =
        (customerLoginUseCase.mapError(this))?: HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC)

    /**
     * Success values come back untouched, and only the left side is rewritten.
     */
    suspend fun execute(
        loginDomainModel: LoginDomainModel
    ): Either<HandledGenericException, LoginResultDomainModel> = loginRepository.login(loginDomainModel)
        .mapLeft { loginResultError ->
            val errorCode = loginResultError.errCode
            // A null errCode is logged as the literal "nullo" instead of "null".
            Timber.e("Login has Failed due to a errorCode: ${errorCode ?: "nullo"}")
            // If mapError returns null for this error, the caller receives the
            // USER_MESSAGE_ERROR_GENERIC message.
            loginResultError.toHandledError()
        }

    suspend fun recupera(recuperaDomainModel: RecuperaDomainModel): Either<HandledGenericException, String> =
        loginRepository.recupera(recuperaDomainModel)
            .mapLeft { handledError ->
                Timber.e("Login has Failed due to a $handledError")
                // The mapLeft only logs, so the error object comes back unchanged, typed as a
                // HandledGenericException.
                handledError
            }
}
