package it.melvaro.citrus2.feature.ricerca_strutture.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.ricerca_strutture.data.model.ProvinciaDataModel
import it.melvaro.citrus2.feature.ricerca_strutture.data.model.SpecializzazioneDataModel
import it.melvaro.citrus2.feature.ricerca_strutture.data.model.StrutturaMedicoSolr
import it.melvaro.citrus2.feature.ricerca_strutture.data.retrofit.service.RicercaStruttureRestServiceClaim
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaMedicoDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaPicDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.repository.RicercaStruttureRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsSolrSearchResult
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneLucy
import it.melvaro.citrus2.library.base.domain.model.struttura.SedePrestazioneSolr
import it.melvaro.citrus2.library.base.domain.model.struttura.SedeSolr
import retrofit2.Response

/**
 * Holds no state besides the REST service client, so the public methods need no particular call
 * order.
 */
class RicercaStruttureRepositoryImpl(private val ricercaStruttureRestServiceClaim: RicercaStruttureRestServiceClaim) : RicercaStruttureRepository, FlowProxy {

    override suspend fun getProvince(): Either<HandledGenericI18NErrorMessage, List<ProvinciaDomainModel>> {
        return proxy(Unit, ::transformerToProvinciaRestService).toDomainModel()
    }

    /**
     * Adapts the parameterless getProvincia call to the one-argument shape proxy expects; noInput
     * is ignored.
     */
    private suspend fun transformerToProvinciaRestService(noInput: Unit):
            Response<IscrittoServiceResponseToDomainModelAsList<ProvinciaDomainModel, ProvinciaDataModel>> {
        return ricercaStruttureRestServiceClaim.getProvincia()
    }

    override suspend fun getSpecializzazioni(): Either<HandledGenericI18NErrorMessage, List<SpecializzazioneDomainModel>> {
        // Same shape as getProvince, for the specialization list, with SpecializzazioneDataModel
        // as the data side of the wrapper.
        return proxy(Unit, ::transformerToSpecializzazioneRestService).toDomainModel()
    }

    private suspend fun transformerToSpecializzazioneRestService(noInput: Unit):
            Response<IscrittoServiceResponseToDomainModelAsList<SpecializzazioneDomainModel, SpecializzazioneDataModel>> {
        return ricercaStruttureRestServiceClaim.getSpecializzazione()
    }

    override suspend fun ricercaStrutture(ricercaDomainModel: RicercaDomainModel):
            Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>> {
        // The wrapper here is a Solr search result over SedeSolr documents, paired with
        // StrutturaResultDomainModel.
        return proxy(ricercaDomainModel, ::transformerToStrutturaRestServiceClaim).toDomainModel()
    }

    private suspend fun transformerToStrutturaRestServiceClaim(ricercaDomainModel: RicercaDomainModel):
            Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedeSolr>> {
        // servizioErogatoList is the only field converted: each element becomes its toString form,
        // and a null list passes through as null rather than becoming empty.
        return ricercaStruttureRestServiceClaim.ricercaStrutture(
            ricercaDomainModel.networkList,
            ricercaDomainModel.denominazione,
            ricercaDomainModel.codiceProvincia,
            ricercaDomainModel.localita,
            ricercaDomainModel.servizioErogatoList?.map { it.toString() },
            ricercaDomainModel.latitudine,
            ricercaDomainModel.longitudine,
            ricercaDomainModel.raggio,
            ricercaDomainModel.dataInizio,
            ricercaDomainModel.dataFine
        )
    }

    override suspend fun ricercaMedici(ricercaMedicoDomainModel: RicercaMedicoDomainModel):
            Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>> {
        // Shares its result type with ricercaStrutture, but the wrapper reads StrutturaMedicoSolr
        // documents instead of SedeSolr.
        return proxy(ricercaMedicoDomainModel, ::transformerToStrutturaMediciRestServiceClaim).toDomainModel()
    }

    private suspend fun transformerToStrutturaMediciRestServiceClaim(ricercaMedicoDomainModel: RicercaMedicoDomainModel):
            Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, StrutturaMedicoSolr>> {
        // Arguments are positional and must follow the service method's parameter order, so adding
        // or moving a field means changing both sides together.
        return ricercaStruttureRestServiceClaim.ricercaMedici(
            ricercaMedicoDomainModel.networkList,
            ricercaMedicoDomainModel.codiceProvincia,
            ricercaMedicoDomainModel.localita,
            ricercaMedicoDomainModel.medico,
            ricercaMedicoDomainModel.codiceSpecializzazione,
            ricercaMedicoDomainModel.latitudine,
            ricercaMedicoDomainModel.longitudine,
            ricercaMedicoDomainModel.raggio,
            ricercaMedicoDomainModel.codiceStruttura,
            ricercaMedicoDomainModel.codiceSede,
            ricercaMedicoDomainModel.dataInizio,
            ricercaMedicoDomainModel.dataFine,
            ricercaMedicoDomainModel.dataInizio
        )
    }

    override suspend fun verifyTherapy(verifyModel: VerifyTherapyDomainModel): Either<HandledGenericErrorMessage, String> {
        // Unlike the searches, the value is a plain String and the error side is
        // HandledGenericErrorMessage, obtained with toDataModel from a wrapper that carries
        // server-side error messages.
        return proxy(verifyModel, ::transformerToVerifyRestServiceClaim).toDataModel()
    }

