/*
 * Immutable holder of six nullable strings; data-class equality and hashing compare all six.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class StrutturaSanitariaDomainModel(
    val codiceNominativo: String?,
    val codiceSede: String?,
    val codiceNetwork: String?,
    val tipoIstituzione: String?,
    val ragioneSociale: String?,
    val denominazioneMedico: String?
)
