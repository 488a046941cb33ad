/*
 * Holds the raw login reply and maps it to a domain Either, choosing success or failure only on
 * whether any endpoints came back.
 */
package it.melvaro.citrus2.feature.login.data.retrofit.response

import arrow.core.Either
import it.melvaro.citrus2.feature.login.data.model.EndpointDataModel
import it.melvaro.citrus2.feature.login.data.model.toDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel

data class LoginResponse(
    val realUsername: String?,
    val realPassword: String?,
    val endpoints: List<EndpointDataModel>?,
    val errorDescription: String?,
    val errorCode: String?,
    val errorSubcode: String?,
    val withWarning: Boolean?,
    val refreshToken: String?,
)

/**
 * On success, errorDescription is still passed along with withWarning, the real credentials and
 * the refresh token.
 */
internal fun LoginResponse.toDomainModel(): Either<LoginResultErrorDomainModel, LoginResultDomainModel> {
    /**
     * A null or empty endpoint list gives Left, and the first flag is true only for null:
     * endpoints = [] gives Left(false, errorCode, errorSubcode, errorDescription). In the else
     * branch, isNullOrEmpty's contract smart-casts endpoints to non-null, so map needs no null
     * check.
     */
    return if (endpoints.isNullOrEmpty()) Either.Left(
        LoginResultErrorDomainModel(
            endpoints == null, errorCode, errorSubcode, errorDescription
        )
    )
    else Either.Right(
        LoginResultDomainModel(
            endpoints.map { it.toDomainModel() },
            withWarning,
            errorDescription,
            realUsername,
            realPassword,
            refreshToken
        )
    )
}
