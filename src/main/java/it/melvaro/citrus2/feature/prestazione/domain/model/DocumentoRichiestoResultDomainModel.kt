/*
 * Required-document entry; path is the only var, so it can change after construction and may be
 * null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class DocumentoRichiestoResultDomainModel(
    val tipoDocumento: String,
    val obbligatorio: Boolean,
    var path: String?
)
