/*
 * Two nullable strings, both required because neither has a default.
 */
package it.melvaro.citrus2.feature.riepilogo.data.model

data class IntegrazioneCSDataModel(
    val tipoIntegrazioneContoSalute: String?,
    val denRiferimento: String?
)
