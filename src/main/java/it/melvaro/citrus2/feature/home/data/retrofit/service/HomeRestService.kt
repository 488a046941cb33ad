/*
 * Declares the Retrofit endpoints of the home feature: the notification list, the unread count,
 * marking a notification read, and the welfare and digital-platform URLs. Every method suspends
 * and returns a raw Response, so callers check the status code and a possibly null body
 * themselves.
 */
package it.melvaro.citrus2.feature.home.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.home.data.model.NotificheCountDataModel
import it.melvaro.citrus2.feature.home.data.model.NotificheResponseModel
import it.melvaro.citrus2.feature.home.data.model.UrlDataModel
import it.melvaro.citrus2.feature.home.data.model.UrlWelfareDataModel
import it.melvaro.citrus2.feature.home.domain.model.UrlDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlWelfareDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Kept from code shrinking because Retrofit builds the implementation by reflection at runtime.
 */
@Keep
interface HomeRestService {
    /**
     * The body arrives pre-built, so the caller picks its encoding and content type.
     */
    @POST("api/protected/maia/notification/list")
    suspend fun getList(@Body codNotifica: RequestBody): Response<NotificheResponseModel>

    @POST("mobile/user/jump-welfare")
    suspend fun getWelfareUrl(): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<UrlWelfareDomainModel, UrlWelfareDataModel>>

    @GET("mobile/user/piattaforma-digitale")
    suspend fun getUrlPiattaformaDigitale(): Response<IscrittoServiceResponseToDomainModel<UrlDomainModel, UrlDataModel>>

    @GET("api/protected/maia/notification/count")
    suspend fun getUnreadNotificationCount(): Response<NotificheCountDataModel>

    /**
     * Typed as Any, so only the status code is meaningful to callers.
     */
    @POST("api/protected/maia/notification/read")
    suspend fun readNotification(@Body codNotifica: RequestBody): Response<Any>
}
