/*
 * Holds configuration results as an immutable value with generated equality and copy, and no
 * behavior of its own.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

/**
 * Every property is nullable, so callers must handle null for each flag and section.
 */
data class ConfigResultDomainModel(
    val configPIC: ConfigPICDomainModel?,
    val configDDR: ConfigDDRDomainModel?,
    val fgEbby: Boolean?,
    val fgModificaContattiEnable: Boolean?,
    val fgVisualizzaDettaglioCopertura: Boolean?,
    val fgPiattaformaDigitale: Boolean?,
    val fgSmartForms: Boolean?,
    val fgSOSSmartForms: Boolean?,
    val infoMessage: InfoMessageModel?,
    val welfareEnabled: Boolean?,
    val privacyWelfare: PrivacyWelfareModel?
)
