/*
 * Declares the Retrofit endpoints for the beneficiary feature: one looks up the names attached to
 * a campaign, the other checks a family member. Each suspend method returns the raw Retrofit
 * Response, so callers must check the HTTP status and the body themselves. Each body type pairs a
 * domain result type with a data-model type.
 */
package it.melvaro.citrus2.feature.beneficiario.data.retrofit.service

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.beneficiario.data.model.NominativoCampagnaDataModel
import it.melvaro.citrus2.feature.beneficiario.data.retrofit.response.FamiliareBloccoResponse
import it.melvaro.citrus2.feature.beneficiario.domain.model.FamiliareBloccoResultDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface BeneficiarioRestServiceClaim {

    /**
     * Retrofit leaves a null query value out of the URL, so a null dataRiferimento sends only
     * codCampagna.
     */
    @GET("mobile/user/campagna/pacchetto")
    suspend fun getNominativiCampagna(
        @Query("codCampagna") codCampagna: String,
        @Query("dataRiferimento") dataRiferimento: String?
    ): Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<NominativoCampagnaResultDomainModel,
            NominativoCampagnaDataModel>>

    /**
     * The query keys differ from the Kotlin names: tipoLegame is sent as legameParentela and
     * codFiscale as CodiceFiscale.
     */
    @GET("mobile/user/nominativo/blocco")
    suspend fun verificaFamiliare(
        @Query("dataRiferimento") dataRiferimento: String,
        @Query("tipoPratica") tipoPratica: String,
        @Query("nome") nome: String,
        @Query("cognome") cognome: String,
        @Query("legameParentela") tipoLegame: String,
        @Query("CodiceFiscale") codFiscale: String
    ):
            Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<FamiliareBloccoResultDomainModel,
                    FamiliareBloccoResponse>>
}
