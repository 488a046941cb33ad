/*
 * Immutable holder of string fields; only tipoLegame may be null, and dataNascita and
 * dataRiferimento are kept as plain strings, unparsed.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneClusterDomainModel(
    val tipoEmissione: String,
    val tipoPratica: String,
    val denNome: String,
    val denCognome: String,
    val codFiscale: String,
    val dataNascita: String,
    val tipoLegame: String?,

    val codNetwork: String,
    val codStruttura: String,
    val codSede: String,
    val dataRiferimento: String
)
