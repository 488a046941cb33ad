/*
 * Declares the suspending operations the home feature needs for notifications and two URLs. The
 * notification calls report failure only by returning null, while the URL calls return an Either
 * whose left side carries an error message.
 */
package it.melvaro.citrus2.feature.home.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.home.data.model.NotificheCountDataModel
import it.melvaro.citrus2.feature.home.domain.model.NotificheResultDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlDomainModel
import it.melvaro.citrus2.feature.home.domain.model.UrlWelfareDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

interface HomeRepository {

    /**
     * The result is typed Any?, so callers can only check it for null, as HomeUseCase does.
     */
    suspend fun readNotification(codNotifica: String): Any?

    suspend fun getNotificheCount(): NotificheCountDataModel?

    suspend fun getNotifica(codNotifica: String?): NotificheResultDomainModel?

    suspend fun getUrlPiattaformaDigitale(): Either<HandledGenericI18NErrorMessage, UrlDomainModel>

    suspend fun getWelfareUrl(): Either<HandledGenericErrorMessage, UrlWelfareDomainModel>
}
