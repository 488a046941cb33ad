/*
 * Declares Retrofit endpoints that post DDR and PIC payloads, device requests and activity traces.
 * Each call is a suspend function that returns Retrofit's Response wrapper, so a non-2xx status
 * comes back as a Response to check rather than as a thrown exception.
 */
package it.melvaro.citrus2.feature.riepilogo.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.response.DDRResponse
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.response.PICResponse
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDataModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@Keep
interface RiepilogoRestServiceClaim {

    /**
     * The body is sent as given, so the caller must build the whole multipart payload, boundary
     * included.
     */
    @POST("mobile/user/ddr")
    suspend fun sendDDR(
        @Body filePayload: MultipartBody
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<DDRDomainModel, DDRResponse>>

    @POST("mobile/user/pic-semplice")
    suspend fun sendPIC(
        @Body filePayload: MultipartBody
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic<PICDomainModel, PICResponse>>

    /**
     * This takes the same body and returns the same response type as sendPIC; only the path
     * differs.
     */
    @POST("mobile/user/v2/pic")
    suspend fun sendPICV2(
        @Body filePayload: MultipartBody
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic<PICDomainModel, PICResponse>>

    /**
     * The body is a plain RequestBody, so its content type is whatever the caller set.
     */
    @POST("mobile/user/pic/dispositivi")
    suspend fun sendRequestDevice(
        @Body picDispositivi: RequestBody
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<PICDataModel>>

    /**
     * Retrofit builds the multipart body here itself, and a null image part is left out, so only
     * trace is required.
     */
    @Multipart
    @POST("mobile/user/trace-activities")
    suspend fun traceActivities(
        @Part image: MultipartBody.Part?,
        @Part trace: MultipartBody.Part
    ): Response<TraceResponseDataModel>
}
