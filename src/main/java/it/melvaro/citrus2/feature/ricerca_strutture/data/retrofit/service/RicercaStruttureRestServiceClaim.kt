/*
 * Declares the Retrofit endpoints for searching doctors, facilities and services, for fetching
 * provinces, specializations and a PDF document, and for a verify check. Retrofit builds the
 * implementation at runtime. Each method is a suspend call returning a Response, so HTTP error
 * statuses arrive as a non-successful Response rather than an exception, and the caller must check
 * it before reading the body. Null query arguments are left out of the URL, and each List argument
 * is sent as one repeated parameter per element, so callers pass null to drop a filter. Several
 * searches share the same filter set and differ mainly in path and in the wrapper that parses the
 * body.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.retrofit.service

import androidx.annotation.Keep

import it.melvaro.citrus2.feature.ricerca_strutture.data.model.ProvinciaDataModel
import it.melvaro.citrus2.feature.ricerca_strutture.data.model.SpecializzazioneDataModel
import it.melvaro.citrus2.feature.ricerca_strutture.data.model.StrutturaMedicoSolr
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsSolrSearchResult
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneLucy
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneSolr
import it.melvaro.citrus2.library.base.domain.model.struttura.SedeSolr

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface RicercaStruttureRestServiceClaim {

    /**
     * The raw ResponseBody is returned instead of a parsed model, so the caller gets the document
     * bytes unparsed and must read and close the body itself. All six parameters are optional.
     */
    @GET("mobile/user/documento/rimborso/odontoiatria/autorizzazione")
    suspend fun getDocumentoPDF(
        @Query("cognome") cognome: String?,
        @Query("nome") nome: String?,
        @Query("dataNascita") dataNascita: String?,
        @Query("nomeStruttura") nomeStruttura: String?,
        @Query("indirizzoStruttura") indirizzoStruttura: String?,
        @Query("legameParentela") legameParentela: String?
    ): Response<ResponseBody>

    /**
     * Every wrapper in this interface is typed with the domain model first and the data-side model
     * second, here ProvinciaDomainModel and ProvinciaDataModel.
     */
    @GET("mobile/user/provincia")
    suspend fun getProvincia(): Response<IscrittoServiceResponseToDomainModelAsList<ProvinciaDomainModel, ProvinciaDataModel>>

    @GET("mobile/user/specializzazione/search")
    suspend fun getSpecializzazione(): Response<IscrittoServiceResponseToDomainModelAsList<SpecializzazioneDomainModel, SpecializzazioneDataModel>>

    /**
     * A networkList of ["A","B"] becomes networkList=A&networkList=B, and an empty list adds
     * nothing. Nothing here ties latitudine, longitudine and raggio together, so any subset of
     * them can be sent. Among the searches, only this one accepts codiceStruttura and codiceSede.
     */
    @GET("mobile/user/medico")
    suspend fun ricercaMedici(
        @Query("networkList") networkList: List<String>?,
        @Query("codiceProvincia") codiceProvincia: String?,
        @Query("localita") localita: String?,
        @Query("medico") medico: String?,
        @Query("codiceSpecializzazione") codiceSpecializzazione: String?,
        @Query("latitudine") latitudine: Double?,
        @Query("longitudine") longitudine: Double?,
        @Query("raggio") raggio: Int?,
        @Query("codiceStruttura") codiceStruttura: String?,
        @Query("codiceSede") codiceSede: String?,
        @Query("dataInizio") dataInizio: String?,
        @Query("dataFine") dataFine: String?,
        @Query("dataRiferimento") dataRiferimento: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, StrutturaMedicoSolr>>

    /**
     * Facility search by denominazione and servizioErogatoList, which expands per element like
     * networkList. The results parse into the Solr search wrapper with SedeSolr items.
     */
    @GET("mobile/user/sede")
    suspend fun ricercaStrutture(
        @Query("networkList") networkList: List<String>?,
        @Query("denominazione") denominazione: String?,
        @Query("codiceProvincia") codiceProvincia: String?,
        @Query("localita") localita: String?,
        @Query("servizioErogatoList") servizioErogatoList: List<String>?,
        @Query("latitudine") latitudine: Double?,
        @Query("longitudine") longitudine: Double?,
        @Query("raggio") raggio: Int?,
        @Query("dataInizio") dataInizio: String?,
        @Query("dataFine") dataFine: String?,
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedeSolr>>

    /**
     * The Kotlin parameter codPrestazione is sent under the key codicePrestazione. Renaming the
     * parameter leaves the request unchanged, but editing the annotation string changes what the
     * server receives.
     */
    @GET("mobile/user/prestazione")
    suspend fun ricercaStrutturePic(
        @Query("networkList") networkList: List<String>?,
        @Query("servizioErogatoList") servizioErogatoList: List<String>?,
        @Query("denominazioneSede") denominazioneSede: String?,
        @Query("codicePrestazione") codPrestazione: String?,
        @Query("denominazionePrestazione") denominazionePrestazione: String?,
        @Query("denominazioneStruttura") denominazioneStruttura: String?,
        @Query("prestazioneStrutturaSanitaria") prestazioneStrutturaSanitaria: String?,
        @Query("codiceProvincia") codiceProvincia: String?,
        @Query("localita") localita: String?,
        @Query("tipoSedeList") tipoSedeList: List<String>?,
        @Query("latitudine") latitudine: Double?,
        @Query("longitudine") longitudine: Double?,
        @Query("raggio") raggio: Int?,
        @Query("dataInizio") dataInizio: String?,
        @Query("dataFine") dataFine: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>

    /**
     * There is only one parameter, so a null denominazionePrestazione sends the request with no
     * query string at all.
     */
    @GET("mobile/user/v2/prestazione/prevenzione/geoloc/base")
    suspend fun ricercaStrutturePicCampagna(
        @Query("denominazionePrestazione") denominazionePrestazione: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>

    /**
     * Unlike the other prestazione searches, this one takes a single dataRiferimento instead of
     * dataInizio/dataFine and adds prestazioneList and tipoPrezzo. Its body parses into a list
     * wrapper with error messages holding SedePrestazioneLucy items, not the Solr search wrapper,
     * so callers need separate handling of the result.
     */
    @GET("mobile/user/prestazione/prima-visita-specialistica")
    suspend fun ricercaStrutturePicCampagnaPacchettoVDC(
        @Query("networkList") networkList: List<String>?,
        @Query("servizioErogatoList") servizioErogatoList: List<String>?,
        @Query("denominazioneSede") denominazioneSede: String?,
        @Query("denominazionePrestazione") denominazionePrestazione: String?,
        @Query("denominazioneStruttura") denominazioneStruttura: String?,
        @Query("prestazioneStrutturaSanitaria") prestazioneStrutturaSanitaria: String?,
        @Query("codiceProvincia") codiceProvincia: String?,
        @Query("localita") localita: String?,
        @Query("tipoSedeList") tipoSedeList: List<String>?,
        @Query("latitudine") latitudine: Double?,
        @Query("longitudine") longitudine: Double?,
        @Query("raggio") raggio: Int?,
        @Query("dataRiferimento") dataRiferimento: String?,
        @Query("prestazioneList") prestazioneList: List<String>?,
        @Query("tipoPrezzo") tipoPrezzo: String?
    ): Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<StrutturaResultDomainModel, SedePrestazioneLucy>>

    /**
     * Like ricercaStrutturePic, this maps codPrestazione to the key codicePrestazione. It sends
     * only these two filters, with no location, network or date parameters.
     */
    @GET("mobile/user/prestazione/odontoiatrica/geoloc/base")
    suspend fun ricercaStrutturePicOdontoiatrica(
        @Query("prestazioneStrutturaSanitaria") prestazioneStrutturaSanitaria: String?,
        @Query("codicePrestazione") codPrestazione: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>

    /**
     * It takes the same parameters and result type as ricercaStrutturePic except codPrestazione,
     * and calls the v2 prevenzione path.
     */
    @GET("mobile/user/v2/prestazione/prevenzione")
    suspend fun ricercaStrutturePicPrevenzione(
        @Query("networkList") networkList: List<String>?,
        @Query("servizioErogatoList") servizioErogatoList: List<String>?,
        @Query("denominazioneSede") denominazioneSede: String?,
        @Query("denominazionePrestazione") denominazionePrestazione: String?,
        @Query("denominazioneStruttura") denominazioneStruttura: String?,
        @Query("prestazioneStrutturaSanitaria") prestazioneStrutturaSanitaria: String?,
        @Query("codiceProvincia") codiceProvincia: String?,
        @Query("localita") localita: String?,
        @Query("tipoSedeList") tipoSedeList: List<String>?,
        @Query("latitudine") latitudine: Double?,
        @Query("longitudine") longitudine: Double?,
        @Query("raggio") raggio: Int?,
        @Query("dataInizio") dataInizio: String?,
        @Query("dataFine") dataFine: String?
    ): Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>

    /**
     * Parameters are grouped by blank lines: cognome through legameParentela, codiceContratto
     * through dataRiferimento, and codiceNetwork through tipologia. Here the service code goes out
     * under the key codPrestazione, not codicePrestazione as in the searches. encoded = false is
     * Retrofit's default, so Retrofit percent-encodes dataRiferimento, turning a space into %20.
     * The body parses into a wrapper typed with String instead of a domain/data pair.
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
        @Query("dataRiferimento", encoded = false) dataRiferimento: String?,

        @Query("codiceNetwork") codiceNetwork: String?,
        @Query("codiceStruttura") codiceStruttura: String?,
        @Query("codiceSede") codiceSede: String?,
        @Query("tipologia") tipologia: String?
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>>
}
