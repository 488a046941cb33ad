package it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response

import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaIbanResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ModificaIbanResponse (
    val iban: String?
) : ToDomainModel<ModificaIbanResultDomainModel> {

    /**
     * A null iban passes through unchanged; nothing here checks its format.
     */
    override fun toDomainModel() = ModificaIbanResultDomainModel(iban)
}
