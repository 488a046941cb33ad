/*
 * Contract for fetching campaign nominativi, with failures returned as a Left
 * HandledGenericErrorMessage rather than thrown.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaInputDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage

interface BeneficiarioRepository {
    /**
     * Must be called from a coroutine because it suspends.
     */
    suspend fun getNominativiCampagna(dati: NominativoCampagnaInputDomainModel): Either<HandledGenericErrorMessage, List<NominativoCampagnaResultDomainModel>>
}
