/*
 * Holds the documents list returned for a pratica and turns it into domain models, one per entry.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response

import it.melvaro.citrus2.feature.lista_pratiche.data.model.DocumentoPraticaItemDataModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class DocumentiPraticaResponse(
    val documenti: List<DocumentoPraticaItemDataModel>?
): ToDomainModel<List<DocumentoPraticaItemDomainModel>> {
    /**
     * A null documenti, as when the field is absent from the JSON, gives an empty list, so callers
     * never get null.
     */
    override fun toDomainModel(): List<DocumentoPraticaItemDomainModel> =
        documenti?.map { it.toDomainModel() } ?: emptyList()
}
