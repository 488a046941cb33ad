/*
 * Pairs a nullable URL with a nullable JWT from the welfare endpoint.
 */
package it.melvaro.citrus2.feature.home.domain.model

data class UrlWelfareDomainModel(
    val url: String?,
    val jwt: String?
)
