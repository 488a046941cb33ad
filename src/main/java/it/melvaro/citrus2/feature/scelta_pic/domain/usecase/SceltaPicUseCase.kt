/*
 * Loads the campaign items and wraps them in a result model. A repository error is turned into the
 * generic user error message.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagneResultDomainModel
import it.melvaro.citrus2.feature.scelta_pic.domain.repository.PrestazioniRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

class SceltaPicUseCase(
    private val getSceltaPicRepository: () -> PrestazioniRepository,
) {

    suspend fun loadCampagne(): Either<HandledGenericI18NErrorMessage, CampagneResultDomainModel> {
        // The supplier is called again on every load, and whatever repository it returns is the
        // one queried.
        val result = getSceltaPicRepository().getPrestazioni()

        // On success the list is passed through unchanged. On failure the repository's own error
        // is dropped and replaced by the generic message, so callers never see the specific
        // failure.
        return when (result) {
            is Either.Right -> Either.Right(CampagneResultDomainModel(result = result.value))
            is Either.Left -> Either.Left(
                HandledGenericI18NErrorMessage(
                DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
            )
            )
        }
    }
}
