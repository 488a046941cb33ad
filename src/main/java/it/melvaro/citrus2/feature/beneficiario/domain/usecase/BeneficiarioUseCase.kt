/*
 * Forwards campaign nominativi requests to the repository, keeping its error or result list on the
 * same Either side.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaInputDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.repository.BeneficiarioRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage

/**
 * The repository comes as a provider lambda, invoked anew on each call rather than once at
 * construction.
 */
class BeneficiarioUseCase(
    private val beneficiarioRepository: () -> BeneficiarioRepository
) {

    suspend fun getNominativiCampagna(dati: NominativoCampagnaInputDomainModel): Either<HandledGenericErrorMessage, List<NominativoCampagnaResultDomainModel>> {
        // fold rebuilds Left as Left and Right as Right.
        return beneficiarioRepository.invoke().getNominativiCampagna(dati = dati)
            .fold({ Either.Left(it) }, { Either.Right(it) })
    }

}
