/*
 * Contract for the two suspend lookups of an EbbyDomainModel; each reports failure as a Left
 * holding HandledGenericI18NErrorMessage rather than throwing.
 */
package it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.repository

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyNotificationModel

@Keep
interface EbbyNotificheRepository {
    suspend fun getEbbyUrl(info: String):
            Either<HandledGenericI18NErrorMessage, EbbyDomainModel>

    /**
     * Takes the info together with the notification identifiers, bundled in one
     * EbbyNotificationModel.
     */
    suspend fun getEbbyUrlNotification(inputModel: EbbyNotificationModel):
            Either<HandledGenericI18NErrorMessage, EbbyDomainModel>
}
