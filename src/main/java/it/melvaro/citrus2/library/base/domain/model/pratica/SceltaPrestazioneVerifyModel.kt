/*
 * Immutable holder of nine nullable strings; equality, hashing and copy() cover every field, and
 * any field may be null.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class SceltaPrestazioneVerifyModel(
    val cognome: String?,
    val nome: String?,
    val legameParentela: String?,
    val dataRiferimento: String?,
    val codiceStruttura: String?,
    val codiceSede: String?,
    val codiceNetwork: String?,
    val descPrestazioneClinica: String?,
    val denominazione: String?
)
