/*
 * Carries the surname, name, birth date, kinship text and the facility's name and address, each of
 * which is nullable.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class DocumentoPdfDomainModel(
    val cognome: String?,
    val nome: String?,
    val dataNascita: String?,
    val nomeStruttura: String?,
    val indirizzoStruttura: String?,
    val legameParentela : String?
)
