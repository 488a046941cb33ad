package it.melvaro.citrus2.library.base.domain.model.struttura

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneSolr

data class SedePrestazioneLucy(
    val sede: SedeSolr,
    val prestazioni: List<PrestazioneSolr>,
    val distanzaKm: String?
) : ToDomainModel<StrutturaResultDomainModel> {
    /**
     * Only the struttura of the sede's domain model is kept, and map converts each prestazione in
     * list order.
     */
    override fun toDomainModel(): StrutturaResultDomainModel {
        return StrutturaResultDomainModel(
            sede.toDomainModel().struttura,
            null,
            prestazioni.map { it.toDomainModel() }
        )
    }
}
