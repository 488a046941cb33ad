/*
 * Data class of three nullable strings; generated equality compares all three fields.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class DettaglioCoperturaDomainModel(
    val codiceOpzione: String?,
    val nomeDocumento: String?,
    val idDocumento: String?
)
