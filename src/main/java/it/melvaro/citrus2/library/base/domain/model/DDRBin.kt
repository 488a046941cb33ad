/*
 * Holds one nullable LiveData per value, from beneficiario to integrazione, that screens can
 * observe and fill independently. The clear method resets all thirteen of them to null.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel

class DDRBin {
    /**
     * Declared nullable so clear can publish null, which observers receive as a real update.
     */
    val beneficiario: MutableLiveData<NominativoResultDomainModel?> = MutableLiveData<NominativoResultDomainModel?>()
    val legameParentela: MutableLiveData<String?> = MutableLiveData<String?>()
    val indirizzo: MutableLiveData<String?> = MutableLiveData<String?>()
    val cap: MutableLiveData<String?> = MutableLiveData<String?>()
    val localita: MutableLiveData<String?> = MutableLiveData<String?>()
    val provincia: MutableLiveData<String?> = MutableLiveData<String?>()
    val email: MutableLiveData<String?> = MutableLiveData<String?>()
    val telefono: MutableLiveData<String?> = MutableLiveData<String?>()
    val iban: MutableLiveData<String?> = MutableLiveData<String?>()
    val intestatarioIban: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Holds the whole list as one value, so a change inside a list reaches observers only when a
     * new list is set here.
     */
    val prestazioni: MutableLiveData<List<DDRDatiPrestazioneDomainModel>?> = MutableLiveData<List<DDRDatiPrestazioneDomainModel>?>()

    val privacy: MutableLiveData<String?> = MutableLiveData<String?>()
    val integrazione: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Uses setValue, so it must run on the main thread. Each assignment notifies that field's
     * observers separately, which gives thirteen updates in declaration order rather than one.
     */
    fun clear() {
        beneficiario.value = null
        legameParentela.value = null
        indirizzo.value = null
        cap.value = null
        localita.value = null
        provincia.value = null
        email.value = null
        telefono.value = null
        iban.value = null
        intestatarioIban.value = null
        prestazioni.value = null
        privacy.value = null
        integrazione.value = null
    }
}
