package it.melvaro.citrus2.feature.prestazione.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.prestazione.data.model.DocumentoRichiestoDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneDeviceDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneItemDataModel
import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneLentiDataModel
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.CapitoloResponse
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.PICPrestazioniListResponse
import it.melvaro.citrus2.feature.prestazione.data.retrofit.response.PrestazioniListResponse
import it.melvaro.citrus2.feature.prestazione.data.retrofit.service.PrestazioneRestServiceClaim
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneBaseDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListPICResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.RicercaStrutturaDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.repository.PrestazioneRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsSolrSearchResult
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneSolr
import retrofit2.Response

/**
 * The one constructor dependency is shared by every transformer. FlowProxy supplies the proxy
 * function that all public methods route through.
 */
class PrestazioneRepositoryImpl(
    private val restService:PrestazioneRestServiceClaim
): PrestazioneRepository,FlowProxy{

    /**
     * Returns a plain result model rather than an Either, as getPrestazioni does. The tipologia
     * string is passed through to getPICPrestazioni unchanged.
     */
    override suspend fun getPrestazioniPIC(tipologia: String): PrestazioniListPICResultDomainModel {
        return proxy(tipologia,::transformerToPrestazioniPICRestService).toDomainModel()
    }

    /**
     * Unit is the proxy argument here because the service call takes no input, yet proxy still
     * needs a value to pass to the transformer.
     */
    override suspend fun getPrestazioni(): PrestazioniListResultDomainModel {
       return proxy(Unit,::transformerToPrestazioniUserRestService).toDomainModel()
    }

    /**
     * The result is Either an I18N error or a list of lenti results. Five fields of the domain
     * model reach the service; see transformerToPrestazioniLentiRestServiceClaim.
     */
    override suspend fun fetchPrestazioniLenti(
        prestazioneLentiDomainModel: PrestazioneLentiDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneLentiResultDomainModel>> {
        return proxy(prestazioneLentiDomainModel,::transformerToPrestazioniLentiRestServiceClaim).toDomainModel()
    }

    override suspend fun fetchPrestazioniDevice(
        prestazioneDeviceDomainModel: PrestazioneDeviceDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneDeviceResultDomainModel>> {
        return proxy(prestazioneDeviceDomainModel,::transformerToPrestazioniDeviceRestServiceClaim).toDomainModel()
    }

    /**
     * This variant and fetchPrestazioniCluster both yield PrestazioneClusterResultDomainModel
     * lists. This one also sends the network, struttura and sede codes.
     */
    override suspend fun fetchPrestazioniClusterResults(
        prestazioneClusterDomainModel: PrestazioneClusterDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>> {
        return proxy(prestazioneClusterDomainModel,::transformerToPrestazioneClusterRestServiceClaim).toDomainModel()
    }

    /**
     * Sends the same personal and pratica fields as fetchPrestazioniClusterResults, but without
     * network, struttura or sede. It calls the getPrestazioniBase endpoint.
     */
    override suspend fun fetchPrestazioniCluster(
        prestazioneBaseDomainModel: PrestazioneBaseDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>> {
        return proxy(prestazioneBaseDomainModel,::transformerToPrestazioneBaseRestServiceClaim).toDomainModel()
    }

    override suspend fun searchStrutture(
        ricercaStrutturaModel: RicercaStrutturaDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>> {
        return proxy(ricercaStrutturaModel,::transformerToRicercaStruttureConFiltroRestServiceClaim).
                toDomainModel()
    }

    /**
     * Only this method uses toDataModel, because the response carries a plain String and no
     * separate domain type. Its error side is HandledGenericErrorMessage, not the I18N variant.
     */
    override suspend fun verifyTherapy(
        verifyModel: VerifyTherapyDomainModel
    ): Either<HandledGenericErrorMessage, String> {
        return proxy(verifyModel,::transformerToVerifyTerapiaRestServiceClaim).toDataModel()
    }

    /**
     * Both capitolo methods take the same CapitoloDomainModel and send identical arguments. This
     * one returns the list form from capitoloNominativo, and fetchCapitolo returns a single result
     * from capitoloPrestazione.
     */
    override suspend fun fetchCapitoli(
        capitoloDomainModel: CapitoloDomainModel
    ): Either<HandledGenericErrorMessage, List<CapitoloResultDomainModel>> {
        return proxy(capitoloDomainModel,::transformerTocapitoloNominativoRestServiceClaim).toDomainModel()
    }

    override suspend fun fetchCapitolo(
        capitoloDomainModel: CapitoloDomainModel
    ): Either<HandledGenericErrorMessage, CapitoloResultDomainModel> {
        return proxy(capitoloDomainModel, ::transformerToCapitoloPrestazioneRestServiceClaim).toDomainModel()
    }

    /**
     * Only tipologia and codNominativo of the domain model are used, and the service answers with
     * a list of DocumentoRichiestoDataModel items.
     */
    override suspend fun fetchDocumentiRichiesti(
        documentoRichiestoDomainModel: DocumentoRichiestoDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<DocumentoRichiestoResultDomainModel>> {
        return proxy(documentoRichiestoDomainModel,::transformerToDocumentiPatologiaRestServiceClaim).toDomainModel()
    }

    private suspend fun transformerToDocumentiPatologiaRestServiceClaim(
        documentoRichiestoDomainModel: DocumentoRichiestoDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsList<DocumentoRichiestoResultDomainModel,DocumentoRichiestoDataModel>>{
        return restService.getDocumentiPatologia(
            tipologia = documentoRichiestoDomainModel.tipologia,
            codNominativo = documentoRichiestoDomainModel.codNominativo
        )
    }

    /**
     * All twelve fields are forwarded under the same names, in the order the model is read. Any
     * field added to VerifyTherapyDomainModel has to be added here by hand to reach the service.
     */
    private suspend fun transformerToVerifyTerapiaRestServiceClaim(
        verifyModel:VerifyTherapyDomainModel
    ):Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>>{
        return restService.verify(
            cognome = verifyModel.cognome,
            nome = verifyModel.nome,
            legameParentela = verifyModel.legameParentela,
            codiceContratto = verifyModel.codiceContratto,
            descPrestazioneClinica = verifyModel.descPrestazioneClinica,
            denPrestazione = verifyModel.denPrestazione,
            codPrestazione = verifyModel.codPrestazione,
            dataRiferimento = verifyModel.dataRiferimento,
            codiceNetwork = verifyModel.codiceNetwork,
            codiceStruttura = verifyModel.codiceStruttura,
            codiceSede = verifyModel.codiceSede,
            tipologia = verifyModel.tipologia
        )
    }

    /**
     * The service parameter prestazione is filled from the model's denPrestazione. Each
     * CapitoloResponse maps to a CapitoloResultDomainModel.
     */
    private suspend fun transformerTocapitoloNominativoRestServiceClaim(
        capitoloDomainModel:CapitoloDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<CapitoloResultDomainModel,CapitoloResponse>>{
        // The domain field legameParentela is sent under the service parameter name tipoLegame.
        // This renaming applies to both capitolo transformers.
        return restService.capitoloNominativo(
            cognome = capitoloDomainModel.cognome,
            nome = capitoloDomainModel.nome,
            tipoLegame = capitoloDomainModel.legameParentela,
            tipologia = capitoloDomainModel.tipologia,
            dataRiferimento = capitoloDomainModel.dataRiferimento,
            tipoPratica = capitoloDomainModel.tipoPratica,
            prestazione = capitoloDomainModel.denPrestazione
        )
    }

    /**
     * This sends the same seven arguments as transformerTocapitoloNominativoRestServiceClaim,
     * including prestazione filled from denPrestazione. Only the endpoint and the single-result
     * wrapper differ.
     */
    private suspend fun transformerToCapitoloPrestazioneRestServiceClaim(
        capitoloDomainModel: CapitoloDomainModel
    ):Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<CapitoloResultDomainModel,CapitoloResponse>>{
        return restService.capitoloPrestazione(
            cognome = capitoloDomainModel.cognome,
            nome = capitoloDomainModel.nome,
            tipoLegame = capitoloDomainModel.legameParentela,
            tipologia = capitoloDomainModel.tipologia,
            dataRiferimento = capitoloDomainModel.dataRiferimento,
            tipoPratica = capitoloDomainModel.tipoPratica,
            prestazione = capitoloDomainModel.denPrestazione
        )
    }

    /**
     * The response wrapper differs from the other list calls because struttura results come back
     * as a Solr search result of SedePrestazioneSolr entries.
     */
    private suspend fun transformerToRicercaStruttureConFiltroRestServiceClaim(
        ricercaStrutturaModel:RicercaStrutturaDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel,SedePrestazioneSolr>>{
        // The safe call keeps a null networkList null. A non-null list loses only its null
        // entries, so ["A", null, "B"] is sent as ["A", "B"], and [null] is sent as an empty list.
        return restService.ricercaStrutturaConFiltro(
            networkList = ricercaStrutturaModel.networkList?.filterNotNull(),
            codiceStruttura = ricercaStrutturaModel.codiceStruttura,
            codiceSede =  ricercaStrutturaModel.codiceSede,
            denominazionePrestazione = ricercaStrutturaModel.denominazionePrestazione
        )
    }

    /**
     * The Unit parameter is ignored. It exists so that this function has the same one-argument
     * shape as every other transformer handed to proxy.
     */
    private suspend fun transformerToPrestazioniUserRestService(unit: Unit):Response<PrestazioniListResponse>{
        return restService.getPrestazioni()
    }

    /**
     * The response type is PICPrestazioniListResponse, which differs from the user list response
     * used by getPrestazioni.
     */
    private suspend fun transformerToPrestazioniPICRestService(
        tipologia:String
    ):Response<PICPrestazioniListResponse>{
        return restService.getPICPrestazioni(tipologia)
    }

    /**
     * The domain model's dataRiferimento, cognome, nome, legameParentela and tipoPratica are
     * forwarded unchanged.
     */
    private suspend fun transformerToPrestazioniLentiRestServiceClaim(
        prestazioneLentiDomainModel: PrestazioneLentiDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneLentiResultDomainModel,PrestazioneLentiDataModel>>{
        return restService.getPrestazioniLenti(
            dataRiferimento = prestazioneLentiDomainModel.dataRiferimento,
            cognome = prestazioneLentiDomainModel.cognome,
            nome = prestazioneLentiDomainModel.nome,
            legameParentela = prestazioneLentiDomainModel.legameParentela,
            tipoPratica = prestazioneLentiDomainModel.tipoPratica
        )
    }

    /**
     * Only four fields are sent, and unlike the lenti call this one carries no tipoPratica.
     */
    private suspend fun transformerToPrestazioniDeviceRestServiceClaim(
        prestazioneDeviceDomainModel:PrestazioneDeviceDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneDeviceResultDomainModel,PrestazioneDeviceDataModel>>{
        return restService.getPrestazioniDevice(
            nome = prestazioneDeviceDomainModel.nome,
            cognome = prestazioneDeviceDomainModel.cognome,
            dataRiferimento = prestazioneDeviceDomainModel.dataRiferimento,
            legameParentela = prestazioneDeviceDomainModel.legameParentela
        )
    }

    /**
     * This call and transformerToPrestazioneBaseRestServiceClaim share the same response wrapper,
     * with PrestazioneItemDataModel mapped to PrestazioneClusterResultDomainModel.
     */
    private suspend fun transformerToPrestazioneClusterRestServiceClaim(
        prestazioneClusterDomainModel: PrestazioneClusterDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneClusterResultDomainModel,PrestazioneItemDataModel>>{
        // The domain fields denNome and denCognome fill the service parameters nome and cognome.
        // The network, struttura and sede codes go out as codNetwork, codStruttura and codSede.
        return restService.getPrestazioniCluster(
            tipoEmissione = prestazioneClusterDomainModel.tipoEmissione,
            tipoPratica = prestazioneClusterDomainModel.tipoPratica,
            nome = prestazioneClusterDomainModel.denNome,
            cognome = prestazioneClusterDomainModel.denCognome,
            codFiscale = prestazioneClusterDomainModel.codFiscale,
            dataNascita = prestazioneClusterDomainModel.dataNascita,
            tipoLegame = prestazioneClusterDomainModel.tipoLegame,
            codNetwork = prestazioneClusterDomainModel.codNetwork,
            codStruttura =   prestazioneClusterDomainModel.codStruttura,
            codSede = prestazioneClusterDomainModel.codSede,
            dataRiferimento = prestazioneClusterDomainModel.dataRiferimento
        )
    }

    /**
     * This is the cluster call minus the three network and struttura fields, against
     * getPrestazioniBase.
     */
    private suspend fun transformerToPrestazioneBaseRestServiceClaim(
        prestazioneBaseDomainModel: PrestazioneBaseDomainModel
    ):Response<IscrittoServiceResponseToDomainModelAsList<PrestazioneClusterResultDomainModel,PrestazioneItemDataModel>>{
        // The same den-prefixed name fields are renamed here as in the cluster call, so a change
        // to one mapping usually belongs in both.
        return restService.getPrestazioniBase(
            tipoEmissione = prestazioneBaseDomainModel.tipoEmissione,
            tipoPratica = prestazioneBaseDomainModel.tipoPratica,
            nome = prestazioneBaseDomainModel.denNome,
            cognome = prestazioneBaseDomainModel.denCognome,
            codFiscale = prestazioneBaseDomainModel.codFiscale,
            dataNascita = prestazioneBaseDomainModel.dataNascita,
            tipoLegame = prestazioneBaseDomainModel.tipoLegame,
            dataRiferimento = prestazioneBaseDomainModel.dataRiferimento
        )
    }

}
