/*
 * Pairs a chapter code with an option code, and either one may be null.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class CapitoloPrestazioneDomainModel(
    val codCapitolo: String?,
    val codOpzione: String?
)
