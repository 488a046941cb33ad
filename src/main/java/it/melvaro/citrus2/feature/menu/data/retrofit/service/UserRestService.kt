/*
 * Declares the Retrofit endpoints for a logged-in user's menu features: contacts, assistance link,
 * notifications, PDFs, coverage years, token revocation and password change. Each is a suspend
 * function returning Response, so a non-2xx status arrives as a Response to inspect rather than as
 * an exception. The PDF calls return a raw ResponseBody that the caller must read and close.
 */
package it.melvaro.citrus2.feature.menu.data.retrofit.service

import it.melvaro.citrus2.feature.menu.data.model.UrlDataModel
import it.melvaro.citrus2.feature.menu.data.retrofit.response.ContattiResponse
import it.melvaro.citrus2.feature.menu.data.retrofit.response.MessaggiListResponse
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserRestService {
    @POST("mobile/user/contatti")
    suspend fun getContatti(): Response<ContattiResponse>

    @POST("mobile/user/assistenza/smart")
    suspend fun getSmartAssistance(): Response<IscrittoServiceResponseToDomainModel<UrlDomainModel, UrlDataModel>>

    /**
     * Sends from_date as a form field in the request body; no format is checked here.
     */
    @FormUrlEncoded
    @POST("mobile/user/notifiche")
    suspend fun getNotifiche(
        @Field("from_date") from_date: String
    ): Response<MessaggiListResponse>

    @FormUrlEncoded
    @POST("mobile/user/pdf/card")
    suspend fun getCardPdf(@Field("codCard") codCard: String): Response<ResponseBody>

    /**
     * Years come back as Int, while getCoverageDeclarationPdf takes anno as a String, so callers
     * must convert.
     */
    @GET("mobile/user/nominativo/dichiarazione-copertura/anno")
    suspend fun getCoverageYears(): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<List<Int>>>

    /**
     * Unlike the other paths, this one sits under api/protected, and the body's content type is
     * whatever the caller built.
     */
    @POST("api/protected/maia/token/revoke")
    suspend fun revokeToken(@Body idDevice: RequestBody): Response<FirebaseRegisterModel>

    @GET("mobile/user/pdf/dichiarazione-copertura")
    suspend fun getCoverageDeclarationPdf(
        @Query("anno") anno: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * All values travel in the form body, not the URL, and the two new-password fields are sent
     * without being compared here.
     */
    @FormUrlEncoded
    @POST("mobile/user/change-password")
    suspend fun changePassword(
        @Field("category") category: String,
        @Field("codiceFiscale") codiceFiscale: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String,
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<Any>>
}
