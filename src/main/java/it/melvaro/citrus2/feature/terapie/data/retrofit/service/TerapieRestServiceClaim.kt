/*
 * Declares a Retrofit interface with two suspend GET calls under mobile/user/ciclo/terapia. One
 * lists the active therapies for a beneficiary. The other verifies a therapy for a given
 * structure, site, network and clinical service. Both return the raw Retrofit Response, so callers
 * check the HTTP status and body themselves.
 */
package it.melvaro.citrus2.feature.terapie.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.terapie.data.model.TherapyItemDataModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTerapiaDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTerapiaDomainModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface TerapieRestServiceClaim {

    /**
     * All four query parameters are nullable, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("mobile/user/ciclo/terapia/attivo/list")
    suspend fun getTherapies(
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("legameParentela") legameParentela: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<TherapyItemDomainModel, TherapyItemDataModel>>

    /**
     * Unlike getTherapies, every parameter here is non-null, so all eight query keys are always
     * sent.
     */
    @GET("mobile/user/ciclo/terapia/verify")
    suspend fun verify(
        @Query("cognome") cognome: String,
        @Query("nome") nome: String,
        @Query("legameParentela") legameParentela: String,
        @Query("dataRiferimento") dataRiferimento: String,
        @Query("codiceStruttura") codiceStruttura: String,
        @Query("codiceSede") codiceSede: String,
        @Query("codiceNetwork") codiceNetwork: String,
        @Query("descPrestazioneClinica") descPrestazioneClinica: String
    ): Response<IscrittoServiceResponseToDomainModel<VerifyTerapiaDomainModel, VerifyTerapiaDataModel>>
}
