/*
 * Data holder for one nullable string value, baseValue.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

data class TipoPrestazioneDataModel(
    val baseValue: String?
)
