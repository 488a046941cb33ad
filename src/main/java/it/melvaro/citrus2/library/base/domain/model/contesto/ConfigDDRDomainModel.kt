/*
 * Immutable holder of three nullable welfare settings, compared by value.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

data class ConfigDDRDomainModel(
    val fgWelfareVisible: Boolean?,
    val fgWelfareDefaultSelected: Boolean?,
    val fgWelfareCodText: String?
)
