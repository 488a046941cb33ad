/*
 * Carries a single, possibly null URL for the domain layer.
 */
package it.melvaro.citrus2.feature.home.domain.model

data class UrlDomainModel(
    val url: String?
)
