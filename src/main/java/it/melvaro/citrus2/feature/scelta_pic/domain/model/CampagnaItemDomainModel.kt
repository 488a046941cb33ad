/*
 * Holds one campaign's fields; every property is nullable, so consumers must handle absent values.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain.model

data class CampagnaItemDomainModel (
    val token: Int?,
    val codice: String?,
    val descrizione: String?,
    val dataInizio: String?,
    val dataFine: String?,
    val tipoCampagna: String?,
    val tipoRicerca: String?,
    val stato: String?
)
