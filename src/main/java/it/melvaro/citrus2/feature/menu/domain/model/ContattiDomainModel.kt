/*
 * Holds contact and address data as an immutable value with generated equality, copy and toString;
 * every field is a nullable String, so any entry may be absent.
 */
package it.melvaro.citrus2.feature.menu.domain.model

/**
 * Fields are grouped by suffix: unsuffixed address fields, then SedeLegale and SedeSecondaria
 * blocks, each with via, cap, comune, provincia and telefono.
 */
data class ContattiDomainModel(
    val email: String?,
    val numeroPagamento: String?,
    val numeroVerde: String?,
    val numeroEstero: String?,
    val numeroFax: String?,
    val azienda: String?,
    val via: String?,
    val cap: String?,
    val comune: String?,
    val provincia: String?,
    val viaSedeLegale: String?,
    val capSedeLegale: String?,
    val comuneSedeLegale: String?,
    val provinciaSedeLegale: String?,
    val telefonoSedeLegale: String?,
    val viaSedeSecondaria: String?,
    val capSedeSecondaria: String?,
    val comuneSedeSecondaria: String?,
    val provinciaSedeSecondaria: String?,
    val telefonoSedeSecondaria: String?
)
