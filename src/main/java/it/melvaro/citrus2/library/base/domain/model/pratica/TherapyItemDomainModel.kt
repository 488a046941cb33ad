/*
 * Immutable record of five nullable strings plus a required, non-null
 * StrutturaSanitariaDomainModel held in strutturaSanitariaExtID.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class TherapyItemDomainModel(
    val eventoID: String?,
    val strutturaSanitariaExtID: StrutturaSanitariaDomainModel,
    val dataRichiesta: String?,
    val prestazioneMedica: String?,
    val tipoEvento: String?,
    val eventoExtID: String?
)
