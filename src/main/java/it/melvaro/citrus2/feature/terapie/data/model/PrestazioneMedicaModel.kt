/*
 * Data class carrying a single nullable descrizione string.
 */
package it.melvaro.citrus2.feature.terapie.data.model

data class PrestazioneMedicaModel(
    val descrizione: String?
)
