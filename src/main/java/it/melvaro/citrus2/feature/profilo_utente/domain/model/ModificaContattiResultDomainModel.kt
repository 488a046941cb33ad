/*
 * Result data class with the same three nullable fields as ContattiDomainModel.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class ModificaContattiResultDomainModel(
    val telefono: String?,
    val cellulare: String?,
    val email: String?
)
