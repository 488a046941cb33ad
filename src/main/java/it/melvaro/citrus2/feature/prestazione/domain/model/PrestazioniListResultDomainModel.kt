package it.melvaro.citrus2.feature.prestazione.domain.model

/**
 * Modello di dominio per la lista di prestazioni
 */
data class PrestazioniListResultDomainModel(
    val prestazioni: List<PrestazioneDomainModel>?
)
