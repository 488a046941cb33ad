/*
 * Immutable set of three nullable strings, where flagMain is text, not a Boolean.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class SpecializzazioneDomainModel(
    val codSpecializzazione: String?,
    val descSpecializzazione: String?,
    val flagMain: String?
)
