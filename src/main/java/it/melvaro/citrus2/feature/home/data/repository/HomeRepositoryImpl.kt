package it.melvaro.citrus2.feature.home.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.home.data.model.NotificheCountDataModel
import it.melvaro.citrus2.feature.home.data.model.UrlDataModel
import it.melvaro.citrus2.feature.home.data.model.UrlWelfareDataModel
import it.melvaro.citrus2.feature.home.data.retrofit.service.HomeRestService
import it.melvaro.citrus2.feature.home.domain.model.NotificheResultDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlWelfareDomainModel
import it.melvaro.citrus2.feature.home.domain.repository.HomeRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModel
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Each public call hands proxy an input plus a transformer that performs the matching Retrofit
 * request.
 */
class HomeRepositoryImpl(
    private val homeRestService: HomeRestService
): HomeRepository, FlowProxy {

    /**
     * The count is returned as the data model, with no domain mapping.
     */
    override suspend fun getNotificheCount(): NotificheCountDataModel =
        proxy(Unit, this::transformerToUnreadNotificationHomeRestService)


    override suspend fun readNotification(codNotifica: String): Any =
        proxy(codNotifica, this::transformerToNotificationReadRestService)

    /**
     * A null result list from the service becomes a null return here.
     */
    override suspend fun getNotifica(codNotifica: String?): NotificheResultDomainModel? =
        proxy(codNotifica, this::transformerToNotificationListRestService).toDomainModel()

    /**
     * Errors here come back as I18N messages, unlike the welfare URL call.
     */
    override suspend fun getUrlPiattaformaDigitale(): Either<HandledGenericI18NErrorMessage, UrlDomainModel> =
        proxy(Unit, this::transformerToGetUrlPiattaformaDigitaleRestService).toDomainModel()

    /**
     * Errors here come back as server-side messages rather than I18N ones.
     */
    override suspend fun getWelfareUrl(): Either<HandledGenericErrorMessage, UrlWelfareDomainModel> {
        return proxy(Unit, this::transformerToGetWelfareUrlRestService).toDomainModel()
    }

    /**
     * The Unit parameter only lets this fit the input-taking transformer shape that proxy expects.
     */
    private suspend fun transformerToGetWelfareUrlRestService(@Suppress("UNUSED_PARAMETER") noInput: Unit):
            Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<UrlWelfareDomainModel, UrlWelfareDataModel>> =
        homeRestService.getWelfareUrl()

    // A null code is sent as a JSON null, otherwise as a quoted string
    private suspend fun transformerToNotificationListRestService(codNotifica: String?) =
        homeRestService.getList(
            codNotifica = "{\"codNotifica\":${codNotifica?.let { "\"$it\"" }}}".toRequestBody("application/json".toMediaTypeOrNull())
        )

    private suspend fun transformerToUnreadNotificationHomeRestService(@Suppress("UNUSED_PARAMETER") noInput: Unit): Response<NotificheCountDataModel> =
        homeRestService.getUnreadNotificationCount()

    /**
     * The code is always wrapped in quotes here, unlike the list request, so a JSON null is never
     * sent.
     */
    private suspend fun transformerToNotificationReadRestService(codNotifica: String?) =
        homeRestService.readNotification(
            codNotifica = "{\"codNotifica\":\"$codNotifica\"}".toRequestBody("application/json".toMediaTypeOrNull())
        )

    private suspend fun transformerToGetUrlPiattaformaDigitaleRestService(@Suppress("UNUSED_PARAMETER") noInput: Unit):
            Response<IscrittoServiceResponseToDomainModel<UrlDomainModel, UrlDataModel>> =
        homeRestService.getUrlPiattaformaDigitale()
}
