/*
 * Holds the three nullable welfare settings of the DDR configuration.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.model

data class ConfigDDRDataModel(
    val fgWelfareVisible: Boolean?,
    val fgWelfareDefaultSelected: Boolean?,
    val fgWelfareCodText: String?
)
