/*
 * Holds one result value of any type, which may also be null.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

data class RinnovoVoucherResultDomainModel(
    val value: Any?
)
