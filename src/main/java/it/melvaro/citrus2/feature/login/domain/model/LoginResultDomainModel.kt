/*
 * Data from a successful login. The endpoint list is non-null, and every other field may be null.
 */
package it.melvaro.citrus2.feature.login.domain.model

data class LoginResultDomainModel(
        val endpoints: List<EndpointDomainModel>,
        val withWarning: Boolean?,
        val warningMessage: String?,
        val realUserName: String?,
        val realPassword: String?,
        val refreshToken: String?
)
