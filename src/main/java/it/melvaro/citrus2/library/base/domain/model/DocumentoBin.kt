/*
 * Holds two nullable path strings and an avvio flag as LiveData, and clear sets all three to null.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.lifecycle.MutableLiveData

class DocumentoBin {
    val percorsoOriginale = MutableLiveData<String?>()
    val percorsoModificato = MutableLiveData<String?>()
    val avvio = MutableLiveData<Boolean?>()

    fun clear() {
        percorsoOriginale.value = null
        percorsoModificato.value = null
        avvio.value = null
    }
}
