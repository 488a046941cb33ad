/*
 * Immutable record of one policy: its number, an option name, the contract start and end dates,
 * and a nullable list of options.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import java.util.Date

data class PolizzaDomainModel(
    val codNumPolizza: String?,
    val denOpzione: String?,
    val dataDecorrenzaContratto: Date?,
    val dataScadenzaContratto: Date?,
    val opzioni: List<String>?
)
