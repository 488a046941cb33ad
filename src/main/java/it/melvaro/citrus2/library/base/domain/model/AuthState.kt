/*
 * Holds authentication and session state for observers to watch and set. Two plain flags and a
 * device token string sit beside the LiveData holders, and only the LiveData fields notify
 * observers when they change.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel

@Keep
class AuthState {
    var isDestinationHome: Boolean = false
    var firstTime: Boolean = false
    /**
     * Starts with no value, so observers receive nothing until the first set.
     */
    val authState: MutableLiveData<Int> = MutableLiveData()

    //Real User
    val baseContextAuthUser: MutableLiveData<String> = MutableLiveData()
    val codCliente: MutableLiveData<String> = MutableLiveData()
    val realUser: MutableLiveData<String> = MutableLiveData()
    val realPassword: MutableLiveData<String> = MutableLiveData()
    val refreshToken: MutableLiveData<String> = MutableLiveData()
    val contestoUtente: MutableLiveData<ContestoUtenteResultDomainModel> = MutableLiveData()

    val listaPraticheRefreshTrigger: MutableLiveData<Boolean> = MutableLiveData()
    val keysCreatedTrigger: MutableLiveData<Boolean> = MutableLiveData()

    //Device param
    var firebaseToken: String = ""
}
