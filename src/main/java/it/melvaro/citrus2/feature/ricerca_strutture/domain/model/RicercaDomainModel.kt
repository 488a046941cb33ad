/*
 * Holds search criteria in an immutable data class; every field is nullable, so any criterion,
 * including latitudine, longitudine and raggio, can be left unset.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class RicercaDomainModel
    (
    val networkList: List<String>?,
    val servizioErogatoList: List<String>?,
    val denominazione: String?,
    val codiceProvincia: String?,
    val localita: String?,
    val latitudine: Double?,
    val longitudine: Double?,
    val raggio: Int?,
    val dataInizio: String?,
    val dataFine: String?
)
