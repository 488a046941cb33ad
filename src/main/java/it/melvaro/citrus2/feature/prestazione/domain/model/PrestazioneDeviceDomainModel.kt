/*
 * Holds four string fields, any of which may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneDeviceDomainModel(
    val nome: String?,
    val cognome: String?,
    val dataRiferimento: String?,
    val legameParentela: String?
)
