/*
 * Immutable snapshot of five nullable values, including a three-state Boolean where null is
 * distinct from false.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class SavedStateRicercaStruttureModel(
    val provincia: String?,
    val comune: String?,
    val struttura: String?,
    val fullNameMedico: String?,
    val isStruttureChecked: Boolean?
)
