/*
 * Wraps a non-null list of provinces, though the list itself may be empty.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class  ProvinciaResultDomainModel(
    val province: List<ProvinciaDomainModel>
)
