/*
 * Read-only strings for a campaign prestazione; only legameParentela may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneCampagneDomainModel(
    val dataRiferimento: String,
    val cognome: String,
    val nome: String,
    val legameParentela: String?,
    val tipoPratica: String,
)
