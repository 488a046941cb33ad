package it.melvaro.citrus2.feature.menu.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

/**
 * Repository for fetching generic contacts info for not logged in user
 */
interface GuestContactsRepository {

    /**
     * Fetch the contacts info for not logged in user
     *
     * @return contacts info inside an [Either] monad. Left side of monad
     * is an [HandledGenericI18NErrorMessage] representing error message in case of failure.
     * If data successfully fetched it's contained on right side of monad
     */
    suspend fun getContattiGuest(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel>

}
