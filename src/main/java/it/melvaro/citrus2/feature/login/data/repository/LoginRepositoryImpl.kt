package it.melvaro.citrus2.feature.login.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.login.data.retrofit.response.LoginResponse
import it.melvaro.citrus2.feature.login.data.retrofit.response.toDomainModel
import it.melvaro.citrus2.feature.login.data.retrofit.service.LoginRestServiceClaim
import it.melvaro.citrus2.feature.login.domain.model.LoginDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultDomainModel
import it.melvaro.citrus2.feature.login.domain.model.LoginResultErrorDomainModel
import it.melvaro.citrus2.feature.login.domain.model.RecuperaDomainModel
import it.melvaro.citrus2.feature.login.domain.repository.LoginRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import retrofit2.Response

internal class LoginRepositoryImpl(
    private val loginRestServiceClaim: LoginRestServiceClaim
) : LoginRepository, FlowProxy {

    /**
     * The transformer is passed as a function reference, so the REST call runs only when proxy
     * invokes it with recuperaDomainModel.
     */
    override suspend fun recupera(recuperaDomainModel: RecuperaDomainModel): Either<HandledGenericErrorMessage, String> =
        proxy(
            recuperaDomainModel,
            ::transformerToRecuperaRestServiceClaim
        ).toDataModel()

    override suspend fun login(loginDomainModel: LoginDomainModel): Either<LoginResultErrorDomainModel, LoginResultDomainModel> =
        proxy(
            loginDomainModel,
            ::transformerToLoginRestServiceClaim
        ).toDomainModel()

    /**
     * Forwards username, password and category positionally, so their order must match the
     * parameter order of LoginRestServiceClaim.login.
     */
    private suspend fun transformerToLoginRestServiceClaim(loginDomainModel: LoginDomainModel): Response<LoginResponse> =
        loginRestServiceClaim.login(
            loginDomainModel.username,
            loginDomainModel.password,
            loginDomainModel.category
        )

    /**
     * Passes category, codiceFiscale and tipoMessaggio positionally to recupera. The reply body is
     * the generic server response wrapper, parameterised with String.
     */
    private suspend fun transformerToRecuperaRestServiceClaim(
        recuperaDomainModel: RecuperaDomainModel
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<String>> =
        loginRestServiceClaim.recupera(
            recuperaDomainModel.category,
            recuperaDomainModel.codiceFiscale,
            recuperaDomainModel.tipoMessaggio
        )

}
