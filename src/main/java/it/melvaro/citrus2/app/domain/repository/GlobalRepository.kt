/*
 * Defines the domain contract for fetching the SOSsmart URL, returning either a handled error
 * message or the URL model.
 */
package it.melvaro.citrus2.app.domain.repository

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

@Keep
interface GlobalRepository {

    suspend fun getSOSsmartUrl():
            Either<HandledGenericI18NErrorMessage, UrlDomainModel>
}
