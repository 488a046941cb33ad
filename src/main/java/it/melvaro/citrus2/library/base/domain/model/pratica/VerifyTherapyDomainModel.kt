/*
 * Immutable holder of twelve nullable String fields, any of which may be null; as a data class it
 * gets value-based equals, hashCode, toString, copy and componentN over all of them.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class VerifyTherapyDomainModel(
    val cognome: String?,
    val nome: String?,
    val legameParentela: String?,
    val codiceContratto: String?,
    val descPrestazioneClinica: String?,
    val denPrestazione: String?,
    val codPrestazione: String?,
    val dataRiferimento: String?,
    val codiceNetwork: String?,
    val codiceStruttura: String?,
    val codiceSede: String?,
    val tipologia: String?,
)
