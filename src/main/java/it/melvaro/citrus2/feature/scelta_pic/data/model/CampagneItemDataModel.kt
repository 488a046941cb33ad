/*
 * Holds one campaign record from the data layer and maps it to CampagnaItemDomainModel. Every
 * field is nullable and is passed through unchanged, so a null stays null in the domain model.
 */
package it.melvaro.citrus2.feature.scelta_pic.data.model

import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagnaItemDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class CampagneItemDataModel(
    val tokenCampagna: Int?,
    val codCampagna  : String?,
    val descCampagna: String?,
    val dataInizio: String?,
    val dataFine: String?,
    val tipoCampagna: String?,
    val tipoRicerca: String?,
    val statoCampagna: String?
) : ToDomainModel<CampagnaItemDomainModel> {

    /**
     * Only four fields change name: tokenCampagna, codCampagna, descCampagna and statoCampagna
     * become token, codice, descrizione and stato.
     */
    override fun toDomainModel(): CampagnaItemDomainModel {
        return CampagnaItemDomainModel(
            token = tokenCampagna,
            codice = codCampagna,
            descrizione = descCampagna,
            dataInizio = dataInizio,
            dataFine = dataFine,
            tipoCampagna = tipoCampagna,
            tipoRicerca = tipoRicerca,
            stato = statoCampagna
        )
    }
}
