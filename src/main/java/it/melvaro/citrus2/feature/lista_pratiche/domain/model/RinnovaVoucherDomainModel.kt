/*
 * Carries a single numPratica string as an immutable value with generated equality.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

data class RinnovaVoucherDomainModel(
    val numPratica: String
)
