/*
 * Wraps the list of specializations returned as one domain result.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class SpecializzazioneResultDomainModel(
    val specializzazioni: List<SpecializzazioneDomainModel>
)
