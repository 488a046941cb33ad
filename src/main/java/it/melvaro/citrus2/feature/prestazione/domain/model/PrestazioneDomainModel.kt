/*
 * Recursive node: dettagli nests further PrestazioneDomainModel entries, and every field, lists
 * included, may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioneDomainModel(
        val descrizione: String?,
        val codice: String?,
        val note: String?,
        val tipiDocumento: List<String>?,
        val dettagli: List<PrestazioneDomainModel>?
)
