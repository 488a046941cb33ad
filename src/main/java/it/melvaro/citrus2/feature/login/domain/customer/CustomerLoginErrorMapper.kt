/*
 * Maps a failed login result to a user-facing error, checking the trimmed error code first and the
 * endpoints flag after it.
 */
package it.melvaro.citrus2.feature.login.domain.customer

import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

open class CustomerLoginErrorMapper : LoginErrorMapper {

    override fun mapError(loginResult: LoginResultErrorDomainModel): HandledGenericException? {
        return when {
            "97" == loginResult.errCode?.trim() -> loginResult.errDescription?.let {
                // With code 97, the server's own description is shown as is. When that description
                // is null, the generic auth message is used instead.
                HandledGenericErrorMessage(it)
            } ?: HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_AUTH)
            "99" == loginResult.errCode?.trim() -> HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_AUTH)
            // Reached only for codes other than 97 and 99, including null. The result is null only
            // when the endpoints are also null.
            !loginResult.isEndpointsNull -> HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_AUTH)
            else -> null
        }
    }
}
