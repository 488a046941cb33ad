/*
 * Converts a therapy record received from the service into the domain model by taking the inner
 * id, description and external event id out of their wrapper objects, converting the health
 * facility with its own mapper and reformatting the request date.
 */
package it.melvaro.citrus2.feature.terapie.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

data class TherapyItemDataModel(
    val eventoID: EventoIDModel,
    val strutturaSanitariaExtID: StrutturaSanitariaDataModel,
    val dataRichiesta: String?,
    val prestazioneMedica: PrestazioneMedicaModel,
    val tipoEvento: String?,
    val eventoExtID: EventoExtIDModel
) : ToDomainModel<TherapyItemDomainModel> {
    override fun toDomainModel(): TherapyItemDomainModel {
        // Arguments are positional, so their order must match the domain constructor; the date is
        // first parsed as a year-first string, then formatted for presentation.
        return TherapyItemDomainModel(
            eventoID.id,
            strutturaSanitariaExtID.toDomainModel(),
            CommonTypeUtils.transformDateToPresentation(CommonTypeUtils.transformStringToPresentationYearFirstDate(dataRichiesta)),
            prestazioneMedica.descrizione,
            tipoEvento,
            eventoExtID.idEvento
        )
    }
}
