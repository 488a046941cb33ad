package it.melvaro.citrus2.feature.terapie.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StrutturaSanitariaDomainModel

data class StrutturaSanitariaDataModel(
    val codiceNominativo: String?,
    val codiceSede: String?,
    val codiceNetwork: String?,
    val tipoIstituzione: String?,
    val ragioneSociale: String?,
    val denominazioneMedico: String?
) : ToDomainModel<StrutturaSanitariaDomainModel> {

    /**
     * Copies each field by name with no defaulting or validation, so null values pass unchanged
     * into the domain model.
     */
    override fun toDomainModel(): StrutturaSanitariaDomainModel {
        return StrutturaSanitariaDomainModel(
            codiceNominativo = codiceNominativo,
            codiceSede = codiceSede,
            codiceNetwork = codiceNetwork,
            tipoIstituzione = tipoIstituzione,
            ragioneSociale = ragioneSociale,
            denominazioneMedico = denominazioneMedico
        )
    }
}
