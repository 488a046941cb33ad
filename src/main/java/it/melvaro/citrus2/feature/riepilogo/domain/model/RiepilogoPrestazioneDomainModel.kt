/*
 * Pairs two nullable strings, titolo and descrizione, either possibly absent.
 */
package it.melvaro.citrus2.feature.riepilogo.domain.model

data class RiepilogoPrestazioneDomainModel(
    val titolo: String?,
    val descrizione: String?
)
