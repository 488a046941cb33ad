/*
 * Holds one endpoint with its client code. Both values are nullable.
 */
package it.melvaro.citrus2.feature.login.domain.model

data class EndpointDomainModel(
        val endpoint: String?,
        val codCliente: String?
)
