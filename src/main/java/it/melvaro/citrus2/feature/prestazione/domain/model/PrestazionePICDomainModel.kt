/*
 * Immutable record of five nullable strings: description, denomination, doctor, convention and
 * code.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazionePICDomainModel (
    val descrizione: String?,
    val denominazione: String?,
    val medico: String?,
    val convenzione: String?,
    val codice: String?
)
