/*
 * Wraps one iban string, which here, unlike the result model, is non-null.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class IbanDomainModel(
    val iban: String
)
