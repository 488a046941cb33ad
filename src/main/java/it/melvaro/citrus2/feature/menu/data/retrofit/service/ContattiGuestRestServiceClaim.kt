/*
 * Declares one Retrofit POST endpoint that fetches guest contacts; @Keep stops code shrinking from
 * removing or renaming the interface.
 */
package it.melvaro.citrus2.feature.menu.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.menu.data.retrofit.response.ContattiResponse
import retrofit2.Response
import retrofit2.http.POST

@Keep
interface ContattiGuestRestServiceClaim {
    @POST("mobile/guest/contatti/EASYUNICA")
    suspend fun getContattiGuest(): Response<ContattiResponse>
}
