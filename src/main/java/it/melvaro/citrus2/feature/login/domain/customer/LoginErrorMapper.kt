/*
 * Contract for turning a failed login result into a handled error, or null when there is none.
 */
package it.melvaro.citrus2.feature.login.domain.customer

import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException

interface LoginErrorMapper {

    fun mapError(loginResult: LoginResultErrorDomainModel): HandledGenericException?

}
