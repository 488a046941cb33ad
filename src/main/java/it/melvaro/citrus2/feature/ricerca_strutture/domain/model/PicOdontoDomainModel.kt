/*
 * Pairs a service description with its service code, and both may be null.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class PicOdontoDomainModel(
    val prestazione: String?,
    val codicePrestazione: String?
)
