/*
 * Pairs one structure type with a mutable flag that marks whether it is selected.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

data class TipologiaStrutturaElementModel(
    val servizio: TipologiaStrutturaItemModel,
    var selected: Boolean
)
