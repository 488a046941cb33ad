/*
 * Maps a card data model to PmedCardDomainModel, copying each of its seven fields unchanged, nulls
 * included, with JvmName fixing the Java class name of this top-level function.
 */
@file:JvmName("CardDataModelKt")

package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel

fun CardDataModel.toDomainModel(): PmedCardDomainModel {
    return PmedCardDomainModel(
        codCard = codCard,
        message = message,
        dataDecorrenza = dataDecorrenza,
        dataDecorrenzaContratto = dataDecorrenzaContratto,
        dataEmissione = dataEmissione,
        dataScadenza = dataScadenza,
        fieldState = fieldState,
    )
}
