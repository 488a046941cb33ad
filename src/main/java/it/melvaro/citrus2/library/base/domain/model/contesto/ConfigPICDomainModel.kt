/*
 * Immutable value holder for a set of nullable settings: integer counts, Boolean flags and text
 * fields; as a data class it compares by value and offers copy().
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

/**
 * Every property is nullable, so an absent setting comes through as null, not a default.
 */
data class ConfigPICDomainModel(
    val numOreIntervallo: Int?,
    val fgWelfareVisible: Boolean?,
    val fgWelfareDefaultSelected: Boolean?,
    val fgWelfareCodText: String?,
    val fgVaciniamo: Boolean?,
    val fgAlwaysSalute: Boolean?,
    val fgDonnaInSalute: Boolean?,
    val fgManagerInSalute: Boolean?,
    val fgOdontoiatrica: Boolean?,
    val fgEsamiLaboratorio: Boolean?,
    val fgRicovero: Boolean?,
    val fgLenti: Boolean?,
    val fgVoucher: Boolean?,
    val fgDentariePianoCura: Boolean?,
    val numRinnoviVoucher: Int?,
    val fgTerapie: Boolean?,
    val tipoEmissioneLenti: String?
)
