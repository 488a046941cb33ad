/*
 * Declares the Retrofit endpoints for the user context: four parameterless GET calls fetch roles,
 * configuration, name and the network list, and one POST registers a device token. Every call
 * suspends and returns the raw Retrofit Response, so the caller checks the status and body itself.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.contesto_utente.data.model.NetworkStrutturaDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.ConfigResponse
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.NominativoResponse
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.RolesResponse
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NetworkStrutturaDomainModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@Keep
interface ContestoUtenteRestServiceClaim {
    @GET("mobile/user/roles")
    suspend fun roles(): Response<RolesResponse>

    @GET("mobile/user/config")
    suspend fun config(): Response<ConfigResponse>

    @GET("mobile/user/nominativo")
    suspend fun nominativo(): Response<NominativoResponse>

    @GET("mobile/user/network/all")
    suspend fun getNetworkList(): Response<IscrittoServiceResponseToDomainModelAsList<NetworkStrutturaDomainModel,NetworkStrutturaDataModel>>

    /**
     * The body is sent exactly as given; ContestoUtenteUseCase builds it as a JSON object with a
     * single idDevice field.
     */
    @POST("api/protected/maia/token/register")
    suspend fun registraDispositivo(@Body idDevice: RequestBody): Response<FirebaseRegisterModel>
}
