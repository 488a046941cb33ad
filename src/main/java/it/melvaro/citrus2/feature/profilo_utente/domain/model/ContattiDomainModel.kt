/*
 * Data class holding three contact strings, any of which may be null.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class ContattiDomainModel(
    val telefono: String?,
    val cellulare: String?,
    val email: String?
)
