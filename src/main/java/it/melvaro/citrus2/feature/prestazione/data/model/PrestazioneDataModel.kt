package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class PrestazioneDataModel(
    val descrizione: String?,
    val codice: String?,
    val note: String?,
    val tipiDocumento: List<String>?,
    val dettagli: List<PrestazioneDataModel>?
) : ToDomainModel<PrestazioneDomainModel> {

    /**
     * Conversion is recursive: each `dettagli` entry is mapped with this same function. A null
     * `dettagli` stays null, and an empty list gives an empty list.
     */
    override fun toDomainModel(): PrestazioneDomainModel {
        return PrestazioneDomainModel(
            descrizione = descrizione,
            codice = codice,
            note = note,
            tipiDocumento = tipiDocumento,
            dettagli = dettagli?.map(PrestazioneDataModel::toDomainModel)
        )
    }

}