    private suspend fun transformerToVerifyRestServiceClaim(verifyModel: VerifyTherapyDomainModel) :
            Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>> {
        // Twelve fields of the therapy model go out in this fixed order; reordering them sends
        // values to the wrong parameters unless their types happen to catch it.
        return ricercaStruttureRestServiceClaim.verify(verifyModel.cognome, verifyModel.nome, verifyModel.legameParentela, verifyModel.codiceContratto, verifyModel.descPrestazioneClinica, verifyModel.denPrestazione,
            verifyModel.codPrestazione, verifyModel.dataRiferimento, verifyModel.codiceNetwork, verifyModel.codiceStruttura, verifyModel.codiceSede, verifyModel.tipologia)
    }

    /**
     * The error side here is HandledGenericException, wider than the i18n message type the other
     * searches return.
     */
    override suspend fun ricercaStrutturePic(ricercaPicModel: RicercaPicDomainModel):
            Either<HandledGenericException, List<StrutturaResultDomainModel>> {

        // With a VDC service set, the campaign/package search is tried first; otherwise the regular PIC search is used
        if(ricercaPicModel.prestazioneVDC != null) {
            // Example: with prestazioneVDC set, a non-null vdc is returned at once and neither of
            // the other searches runs; only a null result falls through.
            val vdc = proxy(ricercaPicModel, ::transformerToRicercaStrutturePicCampagnaPacchettoVDCRestServiceClaim).toDomainModel()

            if(vdc != null)
                return vdc
        }

        // Reached when prestazioneVDC is null or the campaign/package search gave null; the
        // transformer then chooses between the prevention and generic searches.
        return proxy(ricercaPicModel, ::transformerToRicercaStrutturePicRestServiceClaim).toDomainModel()
    }

    private suspend fun transformerToRicercaStrutturePicRestServiceClaim(ricercaPicModel: RicercaPicDomainModel):
        Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>> {

        // Starts as null so the check below can tell whether the prevention branch ran.
        var response: Response<IscrittoServiceResponseToDomainModelAsSolrSearchResult<StrutturaResultDomainModel, SedePrestazioneSolr>>? = null

        // A service name selects the prevention search; the generic PIC search is the fallback
        if(ricercaPicModel.denominazionePrestazione != null) {
            // The prevention call sends the same filters as the generic one except
            // codicePrestazione.
            response = ricercaStruttureRestServiceClaim.ricercaStrutturePicPrevenzione(
                ricercaPicModel.networkList,
                ricercaPicModel.servizioErogatoList,
                ricercaPicModel.denominazioneSede,
                ricercaPicModel.denominazionePrestazione,
                ricercaPicModel.denominazioneStruttura,
                ricercaPicModel.prestazioneStrutturaSanitaria,
                ricercaPicModel.codiceProvincia,
                ricercaPicModel.localita,
                ricercaPicModel.tipoSedeList,
                ricercaPicModel.latitudine,
                ricercaPicModel.longitudine,
                ricercaPicModel.raggio,
                ricercaPicModel.dataInizio,
                ricercaPicModel.dataFine)
        }

        // Example: denominazionePrestazione = null leaves response null, so control reaches the
        // generic call; a non-null name returns the prevention response whatever its HTTP status,
        // since a Response is returned for error codes too.
        if(response != null) {
            return response
        }

        // Fifteen arguments in the service's order, with codicePrestazione placed before
        // denominazionePrestazione.
        return ricercaStruttureRestServiceClaim.ricercaStrutturePic(
            ricercaPicModel.networkList,
            ricercaPicModel.servizioErogatoList,
            ricercaPicModel.denominazioneSede,
            ricercaPicModel.codicePrestazione,
            ricercaPicModel.denominazionePrestazione,
            ricercaPicModel.denominazioneStruttura,
            ricercaPicModel.prestazioneStrutturaSanitaria,
            ricercaPicModel.codiceProvincia,
            ricercaPicModel.localita,
            ricercaPicModel.tipoSedeList,
            ricercaPicModel.latitudine,
            ricercaPicModel.longitudine,
            ricercaPicModel.raggio,
            ricercaPicModel.dataInizio,
            ricercaPicModel.dataFine)
    }

    /**
     * Uses a list wrapper with error messages over SedePrestazioneLucy instead of a Solr result,
     * and after dataInizio sends prestazioneVDC and tipoPrezzo, the two fields that only this
     * endpoint receives.
     */
    private suspend fun transformerToRicercaStrutturePicCampagnaPacchettoVDCRestServiceClaim(ricercaPicModel: RicercaPicDomainModel):
            Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<StrutturaResultDomainModel, SedePrestazioneLucy>>{

        return ricercaStruttureRestServiceClaim.ricercaStrutturePicCampagnaPacchettoVDC(
            ricercaPicModel.networkList,
            ricercaPicModel.servizioErogatoList,
            ricercaPicModel.denominazioneSede,
            ricercaPicModel.denominazionePrestazione,
            ricercaPicModel.denominazioneStruttura,
            ricercaPicModel.prestazioneStrutturaSanitaria,
            ricercaPicModel.codiceProvincia,
            ricercaPicModel.localita,
            ricercaPicModel.tipoSedeList,
            ricercaPicModel.latitudine,
            ricercaPicModel.longitudine,
            ricercaPicModel.raggio,
            ricercaPicModel.dataInizio,
            ricercaPicModel.prestazioneVDC,
            ricercaPicModel.tipoPrezzo
        )
    }
}
