package it.melvaro.citrus2.feature.contesto_utente.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.contesto_utente.data.customer.CustomerToDomainModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigPICDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.NetworkStrutturaDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.ConfigResponse
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.NominativoResponse
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.RolesResponse
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response.toDomainModel
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.service.ContestoUtenteRestServiceClaim
import it.melvaro.citrus2.feature.contesto_utente.domain.repository.ContestoUtenteRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigPICDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NetworkStrutturaDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.RolesResultDomainModel
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The config mapper is used only by getConfig, which hands it to the conversion of the config
 * response.
 */
class ContestoUtenteRepositoryImpl(
    private val contestoUtenteRestServiceClaim: ContestoUtenteRestServiceClaim,
    private val configPICDataModelToConfigPICDomainModel: CustomerToDomainModel<ConfigPICDataModel, ConfigPICDomainModel>
) : ContestoUtenteRepository,
    FlowProxy {

    /**
     * Only this call gives proxy a third argument, "roles"; the other calls pass none.
     */
    override suspend fun authenticate(): RolesResultDomainModel =
        proxy<Unit, RolesResponse, Response<RolesResponse>>(
            Unit,
            ::transformerToAuthUserRestService,
            "roles"
        ).toDomainModel()

    override suspend fun getConfig(): ConfigResultDomainModel =
        proxy<Unit, ConfigResponse, Response<ConfigResponse>>(
            Unit,
            ::transformerToConfigUserRestService
        ).toDomainModel(configPICDataModelToConfigPICDomainModel)

    /**
     * Here the result is an Either, so the caller gets either a HandledGenericI18NErrorMessage or
     * the list of network structures.
     */
    override suspend fun getNetworkList(): Either<HandledGenericI18NErrorMessage, List<NetworkStrutturaDomainModel>> =
        proxy<Unit, IscrittoServiceResponseToDomainModelAsList<NetworkStrutturaDomainModel, NetworkStrutturaDataModel>, Response<IscrittoServiceResponseToDomainModelAsList<NetworkStrutturaDomainModel, NetworkStrutturaDataModel>>>(
            Unit,
            ::transformerToNetWorkListUserRestService
        ).toDomainModel()

    override suspend fun getNominativo(): NominativoResultDomainModel =
        proxy<Unit, NominativoResponse, Response<NominativoResponse>>(
            Unit,
            ::transformerToNomUserRestService
        ).toDomainModel()

    /**
     * The Unit parameter is ignored; it lets the function match proxy's input-taking shape when
     * the input type is Unit, as in the three functions below.
     */
    private suspend fun transformerToAuthUserRestService(noInput: Unit) =
        contestoUtenteRestServiceClaim.roles()

    private suspend fun transformerToConfigUserRestService(noInput: Unit) =
        contestoUtenteRestServiceClaim.config()

    private suspend fun transformerToNetWorkListUserRestService(noInput: Unit) =
        contestoUtenteRestServiceClaim.getNetworkList()

    private suspend fun transformerToNomUserRestService(noInput: Unit) =
        contestoUtenteRestServiceClaim.nominativo()

    override suspend fun sendToken(tokenRequestBody: RequestBody): FirebaseRegisterModel =
        proxy<RequestBody, FirebaseRegisterModel, Response<FirebaseRegisterModel>>(
            tokenRequestBody,
            ::transformerToRegistraTokenrestServiceClaim
        )

    /**
     * Unlike the other service calls, this one forwards a real input: the caller's token body goes
     * to registraDispositivo.
     */
    private suspend fun transformerToRegistraTokenrestServiceClaim(body: RequestBody) =
        contestoUtenteRestServiceClaim.registraDispositivo(body)
}
