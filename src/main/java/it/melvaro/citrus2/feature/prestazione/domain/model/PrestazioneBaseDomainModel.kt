/*
 * All fields are read-only strings; only tipoLegame may be null, and dates stay plain text.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneBaseDomainModel(
    val tipoEmissione: String,
    val tipoPratica: String,
    val denNome: String,
    val denCognome: String,
    val codFiscale: String,
    val dataNascita: String,
    val tipoLegame: String?,
    val dataRiferimento: String,
)
