/*
 * Declares the suspend Retrofit endpoints for a user's pratiche: listing them page by page,
 * fetching their documents and PDFs, cancelling one, renewing a voucher and uploading extra
 * documents. Each call returns a Retrofit Response, so callers check the HTTP status before
 * reading the body. List and action calls wrap their payload in the shared service response types,
 * while the PDF calls hand back the raw ResponseBody.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response.DocumentiPraticaResponse
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response.PraticheResponse
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keep stops the shrinker from removing or renaming this interface, which Retrofit reads through
 * reflection to build its implementation.
 */
@Keep
interface ListaPraticheRestServiceClaim {
    /**
     * Same path as pratiche, but it also filters by codNumPratica and takes a sort order. Retrofit
     * leaves out any query parameter whose value is null, so either date bound may be omitted.
     */
    @GET("mobile/user/v2/pratiche")
    suspend fun getPratica(
            @Query("order") order: Int,
            @Query("offset") offset: Int,
            @Query("length") length: Int,
            @Query("codNumPratica") codNumPratica: String,
            @Query("tipoPratica") tipoPratica: String,
            @Query("dataInizioRiferimento") dataInizioRiferimento: String?,
            @Query("dataFineRiferimento") dataFineRiferimento: String?
    ): Response<IscrittoServiceResponseToDataModel<PraticheResponse>>

    /**
     * offset and length select the page; the two date bounds are optional in the same way as
     * above.
     */
    @GET("mobile/user/v2/pratiche")
    suspend fun pratiche(
            @Query("offset") offset: Int,
            @Query("length") length: Int,
            @Query("tipoPratica") tipoPratica: String,
            @Query("dataInizioRiferimento") dataInizioRiferimento: String?,
            @Query("dataFineRiferimento") dataFineRiferimento: String?
    ): Response<IscrittoServiceResponseToDataModel<PraticheResponse>>

    /**
     * Form-encoded, so the token travels in the request body and not in the URL.
     */
    @FormUrlEncoded
    @POST("mobile/user/documento-pratica")
    suspend fun getDocumentoPDF(@Field("token")token : String):
            Response<ResponseBody>

    @FormUrlEncoded
    @POST("mobile/user/documenti-pratica")
    suspend fun getDocumentiPratica(@Field("num_pratica") numPratica : String):
            Response<DocumentiPraticaResponse>

    @GET("mobile/user/pdf/prospetto-liquidazione")
    suspend fun getProspetto(
        @Query("codNumPratica") numPratica: String,
        @Query("language") language: String
    ): Response<ResponseBody>

    /**
     * The number is sent as a raw RequestBody, so the caller sets its content type and format.
     */
    @POST("mobile/user/pratica/annulla-pratica")
    suspend fun annullaPratica(@Body codNumPratica: RequestBody):
            Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<PICDataModel>>

    /**
     * numPratica is placed in the URL path, which Retrofit URL-encodes by default.
     */
    @POST("mobile/user/pratica/voucher/rinnovo/{numPratica}")
    suspend fun rinnovoVoucher(@Path("numPratica")numPratica : String): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<PICDataModel>>

    /**
     * The caller builds the whole multipart body, file parts included. The payload type is Any, so
     * only the wrapper's status is typed.
     */
    @POST("mobile/user/documento-pratica/insert")
    suspend fun integraDocumenti(
        @Body filePayload: MultipartBody
    ): Response<IscrittoServiceResponseToDataModel<Any>>
}
