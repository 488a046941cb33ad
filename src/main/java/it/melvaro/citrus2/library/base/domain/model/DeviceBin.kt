/*
 * Keeps four nullable LiveData fields that screens observe and set, and clear publishes null to
 * each of them in turn.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel

class DeviceBin {
    val beneficiario: MutableLiveData<NominativoResultDomainModel?> = MutableLiveData<NominativoResultDomainModel?>()
    val legameParentela: MutableLiveData<String?> = MutableLiveData<String?>()
    val prestazione: MutableLiveData<PrestazioneDeviceResultDomainModel?> =
        MutableLiveData<PrestazioneDeviceResultDomainModel?>()
    val nota: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Runs on the main thread because of setValue. Each null assignment notifies that field's
     * observers, so they see the four fields reset one after another.
     */
    fun clear() {
        beneficiario.value = null
        legameParentela.value = null
        prestazione.value = null
        nota.value = null
    }
}
