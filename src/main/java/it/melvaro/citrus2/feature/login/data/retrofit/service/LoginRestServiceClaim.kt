/*
 * Suspending Retrofit calls for guest login and password recovery. Each one POSTs form-encoded
 * fields and returns the raw Response, so callers can check the HTTP status before reading the
 * body.
 */
package it.melvaro.citrus2.feature.login.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.login.data.retrofit.response.LoginResponse
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Keep
interface LoginRestServiceClaim {

    @POST("mobile/guest/login")
    @FormUrlEncoded
    suspend fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("category") category: String
    ): Response<LoginResponse>

    @POST("mobile/guest/password-recovery")
    @FormUrlEncoded
    suspend fun recupera(@Field("category") category: String,
                         @Field("codiceFiscale") codiceFiscale: String,
                         @Field("tipoMessaggio") tipoMessaggio: String
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>>

}
