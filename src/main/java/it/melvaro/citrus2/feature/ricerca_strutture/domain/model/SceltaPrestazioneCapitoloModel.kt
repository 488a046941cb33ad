/*
 * Immutable holder of seven nullable strings, with value-based equality and copy coming from the
 * data class.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class SceltaPrestazioneCapitoloModel(
    val cognome: String?,
    val nome: String?,
    val legameParentela: String?,
    val tipologia: String?,
    val dataRiferimento: String?,
    val tipoPratica: String?,
    val denPrestazione: String?
)
