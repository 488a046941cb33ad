package it.melvaro.citrus2.feature.contesto_utente.data.model

import java.util.Date

/**
 * Any field may be null. copy() is shallow, so copies share the mutable Date and the polizze list.
 */
data class FamiliareDataModel(
    val tipoLegame: String?,
    val denCognome: String?,
    val denNome: String?,
    val denEmail: String?,
    val denEmailPerPratica: String?,
    val codFiscale: String?,
    val dataNascita: Date?,
    val tipoSesso: String?,
    val denCellulare: String?,
    val denCellularePerPratica: String?,
    val iban: String?,
    val fgPacchettoPrevenzione: Boolean?,
    val card: CardDataModel?,
    val polizze: List<PolizzaDataModel>?,
)
