/*
 * Declares the Retrofit GET endpoints of the prestazione feature under mobile/user. Each method is
 * a suspend call whose arguments become query parameters, and every parameter is nullable;
 * Retrofit leaves a parameter out of the URL when its value is null. Retrofit's Response wrapper
 * lets callers read the HTTP status and error body instead of getting an exception on a non-2xx
 * reply. Most bodies are base-library wrapper types pairing a domain model with the data model
 * that produces it, while getPICPrestazioni and getPrestazioni return their own response classes.
 */
package it.melvaro.citrus2.feature.prestazione.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.feature.prestazione.data.model.DocumentoRichiestoDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneDeviceDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneItemDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneLentiDataModel
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.CapitoloResponse
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.PICPrestazioniListResponse
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.PrestazioniListResponse
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsSolrSearchResult
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneSolr

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface PrestazioneRestServiceClaim {

    @GET("mobile/user/capitolo-nominativo")
    suspend fun capitoloNominativo(
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("legameParentela") tipoLegame: String?,
        @Query("tipologia") tipologia: String?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("tipoPratica") tipoPratica: String?,
        @Query("denPrestazione") prestazione: String?,
    ): Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<CapitoloResultDomainModel, CapitoloResponse>>

    /**
     * Takes the same seven queries as capitoloNominativo but calls capitolo-prestazione and wraps
     * the CapitoloResponse body in the ServerSide wrapper rather than the AsList one.
     */
    @GET("mobile/user/capitolo-prestazione")
    suspend fun capitoloPrestazione(
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("legameParentela") tipoLegame: String?,
        @Query("tipologia") tipologia: String?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("tipoPratica") tipoPratica: String?,
        @Query("denPrestazione") prestazione: String?,
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<CapitoloResultDomainModel, CapitoloResponse>>

    /**
     * Only two queries; with both null the request goes to the bare path.
     */
    @GET("mobile/user/pic/documento-richiesto")
    suspend fun getDocumentiPatologia(
        @Query("tipologia") tipologia: String?,
        @Query("codNominativo") codNominativo: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<DocumentoRichiestoResultDomainModel, DocumentoRichiestoDataModel>>

    @GET("mobile/user/get-prestazioni-pic")
    suspend fun getPICPrestazioni(
        @Query("tipologia") tipologia: String?
    ): Response<PICPrestazioniListResponse>

    @GET("mobile/user/get-prestazioni-ddr")
    suspend fun getPrestazioni(): Response<PrestazioniListResponse>

    /**
     * Name and surname go out as denNome and denCognome here and in getPrestazioniCluster, not as
     * the nome and cognome keys of the other lookups. The return type matches
     * getPrestazioniCluster, which calls emissione/list instead of emissione-base/list.
     */
    @GET("mobile/user/emissione-base/list")
    suspend fun getPrestazioniBase(
        @Query("tipoEmissione") tipoEmissione: String?,
        @Query("tipoPratica") tipoPratica: String?,
        @Query("denNome") nome: String?,
        @Query("denCognome") cognome: String?,
        @Query("codFiscale") codFiscale: String?,
        @Query("dataNascita") dataNascita: String?,
        @Query("tipoLegame") tipoLegame: String?,
        @Query("dataRiferimento") dataRiferimento: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneClusterResultDomainModel, PrestazioneItemDataModel>>

    /**
     * Adds codNetwork, codStruttura and codSede between tipoLegame and dataRiferimento; all eleven
     * are String?, so a positional caller that shifts one argument still compiles but sends values
     * under the wrong keys.
     */
    @GET("mobile/user/emissione/list")
    suspend fun getPrestazioniCluster(
        @Query("tipoEmissione") tipoEmissione: String?,
        @Query("tipoPratica") tipoPratica: String?,
        @Query("denNome") nome: String?,
        @Query("denCognome") cognome: String?,
        @Query("codFiscale") codFiscale: String?,
        @Query("dataNascita") dataNascita: String?,
        @Query("tipoLegame") tipoLegame: String?,
        @Query("codNetwork") codNetwork: String?,
        @Query("codStruttura") codStruttura: String?,
        @Query("codSede") codSede: String?,
        @Query("dataRiferimento") dataRiferimento: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneClusterResultDomainModel, PrestazioneItemDataModel>>

    /**
     * Parameter order is nome then cognome, the reverse of capitoloNominativo; callers passing
     * arguments by position must follow each method's own order.
     */
    @GET("mobile/user/pic/dispositivi/prestazione")
    suspend fun getPrestazioniDevice(
        @Query("nome") nome: String?,
        @Query("cognome") cognome: String?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("legameParentela") legameParentela: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneDeviceResultDomainModel, PrestazioneDeviceDataModel>>

    /**
     * dataRiferimento is the first parameter here; in every other method that takes it, it comes
     * after the name parameters.
     */
    @GET("mobile/user/prestazione/ottica/accesso")
    suspend fun getPrestazioniLenti(
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("legameParentela") legameParentela: String?,
        @Query("tipoPratica") tipoPratica: String?
    ): Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneLentiResultDomainModel, PrestazioneLentiDataModel>>

    /**
     * Retrofit repeats networkList once per element, e.g. ["A","B"] becomes
     * networkList=A&networkList=B, while a null or empty list sends nothing. The body is read
     * through the AsSolrSearchResult wrapper over SedePrestazioneSolr.
     */
    @GET("mobile/user/v2/prestazione/prevenzione")
    suspend fun ricercaStrutturaConFiltro(
        @Query("networkList") networkList: List<String>?,
        @Query("codiceStruttura") codiceStruttura: String?,
        @Query("codiceSede") codiceSede: String?,
        @Query("denominazionePrestazione") denominazionePrestazione: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>

    /**
     * Sends twelve String? queries whose keys match the parameter names; the wrapper is typed over
     * String alone, with no domain model type argument.
     */
    @GET("mobile/user/v3/ciclo/terapia/verify")
    suspend fun verify(
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("legameParentela") legameParentela: String?,
        @Query("codiceContratto") codiceContratto: String?,
        @Query("descPrestazioneClinica") descPrestazioneClinica: String?,
        @Query("denPrestazione") denPrestazione: String?,
        @Query("codPrestazione") codPrestazione: String?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("codiceNetwork") codiceNetwork: String?,
        @Query("codiceStruttura") codiceStruttura: String?,
        @Query("codiceSede") codiceSede: String?,
        @Query("tipologia") tipologia: String?,
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>>
}
