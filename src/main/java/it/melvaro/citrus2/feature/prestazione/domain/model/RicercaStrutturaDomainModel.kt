package it.melvaro.citrus2.feature.prestazione.domain.model

/**
 * Modello di dominio per la ricerca delle strutture
 */
data class RicercaStrutturaDomainModel(
    val networkList: List<String?>?,
    val codiceStruttura: String?,
    val codiceSede: String?,
    val denominazionePrestazione: String?
)
