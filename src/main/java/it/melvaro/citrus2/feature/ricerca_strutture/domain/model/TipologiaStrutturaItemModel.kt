/*
 * Describes one structure type with a code value, a label and two drawable ids.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class TipologiaStrutturaItemModel(
    val valore: String,
    val etichetta: String,
    val icoNormal: Int,
    val icoSelected: Int
)
