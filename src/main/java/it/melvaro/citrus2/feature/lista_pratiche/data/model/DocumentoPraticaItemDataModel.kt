/*
 * Carries one document entry of a pratica (description, optional insertion date and token) and
 * maps it field for field onto the domain model, keeping a null date as null.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.model

import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import java.util.Date

data class DocumentoPraticaItemDataModel(
    val descrizione: String,
    val dataInserimento: Date?,
    val token: String
): ToDomainModel<DocumentoPraticaItemDomainModel> {
    override fun toDomainModel(): DocumentoPraticaItemDomainModel =
        DocumentoPraticaItemDomainModel(
            descrizione = descrizione,
            dataInserimento = dataInserimento,
            token = token
        )
}
