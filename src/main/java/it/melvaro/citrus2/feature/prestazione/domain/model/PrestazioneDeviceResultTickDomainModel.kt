/*
 * Wraps a device result with a nullable, mutable tick; changing tick changes equals and hashCode.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel

data class PrestazioneDeviceResultTickDomainModel(
        val prestDevice: PrestazioneDeviceResultDomainModel,
        var tick: Boolean?
)
