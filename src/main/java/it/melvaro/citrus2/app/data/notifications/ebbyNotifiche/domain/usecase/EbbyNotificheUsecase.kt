/*
 * Builds the inputs for the repository and hands back its Either result. The repository is
 * supplied as a function that is invoked on every call, so the instance is looked up when a method
 * runs rather than when the use case is built.
 */
package it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.repository.EbbyNotificheRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyNotificationModel

@Keep
class EbbyNotificheUsecase(
    private val repository: () -> EbbyNotificheRepository
) {
    suspend fun getEbby(info: String): Either<HandledGenericI18NErrorMessage, EbbyDomainModel> {
        // The fold rewraps each side unchanged, so callers receive the repository's Left or Right
        // as returned.
        return repository().getEbbyUrl(info)
            .fold(ifLeft = { Either.Left(it) }, ifRight = { Either.Right(it) })
    }

    /**
     * Packs the three arguments into an EbbyNotificationModel; a null messageID is passed through
     * as is.
     */
    suspend fun getEbbyFromNotification(
        info: String,
        maiaNotificationID: String,
        messageID: String?
    ): Either<HandledGenericI18NErrorMessage, EbbyDomainModel> {
        val ebbyInputModel = EbbyNotificationModel(
            info = info,
            maiaNotificationID = maiaNotificationID,
            messageID = messageID
        )
        return repository().getEbbyUrlNotification(ebbyInputModel)
            .fold(ifLeft = { Either.Left(it) }, ifRight = { Either.Right(it) })
    }
}
