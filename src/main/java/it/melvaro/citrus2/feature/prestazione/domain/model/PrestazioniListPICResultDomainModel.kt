/*
 * Holds a possibly null list of PrestazionePICDomainModel entries.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PrestazioniListPICResultDomainModel (
    val prestazioniPIC: List<PrestazionePICDomainModel>?
)
