/*
 * Wraps endpoint entries in a list that may itself be null.
 */
package it.melvaro.citrus2.feature.login.data.model

data class EndpointListDataModel(
    
    val endpoints: List<EndpointDataModel>?
)
