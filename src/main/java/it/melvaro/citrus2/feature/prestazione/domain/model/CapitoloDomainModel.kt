/*
 * Immutable value holding a person's surname, name and practice details; only relationship, type
 * and prestazione description may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class CapitoloDomainModel(
    val cognome: String,
    val nome: String,
    val legameParentela: String?,
    val tipologia: String?,
    val dataRiferimento: String,
    val tipoPratica: String,
    val denPrestazione: String?
)
