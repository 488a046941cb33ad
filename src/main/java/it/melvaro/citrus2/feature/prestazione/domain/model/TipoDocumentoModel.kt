/*
 * Describes a document type by name, code, required flag and optional path list, which stays
 * mutable despite val.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class TipoDocumentoModel(
    val tipoName: String,
    val tipoCode: String,
    val percorsi: MutableList<String>?,
    val obbligatorio: Boolean
)
