/*
 * Carries the service's reply on a family-member block, a code plus optional messages, and copies
 * both unchanged into the domain result.
 */
package it.melvaro.citrus2.feature.beneficiario.data.retrofit.response

import it.melvaro.citrus2.feature.beneficiario.domain.model.FamiliareBloccoResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class FamiliareBloccoResponse(
    val codice: String,
    val messaggi: List<String>?
) : ToDomainModel<FamiliareBloccoResultDomainModel> {
    override fun toDomainModel() =
        FamiliareBloccoResultDomainModel(codice, messaggi)
}
