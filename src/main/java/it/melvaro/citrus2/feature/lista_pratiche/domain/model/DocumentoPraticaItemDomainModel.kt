/*
 * Describes one document entry by its text, an optional insertion date and a token.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

import java.util.Date

data class DocumentoPraticaItemDomainModel(
    val descrizione: String,
    val dataInserimento: Date?,
    val token: String
)
