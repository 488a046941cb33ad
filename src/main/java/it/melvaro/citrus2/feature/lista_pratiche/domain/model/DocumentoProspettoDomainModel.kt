/*
 * Pairs a numPratica string with a language string as one immutable value.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

data class DocumentoProspettoDomainModel(
    val numPratica: String,
    val language: String
)
