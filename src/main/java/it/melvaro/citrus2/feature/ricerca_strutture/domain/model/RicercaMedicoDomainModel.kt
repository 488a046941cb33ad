/*
 * Holds doctor search criteria in an immutable data class with all fields nullable, adding medico,
 * codiceSpecializzazione, codiceStruttura and codiceSede to the network, location and date fields.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class RicercaMedicoDomainModel(
    val networkList: List<String>?,
    val codiceProvincia: String?,
    val localita: String?,
    val medico: String?,
    val codiceSpecializzazione: String?,
    val latitudine: Double?,
    val longitudine: Double?,
    val raggio: Int?,
    val codiceStruttura: String?,
    val codiceSede: String?,
    val dataInizio: String?,
    val dataFine: String?
)
