/*
 * Carries a device-related service entry with its code, name, chapter and supplier, and converts
 * it to the domain result model field by field.
 */
package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DeviceCapitoloDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DeviceFornitoreDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel

data class PrestazioneDeviceDataModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val capitolo: DeviceCapitoloDomainModel?,
    val fornitore: DeviceFornitoreDomainModel?
) : ToDomainModel<PrestazioneDeviceResultDomainModel> {
    override fun toDomainModel(): PrestazioneDeviceResultDomainModel {
        return PrestazioneDeviceResultDomainModel(
            codPrestazione = this.codPrestazione,
            denPrestazione = this.denPrestazione,
            capitolo = this.capitolo,
            fornitore = this.fornitore
        )
    }
}
