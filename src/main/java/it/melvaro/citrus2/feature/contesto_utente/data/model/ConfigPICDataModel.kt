/*
 * Holds one configuration record of nullable counts, boolean flags and text codes, with no logic,
 * defaults or validation, so any field may be null.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.model

/**
 * As a data class, equality, hashCode, toString and copy cover all seventeen constructor fields.
 */
data class ConfigPICDataModel(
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
    val fgOttici: Boolean?,
    val fgVoucher: Boolean?,
    val fgDentariePianoCura: Boolean?,
    val numRinnoviVoucher: Int?,
    val fgTerapie: Boolean?,
    val tipoEmissioneLenti: String?
)
