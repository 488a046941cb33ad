/*
 * Data class holding one nullable event identifier named id.
 */
package it.melvaro.citrus2.feature.terapie.data.model

data class EventoIDModel(
    val id: String?
)
