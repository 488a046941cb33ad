/*
 * Loads a beneficiary's therapies through a repository and returns either the repository's error
 * unchanged or the fetched data wrapped in a TherapyResultModel.
 */
package it.melvaro.citrus2.feature.terapie.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.terapie.domain.model.BeneficarioDomainModel
import it.melvaro.citrus2.feature.terapie.domain.model.TherapyResultModel
import it.melvaro.citrus2.feature.terapie.domain.repository.TherapyRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

/**
 * The repository is passed as a function and is invoked again on each call, so it is resolved when
 * needed rather than at construction.
 */
class TerapieUseCase(
    private val repository: () -> TherapyRepository
) {

    suspend fun getActiveTherapies(
        beneficarioDomainModel: BeneficarioDomainModel
    ): Either<HandledGenericI18NErrorMessage, TherapyResultModel> =
        when (val therapiesResult =
            this.repository().fetchTherapies(beneficarioDomainModel)) {
            is Either.Left -> Either.Left(therapiesResult.value)
            is Either.Right -> Either.Right(
                TherapyResultModel(therapiesResult.value)
            )
        }
}
