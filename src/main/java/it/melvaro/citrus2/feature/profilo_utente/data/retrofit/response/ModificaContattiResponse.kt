package it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response

import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaContattiResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ModificaContattiResponse (
    val denTelefono: String?,
    val denCellulare: String?,
    val denEmail: String?
) : ToDomainModel<ModificaContattiResultDomainModel> {

    /**
     * The mapping is positional and keeps nulls rather than defaulting them.
     */
    override fun toDomainModel() = ModificaContattiResultDomainModel(denTelefono, denCellulare, denEmail)
}
