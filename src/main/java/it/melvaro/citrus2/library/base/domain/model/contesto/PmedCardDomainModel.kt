/*
 * Immutable record of one card, in which every field is nullable: a code, a message, four dates
 * and a field state string.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import java.util.Date

data class PmedCardDomainModel(
    val codCard: String?,
    val message: String?,
    val dataDecorrenza: Date?,
    val dataDecorrenzaContratto: Date?,
    val dataEmissione: Date?,
    val dataScadenza: Date?,
    val fieldState: String?,
)
