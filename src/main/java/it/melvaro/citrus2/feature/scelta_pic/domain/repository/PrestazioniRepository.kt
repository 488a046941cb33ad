/*
 * Declares a suspending source of campaign items that returns either a handled localized error or
 * the list of items.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagnaItemDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

interface PrestazioniRepository {

    suspend fun getPrestazioni(): Either<HandledGenericI18NErrorMessage, List<CampagnaItemDomainModel>>

}
