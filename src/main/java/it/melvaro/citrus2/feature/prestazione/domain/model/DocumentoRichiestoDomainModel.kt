/*
 * Immutable pair of a document type and a nominativo code, both non-null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class DocumentoRichiestoDomainModel(
    val tipologia: String,
    val codNominativo: String
)
