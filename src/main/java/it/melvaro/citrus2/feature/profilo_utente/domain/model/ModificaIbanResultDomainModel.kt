/*
 * Result data class holding one iban that, unlike IbanDomainModel, may be null.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class ModificaIbanResultDomainModel(
    val iban: String?
)
