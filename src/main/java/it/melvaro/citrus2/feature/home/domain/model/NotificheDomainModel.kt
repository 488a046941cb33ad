/*
 * Holds one notification for the domain layer, with dates already parsed into Date values.
 */
package it.melvaro.citrus2.feature.home.domain.model

import it.melvaro.citrus2.feature.home.data.model.AttributiModel
import java.util.Date

/**
 * Every field is nullable, so consumers must handle missing values.
 */
data class NotificheDomainModel(
    val codiceCliente: String?,
    val idUtente: String?,
    val descOggetto: String?,
    val descTesto: String?,
    val codNotifica: String?,
    val dataInserimento: Date?,
    val dataLettura: Date?,
    val dataPrimaLettura: Date?,
    val attributi: AttributiModel?,
    val tipo: String?,
    val messageId: String?,
)
