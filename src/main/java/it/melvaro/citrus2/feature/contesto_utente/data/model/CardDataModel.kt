/*
 * Carries a card's code, message, dates and state, all nullable; its mapping to
 * PmedCardDomainModel lives in CardDataModelKt.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.model

import java.util.Date

data class CardDataModel(
    val codCard: String?,
    val message: String?,
    val dataDecorrenza: Date?,
    val dataDecorrenzaContratto: Date?,
    val dataEmissione: Date?,
    val dataScadenza: Date?,
    val fieldState: String?
)
