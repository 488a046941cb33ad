/*
 * Pairs a SedeSolr with its PrestazioneSolr list and turns the pair into a
 * StrutturaResultDomainModel.
 */
package it.melvaro.citrus2.library.base.domain.model.struttura

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneSolr

data class SedePrestazioneSolr(
    val sede: SedeSolr,
    val prestazioneList: List<PrestazioneSolr>
) : ToDomainModel<StrutturaResultDomainModel> {
    /**
     * Takes just the struttura from the sede's domain model, passes null in second place, and maps
     * each prestazione in order.
     */
    override fun toDomainModel(): StrutturaResultDomainModel {
        return StrutturaResultDomainModel(
            sede.toDomainModel().struttura,
            null,
            prestazioneList.map { it.toDomainModel() }
        )
    }
}
