/*
 * Declares the Retrofit endpoints the camera repository calls: a body POST for text extraction and
 * a multipart POST uploading an image part and a trace part. Both suspend and return Response, so
 * callers check HTTP status themselves.
 */
package it.melvaro.citrus2.feature.camera.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.feature.camera.data.model.Text2InfoResultDataModel
import it.melvaro.citrus2.feature.camera.data.model.WalleRequestDataModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDataModel

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Keeps the interface and its members from being removed or renamed by shrinking, since Retrofit
 * builds its proxy by reflection.
 */
@Keep
interface CameraRestServiceClaim {
    /**
     * This method by given txt return infos
     */
    @POST("mobile/user/txt2info")
    suspend fun txt2info(@Body ocrText: WalleRequestDataModel): Response<Text2InfoResultDataModel>

    @Multipart
    @POST("mobile/user/trace-activities")
    suspend fun traceActivities(
        @Part image: MultipartBody.Part,
        @Part trace: MultipartBody.Part
    ): Response<TraceResponseDataModel>
}
