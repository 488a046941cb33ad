/*
 * Declares the Retrofit endpoint that posts to the SOSsmart assistance path and returns the raw
 * HTTP response wrapping a URL payload.
 */
package it.melvaro.citrus2.app.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.app.data.model.UrlDataModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface GlobalRestServiceClaim {

    /**
     * goTo travels as a query parameter, not in the body, even though this is a POST.
     */
    @POST("mobile/user/assistenza/SOSsmart")
    suspend fun getSOSsmartUrl(
        @Query("goTo") goTo: String
    ): Response<IscrittoServiceResponseToDomainModel<UrlDomainModel, UrlDataModel>>
}
