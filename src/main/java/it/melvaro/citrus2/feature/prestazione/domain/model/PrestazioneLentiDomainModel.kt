/*
 * Immutable record of a reference date, surname, name, optional kinship and practice type, all
 * strings.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneLentiDomainModel (
    val dataRiferimento: String,
    val cognome: String,
    val nome: String,
    val legameParentela: String?,
    val tipoPratica: String
)
