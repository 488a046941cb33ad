/*
 * Pairs a nullable endpoint with a nullable codCliente value.
 */
package it.melvaro.citrus2.feature.login.data.model

data class EndpointDataModel(
    
    val endpoint: String?,
    
    val codCliente: String?
)
