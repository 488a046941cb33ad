/*
 * Declares the Retrofit endpoints for the user profile: listing DettaglioCopertura documents,
 * downloading one document, and saving contacts, IBAN and recapito. Each call is a suspend
 * function that returns a Retrofit Response, so callers must check the HTTP status and the body
 * themselves. The list and save replies are parsed into wrapper types that name both the data
 * model and its domain model, which lets callers reach the domain layer. The document download
 * instead exposes the raw body.
 */
package it.melvaro.citrus2.feature.profilo_utente.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.feature.profilo_utente.data.model.DettaglioCoperturaDataModel
import it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response.ModificaContattiResponse
import it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response.ModificaIbanResponse
import it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response.ModificaRecapitoResponse
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaContattiResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaIbanResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaRecapitoResultDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keep stops shrinking tools from removing or renaming this interface, which Retrofit reads
 * through reflection at runtime.
 */
@Keep
interface ProfiloUtenteRestServiceClaim {

    @GET("mobile/user/copertura/document/list")
    suspend fun getCoperture(): Response<IscrittoServiceResponseToDomainModelAsList<DettaglioCoperturaDomainModel, DettaglioCoperturaDataModel>>

    /**
     * Returns a ResponseBody, so the document bytes arrive raw and are not converted; a null
     * idDocumento leaves out the query parameter.
     */
    @GET("mobile/user/copertura/document")
    suspend fun getDocumento(@Query("idDocumento") idDocumento: String?): Response<ResponseBody>

    /**
     * Sends the three values form-encoded, and Retrofit leaves any null field out of the body.
     */
    @FormUrlEncoded
    @POST("mobile/user/save-contatti")
    suspend fun salvaContatti(
        @Field("telefono") telefono: String?,
        @Field("cellulare") cellulare: String?,
        @Field("email") email: String?
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<ModificaContattiResultDomainModel, ModificaContattiResponse>>

    @FormUrlEncoded
    @POST("mobile/user/save-iban")
    suspend fun salvaIban(
        @Field("iban") iban: String?
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<ModificaIbanResultDomainModel, ModificaIbanResponse>>

    @FormUrlEncoded
    @POST("mobile/user/save-recapito")
    suspend fun salvaRecapito(
        @Field("tipo") tipo: String?,
        @Field("indirizzo") indirizzo: String?,
        @Field("cap") cap: String?,
        @Field("localita") localita: String?,
        @Field("provincia") provincia: String?
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<ModificaRecapitoResultDomainModel, ModificaRecapitoResponse>>
}
