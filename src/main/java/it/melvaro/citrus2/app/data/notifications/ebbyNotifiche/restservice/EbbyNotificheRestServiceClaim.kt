/*
 * Retrofit declarations for two form-encoded POSTs to the same path, each returning Response so
 * the HTTP status stays available to the caller.
 */
package it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.restservice

import androidx.annotation.Keep

import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDataModel

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Keep
interface EbbyNotificheRestServiceClaim {

    @FormUrlEncoded
    @POST("mobile/user/get-url-ebby")
    suspend fun getEbby(
        @Field("info") info: String
    ): Response<EbbyDataModel>

    /**
     * Retrofit leaves a null messageId field out of the form body.
     */
    @FormUrlEncoded
    @POST("mobile/user/get-url-ebby")
    suspend fun getUrlEbbyNotification(
        @Field("info") info: String,
        @Field("maiaNotificationId") maiaNotificationId: String,
        @Field("messageId") messageId: String?
    ): Response<EbbyDataModel>
}
