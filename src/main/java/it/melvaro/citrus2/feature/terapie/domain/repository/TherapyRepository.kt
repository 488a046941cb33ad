/*
 * Defines the domain contract for loading therapies: a suspend call takes a beneficiary and
 * returns either a handled I18N error or the list of therapy items.
 */
package it.melvaro.citrus2.feature.terapie.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.terapie.domain.model.BeneficarioDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel

interface TherapyRepository {

    suspend fun fetchTherapies(
        beneficarioModel: BeneficarioDomainModel):
            Either<HandledGenericI18NErrorMessage, List<TherapyItemDomainModel>>

}
