package it.melvaro.citrus2.feature.menu.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.menu.data.model.UrlDataModel
import it.melvaro.citrus2.feature.menu.data.retrofit.response.ContattiResponse
import it.melvaro.citrus2.feature.menu.data.retrofit.response.MessaggiListResponse
import it.melvaro.citrus2.feature.menu.data.retrofit.service.UserRestService
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.DichiarazioneDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.MessaggiListResultDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.ModificaPasswordDomainModel
import it.melvaro.citrus2.feature.menu.domain.repository.MenuRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injected service is the class's only field, and every network call here goes through it via
 * a transformer.
 */
class MenuRepositoryImpl(private val menuRestServiceClaim: UserRestService) :
    MenuRepository, FlowProxy {

    override suspend fun loadGuestContacts(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel> {
        val response = proxy(input = Unit, block = this::transformerToContattiServiceClaim)
        return response.toDomainModel()
    }

    override suspend fun loadUrl(): Either<HandledGenericI18NErrorMessage, UrlDomainModel> {
        val response = proxy(input = Unit, block = this::transformerToSmartformUrlServiceClaim)
        return response.toDomainModel()
    }

    /**
     * from_date is forwarded unchanged to getNotifiche, and the mapped result is a plain
     * MessaggiListResultDomainModel rather than an Either.
     */
    override suspend fun loadMessages(from_date: String): MessaggiListResultDomainModel {
        val response = proxy(input = from_date, block = this::transformerToGetMessaggiRestService)
        return response.toDomainModel()
    }

    /**
     * The raw ResponseBody goes back to the caller, which then has to read and close it.
     */
    override suspend fun downloadCard(codCard: String): Either<HandledGenericException, ResponseBody> {
        val body = proxy(input = codCard, block = this::transformerToGetCardRestService)
        // Only a PDF body is a valid document; anything else is a generic error
        return if (body.contentType() == "application/pdf".toMediaTypeOrNull()) {
            body.right()
        } else {
            // A missing content type also ends up here: contentType() is then null, so the
            // comparison with the parsed PDF type fails.
            HandledGenericI18NErrorMessage(
                DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
            ).left()
        }
    }

    /**
     * Reads the coverage-years endpoint and maps its List<Int> with toDataModel, so the left side
     * is HandledGenericErrorMessage rather than the i18n type the contact and URL loaders use.
     */
    override suspend fun loadErrorCodes(): Either<HandledGenericErrorMessage, List<Int>> {
        val response = proxy(input = Unit, block = this::transformerToGetAnniDichiarazioneRestServiceClaim)
        return response.toDataModel()
    }

    /**
     * Only the declaration's year and language reach the service, and the PDF check works as in
     * downloadCard.
     */
    override suspend fun submitDeclaration(dichiarazione: DichiarazioneDomainModel): Either<HandledGenericException, ResponseBody> {
        val body = proxy(input = dichiarazione, block = this::transformerToGetDichiarazioneRestService)
        // Only a PDF body is a valid document; anything else is a generic error
        return if (body.contentType() == "application/pdf".toMediaTypeOrNull()) {
            body.right()
        } else
            HandledGenericI18NErrorMessage(
                DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
            ).left()
    }

    /**
     * The success value is typed Any, so a Right carries no specific payload for the caller to
     * use.
     */
    override suspend fun changePassword(modificaPasswordDomainModel: ModificaPasswordDomainModel): Either<HandledGenericErrorMessage, Any> {
        val response =
            proxy(input = modificaPasswordDomainModel, block = this::transformerToModificaPasswordRestServiceClaim)
        return response.toDataModel()
    }

    /**
     * Sends the body to the service's revokeToken call and returns the FirebaseRegisterModel from
     * proxy directly, with no Either wrapping or mapping step.
     */
    override suspend fun registerFirebase(body: RequestBody): FirebaseRegisterModel {
        return proxy(input =  body, block = this::transformerRevocaTokenRestServiceClaim)
    }

    /**
     * Each field of the model goes to the service as its own named argument.
     */
    private suspend fun transformerToModificaPasswordRestServiceClaim(modificaPasswordDomainModel: ModificaPasswordDomainModel): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<Any>> {
        return menuRestServiceClaim.changePassword(
            category = modificaPasswordDomainModel.category,
            codiceFiscale = modificaPasswordDomainModel.codiceFiscale,
            oldPassword = modificaPasswordDomainModel.oldPassword,
            newPassword = modificaPasswordDomainModel.newPassword,
            confirmNewPassword = modificaPasswordDomainModel.confirmNewPassword
        )
    }

    private suspend fun transformerRevocaTokenRestServiceClaim(token: RequestBody): Response<FirebaseRegisterModel> {
        return menuRestServiceClaim.revokeToken(
            token
        )
    }

    /**
     * The ignored Unit parameter, like the one in the coverage-years and URL transformers, gives
     * the one-argument shape that proxy's block takes.
     */
    private suspend fun transformerToContattiServiceClaim(noInput: Unit): Response<ContattiResponse> =
        menuRestServiceClaim.getContatti()

    private suspend fun transformerToGetAnniDichiarazioneRestServiceClaim(noInput: Unit): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<List<Int>>> =
        menuRestServiceClaim.getCoverageYears()

    private suspend fun transformerToGetCardRestService(codCard: String): Response<ResponseBody> =
        menuRestServiceClaim.getCardPdf(codCard)

    /**
     * The declaration is split into its anno and lang values, and nothing else from the model is
     * sent.
     */
    private suspend fun transformerToGetDichiarazioneRestService(dichiarazione: DichiarazioneDomainModel): Response<ResponseBody> =
        menuRestServiceClaim.getCoverageDeclarationPdf(dichiarazione.anno, dichiarazione.lang)

    private suspend fun transformerToGetMessaggiRestService(from_date: String): Response<MessaggiListResponse> =
        menuRestServiceClaim.getNotifiche(from_date)

    /**
     * The response type pairs UrlDomainModel with UrlDataModel, and that pairing is what lets
     * loadUrl map it straight to the domain model.
     */
    private suspend fun transformerToSmartformUrlServiceClaim(noInput: Unit): Response<IscrittoServiceResponseToDomainModel<UrlDomainModel, UrlDataModel>> =
        menuRestServiceClaim.getSmartAssistance()

}
