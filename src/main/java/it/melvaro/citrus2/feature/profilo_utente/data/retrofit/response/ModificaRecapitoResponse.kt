package it.melvaro.citrus2.feature.profilo_utente.data.retrofit.response

import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaRecapitoResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ModificaRecapitoResponse(
    val tipoRecapito: String?,
    val indirizzo: String?,
    val cap: String?,
    val localita: String?,
    val provincia: String?
) : ToDomainModel<ModificaRecapitoResultDomainModel> {
    /**
     * The arguments are positional, so swapping two String fields here would still compile but put
     * values in the wrong place.
     */
    override fun toDomainModel() = ModificaRecapitoResultDomainModel(tipoRecapito, indirizzo, cap, localita, provincia)
}
