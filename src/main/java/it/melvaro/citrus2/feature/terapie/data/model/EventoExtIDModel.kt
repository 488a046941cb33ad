/*
 * Data class holding one nullable event identifier named idEvento.
 */
package it.melvaro.citrus2.feature.terapie.data.model

data class EventoExtIDModel(
    val idEvento: String?
)
