/*
 * Login error details. It extends Exception, so it can be thrown, and LoginErrorMapper consumes
 * it.
 */
package it.melvaro.citrus2.feature.login.domain.model

class LoginResultErrorDomainModel (
        val isEndpointsNull: Boolean,
        val errCode: String?,
        val errSubCode: String?,
        val errDescription: String?
) : Exception()
