/*
 * Result entry pairing a prestazione code and name with optional nested capitolo and fornitore
 * models.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class PrestazioneDeviceResultDomainModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val capitolo: DeviceCapitoloDomainModel?,
    val fornitore: DeviceFornitoreDomainModel?,
)
