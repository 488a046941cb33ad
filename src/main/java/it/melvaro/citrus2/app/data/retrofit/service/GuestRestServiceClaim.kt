/*
 * Declares the guest Retrofit calls: a GET that fetches params for a category, parsed as
 * ParamsResponse, and a POST that sends a prebuilt body to refresh the token.
 */
package it.melvaro.citrus2.app.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.app.data.retrofit.response.ParamsResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface GuestRestServiceClaim {

    @GET("mobile/guest/v2/init")
    suspend fun init(@Query("category") category: String): Response<ParamsResponse>

    @POST("mobile/guest/refreshJwt")
    suspend fun refreshToken(
        @Body request: RequestBody
    ): Response<Any>
}
