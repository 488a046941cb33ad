/*
 * Carries the family-member check result: a code and optional messages.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

data class FamiliareBloccoResultDomainModel(
    val codice: String?,
    val messaggi: List<String>?
)
