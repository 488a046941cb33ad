/*
 * Fetches guest contact data from a repository and passes its Either result on unchanged, logging
 * the error value when the fetch fails.
 */
package it.melvaro.citrus2.feature.menu.domain.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.repository.GuestContactsRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import timber.log.Timber

class ContattiGuestUseCase(
    private val contattiRepository: () -> GuestContactsRepository
) {

    /**
     * retrieve Contatti screen data
     */
    suspend fun loadContattiGuest(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel> {
        // The repository factory is invoked on every call, so each load asks it for an instance
        // rather than holding one.
        return when (val request = contattiRepository().getContattiGuest()) {
            is Either.Left -> {
                Timber.e("Contatti retrival failed due to a ${request.value}")
                request.value.left()
            }
            is Either.Right -> {
                request.value.right()
            }
        }
    }
}
