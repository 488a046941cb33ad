package it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.restservice

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.repository.EbbyNotificheRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyNotificationModel

@Keep
class EbbyNotificheRepositoryImpl(
    private val restServiceClaim: EbbyNotificheRestServiceClaim
) : EbbyNotificheRepository, FlowProxy {

    /**
     * Forwards the info string unchanged to the single-field endpoint.
     */
    private suspend fun transformerToEbbyUrlRestServiceClaim(
        info: String
    ) = restServiceClaim.getEbby(info)

    /**
     * Unpacks the model into the service's three form fields; maiaNotificationID goes to
     * maiaNotificationId and messageID to messageId.
     */
    private suspend fun tranformerToEbbyUrlNotificationRestServiceClaim(
        ebbyInputModel: EbbyNotificationModel
    ) = restServiceClaim.getUrlEbbyNotification(
        info = ebbyInputModel.info,
        maiaNotificationId = ebbyInputModel.maiaNotificationID,
        messageId = ebbyInputModel.messageID
    )

    override suspend fun getEbbyUrl(info: String): Either<HandledGenericI18NErrorMessage, EbbyDomainModel> {
        return proxy(info, ::transformerToEbbyUrlRestServiceClaim).toDomainModel()
    }

    override suspend fun getEbbyUrlNotification(inputModel: EbbyNotificationModel): Either<HandledGenericI18NErrorMessage, EbbyDomainModel> {
        return proxy(inputModel, ::tranformerToEbbyUrlNotificationRestServiceClaim).toDomainModel()
    }

}
