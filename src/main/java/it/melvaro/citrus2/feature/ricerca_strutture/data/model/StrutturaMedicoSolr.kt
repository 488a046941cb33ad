/*
 * Pairs a location with its doctors and turns both into one domain search result.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.SedeSolr

data class StrutturaMedicoSolr(
    val sede: SedeSolr,
    val medicoList: List<MedicoSolr>
) : ToDomainModel<StrutturaResultDomainModel> {
    override fun toDomainModel(): StrutturaResultDomainModel {
        // Only the struttura part of the converted sede is kept, the doctors keep their list
        // order, and the third argument is always null.
        return StrutturaResultDomainModel(
            sede.toDomainModel().struttura,
            medicoList.map { it.toDomainModel() },
            null
        )
    }
}
