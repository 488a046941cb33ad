/*
 * Credentials and category sent in a login request.
 */
package it.melvaro.citrus2.feature.login.domain.model

data class LoginDomainModel(
        val username: String,
        val password: String,
        val category: String
)
