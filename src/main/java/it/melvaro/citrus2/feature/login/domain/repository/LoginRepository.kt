/*
 * Defines the login feature's suspend data calls, each returning an Arrow Either with the failure
 * on the left and the success value on the right.
 */
package it.melvaro.citrus2.feature.login.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.login.domain.model.LoginDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel
import it.melvaro.citrus2.feature.login.domain.model.RecuperaDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage

interface LoginRepository {

    suspend fun recupera(recuperaDomainModel: RecuperaDomainModel): Either<HandledGenericErrorMessage, String>

    /**
     * The left side is a raw login error, which LoginUseCase converts into a
     * HandledGenericException.
     */
    suspend fun login(loginDomainModel: LoginDomainModel): Either<LoginResultErrorDomainModel, LoginResultDomainModel>
}
