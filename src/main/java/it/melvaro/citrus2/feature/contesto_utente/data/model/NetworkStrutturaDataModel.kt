package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NetworkStrutturaDomainModel

data class NetworkStrutturaDataModel(
    val tokenNetwork: Int?,
    val codNetwork: String?,
    val denominativoNetwork: String?,
    val tokenIstituzione: Int?,
    val priorita: Int?,
): ToDomainModel<NetworkStrutturaDomainModel> {
    /**
     * Field names match the domain model one-to-one, so a null in any field stays null there.
     */
    override fun toDomainModel(): NetworkStrutturaDomainModel {
        return NetworkStrutturaDomainModel(
            tokenNetwork= tokenNetwork, codNetwork=codNetwork,  denominativoNetwork=denominativoNetwork,
            tokenIstituzione =tokenIstituzione, priorita =priorita

        )
    }
}
